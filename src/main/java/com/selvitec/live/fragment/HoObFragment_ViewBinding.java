/*
 * Attaches the views of a fragment layout to an HoObFragment and wires its clickable areas, then
 * undoes all of it on request. The constructor looks up four views and assigns them to fields on
 * the fragment. It also finds fourteen more views, keeps them in its own fields, and gives each
 * one a click listener that forwards to the fragment's single onViewClicked(View) method. unbind()
 * must be called at most once, after construction. It clears the fragment's view fields, removes
 * every listener and drops its own references.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;

/**
 * T may be HoObFragment or a subclass, so a subclass reuses these bindings as long as it keeps the
 * same fields and onViewClicked(View).
 */
public class HoObFragment_ViewBinding<T extends HoObFragment> implements Unbinder {
    /**
     * Non-null from construction until unbind(); unbind() uses null here to tell that the bindings
     * were already cleared.
     */
    protected T target;
    /**
     * The click-only views are kept here and not on the fragment, so that unbind() can reach each
     * one again to remove its listener.
     */
    private View view2131231640;
    private View view2131231627;
    private View view2131231622;
    private View view2131231634;
    private View view2131231032;
    private View view2131231747;
    private View view2131231720;
    private View view2131231577;
    private View view2131231288;
    private View view2131231730;
    private View view2131231620;
    private View view2131231624;
    private View view2131231001;
    private View view2131296633;

    /**
     * Touches views, so it must run on the main thread. source must contain every id used below.
     * Utils.findRequiredView throws IllegalStateException, quoting the description string, when an
     * id is missing, so a layout change that drops one fails as soon as the fragment binds.
     */
    @UiThread
    public HoObFragment_ViewBinding(final T target, View source) {
        this.target = target;

        // view_top is taken as a plain View with no type check. The next three are cast to
        // TextView and fail at bind time if the layout declares a different widget type.
        target.view_top = Utils.findRequiredView(source, R.id.view_top, "field 'view_top'");
        target.tvMyObnumber = Utils.findRequiredViewAsType(source, R.id.tv_my_obnumber, "field 'tvMyObnumber'", TextView.class);
        target.tvPayAddress = Utils.findRequiredViewAsType(source, R.id.tv_pay_address, "field 'tvPayAddress'", TextView.class);
        target.tv_dongjie = Utils.findRequiredViewAsType(source,R.id.tv_dongjie,"field 'tv_dongjie'",TextView.class);
        // The "method 'onViewClicked'" string only feeds the error message; it does not pick which
        // method gets called.
        view2131231640 = Utils.findRequiredView(source, R.id.ll_ob_yaoqingma, "method 'onViewClicked'");
        // DebouncingOnClickListener ignores further clicks on any debounced listener until a
        // runnable it posts to the main thread has run. A fast double tap therefore reaches
        // onViewClicked once.
        view2131231640.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener in this constructor calls the same method, so onViewClicked must
                // branch on p0's id. Adding a clickable view means adding a field here, a binding,
                // and a matching pair of lines in unbind().
                target.onViewClicked(p0);
            }
        });
        view2131231627 = Utils.findRequiredView(source, R.id.ll_ob_binding, "method 'onViewClicked'");
        view2131231627.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231032 = Utils.findRequiredView(source, R.id.mIvSetting, "method 'onViewClicked'");
        view2131231032.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });

        view2131231634 = Utils.findRequiredView(source, R.id.ll_my_potritpoint, "method 'onViewClicked'");
        view2131231634.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231747 = Utils.findRequiredView(source, R.id.tv_currency, "method 'onViewClicked'");
        view2131231747.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231622 = Utils.findRequiredView(source, R.id.ll_address, "method 'onViewClicked'");
        view2131231622.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231620 = Utils.findRequiredView(source, R.id.ll_euro_list, "method 'onViewClicked'");
        view2131231620.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231720 = Utils.findRequiredView(source, R.id.tv_turnin, "method 'onViewClicked'");
        view2131231720.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231577 = Utils.findRequiredView(source, R.id.tv_my_qiandao, "method 'onViewClicked'");
        view2131231577.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231288= Utils.findRequiredView(source, R.id.tv_jiaoyi, "method 'onViewClicked'");
        view2131231288.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231624= Utils.findRequiredView(source, R.id.ll_keyong, "method 'onViewClicked'");
        view2131231624.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231001= Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
        view2131231001.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131231730= Utils.findRequiredView(source, R.id.tv_yaoqing, "method 'onViewClicked'");
        view2131231730.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view2131296633= Utils.findRequiredView(source, R.id.ll_duihuan, "method 'onViewClicked'");
        view2131296633.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });


    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.view_top = null;
        target.tvMyObnumber = null;
        target.tvPayAddress = null;
        target.tv_dongjie = null;

        // Each listener captures target. Clearing the listener before dropping the field keeps a
        // view that outlives the binding from still holding the fragment.
        view2131231640.setOnClickListener(null);
        view2131231640 = null;
        view2131231627.setOnClickListener(null);
        view2131231627 = null;
        view2131231032.setOnClickListener(null);
        view2131231032 = null;
        view2131231634.setOnClickListener(null);
        view2131231634 = null;
        view2131231747.setOnClickListener(null);
        view2131231747 = null;
        view2131231622.setOnClickListener(null);
        view2131231622 = null;
        view2131231620.setOnClickListener(null);
        view2131231620 = null;
        view2131231720.setOnClickListener(null);
        view2131231720 = null;
        view2131231577.setOnClickListener(null);
        view2131231577 = null;
        view2131231288.setOnClickListener(null);
        view2131231288 = null;
        view2131231624.setOnClickListener(null);
        view2131231624 = null;
        view2131231001.setOnClickListener(null);
        view2131231001 = null;
        view2131231730.setOnClickListener(null);
        view2131231730 = null;
        view2131296633.setOnClickListener(null);
        view2131296633 = null;

        // Cleared last so that the null check at the top rejects any later call.
        this.target = null;
    }
}
