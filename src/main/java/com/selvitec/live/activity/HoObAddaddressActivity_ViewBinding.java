/*
 * Connects the add-address screen's two input fields and its add button to fields of
 * HoObAddaddressActivity by id. No click handling is set up here, so no views are kept. unbind
 * only nulls the three fields and may be called only once.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HoObAddaddressActivity_ViewBinding<T extends HoObAddaddressActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HoObAddaddressActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Fails with an exception built from the description string if the layout has no view with
    // this id or it is of another type.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", HnEditText.class);
    target.edtMioashu = Utils.findRequiredViewAsType(source, R.id.edt_mioashu, "field 'edtMioashu'", HnEditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is null only after a previous unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtAddress = null;
    target.edtMioashu = null;
    target.tvAdd = null;

    this.target = null;
  }
}
