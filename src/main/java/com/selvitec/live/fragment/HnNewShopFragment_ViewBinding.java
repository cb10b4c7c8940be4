/*
 * Copies child views out of a HnNewShopFragment's root view into the fragment's fields and sends
 * taps on the search and message icons to the fragment's onViewClicked. The constructor does all
 * the binding at once on the UI thread. unbind later reverses it by nulling every field, removing
 * both click listeners and dropping the target. The constructor must run before the fragment
 * touches any bound field, and unbind may run only once per instance.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hn.library.utils.HnBadgeView;
import com.selvitec.live.R;
import com.selvitec.live.widget.MyGridView;

/**
 * One instance serves one target; its target field also records whether the binding is still live,
 * being non-null until unbind.
 */
public class HnNewShopFragment_ViewBinding<T extends HnNewShopFragment> implements Unbinder {
  protected T target;

  /**
   * Keeps the view found for R.id.mIvSearch so that unbind can remove the click listener set on
   * it.
   */
  private View view2131296810;

  /**
   * Keeps the view found for R.id.mIvMsg for the same reason.
   */
  private View view2131296801;

  @UiThread
  public HnNewShopFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has another
    // type; the quoted text names the field in that error.
    target.mRecyclerType = Utils.findRequiredViewAsType(source, R.id.mRecyclerType, "field 'mRecyclerType'", RecyclerView.class);
    target.mTvNewMsg = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg, "field 'mTvNewMsg'", HnBadgeView.class);
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.convenientBanner, "field 'mBanner'", ConvenientBanner.class);
    target.mRecyclerZdzb = Utils.findRequiredViewAsType(source, R.id.mRecyclerZdzb, "field 'mRecyclerZdzb'", RecyclerView.class);
    target.imgShangxinTop = Utils.findRequiredViewAsType(source, R.id.img_shangxin_top, "field 'imgShangxinTop'", ImageView.class);
    target.imgShangxinBottom1 = Utils.findRequiredViewAsType(source, R.id.img_shangxin_bottom1, "field 'imgShangxinBottom1'", ImageView.class);
    target.imgShangxinBottom2 = Utils.findRequiredViewAsType(source, R.id.img_shangxin_bottom2, "field 'imgShangxinBottom2'", ImageView.class);
    target.imgShangxinBottom3 = Utils.findRequiredViewAsType(source, R.id.img_shangxin_bottom3, "field 'imgShangxinBottom3'", ImageView.class);
    target.imgShangxinBottom4 = Utils.findRequiredViewAsType(source, R.id.img_shangxin_bottom4, "field 'imgShangxinBottom4'", ImageView.class);
    target.imgChangxiaoTop = Utils.findRequiredViewAsType(source, R.id.img_changxiao_top, "field 'imgChangxiaoTop'", ImageView.class);
    target.imgChangxiaoBottom1 = Utils.findRequiredViewAsType(source, R.id.img_changxiao_bottom1, "field 'imgChangxiaoBottom1'", ImageView.class);
    target.imgChangxiaoBottom2 = Utils.findRequiredViewAsType(source, R.id.img_changxiao_bottom2, "field 'imgChangxiaoBottom2'", ImageView.class);
    target.imgChangxiaoBottom3 = Utils.findRequiredViewAsType(source, R.id.img_changxiao_bottom3, "field 'imgChangxiaoBottom3'", ImageView.class);
    target.imgChangxiaoBottom4 = Utils.findRequiredViewAsType(source, R.id.img_changxiao_bottom4, "field 'imgChangxiaoBottom4'", ImageView.class);
    target.imgDapaiTop = Utils.findRequiredViewAsType(source, R.id.img_dapai_top, "field 'imgDapaiTop'", ImageView.class);
    target.imgDapaiBottom1 = Utils.findRequiredViewAsType(source, R.id.img_dapai_bottom1, "field 'imgDapaiBottom1'", ImageView.class);
    target.imgDapaiBottom2 = Utils.findRequiredViewAsType(source, R.id.img_dapai_bottom2, "field 'imgDapaiBottom2'", ImageView.class);
    target.gv_jxsp = Utils.findRequiredViewAsType(source, R.id.gv_jxsp, "field 'gv_jxsp'", MyGridView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.pull_to_refresh_scrollview, "field 'scrollView'", PullToRefreshScrollView.class);
    view = Utils.findRequiredView(source, R.id.mIvSearch, "method 'onViewClicked'");
    view2131296810 = view;
    // Both icons forward to the same onViewClicked, so the fragment must tell them apart by the
    // clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvMsg, "method 'onViewClicked'");
    view2131296801 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // A second unbind call lands here and throws, because the first call set target to null at its
    // end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mRecyclerType = null;
    target.mTvNewMsg = null;
    target.mBanner = null;
    target.mRecyclerZdzb = null;
    target.imgShangxinTop = null;
    target.imgShangxinBottom1 = null;
    target.imgShangxinBottom2 = null;
    target.imgShangxinBottom3 = null;
    target.imgShangxinBottom4 = null;
    target.imgChangxiaoTop = null;
    target.imgChangxiaoBottom1 = null;
    target.imgChangxiaoBottom2 = null;
    target.imgChangxiaoBottom3 = null;
    target.imgChangxiaoBottom4 = null;
    target.imgDapaiTop = null;
    target.imgDapaiBottom1 = null;
    target.imgDapaiBottom2 = null;
    target.gv_jxsp = null;
    target.scrollView = null;

    // Removing the listeners breaks the link from these views to the anonymous listeners, which
    // capture target.
    view2131296810.setOnClickListener(null);
    view2131296810 = null;
    view2131296801.setOnClickListener(null);
    view2131296801 = null;

    // Cleared last, so a later unbind call hits the state check above.
    this.target = null;
  }
}
