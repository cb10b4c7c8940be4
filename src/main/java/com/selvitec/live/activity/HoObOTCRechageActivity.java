/*
 * Moves an amount from a balance, passed in the launching Intent, to an OTC account. The balance
 * comes from the "money" extra and is shown as text. The all button copies that text into the
 * amount field, and the eye image toggles whether the password is visible. The submit button runs
 * turnOut, which checks the inputs in order and posts account, amount and password. When the
 * server answers with code 0, the screen closes.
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
 * OTC充值
 */
public class HoObOTCRechageActivity extends BaseActivity {

    @BindView(R.id.edt_address)
    HnEditText edtAddress;
    @BindView(R.id.edt_number)
    HnEditText edtNumber;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.edt_password)
    HnEditText edtPassword;
    @BindView(R.id.mIvEye)
    ImageView mIvEye;
    @BindView(R.id.tv_turnout)
    TextView tvTurnout;
    @BindView(R.id.tv_yue)
    TextView tv_yue;
    /**
     * False while the password is masked. Each tap on the eye flips it, together with the
     * transformation method and the icon.
     */
    private boolean isLookPwd = false;


    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("OTC充值");

        // Bundle.getDouble yields 0.0 for a missing key. Concatenation prints the double in Java
        // form, for example 150.0 or 0.0.
        tv_yue.setText("" + getIntent().getExtras().getDouble("money"));


        tvTurnout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                turnOut();


            }
        });

        mIvEye.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isLookPwd) {//显示密码
                    isLookPwd = true;
                    // HideReturnsTransformationMethod shows the characters as typed. The
                    // setSelection call after it keeps the cursor at the end of the text.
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
                // Copies the balance as it is displayed, for example "150.0", so the amount field
                // holds exactly that text.
                edtNumber.setText(tv_yue.getText().toString());
                edtNumber.setSelection((edtNumber.getText().length()));
            }
        });
    }

    private void turnOut() {

        // This is an exact comparison with 0. A missing extra also reads as 0.0 and stops here,
        // while any nonzero balance, however small, passes.
        if (getIntent().getExtras().getDouble("money") == 0) {
            HnToastUtils.showToastShort("无可转出余额");
            return;
        }
        // The checks run in screen order and stop at the first empty field, which gets focus with
        // the cursor at its end. TextUtils.isEmpty only tests for length 0, so a field holding
        // only spaces passes.
        if (TextUtils.isEmpty(edtAddress.getText().toString())) {
            HnToastUtils.showToastShort("请输入OTC账户");
            edtAddress.requestFocus();
            edtAddress.setSelection(edtAddress.getText().length());
            return;
        }
        if (TextUtils.isEmpty(edtNumber.getText().toString())) {
            HnToastUtils.showToastShort("请输入转出数量");
            edtNumber.requestFocus();
            edtNumber.setSelection(edtNumber.getText().length());
            return;
        }
        if (TextUtils.isEmpty(edtPassword.getText().toString())) {
            HnToastUtils.showToastShort("请输入账户密码");
            edtPassword.requestFocus();
            edtPassword.setSelection(edtPassword.getText().length());
            return;
        }
        showDoing(getResources().getString(R.string.loading), null);
        // All three values are sent as the strings typed into the fields.
        RequestParams params = new RequestParams();
        params.put("otcuser_name", edtAddress.getText().toString());
        params.put("otc_number", edtNumber.getText().toString());
        params.put("otc_password", edtPassword.getText().toString());
        HnHttpUtils.postRequest("/user/profile/otcchangeob", params, TAG, new
                HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
                    @Override
                    public void hnSuccess(String content) {
                        done();
                        // hnSuccess can be reached with a nonzero code. The server's message is
                        // then shown, and the screen stays open with the inputs kept.
                        if (model.getC() == 0) {
                            HnToastUtils.showToastShort("充值成功");
                            onBackPressed();
                        } else {
                            HnToastUtils.showToastShort(model.getM());
                        }

                    }

                    @Override
                    public void hnErr(int errno, String errmsg) {
                        done();
                        HnToastUtils.showToastShort(errmsg);
                    }
                });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_otc_rechage;
    }

    @Override
    public void getInitData() {

    }
}
