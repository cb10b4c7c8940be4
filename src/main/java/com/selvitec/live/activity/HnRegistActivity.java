/*
 * Collects the registration fields, checks them in register in a fixed order, and posts them with
 * HnAccountBiz.post, whose success callback toasts and closes the screen. The code button hands
 * off to HnSendVerifyCodeButton, the eye icon to HnLoginActivity.togglePassword, and the agreement
 * opens in HnWebActivity.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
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
 * Registration: phone, the code sent to it, the password twice, an optional invitation code and
 * the agreement's box. A new user goes back to the login screen.
 */
public class HnRegistActivity extends BaseActivity {
    HnEditText mEtPhone;
    HnSendVerifyCodeButton mBtnSendCode;
    HnEditText mEtYzm;
    HnEditText mEtPwd;
    ImageView mIvEye;
    HnEditText mEtYqm;
    CheckBox mCbProt;
    TextView mTvRule;
    TextView mTvRegister;
    HnEditText mEtPwdSure;

    @Override
    public int getContentViewId() {
        return R.layout.activity_regist;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout carries its own back button, which onClick handles as img_back.
        setShowTitleBar(false);
    }

    @Override
    public void getInitData() {
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mBtnSendCode:
                // The button is given the phone field's text and this screen's TAG for its
                // request.
                mBtnSendCode.sendCode(text(mEtPhone), TAG);
                break;
            case R.id.mIvEye:
                // Both password fields and the eye icon go to the same toggle call.
                HnLoginActivity.togglePassword(mIvEye, mEtPwd, mEtPwdSure);
                break;
            case R.id.mTvRule:
                HnWebActivity.launcher(this, getString(R.string.user_agreement),
                        "http://api.live.example/v2/user/agreement", "Comm");
                break;
            case R.id.mTvRegister:
                register();
                break;
            case R.id.img_back:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    private void register() {
        // The password and its confirmation are compared exactly with equals, so any difference,
        // even a trailing space, stops registration.
        String pwd = mEtPwd.getText().toString();
        // Checks run in order, and the first failure toasts and stops. For example, a filled phone
        // with an empty code shows the code prompt, and the password is not looked at.
        if (TextUtils.isEmpty(text(mEtPhone))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_phone));
        } else if (TextUtils.isEmpty(text(mEtYzm))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_code));
        } else if (TextUtils.isEmpty(pwd)) {
            HnToastUtils.showToastShort(getString(R.string.please_input_pwd));
        } else if (!pwd.equals(mEtPwdSure.getText().toString())) {
            HnToastUtils.showToastShort("两次输入的密码不一致");
        } else if (!mCbProt.isChecked()) {
            HnToastUtils.showToastShort("请阅读并同意用户协议");
        } else {
            RequestParams params = new RequestParams();
            params.put("phone", text(mEtPhone));
            params.put("code", text(mEtYzm));
            params.put("password", pwd);
            // No check precedes the invitation code, so it is sent even when empty.
            params.put("invite_code", text(mEtYqm));
            HnAccountBiz.post(this, "/user/login/register", params, new Runnable() {
                @Override
                public void run() {
                    HnToastUtils.showToastShort("注册成功");
                    finish();
                }
            });
        }
    }
}
