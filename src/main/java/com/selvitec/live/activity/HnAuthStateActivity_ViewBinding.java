/*
 * Binds the views of the auth-state layout to fields on the target activity and sends taps on the
 * back icon and the reauth text to the target's onClick. The constructor fills the fields, keeps
 * the two clickable views and attaches their listeners. unbind undoes all of it and clears the
 * target, so it can run only once per binding.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.selvitec.live.R;

public class HnAuthStateActivity_ViewBinding<T extends HnAuthStateActivity> implements Unbinder {
    /**
     * Null after unbind, which is how unbind detects a second call.
     */
    protected T target;

    /**
     * Kept here because unbind clears the target's fields before detaching listeners, so the views
     * must still be reachable.
     */
    private View mIvBackView;
    private View mTvReauthView;

    @UiThread
    public HnAuthStateActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mIvState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'mIvState'", ImageView.class);
        target.mIvState2 = Utils.findRequiredViewAsType(source, R.id.mIvState2, "field 'mIvState2'", ImageView.class);
        View view;
        // The description names both the field and the method, so an error for a missing or
        // mistyped view says what needed it.
        view = Utils.findRequiredView(source, R.id.mIvBack, "field 'mIvBack' and method 'onClick'");
        target.mIvBack = Utils.castView(view, R.id.mIvBack, "field 'mIvBack'", ImageView.class);
        mIvBackView = view;
        // The debouncing listener drops rapid repeat taps. Passing v lets the one onClick tell the
        // back icon from the reauth text.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvDetail = Utils.findRequiredViewAsType(source, R.id.tv_detail, "field 'mTvDetail'", TextView.class);
        target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_reauth, "field 'mTvReauth' and method 'onClick'");
        target.mTvReauth = Utils.castView(view, R.id.tv_reauth, "field 'mTvReauth'", TextView.class);
        mTvReauthView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mLoading = Utils.findRequiredViewAsType(source, R.id.loading, "field 'mLoading'", HnLoadingLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second call fails loudly instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mIvState = null;
        target.mIvState2 = null;
        target.mIvBack = null;
        target.mTvDetail = null;
        target.mTvState = null;
        target.mTvReauth = null;
        target.mLoading = null;

        // Detaching matters because each anonymous listener holds the target, which would stay
        // reachable from these views.
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
        mTvReauthView.setOnClickListener(null);
        mTvReauthView = null;

        this.target = null;
    }
}
