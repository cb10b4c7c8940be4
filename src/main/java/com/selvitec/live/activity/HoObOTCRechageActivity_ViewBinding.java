/*
 * Assigns the seven views HoObOTCRechageActivity uses from its inflated layout and clears them on
 * unbind. Every lookup is required, so the layout must hold each id with a matching widget type,
 * or binding fails at once. No listeners are set here, so unbind only nulls the fields.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HoObOTCRechageActivity_ViewBinding<T extends HoObOTCRechageActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HoObOTCRechageActivity_ViewBinding(T target, View source) {
    this.target = target;

    // The three input fields are looked up as HnEditText, so the layout must declare them with
    // that class or a subclass.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", HnEditText.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", HnEditText.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", HnEditText.class);
    target.mIvEye = Utils.findRequiredViewAsType(source, R.id.mIvEye, "field 'mIvEye'", ImageView.class);
    target.tvTurnout = Utils.findRequiredViewAsType(source, R.id.tv_turnout, "field 'tvTurnout'", TextView.class);
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled as the last step of unbind, so a second call throws here instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtAddress = null;
    target.edtNumber = null;
    target.tvAll = null;
    target.edtPassword = null;
    target.mIvEye = null;
    target.tvTurnout = null;
    target.tv_yue = null;

    this.target = null;
  }
}
