/*
 * Binds the recycler view, pull-to-refresh container and loading layout of a follow list into the
 * target activity's fields; there are no click handlers. A missing id or a wrong view class makes
 * the constructor throw. unbind clears the three fields and then the target, and a repeat call
 * throws.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.selvitec.live.R;

public class HnMyFollowActivity_ViewBinding<T extends HnMyFollowActivity> implements Unbinder {
    protected T target;

    @UiThread
    public HnMyFollowActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mRecyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        target.mRefreshView = Utils.findRequiredViewAsType(source, R.id.ptr_refresh, "field 'mRefreshView'", PtrClassicFrameLayout.class);
        target.loading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'loading'", HnLoadingLayout.class);
      
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since this.target becomes null only at the end of a
        // successful unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mRecyclerview = null;
        target.mRefreshView = null;
        target.loading = null;

        this.target = null;
    }
}
