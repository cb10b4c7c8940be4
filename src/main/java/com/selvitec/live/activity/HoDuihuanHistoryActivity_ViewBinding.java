/*
 * Connects the exchange history screen's RecyclerView to the activity's recyclerview field when
 * built and clears that field on unbind. The constructor needs a source view whose layout holds
 * R.id.recyclerview, and each binding object can be unbound once.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitec.live.R;

/**
 * Binds the exchange history screen's list.
 */
public class HoDuihuanHistoryActivity_ViewBinding<T extends HoDuihuanHistoryActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HoDuihuanHistoryActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or is not a RecyclerView, so a
    // layout change shows up here and not at first use.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;

    this.target = null;
  }
}
