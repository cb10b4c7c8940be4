/*
 * Sets the six view fields of HoObPotritpointActivity from the inflated layout and clears them
 * again on unbind. Each lookup uses findRequiredViewAsType, so a missing id or a wrong view type
 * fails when the binding is built and not later when the field is used. No click listeners are
 * attached here; the activity wires its pull handler itself.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.selvitec.live.R;

public class HoObPotritpointActivity_ViewBinding<T extends HoObPotritpointActivity> implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public HoObPotritpointActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted text names the field in the error thrown when the view is absent or of another
    // type.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    target.tvPaihang = Utils.findRequiredViewAsType(source, R.id.tv_paihang, "field 'tvPaihang'", TextView.class);
    target.tvSuanli = Utils.findRequiredViewAsType(source, R.id.tv_suanli, "field 'tvSuanli'", TextView.class);
    target.tvZongsuanli = Utils.findRequiredViewAsType(source, R.id.tv_zongsuanli, "field 'tvZongsuanli'", TextView.class);
    target.tvChanchu = Utils.findRequiredViewAsType(source, R.id.tv_chanchu, "field 'tvChanchu'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    // These nulls are what the activity's mRecycler and mRefresh null checks detect when a
    // response arrives after teardown.
    target.mRecycler = null;
    target.mRefresh = null;
    target.tvPaihang = null;
    target.tvSuanli = null;
    target.tvZongsuanli = null;
    target.tvChanchu = null;

    this.target = null;
  }
}
