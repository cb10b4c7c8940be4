/*
 * Binds the old-phone text, new-phone input, code input, send-code button and bind view from
 * source into the target activity. Clicks on the send-code button and the bind view go to
 * target.onClick(View), which gets the clicked view so one handler can tell them apart. Lookups
 * run in order and stop at the first missing or mistyped view with an exception. unbind may be
 * called once, after which the activity's view fields are null and neither view calls back.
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

public class HnChangeBindPhoneActivity_ViewBinding<T extends HnChangeBindPhoneActivity> implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; unbind treats null as already cleared.
     */
    protected T target;
    /**
     * sendCodeView and bindView are kept only so unbind can detach their click listeners.
     */
    private View sendCodeView;
    private View bindView;

    @UiThread
    public HnChangeBindPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredViewAsType does the required lookup and the type check in one call; a
        // missing mTvOldPhone id throws.
        target.mTvOldPhone = Utils.findRequiredViewAsType(source, R.id.mTvOldPhone, "field 'mTvOldPhone'", TextView.class);

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", HnEditText.class);

        View sendCode = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
        target.mBtnSendCode = Utils.castView(sendCode, R.id.mBtnSendCode, "field 'mBtnSendCode'", HnSendVerifyCodeButton.class);
        this.sendCodeView = sendCode;
        sendCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
        // target is a final constructor parameter so the anonymous listener can capture it; the
        // listener keeps calling that same activity until unbind removes it.
        target.onClick(clicked);
            }
        });




        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", HnEditText.class);

        // This layout uses the id mTvBind for the bind view, while two other screens in this
        // package use mEtBind.
        View bindButton = Utils.findRequiredView(source, R.id.mTvBind, "field 'mTvBindView' and method 'onClick'");
        target.mTvBindView = Utils.castView(bindButton, R.id.mTvBind, "field 'mTvBindView'", TextView.class);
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
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTvOldPhone = null;
            target.mEtPhone = null;
            target.mBtnSendCode = null;
            target.mEtCode = null;
            target.mTvBindView = null;
            // Detaching both listeners drops the references these views hold back to the activity
            // through this binding, before target itself is cleared.
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            this.bindView.setOnClickListener(null);
            this.bindView = null;
            this.target = null;
        }
    }
}
