/*
 * Sets three view fields of HoObYaoqingmaActivity and attaches click listeners to the back and
 * copy views. Both listeners forward to the activity's onViewClicked, which tells the two apart by
 * view id. Butter Knife's DebouncingOnClickListener ignores further clicks until the first one has
 * been handled. The clicked views are kept in fields so unbind can remove their listeners as well
 * as clear the activity's fields.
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

import com.selvitec.live.R;

public class HoObYaoqingmaActivity_ViewBinding<T extends HoObYaoqingmaActivity> implements Unbinder {
  protected T target;

  /**
   * Not a field of the activity; kept only so unbind can detach its listener.
   */
  private View imgBackView;

  private View tvCopyView;

  @UiThread
  public HoObYaoqingmaActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.img_zxing = Utils.findRequiredViewAsType(source, R.id.img_zxing, "field 'img_zxing'", ImageView.class);
    target.tv_code = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tv_code'", TextView.class);
    target.tv_share = Utils.findRequiredViewAsType(source, R.id.tv_share, "field 'tv_share'", TextView.class);
    View view;
    // Throws with the quoted method name if the layout has no such view.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onViewClicked'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_copy, "method 'onViewClicked'");
    tvCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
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


    target.img_zxing = null;
    target.tv_code = null;
    target.tv_share = null;

    // Detaching the listeners drops the anonymous classes that still hold the activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;

    this.target = null;
  }
}
