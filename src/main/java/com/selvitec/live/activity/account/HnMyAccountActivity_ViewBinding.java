/*
 * Binds an HnMyAccountActivity to two display fields and six clickable views of its layout. Every
 * click is debounced and forwarded to the target's onClick(View) along with the clicked view, so
 * one handler serves all six. The clickable views get no target fields. They are held privately so
 * unbind can remove their listeners; after unbind the target's two fields are null and a further
 * call throws.
 */
package com.selvitec.live.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;

public class HnMyAccountActivity_ViewBinding<T extends HnMyAccountActivity> implements Unbinder {
    protected T target;

    /**
     * One entry per view whose listener is set in the constructor. A click view added without
     * clearing it in unbind would keep its listener, and with it target, reachable from the view.
     */
    private View mIvBackView;
    private View mTvToRechargeView;
    private View mTvEarningsView;
    private View mTvExpenseView;
    private View mTvRechargeView;
    private View mTvWithdrawView;

    /**
     * Must run on the main thread. A missing id, or a TextView id that resolves to another view
     * type, throws IllegalStateException with the quoted description.
     */
    @UiThread
    public HnMyAccountActivity_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvCion = Utils.findRequiredViewAsType(source, R.id.mTvCion, "field 'mTvCion'", TextView.class);
        target.mTvBalance = Utils.findRequiredViewAsType(source, R.id.mTvBalance, "field 'mTvBalance'", TextView.class);
        // These lookups use findRequiredView without a cast, because only the listener is needed
        // and no target field is filled.
        View view;
        view = Utils.findRequiredView(source, R.id.mIvBack, "method 'onClick'");
        mIvBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Passing clickedView is what lets onClick act per view; for example, a tap on
                // mTvWithdraw arrives as that view.
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvToRecharge, "method 'onClick'");
        mTvToRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvEarnings, "method 'onClick'");
        mTvEarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvExpense, "method 'onClick'");
        mTvExpenseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvRecharge, "method 'onClick'");
        mTvRechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvWithdraw, "method 'onClick'");
        mTvWithdrawView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copied to a local so the null check and the clearing below work on the same reference.
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvCion = null;
        target.mTvBalance = null;

        // Each setOnClickListener(null) must run before its field is nulled, since the field is
        // the only handle this binding has to that view.
        mIvBackView.setOnClickListener(null);
        mIvBackView = null;
        mTvToRechargeView.setOnClickListener(null);
        mTvToRechargeView = null;
        mTvEarningsView.setOnClickListener(null);
        mTvEarningsView = null;
        mTvExpenseView.setOnClickListener(null);
        mTvExpenseView = null;
        mTvRechargeView.setOnClickListener(null);
        mTvRechargeView = null;
        mTvWithdrawView.setOnClickListener(null);
        mTvWithdrawView = null;

        // Nulling last marks the binding as cleared for the check above.
        this.target = null;
    }
}
