/*
 * Settings screen that shows the user id, email and phone passed in the launching Intent's extras,
 * with a logout button. HnSetBiz runs the requests and reports back through this activity as its
 * BaseRequestStateListener, with each report keyed by an action string. Only the "logout" action
 * is acted on. On success the main activity is closed, login opens and this screen finishes. On
 * failure the loading dialog is dismissed and login opens while this screen stays.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.manager.HnAppManager;
import com.hn.library.view.HnEditText;
import com.selvitec.live.HnMainActivity;
import com.selvitec.live.R;
import com.selvitec.live.biz.set.HnSetBiz;

public class HoObSetting extends BaseActivity implements BaseRequestStateListener {

    @BindView(R.id.tv_logout)
    TextView tvLogout;
    /**
     * Created in onCreateNew, and given this activity as listener before its first request.
     */
    private HnSetBiz mHnSetBiz;
    @BindView(R.id.tv_uid)
    TextView tvUid;
    @BindView(R.id.edt_phone)
    HnEditText edtPhone;
    @BindView(R.id.edt_email)
    HnEditText edtEmail;
    @BindView(R.id.tv_phone)
    TextView tv_phone;
    @BindView(R.id.tv_email)
    TextView tv_email;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_setting;
    }

    @Override
    public void getInitData() {


    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("设置");
        // Requires the launching Intent to carry extras, because getExtras() returns null
        // otherwise and the chained getString throws. A missing key only leaves the text empty.
        tvUid.setText(getIntent().getExtras().getString("uid"));

        tv_email.setText(getIntent().getExtras().getString("email"));
        tv_phone.setText(getIntent().getExtras().getString("user_phone"));

        mHnSetBiz = new HnSetBiz(this);
        // Registered before getAppCache so that request's state reports already reach this
        // activity.
        mHnSetBiz.setBaseRequestStateListener(this);
        mHnSetBiz.getAppCache();

        //注销帐户
        tvLogout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                mHnSetBiz.confirmExit();
            }

        });


    }

    @Override
    public void requesting() {
        // Shown for every request HnSetBiz starts, whatever its action.
        showDoing(getResources().getString(R.string.loading), null);
    }

    @Override
    public void requestSuccess(String action, String rspCode, Object obj) {

        // Success reports for any other action, including getAppCache's, are ignored here.
        if ("logout".equals(action)) {
            // The main activity is closed first so that leaving the login screen does not return
            // to it.
            HnAppManager.getInstance().finishActivity(HnMainActivity.class);
            openActivity(HnLoginActivity.class);
            finish();
        }
    }

    @Override
    public void requestFail(String action, int errCode, String rspMsg) {
        // Dismisses the loading dialog for every failed action, not only logout.
        done();
        if ("logout".equals(action)) {
            // Unlike success, this path neither finishes this screen nor closes the main activity.
            openActivity(HnLoginActivity.class);
        }
    }
}
