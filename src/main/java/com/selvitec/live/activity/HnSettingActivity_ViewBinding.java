/*
 * Binds the views of a settings screen layout to fields on a settings activity, and sends taps on
 * twelve of those views to the activity's single onClick method. The constructor looks up each
 * view by resource id under the given source view and casts it to the field's type. For every view
 * that gets a click listener, it also keeps its own reference. Calling unbind reverses all of
 * this: it nulls the activity's view fields, detaches each listener and clears the target, so a
 * second call fails.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;

/**
 * The type parameter lets the binding accept HnSettingActivity or any subclass of it, while still
 * writing directly to the inherited view fields.
 */
public class HnSettingActivity_ViewBinding<T extends HnSettingActivity> implements Unbinder {
    /**
     * Holds the activity from construction until unbind; a null value here is what unbind treats
     * as already cleared.
     */
    protected T target;

    /**
     * These view references exist only so unbind can detach the click listeners later; all but
     * mRlUpDataView mirror a field on the target.
     */
    private View rlPwdView;
    private View rlTixingView;
    private View rlCacheView;
    private View rlAboutView;
    private View userExitTvView;
    private View mRlHelpView;
    private View mRlBindView;
    private View mRlMsgView;
    private View mTvPrivateView;
    private View mRlBindWxView;
    private View mRlBlackView;
    private View mRlUpDataView;

    @UiThread
    public HnSettingActivity_ViewBinding(final T target, View source) {
        // Stored first because each anonymous listener below reads the final target parameter, and
        // unbind later reads this field.
        this.target = target;

        View view;
        // Utils.findRequiredView throws if the id is absent from source, and the quoted
        // description names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.rl_pwd, "field 'rlPwd' and method 'onClick'");
        // castView fails with an error naming the field if the found view is not a RelativeLayout,
        // so a layout type change surfaces here at bind time.
        target.rlPwd = Utils.castView(view, R.id.rl_pwd, "field 'rlPwd'", RelativeLayout.class);
        rlPwdView = view;
        // ButterKnife's debouncing listener ignores a click that arrives while another bound click
        // is still pending on the main thread, which guards against double taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // Every bound view calls the same onClick with the tapped view, so the activity
                // must tell the twelve sources apart by the view's id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_tixing, "field 'rlTixing' and method 'onClick'");
        target.rlTixing = Utils.castView(view, R.id.rl_tixing, "field 'rlTixing'", RelativeLayout.class);
        rlTixingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Display-only views use findRequiredViewAsType, which finds and casts in one step and
        // attaches no listener.
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.tvCarch = Utils.findRequiredViewAsType(source, R.id.tv_carch, "field 'tvCarch'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_cache, "field 'rlCache' and method 'onClick'");
        target.rlCache = Utils.castView(view, R.id.rl_cache, "field 'rlCache'", RelativeLayout.class);
        rlCacheView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_about, "field 'rlAbout' and method 'onClick'");
        target.rlAbout = Utils.castView(view, R.id.rl_about, "field 'rlAbout'", RelativeLayout.class);
        rlAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.user_exit_tv, "field 'userExitTv' and method 'onClick'");
        target.userExitTv = Utils.castView(view, R.id.user_exit_tv, "field 'userExitTv'", TextView.class);
        userExitTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvV = Utils.findRequiredViewAsType(source, R.id.mTvV, "field 'mTvV'", TextView.class);
        target.mIvUpData = Utils.findRequiredViewAsType(source, R.id.mIvUpData, "field 'mIvUpData'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.mRlHelp, "field 'mRlHelp' and method 'onClick'");
        target.mRlHelp = Utils.castView(view, R.id.mRlHelp, "field 'mRlHelp'", RelativeLayout.class);
        mRlHelpView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlBind, "field 'mRlBind' and method 'onClick'");
        target.mRlBind = Utils.castView(view, R.id.mRlBind, "field 'mRlBind'", RelativeLayout.class);
        mRlBindView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mRlPrivate = Utils.findRequiredViewAsType(source, R.id.mRlPrivate, "field 'mRlPrivate'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.mRlMsg, "field 'mRlMsg' and method 'onClick'");
        target.mRlMsg = Utils.castView(view, R.id.mRlMsg, "field 'mRlMsg'", RelativeLayout.class);
        mRlMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.mTvBind = Utils.findRequiredViewAsType(source, R.id.mTvBind, "field 'mTvBind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mTvPrivate, "field 'mTvPrivate' and method 'onClick'");
        target.mTvPrivate = Utils.castView(view, R.id.mTvPrivate, "field 'mTvPrivate'", TextView.class);
        mTvPrivateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Bound as a plain View, so no cast is done and any view type with this id is accepted.
        target.mViewPrivate = Utils.findRequiredView(source, R.id.mViewPrivate, "field 'mViewPrivate'");
        // A missing id here fails construction just like the others; there are no optional
        // bindings in this class.
        view = Utils.findRequiredView(source, R.id.mRlBindWx, "field 'mRlBindWx' and method 'onClick'");
        target.mRlBindWx = Utils.castView(view, R.id.mRlBindWx, "field 'mRlBindWx'", RelativeLayout.class);
        mRlBindWxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.view_bind = Utils.findRequiredView(source, R.id.view_bind, "field 'view_bind'");
        target.mViewBlack = Utils.findRequiredView(source, R.id.mViewBlack, "field 'mViewBlack'");
        view = Utils.findRequiredView(source, R.id.mRlBlack, "field 'mRlBlack' and method 'onClick'");
        target.mRlBlack = Utils.castView(view, R.id.mRlBlack, "field 'mRlBlack'", RelativeLayout.class);
        mRlBlackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // mRlUpData gets only a click handler and no target field, which is why its description
        // mentions just the method.
        view = Utils.findRequiredView(source, R.id.mRlUpData, "method 'onClick'");
        mRlUpDataView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Reading the field into a local lets the null check and the field clearing below work on
        // the same reference.
        T target = this.target;
        // Guards against a second unbind, since the listener fields below would already be null
        // and would throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // After this point the activity's view fields are null, so any activity code running after
        // unbind must not touch them.
        target.rlPwd = null;
        target.rlTixing = null;
        target.tvHint = null;
        target.tvCarch = null;
        target.rlCache = null;
        target.rlAbout = null;
        target.userExitTv = null;
        target.mTvV = null;
        target.mIvUpData = null;
        target.mRlHelp = null;
        target.mRlBind = null;
        target.mRlPrivate = null;
        target.mRlMsg = null;
        target.mTvBind = null;
        target.mTvPrivate = null;
        target.mViewPrivate = null;
        target.mRlBindWx = null;
        target.view_bind = null;
        target.mViewBlack = null;
        target.mRlBlack = null;

        // Removing listeners matters because each anonymous listener holds the target; left in
        // place, the views would keep the activity reachable.
        rlPwdView.setOnClickListener(null);
        rlPwdView = null;
        rlTixingView.setOnClickListener(null);
        rlTixingView = null;
        rlCacheView.setOnClickListener(null);
        rlCacheView = null;
        rlAboutView.setOnClickListener(null);
        rlAboutView = null;
        userExitTvView.setOnClickListener(null);
        userExitTvView = null;
        mRlHelpView.setOnClickListener(null);
        mRlHelpView = null;
        mRlBindView.setOnClickListener(null);
        mRlBindView = null;
        mRlMsgView.setOnClickListener(null);
        mRlMsgView = null;
        mTvPrivateView.setOnClickListener(null);
        mTvPrivateView = null;
        mRlBindWxView.setOnClickListener(null);
        mRlBindWxView = null;
        mRlBlackView.setOnClickListener(null);
        mRlBlackView = null;
        // mRlUpData is cleared here too, even though the target has no field for it, because its
        // listener was still attached.
        mRlUpDataView.setOnClickListener(null);
        mRlUpDataView = null;

        // Cleared last so the null check at the top of unbind rejects any later call.
        this.target = null;
    }
}
