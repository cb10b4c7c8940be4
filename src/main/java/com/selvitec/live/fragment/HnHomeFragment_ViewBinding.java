/*
 * Binds HnHomeFragment's view pager, title bar, search icon and tab strip from its layout, and
 * routes clicks on the search icon and the tab icon to target.onClick through debounced listeners.
 * unbind reverses this and can run only once.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.tab.SlidingTabLayout;
import com.selvitec.live.R;

public class HnHomeFragment_ViewBinding<T extends HnHomeFragment> implements Unbinder {
  protected T target;

  private View ivSearchView;

  private View mIvTabView;

  @UiThread
  public HnHomeFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mHomeViewpager = Utils.findRequiredViewAsType(source, R.id.home_viewpager, "field 'mHomeViewpager'", ViewPager.class);
    target.mRlTitle = Utils.findRequiredViewAsType(source, R.id.rl_title, "field 'mRlTitle'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onClick'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mSlidTab = Utils.findRequiredViewAsType(source, R.id.mSlidTab, "field 'mSlidTab'", SlidingTabLayout.class);
    // This view is bound only for its click, so target has no field for it, but the view is still
    // kept here so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.mIvTab, "method 'onClick'");
    mIvTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Fails on a second call, because unbind sets target to null as its last step.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mHomeViewpager = null;
    target.mRlTitle = null;
    target.ivSearch = null;
    target.mSlidTab = null;

    // Removing the listeners releases the target that both anonymous listeners captured.
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    mIvTabView.setOnClickListener(null);
    mIvTabView = null;

    this.target = null;
  }
}
