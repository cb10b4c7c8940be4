/*
 * Looks up the phone and password inputs, the eye image and the bind view in source and stores
 * them on the target activity. Clicks on the eye image and the bind view are forwarded to
 * target.onClick(View). The eye and bind views are also held here so unbind can clear their
 * listeners before dropping the activity. Binding happens once, in the constructor, and unbind may
 * run once.
 */
package com.selvitec.live.activity.bindPhone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HnFirstBindPhoneActivity_ViewBinding<T extends HnFirstBindPhoneActivity> implements Unbinder {
    protected T target;
    /**
     * Held only for listener removal in unbind.
     */
    private View eyeView;
    private View bindView;

    @UiThread
    public HnFirstBindPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws if mEtPhone is absent or is not an HnEditText.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", HnEditText.class);

        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.mEtPwd, "field 'mEtPwd'", HnEditText.class);

        // The description names both the field and the method, so a failure message shows which
        // bindings need this view.
        View eye = Utils.findRequiredView(source, R.id.mIvEye, "field 'mIvEye' and method 'onClick'");
        target.mIvEye = Utils.castView(eye, R.id.mIvEye, "field 'mIvEye'", ImageView.class);
        this.eyeView = eye;
        eye.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
        target.onClick(clicked);
            }
        });






        // The id mEtBind is bound to the field mTvBindView and cast to TextView.
        View bindButton = Utils.findRequiredView(source, R.id.mEtBind, "field 'mTvBindView' and method 'onClick'");
        target.mTvBindView = Utils.castView(bindButton, R.id.mEtBind, "field 'mTvBindView'", TextView.class);
        this.bindView = bindButton;
        bindButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
        target.onClick(clicked);
            }
        });

    }

    @Override


    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind a second time throws IllegalStateException with this message.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mEtPhone = null;
            target.mEtPwd = null;
            target.mIvEye = null;
            target.mTvBindView = null;
            // Clearing the listeners stops the eye and bind views from calling onClick on the
            // target after unbind.
            this.eyeView.setOnClickListener(null);
            this.eyeView = null;
            this.bindView.setOnClickListener(null);
            this.bindView = null;
            this.target = null;
        }
    }
}
