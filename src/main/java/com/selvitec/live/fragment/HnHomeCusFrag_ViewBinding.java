/*
 * Wires the views of an inflated layout into the fields of a HnHomeCusFrag through ButterKnife,
 * and later undoes that wiring. The constructor looks up each view by resource id beneath source
 * and assigns it to the matching target field. It also gives the search row and the message icon
 * debounced click listeners that forward to target.onViewClicked. unbind clears every target
 * field, detaches both listeners and forgets target, so each binding can be unbound only once.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.tab.SlidingTabLayout;
import com.hn.library.utils.HnBadgeView;
import com.selvitec.live.R;
import com.live.shoplib.widget.scollorlayout.ScrollableLayout;
import com.reslibrarytwo.marquee.MarqueeView;

public class HnHomeCusFrag_ViewBinding<T extends HnHomeCusFrag> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the listener later, because the anonymous listener captures
   * target.
   */
  private View mRlSearchView;

  private View mIvMsgView;

  /**
   * Every lookup is required: a missing id, or a view of another class, makes ButterKnife throw
   * with the quoted description, and fields set before that point stay set on target.
   */
  @UiThread
  public HnHomeCusFrag_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
    target.mCommRecycler = Utils.findRequiredViewAsType(source, R.id.mCommRecycler, "field 'mCommRecycler'", RecyclerView.class);
    target.mSlidingTab = Utils.findRequiredViewAsType(source, R.id.mSlidingTab, "field 'mSlidingTab'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
    target.mScrollLayout = Utils.findRequiredViewAsType(source, R.id.scrollable_layout, "field 'mScrollLayout'", ScrollableLayout.class);
    target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
    // Fetched untyped first because this view is both a field and a click source; castView then
    // checks that it is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.mRlSearch, "field 'mRlSearch' and method 'onViewClicked'");
    target.mRlSearch = Utils.castView(view, R.id.mRlSearch, "field 'mRlSearch'", RelativeLayout.class);
    mRlSearchView = view;
    // The debouncing listener ignores further clicks on any debounced view until a task it posts
    // to the view has run, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mLLNotice = Utils.findRequiredViewAsType(source, R.id.mLLNotice, "field 'mLLNotice'", LinearLayout.class);
    target.mNoticeMarquee = Utils.findRequiredViewAsType(source, R.id.mNoticeMarquee, "field 'mNoticeMarquee'", MarqueeView.class);
    target.mAnnoMarquee = Utils.findRequiredViewAsType(source, R.id.mAnnoMarquee, "field 'mAnnoMarquee'", MarqueeView.class);
    target.mLLAnno = Utils.findRequiredViewAsType(source, R.id.mLLAnno, "field 'mLLAnno'", LinearLayout.class);
    target.mTvDay = Utils.findRequiredViewAsType(source, R.id.mTvDay, "field 'mTvDay'", TextView.class);
    // Bound without a class check, so a view of any type with this id is accepted.
    target.mViewRecomm = Utils.findRequiredView(source, R.id.mViewRecomm, "field 'mViewRecomm'");
    target.mBoxTab = Utils.findRequiredViewAsType(source, R.id.mBoxTab, "field 'mBoxTab'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.mIvMsg, "field 'mIvMsg' and method 'onViewClicked'");
    target.mIvMsg = Utils.castView(view, R.id.mIvMsg, "field 'mIvMsg'", ImageView.class);
    mIvMsgView = view;
    // This is the same handler as the search row, and onViewClicked gets the clicked view, which
    // is what separates the two sources.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvNewMsg = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg, "field 'mTvNewMsg'", HnBadgeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because the last step of unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mBanner = null;
    target.mCommRecycler = null;
    target.mSlidingTab = null;
    target.mViewPager = null;
    target.mScrollLayout = null;
    target.mRefresh = null;
    target.mRlSearch = null;
    target.mLLNotice = null;
    target.mNoticeMarquee = null;
    target.mAnnoMarquee = null;
    target.mLLAnno = null;
    target.mTvDay = null;
    target.mViewRecomm = null;
    target.mBoxTab = null;
    target.mIvMsg = null;
    target.mTvNewMsg = null;

    // Detaching the listeners drops both views' references to the captured target.
    mRlSearchView.setOnClickListener(null);
    mRlSearchView = null;
    mIvMsgView.setOnClickListener(null);
    mIvMsgView = null;

    this.target = null;
  }
}
