/*
 * Settings screen driven by onClick, which routes each row to another activity, a web page or a
 * request. The cache text and logout go through HnSetBiz, which reports back through the
 * BaseRequestStateListener methods keyed by action name; the blacklist and the version check post
 * directly. mUser holds the phone shown in the bind row and is updated when a bind screen returns
 * a new one. mVersionCode is read once in onCreateNew and compared with the server's newest
 * version.
 */
package com.selvitec.live.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.BaseRequestStateListener;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.manager.HnAppManager;
import com.hn.library.model.HnLoginBean;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.HnMainActivity;
import com.selvitec.live.R;
import com.selvitec.live.activity.bindPhone.HnFirstBindPhoneActivity;
import com.selvitec.live.activity.bindPhone.HnHaveBindPhoneActivity;
import com.selvitec.live.biz.set.HnSetBiz;
import com.selvitec.live.dialog.HnUpGradeDialog;
import com.selvitec.live.model.HnUserListModel;
import com.selvitec.live.model.HnVersionModel;
import com.selvitec.push.PushStandIn;
import com.selvitec.thirdlogin.ThirdSignIn;

/**
 * The user's settings, opened from the mine tab with the user ("bean"): phone binding, password,
 * reminders, messages, privacy, blacklist, WeChat, cache, update check, help, about and logout.
 */
public class HnSettingActivity extends BaseActivity implements BaseRequestStateListener {
    /**
     * Request code for the bind screens, matched in onActivityResult.
     */
    private static final int BIND_PHONE = 1;

    RelativeLayout rlPwd;
    RelativeLayout rlTixing;
    TextView tvHint;
    TextView tvCarch;
    RelativeLayout rlCache;
    RelativeLayout rlAbout;
    TextView userExitTv;
    TextView mTvV;
    ImageView mIvUpData;
    RelativeLayout mRlHelp;
    RelativeLayout mRlBind;
    RelativeLayout mRlPrivate;
    RelativeLayout mRlMsg;
    TextView mTvBind;
    TextView mTvPrivate;
    View mViewPrivate;
    RelativeLayout mRlBindWx;
    View view_bind;
    View mViewBlack;
    RelativeLayout mRlBlack;
    private HnSetBiz mHnSetBiz;
    private HnLoginBean mUser;
    private int mVersionCode;

    @Override
    public int getContentViewId() {
        return R.layout.activity_setting;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("设置");
        // Without the extra, an empty HnLoginBean is used, so the row reads 未绑定 and a tap opens
        // the first-bind screen.
        mUser = (HnLoginBean) getIntent().getSerializableExtra("bean");
        if (mUser == null) {
            mUser = new HnLoginBean();
        }
        showPhone();
        // The lookup is for this app's own package. If it fails, the error is rethrown unchecked
        // and creation stops.
        try {
            PackageInfo info = getPackageManager().getPackageInfo(getPackageName(), 0);
            mVersionCode = info.versionCode;
            mTvV.setText("V" + info.versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        mHnSetBiz = new HnSetBiz(this);
        mHnSetBiz.setBaseRequestStateListener(this);
    }

    @Override
    public void getInitData() {
        // The reply arrives in requestSuccess under the action app_cache and is written to
        // tvCarch.
        mHnSetBiz.getAppCache();
    }

    private void showPhone() {
        mTvBind.setText(TextUtils.isEmpty(mUser.getUser_phone()) ? "未绑定" : mUser.getUser_phone());
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mRlBind:
                // An empty phone leads to the first-bind screen, any other phone to the screen for
                // an already bound phone. Both get the current phone and answer under BIND_PHONE.
                Class<?> bind = TextUtils.isEmpty(mUser.getUser_phone()) ? HnFirstBindPhoneActivity.class : HnHaveBindPhoneActivity.class;
                startActivityForResult(new Intent(this, bind).putExtra("phone", mUser.getUser_phone()), BIND_PHONE);
                break;
            case R.id.rl_pwd:
                openActivity(HnForgetPasswordActivity.class);
                break;
            case R.id.rl_tixing:
                // The toast shows whatever text PushStandIn.subscribe returns for the reminder
                // name.
                HnToastUtils.showToastShort(PushStandIn.subscribe(getString(R.string.live_reminder)));
                break;
            case R.id.mRlMsg:
                ARouter.getInstance().build("/app/HnMyMessageActivity").navigation();
                break;
            case R.id.mTvPrivate:
                HnWebActivity.launcher(this, "隐私政策", "http://www.mall.example/index.php?s=/Home/addnews/privacy", "Comm");
                break;
            case R.id.mRlBlack:
                showBlacklist();
                break;
            case R.id.mRlBindWx:
                // Only onFail is overridden here, and it toasts the message.
                ThirdSignIn.signIn("微信", new ThirdSignIn.Callback() {
                    @Override
                    public void onFail(String platform, String message) {
                        HnToastUtils.showToastShort(message);
                    }
                });
                break;
            case R.id.rl_cache:
                mHnSetBiz.clearCache();
                // The toast follows the call directly and does not depend on its outcome.
                HnToastUtils.showToastShort("缓存已清除");
                break;
            case R.id.mRlUpData:
                checkVersion();
                break;
            case R.id.mRlHelp:
                HnWebActivity.launcher(this, "帮助", "http://www.mall.example/index.php?s=/Home/Addnews/index", "Comm");
                break;
            case R.id.rl_about:
                HnWebActivity.launcher(this, "关于我们", "http://www.mall.example/index.php?s=/Home/addnews/about", "Comm");
                break;
            case R.id.user_exit_tv:
                // requestSuccess and requestFail handle the outcome under the action logout.
                mHnSetBiz.confirmExit();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful bind updates the stored phone and the label, and the returned intent
        // must carry phone.
        if (requestCode == BIND_PHONE && resultCode == RESULT_OK) {
            mUser.setUser_phone(data.getStringExtra("phone"));
            showPhone();
        }
    }

    private void showBlacklist() {
        // No parameters are sent. An empty list only toasts; otherwise each user becomes one line
        // such as name  ID:123 in a dialog whose items have no click action.
        HnHttpUtils.postRequest("/user/account/blacklist", null, TAG, new HnResponseHandler<HnUserListModel>(HnUserListModel.class) {
            @Override
            public void hnSuccess(String suc) {
                if (model.getD().isEmpty()) {
                    HnToastUtils.showToastShort("黑名单中没有用户");
                    return;
                }
                String[] names = new String[model.getD().size()];
                for (int i = 0; i < names.length; i++) {
                    names[i] = model.getD().get(i).getUser_nickname() + "  ID:" + model.getD().get(i).getUser_id();
                }
                new AlertDialog.Builder(HnSettingActivity.this).setTitle("黑名单").setItems(names, null).show();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    private void checkVersion() {
        HnHttpUtils.postRequest("/app/version/newest", null, TAG, new HnResponseHandler<HnVersionModel>(HnVersionModel.class) {
            @Override
            public void hnSuccess(String suc) {
                // A higher server version_code shows the update badge and the dialog. For example,
                // 13 against an installed 12 does this, while 12 against 12 toasts that the app is
                // current.
                if (model.getD().getVersion_code() > mVersionCode) {
                    mIvUpData.setVisibility(View.VISIBLE);
                    new HnUpGradeDialog(HnSettingActivity.this, model.getD()).show();
                } else {
                    HnToastUtils.showToastShort("已是最新版本");
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    public void requesting() {
        // Shows the loading indicator while HnSetBiz works.
        showDoing(getString(R.string.loading), null);
    }

    @Override
    public void requestSuccess(String action, String rspCode, Object obj) {
        // For app_cache, the rspCode argument carries the text shown in tvCarch.
        if ("app_cache".equals(action)) {
            tvCarch.setText(rspCode);
        } else if ("logout".equals(action)) {
            // HnMainActivity is closed before login opens, so the main screen is not left under
            // the login screen.
            HnAppManager.getInstance().finishActivity(HnMainActivity.class);
            openActivity(HnLoginActivity.class);
            finish();
        }
    }

    @Override
    public void requestFail(String action, int errCode, String rspMsg) {
        // done is called on every failure, whatever the action.
        done();
        if ("logout".equals(action)) {
            // A failed logout still opens the login screen, but this screen stays open below it.
            openActivity(HnLoginActivity.class);
        }
    }
}
