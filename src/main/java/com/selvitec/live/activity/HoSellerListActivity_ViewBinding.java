/*
 * Binds the grid and the pull-to-refresh scroll view of HoSellerListActivity. No click listeners
 * are attached here, so unbind only clears the two fields and the target, and a second call throws
 * IllegalStateException.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selvitec.live.R;
import com.selvitec.live.widget.MyGridView;

public class HoSellerListActivity_ViewBinding<T extends HoSellerListActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HoSellerListActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.gv = Utils.findRequiredViewAsType(source, R.id.gv, "field 'gv'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scrollview, "field 'scrollView'", PullToRefreshScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.gv = null;
    target.scrollView = null;

    this.target = null;
  }
}
