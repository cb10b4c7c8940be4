package com.selvitec.live.activity.bindPhone;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.hn.library.base.BaseActivity;
import com.selvitec.live.R;

/**
 * The bound phone ("phone"), with the way to change it: its code first, then the new phone. The
 * new phone goes back to the settings as this screen's result.
 */
public class HnHaveBindPhoneActivity extends BaseActivity {
    TextView mTvPhone;

    @Override
    public int getContentViewId() {
        return R.layout.activity_have_bind_phone;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("绑定手机");
        mTvPhone.setText(getIntent().getStringExtra("phone"));
    }

    @Override
    public void getInitData() {
    }

    public void onClick() {
        forward(this, new Intent(this, HnVerifyPhoneActivity.class).putExtra("phone", getIntent().getStringExtra("phone")));
    }

    /** Goes on to the next step in this screen's place; the next step's result goes where this one's would. */
    static void forward(BaseActivity from, Intent next) {
        from.startActivity(next.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT));
        from.finish();
    }

    /** Ends the binding with the newly bound phone as the result. */
    static void bound(BaseActivity from, String phone) {
        from.setResult(RESULT_OK, new Intent().putExtra("phone", phone));
        from.finish();
    }
}
