/*
 * Binds the six view fields of HoRechargeHistoryActivity from the inflated layout and routes
 * clicks on its two tab headers to onViewClicked; unbind reverses this. The constructor must run
 * before the fields are used, and unbind may be called only once.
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

public class HoRechargeHistoryActivity_ViewBinding<T extends HoRechargeHistoryActivity> implements Unbinder {
  /**
   * Cleared at the end of unbind; a null value makes a second unbind throw.
   */
  protected T target;

  /**
   * The two header views are kept so unbind can remove their listeners.
   */
  private View view2131297610;

  private View view2131297641;

  @UiThread
  public HoRechargeHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_huafei, "field 'tvHuafei' and method 'onViewClicked'");
    target.tvHuafei = Utils.castView(view, R.id.tv_huafei, "field 'tvHuafei'", TextView.class);
    view2131297610 = view;
    // The debouncing listener ignores rapid repeated taps on the header.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oilcard, "field 'tvOilcard' and method 'onViewClicked'");
    target.tvOilcard = Utils.castView(view, R.id.tv_oilcard, "field 'tvOilcard'", TextView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llHuafei = Utils.findRequiredViewAsType(source, R.id.ll_huafei, "field 'llHuafei'", LinearLayout.class);
    target.llOilcard = Utils.findRequiredViewAsType(source, R.id.ll_oilcard, "field 'llOilcard'", LinearLayout.class);
    target.mRecyclerHuafei = Utils.findRequiredViewAsType(source, R.id.mRecycler_huafei, "field 'mRecyclerHuafei'", RecyclerView.class);
    target.mRecyclerOilcard = Utils.findRequiredViewAsType(source, R.id.mRecycler_oilcard, "field 'mRecyclerOilcard'", RecyclerView.class);
  }

  /**
   * Nulls the fields and detaches both listeners, which capture target, before dropping target
   * itself.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHuafei = null;
    target.tvOilcard = null;
    target.llHuafei = null;
    target.llOilcard = null;
    target.mRecyclerHuafei = null;
    target.mRecyclerOilcard = null;

    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;

    this.target = null;
  }
}
