/*
 * Each onResume posts the anchor profile request. If the answer arrives while the views still
 * exist, it fills the header and counters and switches the loading layout to success, or to error
 * on failure. The loaded profile is kept in mUser, which later clicks read to pass to the edit and
 * settings screens or to copy the id. onClick maps view ids to screens, three of which are web
 * pages opened with a fixed title.
 */
package com.selvitec.live.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hn.library.base.BaseFragment;
import com.hn.library.global.HnConstants;
import com.hn.library.global.HnUrl;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.model.HnLoginBean;
import com.hn.library.model.HnLoginModel;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.reslibrarytwo.HnSkinTextView;
import com.selvitec.live.R;
import com.selvitec.live.activity.HnEditInfoActivity;
import com.selvitec.live.activity.HnMyMessageActivity;
import com.selvitec.live.activity.HnMyFansActivity;
import com.selvitec.live.activity.HnMyFollowActivity;
import com.selvitec.live.activity.HnMyVipMemberActivity;
import com.selvitec.live.activity.HnSettingActivity;
import com.selvitec.live.activity.HnWebActivity;
import com.selvitec.live.activity.HoObYaoqingmaActivity;
import com.selvitec.live.activity.HoRechargeCenterActivity;
import com.selvitec.live.activity.account.HnMyAccountActivity;

/**
 * The user's page as an anchor: profile, levels, follows and fans, read again on every return,
 * with the entries to messages, account, member, sign-in, invitation, help and the platform list.
 */
public class HnMineFragment extends BaseFragment {
    ImageView ivSkin;
    ImageView mIvMessage;
    FrescoImageView ivIcon;
    TextView tvNick;
    ImageView ivSex;
    HnSkinTextView tvLevel;
    LinearLayout llInfo;
    LinearLayout llCare;
    LinearLayout llFans;
    RelativeLayout rlMyAccount;
    RelativeLayout rlHelp;
    ImageView mIvSign;
    RelativeLayout rlSet;
    TextView tvCarNumber;
    TextView tvFansNumber;
    HnLoadingLayout mHnLoadingLayout;
    TextView tvLiveLevel;
    TextView tvIntro;
    TextView tvUid;
    TextView mTvPlatFormList;
    TextView mTvAnchorRelated;
    TextView mTvMember;
    TextView mTvTitle;
    RelativeLayout mRlSign;
    RelativeLayout mRlInVite;
    TextView mTvSignState;
    TextView mTvInvite;
    TextView mTvSign;
    TextView mTvRecharge;
    HnBadgeView mTvNewMsg;
    ImageView ivWithdrawalsuccessful;
    TextView mTvInviteLabel;
    RelativeLayout llEditUserInfo;
    RelativeLayout mRlCenter;
    HnSkinTextView tvMyAccount;
    HnSkinTextView tvHelp;
    HnSkinTextView tvSetting;

    /**
     * Null until the first profile answer arrives; each later answer replaces it.
     */
    private HnLoginBean mUser;

    @Override
    public int getContentViewId() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mTvTitle.setText("我的");
    }

    /**
     * Left empty: the profile is read in onResume.
     */
    @Override
    protected void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so changes made in screens opened from here show once the user
        // comes back.
        HnHttpUtils.postRequest("/user/anchor/profile", null, TAG, new HnResponseHandler<HnLoginModel>(HnLoginModel.class) {
            @Override
            public void hnSuccess(String response) {
                // tvNick serves as the sign that the views exist. When it is null, the answer is
                // dropped.
                if (tvNick != null) {
                    updateUi(model.getD());
                    // Success is set only after the UI has been filled.
                    mHnLoadingLayout.setStatus(HnLoadingLayout.Success);
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (tvNick != null) {
                    mHnLoadingLayout.setStatus(HnLoadingLayout.Error);
                }
                // The error toast shows even when the views are gone.
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /**
     * Called only from the success callback, with that answer's profile.
     */
    private void updateUi(HnLoginBean user) {
        // mUser is set before any view is touched, so clicks see the new profile.
        mUser = user;
        ivIcon.setImageURI(HnUrl.setImageUri(user.getUser_avatar()));
        tvNick.setText(user.getUser_nickname());
        // "2" is 女 and shows pink, any other value 男 in blue.
        ivSex.setImageResource("2".equals(user.getUser_sex()) ? R.color.main_color : R.color.blue_color);
        // A level of 5 shows as Lv.5, and an anchor level of 3 shows below it as 主播Lv.3.
        tvLevel.setText("Lv." + user.getUser_level());
        tvLiveLevel.setText("主播Lv." + user.getAnchor_level());
        tvUid.setText("ID:" + user.getUser_id());
        // TextUtils.isEmpty covers both a null and an empty intro, and each is replaced by the
        // fixed placeholder.
        tvIntro.setText(TextUtils.isEmpty(user.getUser_intro()) ? "这个人很懒，什么都没写" : user.getUser_intro());
        // tvCarNumber shows the follow total, and tvFansNumber the fans total.
        tvCarNumber.setText(user.getUser_follow_total());
        tvFansNumber.setText(user.getUser_fans_total());
        mTvInvite.setText(user.getUser_invite_code());
    }

    public void onClick(View view) {
        // Ids without a case fall through and do nothing.
        switch (view.getId()) {
            case R.id.mIvMessage:
                mActivity.openActivity(HnMyMessageActivity.class);
                break;
            // The head and the edit icon both open the editor with mUser under bean. It is null if
            // no profile has loaded yet.
            case R.id.mRlHead:
            case R.id.mIvEdit:
                Bundle bundle = new Bundle();
                bundle.putSerializable("bean", mUser);
                mActivity.openActivity(HnEditInfoActivity.class, bundle);
                break;
            case R.id.tv_uid:
                // mUser is set by the first profile answer; a tap before it copies nothing.
                if (mUser != null) {
                    ClipboardManager cm = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                    // Puts the plain user id on the clipboard, without the ID: prefix that the
                    // label shows.
                    cm.setPrimaryClip(ClipData.newPlainText("Label", mUser.getUser_id()));
                    HnToastUtils.showToastShort("已复制");
                }
                break;
            case R.id.rl_my_account:
                mActivity.openActivity(HnMyAccountActivity.class);
                break;
            case R.id.mTvMember:
                mActivity.openActivity(HnMyVipMemberActivity.class);
                break;
            case R.id.ll_care:
                mActivity.openActivity(HnMyFollowActivity.class);
                break;
            case R.id.ll_fans:
                mActivity.openActivity(HnMyFansActivity.class);
                break;
            case R.id.mTvRecharge:
                mActivity.openActivity(HoRechargeCenterActivity.class);
                break;
            case R.id.rl_set:
                Bundle settings = new Bundle();
                // DATA carries only the id and bean the whole profile. Both are null before the
                // first answer.
                settings.putString(HnConstants.Intent.DATA, mUser == null ? null : mUser.getUser_id());
                settings.putSerializable("bean", mUser);
                mActivity.openActivity(HnSettingActivity.class, settings);
                break;
            case R.id.mRlSign:
                // The title comes from resources, and the last argument is sign where the other
                // web entries pass Comm.
                HnWebActivity.launcher(mActivity, getString(R.string.my_sign_in), "http://api.live.example/v2/user/signin/detail", "sign");
                break;
            case R.id.mRlInVite:
                mActivity.openActivity(HoObYaoqingmaActivity.class);
                break;
            case R.id.mTvPlatFormList:
                HnWebActivity.launcher(mActivity, "平台榜单", "http://api.live.example/v2/live/rank/platform", "Comm");
                break;
            case R.id.rl_help:
                HnWebActivity.launcher(mActivity, "常见问题", "http://www.mall.example/index.php?s=/Home/Addnews/index", "Comm");
                break;
        }
    }
}
