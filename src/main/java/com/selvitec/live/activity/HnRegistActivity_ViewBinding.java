/*
 * Fills the registration screen's input, checkbox, button and text fields on the activity from the
 * layout and routes taps on five views to the activity's onClick. The constructor requires every
 * id to be present with the expected class and throws otherwise. It keeps references to the five
 * clickable views so that unbind can detach their listeners before clearing the activity's fields
 * and its own target.
 */
package com.selvitec.live.activity;

import com.selvitec.live.R;

public class HnRegistActivity_ViewBinding<T extends HnRegistActivity> implements butterknife.Unbinder {
  protected T target;
  /**
   * Five clickable views are saved here; the back image among them has no matching field on the
   * activity and is reachable only through this reference.
   */
  private android.view.View mBtnSendCodeView;
  private android.view.View mIvEyeView;
  private android.view.View mTvRuleView;
  private android.view.View mTvRegisterView;
  private android.view.View imgBackView;

  @android.support.annotation.UiThread
  public HnRegistActivity_ViewBinding(final T target, android.view.View source) {
    // Stored first so unbind can later clear exactly this activity's fields.
    this.target = target;

    android.view.View view;
    // Phone, code, password and invite inputs are bound without listeners, so typing in them does
    // not reach onClick.
    target.mEtPhone = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEtPhone, "field 'mEtPhone'", com.hn.library.view.HnEditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mBtnSendCode, "field 'mBtnSendCode' and method 'onClick'");
    target.mBtnSendCode = butterknife.internal.Utils.castView(view, R.id.mBtnSendCode, "field 'mBtnSendCode'", com.hn.library.view.HnSendVerifyCodeButton.class);
    mBtnSendCodeView = view;
    // Taps are debounced, so a quick double tap on the send-code button calls onClick once, with
    // the tapped view as its argument.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    target.mEtYzm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEtYzm, "field 'mEtYzm'", com.hn.library.view.HnEditText.class);
    target.mEtPwd = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", com.hn.library.view.HnEditText.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mIvEye, "field 'mIvEye' and method 'onClick'");
    target.mIvEye = butterknife.internal.Utils.castView(view, R.id.mIvEye, "field 'mIvEye'", android.widget.ImageView.class);
    mIvEyeView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    target.mEtYqm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mEtYqm, "field 'mEtYqm'", com.hn.library.view.HnEditText.class);
    target.mCbProt = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cb_prot, "field 'mCbProt'", android.widget.CheckBox.class);
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mTvRule, "field 'mTvRule' and method 'onClick'");
    target.mTvRule = butterknife.internal.Utils.castView(view, R.id.mTvRule, "field 'mTvRule'", android.widget.TextView.class);
    mTvRuleView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mTvRegister, "field 'mTvRegister' and method 'onClick'");
    target.mTvRegister = butterknife.internal.Utils.castView(view, R.id.mTvRegister, "field 'mTvRegister'", android.widget.TextView.class);
    mTvRegisterView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    target.mEtPwdSure = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.et_pwd_sure, "field 'mEtPwdSure'", com.hn.library.view.HnEditText.class);
    // The description names only the method because this view is not assigned to any field; a
    // missing img_back id still fails construction.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because the first call leaves target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.mEtPhone = null;
    target.mBtnSendCode = null;
    target.mEtYzm = null;
    target.mEtPwd = null;
    target.mIvEye = null;
    target.mEtYqm = null;
    target.mCbProt = null;
    target.mTvRule = null;
    target.mTvRegister = null;
    target.mEtPwdSure = null;

    // Listeners capture the activity, so they are removed from each saved view before those
    // references are dropped.
    mBtnSendCodeView.setOnClickListener(null);
    mBtnSendCodeView = null;
    mIvEyeView.setOnClickListener(null);
    mIvEyeView = null;
    mTvRuleView.setOnClickListener(null);
    mTvRuleView = null;
    mTvRegisterView.setOnClickListener(null);
    mTvRegisterView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;

    // Nulling target last is what makes any later unbind call fail.
    this.target = null;
  }
}
