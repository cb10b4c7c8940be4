/*
 * Binds the phone text view into the target activity and forwards clicks on the mTvChange view to
 * its no-argument onClick(), so the handler is not told which view was clicked. Only that
 * clickable view is kept here, for unbind.
 */
package com.selvitec.live.activity.bindPhone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;

public class HnHaveBindPhoneActivity_ViewBinding<T extends HnHaveBindPhoneActivity> implements Unbinder {
    protected T target;
    private View changeView;

    @UiThread
    public HnHaveBindPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);

        // No activity field receives this view; the description mentions only the method, and the
        // view is used just for its click listener.
        View change = Utils.findRequiredView(source, R.id.mTvChange, "method 'onClick'");
        this.changeView = change;
        change.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
        target.onClick();
            }
        });

    }

    @Override


    @CallSuper
    public void unbind() {
        T target = this.target;
        // Repeat unbind calls throw rather than touching the null target.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTvPhone = null;
            this.changeView.setOnClickListener(null);
            this.changeView = null;
            this.target = null;
        }
    }
}
