/*
 * Last step of changing the bound phone. The old phone and the code that proved it come from the
 * intent, and mBtnSendCode sends a code to the new phone. The old code, the new phone and the new
 * code are then posted together. On success HnHaveBindPhoneActivity.bound returns the new phone as
 * the result and closes this screen.
 */
package com.selvitec.live.activity.bindPhone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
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
 * Binds a new phone in place of the verified one ("phone", with its code "old_code"), with the
 * code sent to the new phone.
 */
public class HnChangeBindPhoneActivity extends BaseActivity {
    TextView mTvOldPhone;
    HnEditText mEtPhone;
    HnSendVerifyCodeButton mBtnSendCode;
    HnEditText mEtCode;
    TextView mTvBindView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_change_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("更换手机号");
        // The phone shown here is the old one, passed on by the verify step.
        mTvOldPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public void getInitData() {
    }

    /**
     * Any click other than the send button is taken as the bind button; the phone is checked
     * before the code, and only the first empty field is toasted.
     */
    public void onClick(View view) {
        if (view.getId() == R.id.mBtnSendCode) {
            // The code goes to the number typed as the new phone, not to the old one shown above.
            mBtnSendCode.sendCode(text(mEtPhone), TAG);
        } else if (TextUtils.isEmpty(text(mEtPhone))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_phone));
        } else if (TextUtils.isEmpty(text(mEtCode))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_code));
        } else {
            RequestParams params = new RequestParams();
            // old_code is the code HnVerifyPhoneActivity's request accepted for the old phone,
            // forwarded in its intent.
            params.put("old_code", getIntent().getStringExtra("old_code"));
            params.put("phone", text(mEtPhone));
            params.put("code", text(mEtCode));
            HnAccountBiz.post(this, "/user/account/changephone", params, new Runnable() {
                @Override
                public void run() {
                    HnToastUtils.showToastShort("手机号已更换");
                    // The phone is read from the field again when the answer arrives, so the
                    // result is whatever the field holds then.
                    HnHaveBindPhoneActivity.bound(HnChangeBindPhoneActivity.this, text(mEtPhone));
                }
            });
        }
    }
}
