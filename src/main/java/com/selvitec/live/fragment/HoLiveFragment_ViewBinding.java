/*
 * Ties HoLiveFragment's view fields to views found by id in the inflated layout and routes clicks
 * on the search view to onViewClicked. unbind undoes both steps; it can run only once, because it
 * clears target and a second call throws.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.selvitec.live.R;
import com.selvitec.live.widget.MyGridView;

public class HoLiveFragment_ViewBinding<T extends HoLiveFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the search view so unbind can remove its click listener.
   */
  private View view2131297001;

  @UiThread
  public HoLiveFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails when the id is missing from source or has a different type, so
    // the layout must hold all seven views.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
    target.gvGfzb = Utils.findRequiredViewAsType(source, R.id.gv_gfzb, "field 'gvGfzb'", MyGridView.class);
    target.tvXinrenCount = Utils.findRequiredViewAsType(source, R.id.tv_xinren_count, "field 'tvXinrenCount'", TextView.class);
    target.mRecyclerXrb = Utils.findRequiredViewAsType(source, R.id.mRecyclerXrb, "field 'mRecyclerXrb'", RecyclerView.class);
    target.gvRmtj = Utils.findRequiredViewAsType(source, R.id.gv_rmtj, "field 'gvRmtj'", MyGridView.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scrollview, "field 'scrollView'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.mRlSearch, "method 'onViewClicked'");
    view2131297001 = view;
    // The debouncing listener passes clicks on to the fragment's onViewClicked.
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
    // target is cleared at the end, so a second call ends up here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.gvGfzb = null;
    target.tvXinrenCount = null;
    target.mRecyclerXrb = null;
    target.gvRmtj = null;
    target.tvCity = null;
    target.scrollView = null;

    // Removing the listener drops the listener's reference to the fragment held by the view.
    view2131297001.setOnClickListener(null);
    view2131297001 = null;

    this.target = null;
  }
}
