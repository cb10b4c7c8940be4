/*
 * Connects HoDuihuanActivity to its layout: the constructor looks up each view in the source tree
 * and stores it in the matching field of the target. The same step sends clicks on tv_submit and
 * tv_duihuan to onViewClicked. unbind clears the fields and listeners, and it can be called only
 * once per binding.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;
import com.selvitec.live.widget.MyGridView;

/**
 * Provide views to an Activity of a given class.
 *
 */
public class HoDuihuanActivity_ViewBinding<T extends HoDuihuanActivity> implements Unbinder {
  /**
   * Held so unbind can clear the activity's fields; it becomes null after unbind.
   */
  protected T target;

  /**
   * The tv_duihuan view, kept only so unbind can remove its click listener.
   */
  private View view2131297587;

  /**
   * The tv_submit view, kept for the same reason.
   */
  private View view2131297677;

  @UiThread
  public HoDuihuanActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.tvObNum = Utils.findRequiredViewAsType(source, R.id.tv_ob_num, "field 'tvObNum'", TextView.class);
    target.tvDongjieNum = Utils.findRequiredViewAsType(source, R.id.tv_dongjie_num, "field 'tvDongjieNum'", TextView.class);
    target.tvJifenNum = Utils.findRequiredViewAsType(source, R.id.tv_jifen_num, "field 'tvJifenNum'", TextView.class);
    target.tvChansheng = Utils.findRequiredViewAsType(source, R.id.tv_chansheng, "field 'tvChansheng'", TextView.class);
    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    // Looks up the view without a cast first, because the same view is both stored in tvSubmit and
    // given a click listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297677 = view;
    // DebouncingOnClickListener drops a click that arrives too soon after another, which limits
    // repeated submit requests from fast taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_duihuan gets only a click handler; the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.tv_duihuan, "method 'onViewClicked'");
    view2131297587 = view;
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
    // A second unbind throws instead of running again on a null target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvObNum = null;
    target.tvDongjieNum = null;
    target.tvJifenNum = null;
    target.tvChansheng = null;
    target.gv = null;
    target.mRecycler = null;
    target.tvSubmit = null;

    // Detaches the listeners so the views no longer hold references back to the activity.
    view2131297677.setOnClickListener(null);
    view2131297677 = null;
    view2131297587.setOnClickListener(null);
    view2131297587 = null;

    this.target = null;
  }
}
