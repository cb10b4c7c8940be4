/*
 * Connects the points-history screen's views to fields of its activity and sends clicks on its two
 * tab labels to the activity's onViewClicked. The constructor finds each view by id inside the
 * source view, casts it to the field's type and stores it on the target. For the two clickable
 * labels it also keeps the view and attaches a listener. unbind undoes all of this by nulling the
 * target's fields and detaching those listeners, and it may run only once.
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

public class HoJifenHistoryActivity_ViewBinding<T extends HoJifenHistoryActivity> implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind, which is how a second unbind is detected.
   */
  protected T target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View tvShouruView;

  private View tvZhichuView;

  @UiThread
  public HoJifenHistoryActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with an exception if the layout lacks this id; the description string
    // names the field and method in that message.
    view = Utils.findRequiredView(source, R.id.tv_shouru, "field 'tvShouru' and method 'onViewClicked'");
    target.tvShouru = Utils.castView(view, R.id.tv_shouru, "field 'tvShouru'", TextView.class);
    tvShouruView = view;
    // The debouncing listener drops a repeated click that arrives before the previous one has
    // finished being handled, so one fast double tap leads to one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both labels call the same method with the tapped view, so the activity must tell them
        // apart by its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zhichu, "field 'tvZhichu' and method 'onViewClicked'");
    target.tvZhichu = Utils.castView(view, R.id.tv_zhichu, "field 'tvZhichu'", TextView.class);
    tvZhichuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These views have no click handling, so only the typed lookup is needed and no view is kept
    // for unbind.
    target.llShouru = Utils.findRequiredViewAsType(source, R.id.ll_shouru, "field 'llShouru'", LinearLayout.class);
    target.llZhichu = Utils.findRequiredViewAsType(source, R.id.ll_zhichu, "field 'llZhichu'", LinearLayout.class);
    target.recyclerview1 = Utils.findRequiredViewAsType(source, R.id.recyclerview1, "field 'recyclerview1'", RecyclerView.class);
    target.llBottom1 = Utils.findRequiredViewAsType(source, R.id.ll_bottom1, "field 'llBottom1'", LinearLayout.class);
    target.recyclerview2 = Utils.findRequiredViewAsType(source, R.id.recyclerview2, "field 'recyclerview2'", RecyclerView.class);
    target.llBottom2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom2, "field 'llBottom2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvShouru = null;
    target.tvZhichu = null;
    target.llShouru = null;
    target.llZhichu = null;
    target.recyclerview1 = null;
    target.llBottom1 = null;
    target.recyclerview2 = null;
    target.llBottom2 = null;

    // The anonymous listeners hold the target, so they are detached here so the views no longer
    // reference the activity.
    tvShouruView.setOnClickListener(null);
    tvShouruView = null;
    tvZhichuView.setOnClickListener(null);
    tvZhichuView = null;

    this.target = null;
  }
}
