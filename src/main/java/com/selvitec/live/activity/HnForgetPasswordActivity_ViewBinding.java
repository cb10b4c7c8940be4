/*
 * Connects a forgot-password screen's layout to its activity. The constructor looks up six views
 * by id inside the source view, casts them and stores them in the activity's fields. It also gives
 * three of them click listeners, and all three call the same target.onClick, so that method must
 * tell the views apart by the view it receives. Those three views are also kept here so unbind can
 * detach their listeners. Unbind may run only once, and it leaves the activity's fields null.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HnForgetPasswordActivity_ViewBinding<T extends HnForgetPasswordActivity> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can remove this view's listener; the two fields below exist for the same
   * reason.
   */
  private View forCodeBtnView;

  private View ivCheckView;

  private View forLonginBtnView;

  @UiThread
  public HnForgetPasswordActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.mForPhoneEt = Utils.findRequiredViewAsType(source, R.id.for_phone_et, "field 'mForPhoneEt'", HnEditText.class);
    // One lookup feeds both the field and the listener. The description names both, so a missing
    // id reports which binding failed.
    view = Utils.findRequiredView(source, R.id.for_code_btn, "field 'mForCodeBtn' and method 'onClick'");
    target.mForCodeBtn = Utils.castView(view, R.id.for_code_btn, "field 'mForCodeBtn'", TextView.class);
    forCodeBtnView = view;
    // The debouncing listener keeps rapid repeated taps from all reaching onClick; the tapped view
    // is passed through unchanged.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.mForCodeEt = Utils.findRequiredViewAsType(source, R.id.for_code_et, "field 'mForCodeEt'", HnEditText.class);
    target.mForPasswordEt = Utils.findRequiredViewAsType(source, R.id.for_password_et, "field 'mForPasswordEt'", HnEditText.class);
    view = Utils.findRequiredView(source, R.id.iv_check, "field 'mIvCheck' and method 'onClick'");
    target.mIvCheck = Utils.castView(view, R.id.iv_check, "field 'mIvCheck'", ImageView.class);
    ivCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.for_longin_btn, "field 'mForLonginBtn' and method 'onClick'");
    target.mForLonginBtn = Utils.castView(view, R.id.for_longin_btn, "field 'mForLonginBtn'", TextView.class);
    forLonginBtnView = view;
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
    T target = this.target;
    // A second call finds target already null and throws rather than touching cleared state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mForPhoneEt = null;
    target.mForCodeBtn = null;
    target.mForCodeEt = null;
    target.mForPasswordEt = null;
    target.mIvCheck = null;
    target.mForLonginBtn = null;

    // Each anonymous listener holds the activity, so removing it stops the views from keeping the
    // activity reachable.
    forCodeBtnView.setOnClickListener(null);
    forCodeBtnView = null;
    ivCheckView.setOnClickListener(null);
    ivCheckView = null;
    forLonginBtnView.setOnClickListener(null);
    forLonginBtnView = null;

    // Cleared last, so the guard above rejects any later call.
    this.target = null;
  }
}
