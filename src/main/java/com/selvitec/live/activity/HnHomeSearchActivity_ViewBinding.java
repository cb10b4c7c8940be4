/*
 * Connects the home search screen's layout to its activity. The constructor finds seven views by
 * id in the source view and assigns them to the activity's fields, including a recycler list, a
 * pull-to-refresh container and a layout for deleting history. Three of them, the cancel text, the
 * search text and the delete text, get click listeners that all call target.onClick. Those three
 * views are kept in private fields so unbind can detach their listeners before it drops the
 * activity; a second unbind throws.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HnHomeSearchActivity_ViewBinding<T extends HnHomeSearchActivity> implements Unbinder {
  protected T target;

  private View searchCancelView;

  private View searchTvView;

  private View tvDeleteView;

  @UiThread
  public HnHomeSearchActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The description names both the field and onClick, so a failed lookup reports which binding
    // was missing.
    view = Utils.findRequiredView(source, R.id.search_tv_cancel, "field 'mSearchCancel' and method 'onClick'");
    target.mSearchCancel = Utils.castView(view, R.id.search_tv_cancel, "field 'mSearchCancel'", TextView.class);
    searchCancelView = view;
    // The listener captures the final constructor parameter rather than the field, so clearing the
    // field in unbind does not affect it; only removing the listener stops forwarding.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'mSearchTv' and method 'onClick'");
    target.mSearchTv = Utils.castView(view, R.id.search_tv, "field 'mSearchTv'", TextView.class);
    searchTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Bound as a field only, so typing in it triggers nothing from this binding.
    target.mSearchEt = Utils.findRequiredViewAsType(source, R.id.search_et, "field 'mSearchEt'", HnEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'mTvDelete' and method 'onClick'");
    target.mTvDelete = Utils.castView(view, R.id.tv_delete, "field 'mTvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mRecyclerSearch = Utils.findRequiredViewAsType(source, R.id.recycler_search, "field 'mRecyclerSearch'", RecyclerView.class);
    target.mPtrRefresh = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mPtrRefresh'", PtrClassicFrameLayout.class);
    // The history layout gets no click listener here; only the delete text inside the bindings is
    // clickable.
    target.mRlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete_history, "field 'mRlDelete'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a repeat call, so the fields below are nulled only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mSearchCancel = null;
    target.mSearchTv = null;
    target.mSearchEt = null;
    target.mTvDelete = null;
    target.mRecyclerSearch = null;
    target.mPtrRefresh = null;
    target.mRlDelete = null;

    // Removing each listener breaks the reference from the view to the activity that the anonymous
    // class holds.
    searchCancelView.setOnClickListener(null);
    searchCancelView = null;
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;

    // Nulled last, so the guard above sees a finished unbind.
    this.target = null;
  }
}
