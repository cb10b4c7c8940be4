/*
 * Wires views from the layout rooted at source into fields of the target activity. Clicks on the
 * send-code button and the bind view both go to target.onClick(View). The constructor must run on
 * the UI thread before the activity uses those fields, and unbind reverses each step. The two
 * clickable views are also kept here so unbind can detach their listeners.
 */
package com.selvitec.live.activity.bindPhone;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.hn.library.view.HnSendVerifyCodeButton;
import com.selvitec.live.R;

public class HnBindPhoneSecondActivity_ViewBinding<T extends HnBindPhoneSecondActivity> implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    protected T target;
    private View sendCodeView;
    private View bindView;

    @UiThread
    public HnBindPhoneSecondActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Throws an exception naming the field and method if the layout has no view with this id,
        // so a renamed id fails at bind time.
        View sendCode = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
        // castView checks that the found view is an HnSendVerifyCodeButton; any other widget type
        // throws here.
        target.mBtnSendCode = Utils.castView(sendCode, R.id.mBtnSendCode, "field 'mBtnSendCode'", HnSendVerifyCodeButton.class);
        this.sendCodeView = sendCode;
        // The debouncing listener ignores further clicks until a re-enable posted to the main
        // thread runs, so a fast double tap reaches onClick once.
        sendCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
        target.onClick(clicked);
            }
        });




        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", HnEditText.class);

        // The id mEtBind feeds the field mTvBindView, so both names must change together with the
        // layout.
        View bindButton = Utils.findRequiredView(source, R.id.mEtBind, "field 'mTvBindView' and method 'onClick'");
        target.mTvBindView = Utils.castView(bindButton, R.id.mEtBind, "field 'mTvBindView'", TextView.class);
        this.bindView = bindButton;
        bindButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
        target.onClick(clicked);
            }
        });

        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);
    }

    @Override


    @CallSuper
    public void unbind() {
        // A second unbind finds target null and throws instead of doing nothing.
        T target = this.target;
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mBtnSendCode = null;
            target.mEtCode = null;
            target.mTvBindView = null;
            target.mTvPhone = null;
            // Removing the listeners stops these views from holding anonymous listeners that
            // capture target.
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.bindView.setOnClickListener(null);
            this.bindView = null;
            this.target = null;
        }
    }
}
