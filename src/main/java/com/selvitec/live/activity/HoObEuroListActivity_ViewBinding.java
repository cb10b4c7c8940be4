/*
 * Connects HoObEuroListActivity to its layout. The constructor finds the back icon, title, add
 * icon, recycler and refresh layout in source and stores them in the activity. It also sends
 * back-icon clicks to onViewClicked through a listener that ignores rapid repeats. unbind clears
 * those fields and the back listener, and can run only once.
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

public class HoObEuroListActivity_ViewBinding<T extends HoObEuroListActivity> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener from the back icon after the activity's field is
   * cleared.
   */
  private View view2131296517;

  @UiThread
  public HoObEuroListActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The back icon is found as a plain view first, so the same reference serves both the field
    // cast and the listener.
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onViewClicked'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view2131296517 = view;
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
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvTitle = null;
    target.imgAdd = null;
    target.mRecycler = null;
    target.mRefresh = null;

    // Removing the listener drops the anonymous listener's reference to the activity it captured.
    view2131296517.setOnClickListener(null);
    view2131296517 = null;

    this.target = null;
  }
}
