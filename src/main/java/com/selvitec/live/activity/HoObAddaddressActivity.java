/*
 * Lets the user add an address with a description. A tap on tvAdd runs add, which checks the two
 * fields in order and stops at the first empty one. Otherwise it shows a loading state and posts
 * both values. The loading state is closed on success and on failure. A reply with c equal to 0
 * shows a toast and leaves the screen; any other reply shows the server's message and keeps the
 * form.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
 * Function: 添加地址
 */
public class HoObAddaddressActivity extends BaseActivity {

    @BindView(R.id.edt_address)
    HnEditText edtAddress;
    @BindView(R.id.edt_mioashu)
    HnEditText edtMioashu;
    @BindView(R.id.tv_add)
    TextView tvAdd;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_add_address;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("添加地址");
        // The listener is attached here, after binding, because this class uses no click
        // annotation for tvAdd.
        tvAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                add();
            }
        });
    }

    /**
     * Nothing is loaded for an empty form.
     */
    @Override
    public void getInitData() {

    }

    /**
     * Text is checked with TextUtils.isEmpty, so a field holding only spaces passes and is sent as
     * is.
     */
    private void add(){
        if (TextUtils.isEmpty(edtAddress.getText().toString())) {
            HnToastUtils.showToastShort("请输入地址");
            edtAddress.requestFocus();
            // Moving the cursor to the end of the focused field lets the user keep typing where
            // the text ends.
            edtAddress.setSelection(edtAddress.getText().length());
            return;
        }
        if (TextUtils.isEmpty(edtMioashu.getText().toString())) {
            HnToastUtils.showToastShort("请输入描述");
            edtMioashu.requestFocus();
            edtMioashu.setSelection(edtMioashu.getText().length());
            return;
        }

        // done() is called first in both callbacks below, so the loading state closes whatever the
        // outcome.
        showDoing(getResources().getString(R.string.loading),null);

        RequestParams params = new RequestParams();
        params.put("f_address",edtAddress.getText().toString());
        // The description field is sent under the key f_nickname.
        params.put("f_nickname",edtMioashu.getText().toString());

        HnHttpUtils.postRequest("/user/profile/addobaddress", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseString) {
                done();
                if (model.getC() == 0) {
                    HnToastUtils.showToastShort("添加成功");
                    // onBackPressed leaves the form only when the server reports success; on other
                    // replies the entered text stays for another try.
                    onBackPressed();
                } else {
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int statusCode, String error_msg) {
                done();
                HnToastUtils.showToastShort(error_msg);
            }
        });

    }
}
