/*
 * Connects HoObEuroCurrencyActivity to its layout. The constructor finds seven views in source by
 * id and stores them in the activity's fields, and unbind sets each of them back to null. No click
 * listeners are attached here, since the activity sets its own in onCreateNew, so unbind has no
 * listeners to remove.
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

public class HoObEuroCurrencyActivity_ViewBinding<T extends HoObEuroCurrencyActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HoObEuroCurrencyActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup fails, naming the field in the given description, when the id is missing from
    // source or the view has another type.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", HnEditText.class);
    target.edtNumber = Utils.findRequiredViewAsType(source, R.id.edt_number, "field 'edtNumber'", HnEditText.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", HnEditText.class);
    target.mIvEye = Utils.findRequiredViewAsType(source, R.id.mIvEye, "field 'mIvEye'", ImageView.class);
    target.tvTurnout = Utils.findRequiredViewAsType(source, R.id.tv_turnout, "field 'tvTurnout'", TextView.class);
    // tv_yue is bound like the rest, even though the activity declares it after onCreateNew; field
    // order in the class does not matter.
    target.tv_yue = Utils.findRequiredViewAsType(source, R.id.tv_yue, "field 'tv_yue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Only one unbind per binding: a repeat throws because target is already null.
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
