/*
 * Lets the user bind an email address to the account. onCreateNew connects the email field to
 * HnButtonTextWatcher together with the submit view, and disables the field until the status
 * request decides. getInitData then asks the server whether an email is already bound. If one is,
 * the address is filled in and the field stays locked; otherwise the field becomes editable so
 * submit can post a new address. Both requests show a loading dialog, and each callback, success
 * or error, closes it with done().
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;
import com.selvitec.live.bean.ObIsBindBean;
import com.selvitec.live.widget.HnButtonTextWatcher;
import com.loopj.android.http.RequestParams;

/**
 * 绑定邮箱
 */

public class HoObBindingActivity extends BaseActivity {

    //邮箱
    @BindView(R.id.edt_email)
    HnEditText edt_email;
    //提交
    @BindView(R.id.tv_submit)
    TextView tv_submit;

    /**
     * Inputs handed to HnButtonTextWatcher along with the submit view; here that is only the email
     * field.
     */
    private EditText[] mEts;
    private HnButtonTextWatcher mWatcher;
    /**
     * Starts false, so onCreateNew disables the field while the status request is pending; it
     * becomes true only when the reply reports emailstatus 1.
     */
    boolean isBind = false;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_bindingsms;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("绑定邮箱");
        mEts = new EditText[]{edt_email};
        mWatcher = new HnButtonTextWatcher(tv_submit, mEts);
        edt_email.addTextChangedListener(mWatcher);
        edt_email.setEnabled(isBind);
    }

    @Override
    public void getInitData() {
        getIsBindEmail();
    }

    /**
     * 获取是否绑定邮箱
     */
    private void getIsBindEmail() {
        showDoing(getResources().getString(R.string.loading), null);
        HnHttpUtils.postRequest("/user/profile/bdemail", new RequestParams(), TAG, new HnResponseHandler<ObIsBindBean>(ObIsBindBean.class) {
            @Override
            public void hnSuccess(String response) {
                done();
                // emailstatus 1 means bound: the stored address is shown. Any other value leaves
                // the field empty.
                if (model.getD().getEmailstatus() == 1) {
                    //已经绑定邮箱
                    edt_email.setText(model.getD().getEmailaddress());
                    isBind = true;
                } else {
                    //还没有绑定邮箱
                    isBind = false;
                }
            // Runs after both branches, so the field ends up editable only when no email is bound.
            edt_email.setEnabled(!isBind);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                // On failure the field keeps the disabled state set in onCreateNew.
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @OnClick(R.id.tv_submit)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                submit();
                break;
        }
    }

    /**
     * 点击提交
     */
    private void submit() {
        showDoing(getResources().getString(R.string.loading), null);
        RequestParams params = new RequestParams();
        // Sends the field text exactly as typed.
        params.put("email", edt_email.getText().toString());
        HnHttpUtils.postRequest("/user/profile/addemail", params,TAG, new HnResponseHandler<ObIsBindBean>(ObIsBindBean.class) {
            @Override
            public void hnSuccess(String response) {
                done();
                // The reply is read through the same status bean. emailstatus 1 counts as success
                // and closes the screen; anything else shows the server message from getM().
                if (model.getD().getEmailstatus() == 1){
                    HnToastUtils.showToastShort("绑定邮箱成功");
                    onBackPressed();
                }else {
                    HnToastUtils.showToastShort(model.getM());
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
