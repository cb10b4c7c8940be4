/*
 * Fills HoObSetting's view fields from the layout when constructed and sets them back to null in
 * unbind. Unlike the other bindings, it attaches no click listener, because the logout click is
 * set up in the activity's onCreateNew.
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

/**
 * Binds the six views of HoObSetting by id.
 */
public class HoObSetting_ViewBinding<T extends HoObSetting> implements Unbinder {
  /**
   * Kept so unbind can clear the fields; null afterwards marks the bindings as cleared.
   */
  protected T target;

  @UiThread
  public HoObSetting_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the id is missing or the view has another
    // type.
    target.tvUid = Utils.findRequiredViewAsType(source, R.id.tv_uid, "field 'tvUid'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", HnEditText.class);
    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", HnEditText.class);
    target.tvLogout = Utils.findRequiredViewAsType(source, R.id.tv_logout, "field 'tvLogout'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tv_email'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");


    target.tvUid = null;
    target.edtPhone = null;
    target.edtEmail = null;
    target.tvLogout = null;
    target.tv_phone = null;
    target.tv_email = null;

    // Releases the activity reference once its fields are cleared.
    this.target = null;
  }
}
