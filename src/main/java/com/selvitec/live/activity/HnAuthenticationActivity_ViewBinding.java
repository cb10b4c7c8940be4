/*
 * Binds the identity-verification form to the target activity: name, ID-number and phone inputs,
 * two ID image views, a confirm checkbox, and help and confirm texts. Four views forward taps to
 * the target's single onClick. unbind clears the fields, detaches those listeners and drops the
 * target, so a second call throws.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.selvitec.live.R;

public class HnAuthenticationActivity_ViewBinding<T extends HnAuthenticationActivity> implements Unbinder {
    /**
     * Set by the constructor and nulled by unbind; null means the bindings are already cleared.
     */
    protected T target;

    /**
     * Held so unbind can detach listeners. The help and confirm views have no field on the target,
     * so this is the only reference to them.
     */
    private View mIvId1View;
    private View mIvId2View;
    private View mTvHelpView;
    private View mTvSureView;

    @UiThread
    public HnAuthenticationActivity_ViewBinding(T target, View source) {
        this.target = target;

        target.mApplyNameTv = Utils.findRequiredViewAsType(source, R.id.apply_name_tv, "field 'mApplyNameTv'", EditText.class);
        target.mApplyIdcardTv = Utils.findRequiredViewAsType(source, R.id.apply_idcard_tv, "field 'mApplyIdcardTv'", EditText.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", EditText.class);
        View view;
        // The view is looked up once, stored in the field and also given a listener, so the
        // description names both the field and the method.
        view = Utils.findRequiredView(source, R.id.mIvId1, "field 'mIvId1' and method 'onClick'");
        target.mIvId1 = Utils.castView(view, R.id.mIvId1, "field 'mIvId1'", com.hn.library.view.FrescoImageView.class);
        mIvId1View = view;
        // All four listeners pass v to the same onClick, which must tell the views apart by their
        // identity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvId2, "field 'mIvId2' and method 'onClick'");
        target.mIvId2 = Utils.castView(view, R.id.mIvId2, "field 'mIvId2'", com.hn.library.view.FrescoImageView.class);
        mIvId2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mBoxSure = Utils.findRequiredViewAsType(source, R.id.mBoxSure, "field 'mBoxSure'", CheckBox.class);
        // Only a click handler is bound here, with no field, so the lookup description names just
        // the method.
        view = Utils.findRequiredView(source, R.id.mTvHelp, "method 'onClick'");
        mTvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onClick'");
        mTvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Guards against unbinding twice, since the views below would already be null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");


        target.mApplyNameTv = null;
        target.mApplyIdcardTv = null;
        target.mEtPhone = null;
        target.mIvId1 = null;
        target.mIvId2 = null;
        target.mBoxSure = null;

        // Listeners hold the target, so each one is removed before the view reference is dropped.
        mIvId1View.setOnClickListener(null);
        mIvId1View = null;
        mIvId2View.setOnClickListener(null);
        mIvId2View = null;
        mTvHelpView.setOnClickListener(null);
        mTvHelpView = null;
        mTvSureView.setOnClickListener(null);
        mTvSureView = null;

        this.target = null;
    }
}
