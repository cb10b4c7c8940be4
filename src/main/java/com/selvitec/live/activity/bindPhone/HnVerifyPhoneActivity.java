/*
 * A code step shared by two flows. onCreateNew shows the phone from the intent, takes its title
 * from getStepTitle and hides the button that getUnusedButton names. onClick sends a code to the
 * shown phone or, once a code is entered, passes the phone and the code to submit.
 * HnBindPhoneSecondActivity overrides those three methods. This class's submit checks the code and
 * forwards to HnChangeBindPhoneActivity.
 */
package com.selvitec.live.activity.bindPhone;

import android.content.Intent;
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
 * A code step for a phone ("phone"): here it proves the bound phone before it may be changed.
 */
public class HnVerifyPhoneActivity extends BaseActivity {
    TextView mTvPhone;
    HnEditText mEtCode;
    HnSendVerifyCodeButton mBtnSendCode;

    @Override
    public int getContentViewId() {
        return R.layout.activity_verify_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        // The title is read through the overridable method, so a subclass's title is shown without
        // changing this code.
        setTitle(getStepTitle());
        mTvPhone.setText(getIntent().getStringExtra("phone"));
        // Both steps share one layout, so the other flow's button is hidden here.
        findViewById(getUnusedButton()).setVisibility(View.GONE);
    }

    @Override
    public void getInitData() {
    }

    protected String getStepTitle() {
        return "验证原手机号";
    }

    /** The other code step's button, which the shared layout also holds. */
    protected int getUnusedButton() {
        return R.id.mEtBind;
    }

    public void onClick(View view) {
        if (view.getId() == R.id.mBtnSendCode) {
            // The code goes to the phone shown, which came in the intent, not to any typed number.
            mBtnSendCode.sendCode(text(mTvPhone), TAG);
        } else if (TextUtils.isEmpty(text(mEtCode))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_code));
        } else {
            // Only the code is checked for emptiness; the phone comes from the intent and is
            // passed as shown.
            submit(text(mTvPhone), text(mEtCode));
        }
    }

    /** Proves the bound phone with its code, then asks for the new phone. */
    protected void submit(final String phone, final String code) {
        RequestParams params = new RequestParams();
        params.put("code", code);
        // Only the code is posted; the phone is not sent with it.
        HnAccountBiz.post(this, "/user/account/verifyphone", params, new Runnable() {
            @Override
            public void run() {
                // The phone and the accepted code go on to the next step, which posts the code
                // again as old_code.
                HnHaveBindPhoneActivity.forward(HnVerifyPhoneActivity.this, new Intent(HnVerifyPhoneActivity.this, HnChangeBindPhoneActivity.class)
                        .putExtra("phone", phone).putExtra("old_code", code));
            }
        });
    }
}
