/*
 * Connects the commission screen's twelve fields to views by id and routes taps on four views to
 * onViewClicked, which tells them apart by id. The constructor fails fast if any required view is
 * missing or of the wrong type, and unbind clears the fields and listeners so the views are no
 * longer held.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selvitec.live.R;

public class HoCommissionActivity_ViewBinding<T extends HoCommissionActivity> implements Unbinder {
  protected T target;

  /**
   * Each of these four fields holds one clickable view so that unbind can take its listener off
   * again; none of them is a field of the screen itself.
   */
  private View view2131297564;

  private View view2131297563;

  private View view2131296652;

  private View view2131296642;

  @UiThread
  public HoCommissionActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // One local is reused for each clickable view; its value is copied into the matching field
    // before the next lookup overwrites it.
    View view;
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.img_head, "field 'imgHead'", ImageView.class);
    target.tvHuiyuanNumber = Utils.findRequiredViewAsType(source, R.id.tv_huiyuan_number, "field 'tvHuiyuanNumber'", TextView.class);
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvYue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tvYue'", TextView.class);
    target.tvJinri = Utils.findRequiredViewAsType(source, R.id.tv_jinri, "field 'tvJinri'", TextView.class);
    target.tvBenzhou = Utils.findRequiredViewAsType(source, R.id.tv_benzhou, "field 'tvBenzhou'", TextView.class);
    target.tvBenyue = Utils.findRequiredViewAsType(source, R.id.tv_benyue, "field 'tvBenyue'", TextView.class);
    target.tvLeiji = Utils.findRequiredViewAsType(source, R.id.tv_leiji, "field 'tvLeiji'", TextView.class);
    // The two underline views are bound as plain views, since the screen only changes their
    // visibility.
    target.viewShopCommission = Utils.findRequiredView(source, R.id.view_shop_commission, "field 'viewShopCommission'");
    target.viewLiveCommission = Utils.findRequiredView(source, R.id.view_live_commission, "field 'viewLiveCommission'");
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scrollview, "field 'scrollview'", PullToRefreshScrollView.class);
    // The clickable views are looked up with the handler name in the message, so a missing id
    // reports which handler needed it.
    view = Utils.findRequiredView(source, R.id.tv_cashwithdrawal_list, "method 'onViewClicked'");
    view2131297564 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cashwithdrawal, "method 'onViewClicked'");
    view2131297563 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_shop_commission, "method 'onViewClicked'");
    view2131296652 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_live_commission, "method 'onViewClicked'");
    view2131296642 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind, which would otherwise fail on the already cleared view
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgHead = null;
    target.tvHuiyuanNumber = null;
    target.tvOrderNumber = null;
    target.tvYue = null;
    target.tvJinri = null;
    target.tvBenzhou = null;
    target.tvBenyue = null;
    target.tvLeiji = null;
    target.viewShopCommission = null;
    target.viewLiveCommission = null;
    target.mRecycler = null;
    target.scrollview = null;

    // Listeners are removed before the fields are nulled, because each listener captures target
    // and would keep the screen reachable for as long as its view lives.
    view2131297564.setOnClickListener(null);
    view2131297564 = null;
    view2131297563.setOnClickListener(null);
    view2131297563 = null;
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296642.setOnClickListener(null);
    view2131296642 = null;

    this.target = null;
  }
}
