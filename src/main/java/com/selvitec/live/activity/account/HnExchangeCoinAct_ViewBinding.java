/*
 * Binds an HnExchangeCoinAct to four views of its layout and routes debounced clicks on mTvSubmit
 * to the target's no-argument onViewClicked(). Calling unbind undoes both, and it may be called
 * only once.
 */
package com.selvitec.live.activity.account;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;

public class HnExchangeCoinAct_ViewBinding<T extends HnExchangeCoinAct> implements Unbinder {
    protected T target;

    /**
     * Kept only so unbind can detach the submit listener, since the submit view has no target
     * field.
     */
    private View mTvSubmitView;

    @UiThread
    public HnExchangeCoinAct_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvCoin = Utils.findRequiredViewAsType(source, R.id.mTvCoin, "field 'mTvCoin'", TextView.class);
        target.mTvNeedDot = Utils.findRequiredViewAsType(source, R.id.mTvNeedDot, "field 'mTvNeedDot'", TextView.class);
        target.mRecycler = Utils.findRequiredViewAsType(source, R.id.mRecycler, "field 'mRecycler'", RecyclerView.class);
        target.mEdInput = Utils.findRequiredViewAsType(source, R.id.mEdInput, "field 'mEdInput'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.mTvSubmit, "method 'onViewClicked'");
        mTvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // The handler takes no view, so clickedView is ignored here.
                target.onViewClicked();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of failing on
        // the already-null mTvSubmitView.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mTvCoin = null;
        target.mTvNeedDot = null;
        target.mRecycler = null;
        target.mEdInput = null;

        mTvSubmitView.setOnClickListener(null);
        mTvSubmitView = null;

        this.target = null;
    }
}
