/*
 * Checks the phone, the code and the new password in that order, then posts all three to the reset
 * endpoint. The code button asks for a code for the phone typed in, tagged with this screen's TAG.
 * The eye button reuses the login screen's togglePassword on the password field.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.biz.account.HnAccountBiz;

import static com.selvitec.live.biz.account.HnAccountBiz.text;

/**
 * Sets a new password for a phone with the code sent to it: the forgotten password from the login
 * screen, and the password change from the settings.
 */
public class HnForgetPasswordActivity extends BaseActivity {
    HnEditText mForPhoneEt;
    TextView mForCodeBtn;
    HnEditText mForCodeEt;
    HnEditText mForPasswordEt;
    ImageView mIvCheck;
    TextView mForLonginBtn;

    @Override
    public int getContentViewId() {
        return R.layout.activity_forget_pwd;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("重置密码");
    }

    @Override
    public void getInitData() {
    }

    /**
     * Sends each of the three buttons to its action by view id; any other id does nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            // The code button is cast to HnSendVerifyCodeButton to send a code for the phone now
            // in the phone field.
            case R.id.for_code_btn:
                ((HnSendVerifyCodeButton) mForCodeBtn).sendCode(text(mForPhoneEt), TAG);
                break;
            case R.id.iv_check:
                HnLoginActivity.togglePassword(mIvCheck, mForPasswordEt);
                break;
            case R.id.for_longin_btn:
                resetPassword();
                break;
            default:
                break;
        }
    }

    /**
     * A tap shows at most one toast. The first empty field wins, so an empty phone hides a missing
     * code.
     */
    private void resetPassword() {
        if (TextUtils.isEmpty(text(mForPhoneEt))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_phone));
        } else if (TextUtils.isEmpty(text(mForCodeEt))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_code));
        } else if (TextUtils.isEmpty(mForPasswordEt.getText().toString())) {
            HnToastUtils.showToastShort(getString(R.string.please_input_pwd));
        } else {
            RequestParams params = new RequestParams();
            params.put("phone", text(mForPhoneEt));
            params.put("code", text(mForCodeEt));
            params.put("password", mForPasswordEt.getText().toString());
            // The Runnable given here shows the reset notice and finishes this screen, which
            // returns to the screen that opened it.
            HnAccountBiz.post(this, "/user/login/resetpwd", params, new Runnable() {
                @Override
                public void run() {
                    HnToastUtils.showToastShort("密码已重置，请用新密码登录");
                    finish();
                }
            });
        }
    }
}
