/*
 * Binds the phone text, the code input and the send-code button into the target activity. Clicks
 * on the send-code button and the mTvNext view go to target.onClick(View). The next view is stored
 * only here, not on the activity, so unbind can detach its listener. unbind nulls the three
 * activity fields, removes both listeners and drops the target.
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

public class HnVerifyPhoneActivity_ViewBinding<T extends HnVerifyPhoneActivity> implements Unbinder {
    protected T target;
    private View sendCodeView;
    /**
     * Kept only for unbind, since the activity has no field for this view.
     */
    private View nextView;

    @UiThread
    public HnVerifyPhoneActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.mTvPhone, "field 'mTvPhone'", TextView.class);

        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.mEtCode, "field 'mEtCode'", HnEditText.class);

        // Throws if the id is missing; castView then throws if the view is not an
        // HnSendVerifyCodeButton.
        View sendCode = Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
        target.mBtnSendCode = Utils.castView(sendCode, R.id.mBtnSendCode, "field 'mBtnSendCode'", HnSendVerifyCodeButton.class);
        this.sendCodeView = sendCode;
        sendCode.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
        target.onClick(clicked);
            }
        });




        View nextButton = Utils.findRequiredView(source, R.id.mTvNext, "method 'onClick'");
        this.nextView = nextButton;
        // Both listeners call the same onClick(View), so the activity must tell the send-code and
        // next views apart by the view passed in.
        nextButton.setOnClickListener(new DebouncingOnClickListener() {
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
        // Once the binding is cleared, a further call throws here instead of reaching the null
        // fields.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            target.mTvPhone = null;
            target.mEtCode = null;
            target.mBtnSendCode = null;
            this.sendCodeView.setOnClickListener(null);
            this.sendCodeView = null;
            // nextView is non-null here because only the constructor sets it and a cleared binding
            // has already thrown above.
            this.nextView.setOnClickListener(null);
            this.nextView = null;
            this.target = null;
        }
    }
}
