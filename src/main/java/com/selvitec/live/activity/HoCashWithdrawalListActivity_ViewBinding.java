/*
 * Connects the withdrawal list screen's RecyclerView to the activity's mRecycler field when built
 * and clears that field on unbind. The constructor needs a source view whose layout holds
 * R.id.mRecycler, and each binding object can be unbound once.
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
 * Binds the withdrawal list screen's list.
 */
public class HoCashWithdrawalListActivity_ViewBinding<T extends HoCashWithdrawalListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HoCashWithdrawalListActivity_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time if the id is absent or is not a RecyclerView, so a
    // layout change shows up here and not at first use.
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind target is null, so a second call throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecycler = null;

    this.target = null;
  }
}
