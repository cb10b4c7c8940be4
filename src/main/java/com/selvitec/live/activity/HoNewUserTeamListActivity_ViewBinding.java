/*
 * Connects the team list screen's views to fields of HoNewUserTeamListActivity and sends taps on
 * the back icon to onViewClicked. Each view is found by id in the source view and cast to its
 * field's type. Only the back icon is kept so that unbind can remove its listener. unbind nulls
 * the fields, which the activity's null checks on mRecycler and mRefresh rely on, and may be
 * called only once.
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

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.selvitec.live.R;

public class HoNewUserTeamListActivity_ViewBinding<T extends HoNewUserTeamListActivity> implements Unbinder {
  protected T target;

  private View imgBackView;

  @UiThread
  public HoNewUserTeamListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Fails with an exception built from the description string if the layout lacks this id.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    // The debouncing listener drops a second tap that arrives before the first has been handled,
    // so one double tap triggers one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'imgAdd'", ImageView.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvTitle = null;
    target.imgAdd = null;
    target.mRecycler = null;
    target.mRefresh = null;

    // The listener captures the activity, so removing it keeps the view from referencing the
    // activity after unbind.
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    this.target = null;
  }
}
