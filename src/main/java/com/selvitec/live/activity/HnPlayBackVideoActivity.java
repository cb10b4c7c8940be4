/*
 * Takes the anchor's id from the ANCHOR_ID extra and posts it to the room endpoint in getInitData.
 * showRoom fills the screen from the reply and starts playback. Seek bar progress, the player
 * position and the duration share one unit, which time() formats as mm:ss. The mTick runnable
 * posts itself on the video view every TICK milliseconds while playing, and showPlayState()
 * restarts it after each play, pause, seek or new room. Every click other than close waits until
 * the room has loaded.
 */
package com.selvitec.live.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.FrescoImageView;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.ui.dialog.ShareDialog;
import com.selvitec.live.R;
import com.selvitec.live.bean.LiveRoomBean;
import com.loopj.android.http.RequestParams;
import com.tencent.rtmp.ui.TXCloudVideoView;

import java.util.Locale;

/**
 * A room: the anchor with the viewers and a follow button, the video with play and pause, a seek
 * bar and its times, and the anchor's shop with the goods it shows, which opens the goods'
 * details; the room can be shared.
 */
public class HnPlayBackVideoActivity extends BaseActivity {
    /**
     * Intent extra key for the anchor's user id, which is sent as uid to both the room and the
     * follow requests.
     */
    public static final String ANCHOR_ID = "anchor_id";
    /**
     * Delay in milliseconds between ticks, used with postDelayed.
     */
    private static final int TICK = 1000;

    @BindView(R.id.mVideoView)
    TXCloudVideoView mVideoView;
    @BindView(R.id.mIvPlay)
    ImageView mIvPlay;
    @BindView(R.id.mTvTime)
    TextView mTvTime;
    @BindView(R.id.mSeekbar)
    SeekBar mSeekBar;
    @BindView(R.id.mTvTime2)
    TextView mTvTime2;
    @BindView(R.id.fiv_header)
    FrescoImageView fivHeader;
    @BindView(R.id.iv_vip)
    ImageView ivVip;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.ll_anc_info)
    LinearLayout llAncInfo;
    @BindView(R.id.tv_follow)
    TextView tvFollow;
    @BindView(R.id.rl_info)
    RelativeLayout rlInfo;
    @BindView(R.id.recy_online)
    RecyclerView recyOnline;
    @BindView(R.id.tv_close)
    ImageView tvClose;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_coin)
    TextView tvCoin;
    @BindView(R.id.mTvShopName)
    TextView mTvShopName;
    @BindView(R.id.mTvShopId)
    TextView mTvShopId;
    @BindView(R.id.mLLStoreMsg)
    LinearLayout mLLStoreMsg;
    @BindView(R.id.mTvNetSpeed)
    TextView mTvNetSpeed;
    @BindView(R.id.mIvGoods)
    FrescoImageView mIvGoods;
    @BindView(R.id.mTvMoney)
    TextView mTvMoney;
    @BindView(R.id.mRlRecommend)
    RelativeLayout mRlRecommend;
    @BindView(R.id.rl_top_con)
    RelativeLayout rlTopCon;
    @BindView(R.id.mIvShop)
    ImageView mIvShop;
    @BindView(R.id.mIvShare)
    ImageView mIvShare;

    private String mAnchorId;
    /**
     * Null until the room reply arrives; until then onClick ignores every button but close.
     */
    private LiveRoomBean.DBean mRoom;

    /** Shows the position once a second while the video plays. */
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            showPosition(mVideoView.getCurrentPosition());
            // The play icon, and the label below it, follow the same isPlaying check.
            mIvPlay.setImageResource(mVideoView.isPlaying() ? R.drawable.ic_live_pause : R.drawable.ic_live_play);
            ((TextView) findViewById(R.id.mTvPlay)).setText(mVideoView.isPlaying() ? "暂停" : "播放");
            // The loop reschedules itself only while playing, so it stops by itself on pause or at
            // the end until showPlayState() starts it again.
            if (mVideoView.isPlaying()) {
                mVideoView.postDelayed(this, TICK);
            }
        }
    };

    @Override
    public int getContentViewId() {
        return R.layout.activity_play_back_video;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        mAnchorId = getIntent().getStringExtra(ANCHOR_ID);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While dragging, only the time text follows the thumb; the video seeks once the
                // finger lifts.
                if (fromUser) {
                    mTvTime.setText(time(progress));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Seeks to the bar's progress, which shares its unit with getCurrentPosition and
                // the duration.
                mVideoView.seek(seekBar.getProgress());
                // Restarts the tick so the bar and the button show the new position at once.
                showPlayState();
            }
        });
    }

    @Override
    public void getInitData() {
        RequestParams params = new RequestParams();
        params.put("uid", mAnchorId);
        HnHttpUtils.postRequest("/live/live/room", params, TAG, new HnResponseHandler<LiveRoomBean>(LiveRoomBean.class) {
            @Override
            public void hnSuccess(String responseBody) {
                showRoom(model.getD());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    private void showRoom(LiveRoomBean.DBean room) {
        mRoom = room;
        tvName.setText(room.getUser_nickname());
        fivHeader.setImageURI(Uri.parse(room.getUser_avatar()));
        tvOnline.setText(room.getOnlines() + "人");
        ivVip.setVisibility(room.isVip() ? View.VISIBLE : View.GONE);
        tvFollow.setVisibility(room.isIs_follow() ? View.GONE : View.VISIBLE);
        // An empty store id hides the shop info, the goods card and the shop button's parent
        // together. Their texts are filled only when a shop exists.
        boolean hasShop = !TextUtils.isEmpty(room.getStore_id());
        mLLStoreMsg.setVisibility(hasShop ? View.VISIBLE : View.GONE);
        mRlRecommend.setVisibility(hasShop ? View.VISIBLE : View.GONE);
        ((View) mIvShop.getParent()).setVisibility(hasShop ? View.VISIBLE : View.GONE);
        if (hasShop) {
            mTvShopName.setText(room.getStore_name());
            mTvShopId.setText("店铺ID:" + room.getStore_id());
            mIvGoods.setImageURI(Uri.parse(room.getGoods_img()));
            mTvMoney.setText("¥" + room.getGoods_price());
        }
        // The duration sets both the bar's range and the total time text; for example, 125 shows
        // as 02:05.
        mSeekBar.setMax(room.getDuration());
        mTvTime2.setText(time(room.getDuration()));
        // Playback starts as soon as the room is shown, and showPlayState() then starts the tick.
        mVideoView.startPlay(room.getVideo_url(), room.getDuration());
        showPlayState();
    }

    private void showPosition(int position) {
        mSeekBar.setProgress(position);
        mTvTime.setText(time(position));
    }

    /** Shows the position and the play button now, and keeps them up while the video plays. */
    private void showPlayState() {
        // Any pending tick is removed first so only one loop runs. Otherwise each call while
        // playing would add another chain of ticks.
        mVideoView.removeCallbacks(mTick);
        mTick.run();
    }

    private static String time(int seconds) {
        // Minutes are not capped at 59; for example, 3725 shows as 62:05.
        return String.format(Locale.ROOT, "%02d:%02d", seconds / 60, seconds % 60);
    }

    /**
     * Follows the anchor in mAnchorId. On success the follow button hides, just as showRoom hides
     * it when the room is already followed.
     */
    private void follow() {
        RequestParams params = new RequestParams();
        params.put("uid", mAnchorId);
        HnHttpUtils.postRequest("/live/live/follow", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String responseBody) {
                tvFollow.setVisibility(View.GONE);
                HnToastUtils.showToastShort("关注成功");
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @OnClick({R.id.mIvPlay, R.id.fiv_header, R.id.tv_follow, R.id.tv_close, R.id.tv_coin, R.id.mIvShop, R.id.mIvShare})
    public void onClick(View view) {
        // Close always works; the other buttons need mRoom for their data.
        if (mRoom == null && view.getId() != R.id.tv_close) {
            return;
        }
        switch (view.getId()) {
            case R.id.mIvPlay:
                // Toggles from the player's current state, then refreshes the icon and the label
                // through showPlayState().
                if (mVideoView.isPlaying()) {
                    mVideoView.pause();
                } else {
                    mVideoView.resume();
                }
                showPlayState();
                break;
            case R.id.tv_follow:
                follow();
                break;
            case R.id.mIvShop:
                // Opens the details of the goods shown in the room's shop card.
                ShopActFacade.openGoodsDetails(mRoom.getGoods_id());
                break;
            case R.id.mIvShare:
                // The share carries the room title, the nickname with a fixed suffix, the avatar
                // and the share URL.
                new ShareDialog(ShareDialog.Type.Yaoqing, getFragmentManager()).setYaoqingShare(mRoom.getTitle(),
                        mRoom.getUser_nickname() + "正在直播", mRoom.getUser_avatar(), mRoom.getShare_url()).show();
                break;
            case R.id.tv_close:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the pending tick so it cannot run on the views after the screen is destroyed.
        mVideoView.removeCallbacks(mTick);
        super.onDestroy();
    }
}
