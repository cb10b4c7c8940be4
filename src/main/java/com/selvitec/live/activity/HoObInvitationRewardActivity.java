/*
 * Shows the invitation details returned by one request: nickname, invite code, avatar, a server
 * image, a count and a second figure. It also offers a way to share them. The base activity calls
 * getInitData, which posts the request. The success handler fills the views and builds the share
 * dialog that the share image then opens. The team row opens HoNewUserTeamListActivity at any
 * time.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.bean.MineInvitationBean;
import com.selvitec.live.utils.GlideCircleTransform;
import com.live.shoplib.ui.dialog.ShareDialog;
import com.loopj.android.http.RequestParams;

/**
 *邀请奖励
 */

public class HoObInvitationRewardActivity extends BaseActivity {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_share)
    ImageView imgShare;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_code)
    TextView tvCode;
    @BindView(R.id.img_zxing)
    ImageView imgZxing;
    @BindView(R.id.tv_people_number)
    TextView tvPeopleNumber;
    @BindView(R.id.tv_suanli)
    TextView tvSuanli;
    @BindView(R.id.mIvIco)
    ImageView mIvIco;



    ShareDialog mShareDialog;
    @BindView(R.id.ll_team)
    LinearLayout ll_team;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout carries its own back image and title, so the base title bar is hidden.
        setShowTitleBar(false);
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        tvTitle.setText("邀请奖励");

        ll_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(HoNewUserTeamListActivity.class);
            }
        });
        imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the dialog only exists once the invitation data has loaded
                if (mShareDialog != null) {
                    mShareDialog.show();
                }
            }
        });
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_invitation_reward;
    }

    @Override
    public void getInitData() {
        getData();
    }

    private void getData() {
        // Both the success callback and the error callback call done(), which closes the progress
        // dialog opened here.
        showDoing(getResources().getString(R.string.loading), null);
        RequestParams params = new RequestParams();
        // The request carries no parameters. The response is parsed into MineInvitationBean and
        // reaches the callbacks as model.
        HnHttpUtils.postRequest("/user/profile/invitawa", params, TAG, new
                HnResponseHandler<MineInvitationBean>(MineInvitationBean.class) {
            @Override
            public void hnSuccess(String content) {
                done();
                // If the response has no data object, every view keeps its layout default and
                // mShareDialog stays null.
                if(null != model.getD()){
                    tvName.setText(model.getD().getUser_nickname());
                    tvCode.setText(model.getD().getUser_invite_code());
                    // The avatar is drawn through GlideCircleTransform with the cycle_border
                    // colour. The default head image shows while loading and when loading fails.
                    // With DiskCacheStrategy.ALL, both the source and the transformed image are
                    // cached, and thumbnail(0.5f) first shows a half-resolution version.
                    Glide.with(HoObInvitationRewardActivity.this).load(model.getD().getUser_avatar())
                            .crossFade().error(R.drawable.default_live_head)
                            .placeholder(R.drawable.default_live_head)
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .thumbnail(0.5f).transform(new GlideCircleTransform(HoObInvitationRewardActivity.this, 1,
                            getResources().getColor(R.color.cycle_border))).into(mIvIco);

                    Glide.with(HoObInvitationRewardActivity.this).load(model.getD().getImageurl())
                            .crossFade()
                            .diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgZxing);
                    // The count gets the 人 suffix, so 12 becomes "12人". The next value is turned
                    // into text by string concatenation, with no formatting.
                    tvPeopleNumber.setText(model.getD().getTjnumber()+"人");
                    tvSuanli.setText(""+model.getD().getTjsuanli());

                    // A new dialog is built on each successful load from the getFenxiang block. It
                    // passes title, content, getInages and url in that order, and this is what
                    // makes the share image start working.
                    mShareDialog = new ShareDialog(ShareDialog.Type.Yaoqing, getFragmentManager())
                            .setYaoqingShare(model.getD().getFenxiang().getTitle(),
                            model.getD().getFenxiang().getContent(), model.getD().getFenxiang().getInages(),
                            model.getD().getFenxiang().getUrl());
                }
            }

            @Override
            public void hnErr(int errno, String errmsg) {
                done();
                HnToastUtils.showToastShort(errmsg);
            }
        });
    }
}
