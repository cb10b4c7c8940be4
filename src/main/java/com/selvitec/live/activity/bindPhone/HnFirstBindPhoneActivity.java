/*
 * First step of binding a phone. It checks that a phone and a password were entered and hands both
 * to HnBindPhoneSecondActivity in its intent. The next step takes this screen's place and its
 * result. Nothing is sent to the server here.
 */
package com.selvitec.live.activity.bindPhone;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnLoginActivity;

import static com.selvitec.live.biz.account.HnAccountBiz.text;

/**
 * Binds a phone to an account that has none: the phone and a login password here, the phone's
 * code on the next step.
 */
public class HnFirstBindPhoneActivity extends BaseActivity {
    HnEditText mEtPhone;
    HnEditText mEtPwd;
    ImageView mIvEye;
    TextView mTvBindView;

    @Override
    public int getContentViewId() {
        return R.layout.activity_first_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("绑定手机");
    }

    @Override
    public void getInitData() {
    }

    public void onClick(View view) {
        // The eye icon only switches how the password is shown; every other click is taken as the
        // next button.
        if (view.getId() == R.id.mIvEye) {
            HnLoginActivity.togglePassword(mIvEye, mEtPwd);
        } else if (TextUtils.isEmpty(text(mEtPhone))) {
            HnToastUtils.showToastShort(getString(R.string.please_input_phone));
        } else if (TextUtils.isEmpty(mEtPwd.getText().toString())) {
            HnToastUtils.showToastShort(getString(R.string.please_input_pwd));
        } else {
            // forward finishes this screen after starting the next one, so back from the code step
            // does not return here and the code step's result goes to whoever started this screen.
            HnHaveBindPhoneActivity.forward(this, new Intent(this, HnBindPhoneSecondActivity.class)
                    .putExtra("phone", text(mEtPhone)).putExtra("password", mEtPwd.getText().toString()));
        }
    }
}
