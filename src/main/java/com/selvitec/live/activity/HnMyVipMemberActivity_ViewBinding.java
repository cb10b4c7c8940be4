/*
 * Binds a membership screen's views from the inflated layout into the target activity's fields and
 * sends clicks on three views to its onClick(View) handler. Thirteen views become typed fields on
 * the target. The renew and open views are also kept privately with their listeners, while the
 * back view is kept only for its listener. unbind, called once after construction, nulls the
 * thirteen fields, detaches the three listeners and clears the target so a repeat call throws.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.view.FrescoImageView;
import com.selvitec.live.R;
import com.reslibrarytwo.HnSkinTextView;

public class HnMyVipMemberActivity_ViewBinding<T extends HnMyVipMemberActivity> implements Unbinder {
    protected T target;
    /**
     * Kept so unbind can remove their listeners; renewView and openView also back target fields,
     * backView does not.
     */
    private View renewView,openView,backView;
    @UiThread
    public HnMyVipMemberActivity_ViewBinding(final T target, View source) {
        this.target = target;
        // The loading layout is looked up under the id activity_my_vip and must be an
        // HnLoadingLayout, otherwise binding throws.
        target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.activity_my_vip, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
        target.mIvImg = Utils.findRequiredViewAsType(source, R.id.mIvImg, "field 'mIvImg'", FrescoImageView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
        // The field demands an HnSkinTextView, so a layout that puts a plain TextView under
        // tv_level fails here when binding rather than later.
        target.mTvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'mTvLevel'", HnSkinTextView.class);
        target.mTvLong = Utils.findRequiredViewAsType(source, R.id.mTvLong, "field 'mTvLong'", TextView.class);
        // The view is found once as a plain View and then cast, so the same instance gets the
        // field, the listener and the later detach in unbind.
        renewView = Utils.findRequiredView(source, R.id.mTvRenew, "field 'mTvRenew' and method 'onClick'");
        target.mTvRenew = Utils.castView(renewView, R.id.mTvRenew, "field 'mTvRenew'", TextView.class);
        renewView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This calls the captured constructor parameter, so clicks keep reaching the
                // activity until unbind removes the listener.
                target.onClick(view);
            }
        });
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mRecyclerPrivilege = Utils.findRequiredViewAsType(source, R.id.mRecyclerPrivilege, "field 'mRecyclerPrivilege'", RecyclerView.class);
        target.mTvPrice = Utils.findRequiredViewAsType(source, R.id.mTvPrice, "field 'mTvPrice'", TextView.class);
        openView = Utils.findRequiredView(source, R.id.mTvOpen, "field 'mTvOpen' and method 'onClick'");
        target.mTvOpen = Utils.castView(openView, R.id.mTvOpen, "field 'mTvOpen'", TextView.class);
        openView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mLlMeal = Utils.findRequiredViewAsType(source, R.id.mLlMeal, "field 'mLlMeal'", LinearLayout.class);
        target.mRlBottom = Utils.findRequiredViewAsType(source, R.id.mRlBottom, "field 'mRlBottom'", RelativeLayout.class);
        // The back view only needs a click handler, so it gets no cast and no target field.
        backView = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds the target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mHnLoadingLayout = null;
        target.mIvImg = null;
        target.mTvName = null;
        target.mTvCoin = null;
        target.mTvLevel = null;
        target.mTvLong = null;
        target.mTvRenew = null;
        target.mRecycler = null;
        target.mRecyclerPrivilege = null;
        target.mTvPrice = null;
        target.mTvOpen = null;
        target.mLlMeal = null;
        target.mRlBottom = null;
        // Listeners are detached before the views are dropped so the views stop holding anonymous
        // listeners that reference the activity.
        renewView.setOnClickListener(null);
        renewView=null;
        openView.setOnClickListener(null);
        openView=null;
        backView.setOnClickListener(null);
        backView=null;
        // Clearing the target last is what arms the double-unbind check above.
        this.target = null;
    }
}
