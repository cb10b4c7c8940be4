/*
 * Checks the phone and password locally, then posts them to the login endpoint while a progress
 * display shows. On success the returned token is stored under HnHttpUtils.TOKEN, HnMainActivity
 * starts and this screen finishes. The other buttons open registration, password reset, the
 * agreement page or a platform sign-in. The static togglePassword is also used by the reset
 * screen.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.HnPrefUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.hn.library.view.HnEditText;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.HnMainActivity;
import com.selvitec.live.R;
import com.selvitec.thirdlogin.ThirdSignIn;

/**
 * The launcher: login with phone and password. A successful login keeps the session's token and
 * opens the main screen in place of this one.
 */
public class HnLoginActivity extends BaseActivity {
    FrescoImageView mIvIcon;
    HnEditText mEtPhone;
    HnEditText mEtPwd;
    TextView mTvLogin;
    TextView tvForPwd;
    TextView tvRegPro;
    ImageView mIvEye;
    LinearLayout mLlRoot;
    LinearLayout mLlContent;

    @Override
    public int getContentViewId() {
        return R.layout.activity_login;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
    }

    @Override
    public void getInitData() {
    }

    /**
     * Sends each button to its action by view id. The three platform buttons differ only in the
     * platform name passed to thirdSignIn.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_login:
                login();
                break;
            case R.id.mIvEye:
                togglePassword(mIvEye, mEtPwd);
                break;
            case R.id.mTvRegist:
                openActivity(HnRegistActivity.class);
                break;
            case R.id.tv_for_pwd:
                openActivity(HnForgetPasswordActivity.class);
                break;
            case R.id.tv_reg_pro:
                HnWebActivity.launcher(this, getString(R.string.user_agreement),
                        "http://api.live.example/v2/user/agreement", "Comm");
                break;
            case R.id.mIvQq:
                thirdSignIn("QQ");
                break;
            case R.id.mIvSina:
                thirdSignIn("新浪微博");
                break;
            case R.id.mIvWx:
                thirdSignIn("微信");
                break;
            default:
                break;
        }
    }

    /** Shows the passwords of the fields, or hides them again, with the eye's picture to match. */
    public static void togglePassword(ImageView eye, EditText... fields) {
        // The eye's selected state is flipped first, and every field and the icon below read it
        // afterwards, so they always agree.
        eye.setSelected(!eye.isSelected());
        for (EditText field : fields) {
            // Selected shows the text plainly; unselected masks it.
            field.setTransformationMethod(eye.isSelected() ? HideReturnsTransformationMethod.getInstance()
                    : PasswordTransformationMethod.getInstance());
            // Puts the cursor back at the end of the text after the change.
            field.setSelection(field.getText().length());
        }
        // The icon is set from the same selected flag, so an open eye goes with visible text.
        eye.setImageResource(eye.isSelected() ? R.drawable.eye_on : R.drawable.eye_off);
    }

    /**
     * Only onFail is overridden here; it toasts the message passed back for the platform.
     */
    private void thirdSignIn(String platform) {
        ThirdSignIn.signIn(platform, new ThirdSignIn.Callback() {
            @Override
            public void onFail(String platform, String message) {
                HnToastUtils.showToastShort(message);
            }
        });
    }

    private void login() {
        // The phone is trimmed but the password is not, so spaces around a password are sent as
        // part of it.
        String phone = mEtPhone.getText().toString().trim();
        String pwd = mEtPwd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            HnToastUtils.showToastShort(getString(R.string.please_input_phone));
            return;
        }
        if (TextUtils.isEmpty(pwd)) {
            HnToastUtils.showToastShort(getString(R.string.please_input_pwd));
            return;
        }
        // Both reply paths call done() first to close this progress display.
        showDoing(getString(R.string.loading), null);
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", pwd);
        HnHttpUtils.postRequest("/user/login/login", params, TAG, new HnResponseHandler<HnLoginModel>(HnLoginModel.class) {
            @Override
            public void hnSuccess(String suc) {
                done();
                // The token is stored before the main screen opens. finish() then takes the login
                // screen off the back stack, so back does not return to it.
                HnPrefUtils.setString(HnHttpUtils.TOKEN, model.getD().getToken());
                openActivity(HnMainActivity.class);
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                // On failure the server's message is toasted and the fields keep their input for
                // another try.
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
