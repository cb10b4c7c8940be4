/*
 * Wires a login screen's views from an inflated layout into fields of the target activity and
 * sends clicks on eight of those views to the target's single onClick(View) handler. The
 * constructor looks up each view by resource id, casting it where the field has a type, and
 * attaches a debouncing listener where a click is wanted. Views that carry a listener are also
 * kept in private fields so unbind can detach them later. unbind is meant to run once, after the
 * constructor; it nulls the target's fields, clears each stored listener and drops the target
 * reference.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.FrescoImageView;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HnLoginActivity_ViewBinding<T extends HnLoginActivity> implements Unbinder {
    protected T target;
    /**
     * These views are kept only so unbind can remove their listeners; loginView, forPwdView,
     * regProView and eyeView also back target fields, while registView, qqView, sinaView and
     * wxView have no field on the target.
     */
    private View loginView,forPwdView,regProView,eyeView,registView,qqView,sinaView,wxView;

    @UiThread
    public HnLoginActivity_ViewBinding(final T target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing from source or the view is not of the
        // requested class, and the quoted string names the binding in that error.
        target.mIvIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'mIvIcon'", FrescoImageView.class);
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEtPhone'", HnEditText.class);
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", HnEditText.class);
        // A view that needs both a field and a click handler is found once as a plain View and
        // then cast, so the same instance is stored, given the listener and later detached by
        // unbind.
        loginView = Utils.findRequiredView(source, R.id.tv_login, "field 'mTvLogin' and method 'onClick'");
        target.mTvLogin = Utils.castView(loginView, R.id.tv_login, "field 'mTvLogin'", TextView.class);
        // DebouncingOnClickListener filters rapid repeat clicks before doClick runs, and every
        // listener here calls the same target.onClick.
        loginView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // This is the captured constructor parameter, not this.target, so clearing
                // this.target alone would not stop clicks; unbind removes the listener first for
                // that reason.
                target.onClick(view);
            }
        });
        forPwdView = Utils.findRequiredView(source, R.id.tv_for_pwd, "field 'tvForPwd' and method 'onClick'");
        target.tvForPwd = Utils.castView(forPwdView, R.id.tv_for_pwd, "field 'tvForPwd'", TextView.class);
        forPwdView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        regProView = Utils.findRequiredView(source, R.id.tv_reg_pro, "field 'tvRegPro' and method 'onClick'");
        target.tvRegPro = Utils.castView(regProView, R.id.tv_reg_pro, "field 'tvRegPro'", TextView.class);
        regProView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        eyeView = Utils.findRequiredView(source, R.id.mIvEye, "field 'mIvEye' and method 'onClick'");
        target.mIvEye = Utils.castView(eyeView, R.id.mIvEye, "field 'mIvEye'", ImageView.class);
        eyeView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        target.mLlRoot = Utils.findRequiredViewAsType(source, R.id.mLlRoot, "field 'mLlRoot'", LinearLayout.class);
        target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
        // Only a click handler is bound here, so there is no cast and no target field; the three
        // views after it follow the same pattern.
        registView =  Utils.findRequiredView(source, R.id.mTvRegist, "method 'onClick'");
        registView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        qqView = Utils.findRequiredView(source, R.id.mIvQq, "method 'onClick'");
        qqView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        sinaView= Utils.findRequiredView(source, R.id.mIvSina, "method 'onClick'");
        sinaView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        wxView = Utils.findRequiredView(source, R.id.mIvWx, "method 'onClick'");
        wxView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind finds target already null and throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.mIvIcon = null;
        target.mEtPhone = null;
        target.mEtPwd = null;
        target.mTvLogin = null;
        target.tvForPwd = null;
        target.tvRegPro = null;
        target.mIvEye = null;
        target.mLlRoot = null;
        target.mLlContent = null;
        // Each listener is removed before its view reference is dropped, so the views no longer
        // hold anonymous listeners that capture the activity.
        loginView.setOnClickListener(null);
        loginView=null;
        forPwdView.setOnClickListener(null);
        forPwdView=null;
        regProView.setOnClickListener(null);
        regProView=null;
        eyeView.setOnClickListener(null);
        eyeView=null;
        registView.setOnClickListener(null);
        registView=null;
        qqView.setOnClickListener(null);
        qqView=null;
        sinaView.setOnClickListener(null);
        sinaView=null;
        wxView.setOnClickListener(null);
        wxView=null;
        // The target is cleared last, which is what makes any later unbind hit the check above.
        this.target = null;
    }
}
