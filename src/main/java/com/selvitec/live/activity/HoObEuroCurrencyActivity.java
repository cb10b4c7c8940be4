/*
 * Transfers the user's coin balance to a wallet address. The screen reads its extras: an optional
 * 'address' to prefill, and 'money', the balance it shows. The eye icon toggles whether the
 * password is readable, and 'all' copies the shown balance into the amount field. The turnout
 * button checks the inputs in a fixed order, then posts address, amount and password. A reply code
 * of 0 closes the screen; other codes and request errors only show a message.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;
import com.loopj.android.http.RequestParams;

/**
 * 欧币转出
 */

public class HoObEuroCurrencyActivity extends BaseActivity {
    //钱包地址
    @BindView(R.id.edt_address)
    HnEditText edtAddress;
    //数量
    @BindView(R.id.edt_number)
    HnEditText edtNumber;
    //全部
    @BindView(R.id.tv_all)
    TextView tvAll;
    //密码
    @BindView(R.id.edt_password)
    HnEditText edtPassword;
    //眼睛
    @BindView(R.id.mIvEye)
    ImageView mIvEye;
    //转出
    @BindView(R.id.tv_turnout)
    TextView tvTurnout;
    /**
     * True while the password is shown as plain text; each tap on the eye icon flips it.
     */
    private boolean isLookPwd = false;
    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_euro_currency;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("欧币转出");
       // getExtras() is dereferenced directly, so the screen must be started with extras. A
       // missing or empty address leaves the field blank.
       if (!TextUtils.isEmpty(getIntent().getExtras().getString("address"))){
           edtAddress.setText(getIntent().getExtras().getString("address"));
       }
        // getDouble gives 0.0 when 'money' is absent. The value is shown by string concatenation,
        // so 12.5 shows as "12.5" and 3 as "3.0".
        tv_yue.setText(getIntent().getExtras().getDouble("money")+"");
        tvTurnout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                turnOut();
            }
        });
        mIvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!isLookPwd) {
                    isLookPwd = true;
                    // Switches to showing the characters as typed. The next lines put the cursor
                    // back at the end of the text after the switch.
                    edtPassword.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mIvEye.setImageResource(R.drawable.eye_on);
                    edtPassword.setSelection(edtPassword.getText().toString().length());
                } else {
                    isLookPwd = false;
                    edtPassword.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mIvEye.setImageResource(R.drawable.eye_off);
                    edtPassword.setSelection(edtPassword.getText().toString().length());
                }
            }
        });
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the balance text exactly as displayed, so a balance of 3 fills the amount
                // with "3.0".
                edtNumber.setText(tv_yue.getText().toString());
                edtNumber.setSelection(edtNumber.getText().length());
            }
        });
    }
    //欧币余额
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    @Override
    public void getInitData() {

    }

    /**
     * 欧币转出
     */
    private void turnOut() {
        // The checks stop at the first failure, in this order: a zero 'money' extra, then an empty
        // address, amount and password. Each empty field gets focus with the cursor at its end.
        // The balance test uses the extra, not the entered amount.
        if (getIntent().getExtras().getDouble("money") == 0) {
            HnToastUtils.showToastShort("无可转出余额");
            return;
        } else if (TextUtils.isEmpty(edtAddress.getText().toString())) {
            HnToastUtils.showToastShort("请输入账户地址");
            edtAddress.requestFocus();
            edtAddress.setSelection(edtAddress.getText().length());
            return;
        } else if (TextUtils.isEmpty(edtNumber.getText().toString())) {
            HnToastUtils.showToastShort("请输入转出数量");
            edtNumber.requestFocus();
            edtNumber.setSelection(edtNumber.getText().length());
            return;
        } else if (TextUtils.isEmpty(edtPassword.getText().toString())) {
            HnToastUtils.showToastShort("请输入账户密码");
            edtPassword.requestFocus();
            edtPassword.setSelection(edtPassword.getText().length());
        } else {
            showDoing(getResources().getString(R.string.loading), null);
            RequestParams requestParams = new RequestParams();
            // All three values go as the raw text of their fields.
            requestParams.put("ob_address", edtAddress.getText().toString());
            requestParams.put("ob_number", edtNumber.getText().toString());
            requestParams.put("password", edtPassword.getText().toString());
            HnHttpUtils.postRequest("/user/profile/obtrunout", requestParams, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                @Override
                public void hnSuccess(String response) {
                    done();
                    // Success is judged by the base model's code getC() being 0; any other code
                    // shows the server message from getM().
                    if ( model.getC() == 0) {

                        HnToastUtils.showToastShort("转出成功");
                        onBackPressed();
                    } else {
                       HnToastUtils.showToastShort( model.getM());
                    }
                }

                @Override
                public void hnErr(int errCode, String errMsg) {
                    done();
                    HnToastUtils.showToastShort(errMsg);
                }
            });
        }
    }
}
