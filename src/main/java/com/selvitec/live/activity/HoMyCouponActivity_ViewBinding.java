/*
 * Connects the coupon screen's views to fields of HoMyCouponActivity and sends taps on its three
 * tab labels to onViewClicked. The constructor looks up each view by id in the source, casts it
 * and stores it on the target. It also keeps the three labels so their listeners can be removed
 * later. unbind nulls every field set here, detaches those listeners and may be called only once.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;

public class HoMyCouponActivity_ViewBinding<T extends HoMyCouponActivity> implements Unbinder {
  /**
   * Null after unbind; the null check in unbind relies on this.
   */
  protected T target;

  /**
   * Kept only so unbind can detach this label's click listener.
   */
  private View tvWeiView;

  private View tvShiView;

  private View tvGuoView;

  @UiThread
  public HoMyCouponActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception whose message uses the description string if the layout has no view
    // with this id.
    view = Utils.findRequiredView(source, R.id.tv_wei, "field 'tvWei' and method 'onViewClicked'");
    target.tvWei = Utils.castView(view, R.id.tv_wei, "field 'tvWei'", TextView.class);
    tvWeiView = view;
    // The debouncing listener drops a second click that arrives before the first has finished
    // being handled, so a quick double tap sends one request, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shi, "field 'tvShi' and method 'onViewClicked'");
    target.tvShi = Utils.castView(view, R.id.tv_shi, "field 'tvShi'", TextView.class);
    tvShiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_guo, "field 'tvGuo' and method 'onViewClicked'");
    target.tvGuo = Utils.castView(view, R.id.tv_guo, "field 'tvGuo'", TextView.class);
    tvGuoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Plain views with no listener, so nothing is kept for unbind.
    target.llWei = Utils.findRequiredViewAsType(source, R.id.ll_wei, "field 'llWei'", LinearLayout.class);
    target.llShi = Utils.findRequiredViewAsType(source, R.id.ll_shi, "field 'llShi'", LinearLayout.class);
    target.llGuo = Utils.findRequiredViewAsType(source, R.id.ll_guo, "field 'llGuo'", LinearLayout.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvWei = null;
    target.tvShi = null;
    target.tvGuo = null;
    target.llWei = null;
    target.llShi = null;
    target.llGuo = null;
    target.mRecycler = null;

    // The listeners capture the activity, so they are cleared here; otherwise the views would keep
    // the activity reachable.
    tvWeiView.setOnClickListener(null);
    tvWeiView = null;
    tvShiView.setOnClickListener(null);
    tvShiView = null;
    tvGuoView.setOnClickListener(null);
    tvGuoView = null;

    this.target = null;
  }
}
