/*
 * Connects a StoreAutAct to the views of its inflated layout and later disconnects it. The
 * constructor finds each view by resource id under source and stores it in the matching target
 * field. For seven clickable views it also installs a debouncing listener that forwards to the
 * target's single onViewClicked(View) handler. The private view fields hold those clickable views
 * so unbind can detach their listeners. The constructor must run before the target uses these
 * fields, and unbind may run only once; after it every bound field is null.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.selvitec.live.R;

public class StoreAutAct_ViewBinding<T extends StoreAutAct> implements Unbinder {
    /**
     * Non-null from construction until unbind; a null value here is how unbind detects a second
     * call.
     */
    protected T target;

    /**
     * The clickable views are kept here rather than read back from target, because mTvSure has no
     * target field and unbind clears the target fields before removing listeners.
     */
    private View mIvId1View;
    private View mIvId2View;
    private View mLLSortView;
    private View mIvCert1View;
    private View mIvCert2View;
    private View mTvHelpView;
    private View mTvSureView;

    /**
     * Must run on the main thread. Each lookup throws IllegalStateException naming the quoted
     * field or method when the id is absent under source or the view has another type, so a layout
     * missing any of these ids fails here rather than later with a null field.
     */
    @UiThread
    public StoreAutAct_ViewBinding(final T target, View source) {
        this.target = target;

        target.mTvState = Utils.findRequiredViewAsType(source, R.id.mTvState, "field 'mTvState'", TextView.class);
        target.mTvAutMsg = Utils.findRequiredViewAsType(source, R.id.mTvAutMsg, "field 'mTvAutMsg'", TextView.class);
        target.mState1 = Utils.findRequiredViewAsType(source, R.id.mState1, "field 'mState1'", LinearLayout.class);
        target.mState2 = Utils.findRequiredViewAsType(source, R.id.mState2, "field 'mState2'", TextView.class);
        target.mEdName = Utils.findRequiredViewAsType(source, R.id.mEdName, "field 'mEdName'", EditText.class);
        target.mEdPhone = Utils.findRequiredViewAsType(source, R.id.mEdPhone, "field 'mEdPhone'", EditText.class);
        target.mEdIdNumber = Utils.findRequiredViewAsType(source, R.id.mEdIdNumber, "field 'mEdIdNumber'", EditText.class);
        // The local view is reused for each clickable lookup. Splitting the lookup into
        // findRequiredView and castView lets the same View fill the field and receive the
        // listener.
        View view;
        view = Utils.findRequiredView(source, R.id.mIvId1, "field 'mIvId1' and method 'onViewClicked'");
        target.mIvId1 = Utils.castView(view, R.id.mIvId1, "field 'mIvId1'", FrescoImageView.class);
        mIvId1View = view;
        // The anonymous listener captures target, which is why unbind must detach it. It passes
        // clickedView so that one method can serve all seven views. Because ButterKnife's
        // debouncing base drops repeat clicks that arrive before it re-enables on the main thread,
        // a double tap yields one call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvId2, "field 'mIvId2' and method 'onViewClicked'");
        target.mIvId2 = Utils.castView(view, R.id.mIvId2, "field 'mIvId2'", FrescoImageView.class);
        mIvId2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvSort = Utils.findRequiredViewAsType(source, R.id.mTvSort, "field 'mTvSort'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLSort, "field 'mLLSort' and method 'onViewClicked'");
        target.mLLSort = Utils.castView(view, R.id.mLLSort, "field 'mLLSort'", LinearLayout.class);
        mLLSortView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvCert1, "field 'mIvCert1' and method 'onViewClicked'");
        target.mIvCert1 = Utils.castView(view, R.id.mIvCert1, "field 'mIvCert1'", FrescoImageView.class);
        mIvCert1View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvCert2, "field 'mIvCert2' and method 'onViewClicked'");
        target.mIvCert2 = Utils.castView(view, R.id.mIvCert2, "field 'mIvCert2'", FrescoImageView.class);
        mIvCert2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.mTvHelp, "field 'mTvHelp' and method 'onViewClicked'");
        target.mTvHelp = Utils.castView(view, R.id.mTvHelp, "field 'mTvHelp'", TextView.class);
        mTvHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        target.mTvFoods = Utils.findRequiredViewAsType(source, R.id.mTvFoods, "field 'mTvFoods'", TextView.class);
        target.mLLFoods = Utils.findRequiredViewAsType(source, R.id.mLLFoods, "field 'mLLFoods'", LinearLayout.class);
        target.mLLPermit = Utils.findRequiredViewAsType(source, R.id.mLLPermit, "field 'mLLPermit'", LinearLayout.class);
        target.mBoxSure = Utils.findRequiredViewAsType(source, R.id.mBoxSure, "field 'mBoxSure'", CheckBox.class);
        // mTvSure is wired only for clicks. Its description names the method alone because no
        // target field receives this view.
        view = Utils.findRequiredView(source, R.id.mTvSure, "method 'onViewClicked'");
        mTvSureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    /**
     * Subclasses overriding this must call super. A second call throws because target is nulled at
     * the end of the first.
     */
    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing the fields keeps the target from holding any of these views after unbinding,
        // even if the target object itself lives on.
        target.mTvState = null;
        target.mTvAutMsg = null;
        target.mState1 = null;
        target.mState2 = null;
        target.mEdName = null;
        target.mEdPhone = null;
        target.mEdIdNumber = null;
        target.mIvId1 = null;
        target.mIvId2 = null;
        target.mTvSort = null;
        target.mLLSort = null;
        target.mIvCert1 = null;
        target.mIvCert2 = null;
        target.mTvHelp = null;
        target.mTvFoods = null;
        target.mLLFoods = null;
        target.mLLPermit = null;
        target.mBoxSure = null;

        // Removing each listener drops the views' reference to the captured target before the
        // private handle is discarded.
        mIvId1View.setOnClickListener(null);
        mIvId1View = null;
        mIvId2View.setOnClickListener(null);
        mIvId2View = null;
        mLLSortView.setOnClickListener(null);
        mLLSortView = null;
        mIvCert1View.setOnClickListener(null);
        mIvCert1View = null;
        mIvCert2View.setOnClickListener(null);
        mIvCert2View = null;
        mTvHelpView.setOnClickListener(null);
        mTvHelpView = null;
        mTvSureView.setOnClickListener(null);
        mTvSureView = null;

        // Cleared last, so only an unbind that reaches this point marks the bindings as gone.
        this.target = null;
    }
}
