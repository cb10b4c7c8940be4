/*
 * Reuses HnVerifyPhoneActivity's code step for a first binding. The layout, the code sending and
 * the input check come from the parent, and this class changes only the title, the button hidden
 * and the request sent.
 */
package com.selvitec.live.activity.bindPhone;

import android.widget.TextView;

import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.biz.account.HnAccountBiz;

/**
 * The first binding's code step: the code sent to the phone ("phone") binds it with the password
 * ("password") of the step before.
 */
public class HnBindPhoneSecondActivity extends HnVerifyPhoneActivity {
    TextView mTvBindView;

    @Override
    protected String getStepTitle() {
        return "验证手机号";
    }

    /**
     * The parent hides the view with this id in onCreateNew, so mTvNext is hidden here and the
     * shared layout's other button stays.
     */
    @Override
    protected int getUnusedButton() {
        return R.id.mTvNext;
    }

    @Override
    protected void submit(final String phone, String code) {
        RequestParams params = new RequestParams();
        params.put("phone", phone);
        params.put("password", getIntent().getStringExtra("password"));
        params.put("code", code);
        // On success the phone from this step becomes the binding flow's result and this screen
        // closes.
        HnAccountBiz.post(this, "/user/account/bindphone", params, new Runnable() {
            @Override
            public void run() {
                HnToastUtils.showToastShort("绑定成功");
                HnHaveBindPhoneActivity.bound(HnBindPhoneSecondActivity.this, phone);
            }
        });
    }
}
