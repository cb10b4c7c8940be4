/*
 * Looks up views by resource id inside a source view, casts each to its field's type and assigns
 * it to the target, wiring seven of them to the target's single onClick method. The constructor
 * does all lookups and listener setup in one pass. The clickable views are also kept in private
 * fields so that unbind can detach their listeners after the target's own fields are gone. unbind
 * is meant to run once after construction: it nulls every assigned field, removes the listeners
 * and clears the target, so a second call throws.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.selvitec.live.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class HnPlayBackVideoActivity_ViewBinding<T extends HnPlayBackVideoActivity> implements Unbinder {
  /**
   * The object whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  protected T target;

  /**
   * Private copies of the clickable views let unbind remove listeners even though it has already
   * nulled the matching fields on the target.
   */
  private View mIvPlayClickView;

  private View fivHeaderClickView;

  private View tvFollowClickView;

  private View tvCloseClickView;

  private View tvCoinClickView;

  private View mIvShopClickView;

  private View mIvShareClickView;

  /**
   * Must run on the UI thread. Each required lookup fails if the id is absent from source or the
   * view is not of the requested type, and the quoted text names the field in that error.
   */
  @UiThread
  public HnPlayBackVideoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mVideoView = Utils.findRequiredViewAsType(source, R.id.mVideoView, "field 'mVideoView'", TXCloudVideoView.class);
    // Clickable views are found untyped first and cast separately, so the same plain View
    // reference can be stored for unbind while the typed one goes to the target.
    view = Utils.findRequiredView(source, R.id.mIvPlay, "field 'mIvPlay' and method 'onClick'");
    target.mIvPlay = Utils.castView(view, R.id.mIvPlay, "field 'mIvPlay'", ImageView.class);
    mIvPlayClickView = view;
    // The debouncing listener suppresses rapid repeat taps. All seven listeners forward to the
    // same target.onClick, which must tell the views apart by the clicked view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvTime = Utils.findRequiredViewAsType(source, R.id.mTvTime, "field 'mTvTime'", TextView.class);
    // The lookup uses the layout id mSeekbar, while the value is stored in the field mSeekBar.
    target.mSeekBar = Utils.findRequiredViewAsType(source, R.id.mSeekbar, "field 'mSeekBar'", SeekBar.class);
    target.mTvTime2 = Utils.findRequiredViewAsType(source, R.id.mTvTime2, "field 'mTvTime2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fiv_header, "field 'fivHeader' and method 'onClick'");
    target.fivHeader = Utils.castView(view, R.id.fiv_header, "field 'fivHeader'", FrescoImageView.class);
    fivHeaderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvOnline = Utils.findRequiredViewAsType(source, R.id.tv_online, "field 'tvOnline'", TextView.class);
    target.llAncInfo = Utils.findRequiredViewAsType(source, R.id.ll_anc_info, "field 'llAncInfo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_follow, "field 'tvFollow' and method 'onClick'");
    target.tvFollow = Utils.castView(view, R.id.tv_follow, "field 'tvFollow'", TextView.class);
    tvFollowClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlInfo = Utils.findRequiredViewAsType(source, R.id.rl_info, "field 'rlInfo'", RelativeLayout.class);
    target.recyOnline = Utils.findRequiredViewAsType(source, R.id.recy_online, "field 'recyOnline'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_close, "field 'tvClose' and method 'onClick'");
    // tvClose is cast to ImageView, so the layout element with this id must be an ImageView or
    // construction fails.
    target.tvClose = Utils.castView(view, R.id.tv_close, "field 'tvClose'", ImageView.class);
    tvCloseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_coin, "field 'tvCoin' and method 'onClick'");
    target.tvCoin = Utils.castView(view, R.id.tv_coin, "field 'tvCoin'", TextView.class);
    tvCoinClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.mTvShopName = Utils.findRequiredViewAsType(source, R.id.mTvShopName, "field 'mTvShopName'", TextView.class);
    target.mTvShopId = Utils.findRequiredViewAsType(source, R.id.mTvShopId, "field 'mTvShopId'", TextView.class);
    target.mLLStoreMsg = Utils.findRequiredViewAsType(source, R.id.mLLStoreMsg, "field 'mLLStoreMsg'", LinearLayout.class);
    target.mTvNetSpeed = Utils.findRequiredViewAsType(source, R.id.mTvNetSpeed, "field 'mTvNetSpeed'", TextView.class);
    target.mIvGoods = Utils.findRequiredViewAsType(source, R.id.mIvGoods, "field 'mIvGoods'", FrescoImageView.class);
    target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.mTvMoney, "field 'mTvMoney'", TextView.class);
    target.mRlRecommend = Utils.findRequiredViewAsType(source, R.id.mRlRecommend, "field 'mRlRecommend'", RelativeLayout.class);
    target.rlTopCon = Utils.findRequiredViewAsType(source, R.id.rl_top_con, "field 'rlTopCon'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.mIvShop, "field 'mIvShop' and method 'onClick'");
    target.mIvShop = Utils.castView(view, R.id.mIvShop, "field 'mIvShop'", ImageView.class);
    mIvShopClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvShare, "field 'mIvShare' and method 'onClick'");
    target.mIvShare = Utils.castView(view, R.id.mIvShare, "field 'mIvShare'", ImageView.class);
    mIvShareClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * CallSuper requires any override to call this method.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reading target into a local and checking it first makes a second unbind fail fast instead of
    // throwing a NullPointerException partway through.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields lets the target outlive this binding without holding on to the view tree.
    target.mVideoView = null;
    target.mIvPlay = null;
    target.mTvTime = null;
    target.mSeekBar = null;
    target.mTvTime2 = null;
    target.fivHeader = null;
    target.ivVip = null;
    target.tvName = null;
    target.tvOnline = null;
    target.llAncInfo = null;
    target.tvFollow = null;
    target.rlInfo = null;
    target.recyOnline = null;
    target.tvClose = null;
    target.rlTop = null;
    target.tvCoin = null;
    target.mTvShopName = null;
    target.mTvShopId = null;
    target.mLLStoreMsg = null;
    target.mTvNetSpeed = null;
    target.mIvGoods = null;
    target.mTvMoney = null;
    target.mRlRecommend = null;
    target.rlTopCon = null;
    target.mIvShop = null;
    target.mIvShare = null;

    // Listeners are removed through the saved references, since the target's fields were nulled
    // just above. Each saved reference is cleared right after its listener is removed.
    mIvPlayClickView.setOnClickListener(null);
    mIvPlayClickView = null;
    fivHeaderClickView.setOnClickListener(null);
    fivHeaderClickView = null;
    tvFollowClickView.setOnClickListener(null);
    tvFollowClickView = null;
    tvCloseClickView.setOnClickListener(null);
    tvCloseClickView = null;
    tvCoinClickView.setOnClickListener(null);
    tvCoinClickView = null;
    mIvShopClickView.setOnClickListener(null);
    mIvShopClickView = null;
    mIvShareClickView.setOnClickListener(null);
    mIvShareClickView = null;

    // Clearing target last marks the binding as spent. The guard at the top of unbind relies on
    // this.
    this.target = null;
  }
}
