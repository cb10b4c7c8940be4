/*
 * Wires an upgrade dialog's views into the fields of a target dialog object, looking each one up
 * by resource id in the given source view. The cancel and ok buttons get debouncing click
 * listeners that both forward to the target's onClick. The binding keeps those two button views so
 * that unbind can later detach their listeners and clear every bound field.
 */
package com.selvitec.live.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selvitec.live.R;

public class HnUpGradeDialog_ViewBinding<T extends HnUpGradeDialog> implements Unbinder {
    protected T target;
    /**
     * Kept only so unbind can remove the listener; it is nulled there.
     */
    private View cancelClickView;
    private View okClickView;

    @UiThread
    public HnUpGradeDialog_ViewBinding(final T target, View source) {
        this.target = target;
        // A missing id or wrong view type throws, and the quoted text names the field in that
        // error.
        target.mPxDialogDescription = Utils.findRequiredViewAsType(source, R.id.px_dialog_description, "field 'mPxDialogDescription'", TextView.class);
        View view = Utils.findRequiredView(source, R.id.px_dialog_cancel, "field 'mPxDialogCancel' and method 'onClick'");
        target.mPxDialogCancel = Utils.castView(view, R.id.px_dialog_cancel, "field 'mPxDialogCancel'", Button.class);
        this.cancelClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // Cancel and ok both call the same target.onClick, passing the clicked view.
                target.onClick(clicked);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.px_dialog_ok, "field 'mPxDialogOk' and method 'onClick'");
        target.mPxDialogOk = Utils.castView(view2, R.id.px_dialog_ok, "field 'mPxDialogOk'", Button.class);
        this.okClickView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.mDialogBtnContainer = Utils.findRequiredViewAsType(source, R.id.dialog_btn_container, "field 'mDialogBtnContainer'", RelativeLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Target is nulled at the end of unbind, so a second call fails here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        target.mPxDialogDescription = null;
        target.mPxDialogCancel = null;
        target.mPxDialogOk = null;
        target.mDialogBtnContainer = null;
        // Detaching listeners stops the buttons from calling into a target whose fields are now
        // null.
        this.cancelClickView.setOnClickListener(null);
        this.cancelClickView = null;
        this.okClickView.setOnClickListener(null);
        this.okClickView = null;
        this.target = null;
    }
}
