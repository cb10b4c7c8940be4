/*
 * Looks up each view field of HoRechargeCenterActivity in the inflated layout and routes clicks on
 * five of the views to its onViewClicked; unbind undoes all of this. The constructor has to run
 * before the activity touches those fields, and unbind may run only once after it.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HoRechargeCenterActivity_ViewBinding<T extends HoRechargeCenterActivity> implements Unbinder {
  /**
   * Set to null at the end of unbind, and a null value is how a second unbind call is detected.
   */
  protected T target;

  /**
   * The five view fields keep the clickable views so unbind can detach their listeners; for
   * example, the one assigned after the tv_recharge lookup is cleared at the end of unbind.
   */
  private View view2131297657;

  private View view2131297641;

  private View view2131297610;

  private View view2131297556;

  private View view2131297555;

  @UiThread
  public HoRechargeCenterActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_huafei, "field 'tvHuafei' and method 'onViewClicked'");
    target.tvHuafei = Utils.castView(view, R.id.tv_huafei, "field 'tvHuafei'", TextView.class);
    view2131297610 = view;
    // A DebouncingOnClickListener ignores rapid repeated clicks, so a double tap on a view does
    // not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oilcard, "field 'tvOilcard' and method 'onViewClicked'");
    target.tvOilcard = Utils.castView(view, R.id.tv_oilcard, "field 'tvOilcard'", TextView.class);
    view2131297641 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click handler are found and cast in one call.
    target.gvHuafei = Utils.findRequiredViewAsType(source, R.id.gv_huafei, "field 'gvHuafei'", GridView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", HnEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_oilcard_zsy, "field 'tvBindOilcardZsy' and method 'onViewClicked'");
    target.tvBindOilcardZsy = Utils.castView(view, R.id.tv_bind_oilcard_zsy, "field 'tvBindOilcardZsy'", TextView.class);
    view2131297556 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxZsy = Utils.findRequiredViewAsType(source, R.id.checkbox_zsy, "field 'checkboxZsy'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_bind_oilcard_zsh, "field 'tvBindOilcardZsh' and method 'onViewClicked'");
    target.tvBindOilcardZsh = Utils.castView(view, R.id.tv_bind_oilcard_zsh, "field 'tvBindOilcardZsh'", TextView.class);
    view2131297555 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.checkboxZsh = Utils.findRequiredViewAsType(source, R.id.checkbox_zsh, "field 'checkboxZsh'", CheckBox.class);
    target.gvOilcard = Utils.findRequiredViewAsType(source, R.id.gv_oilcard, "field 'gvOilcard'", GridView.class);
    target.llHuafei = Utils.findRequiredViewAsType(source, R.id.ll_huafei, "field 'llHuafei'", LinearLayout.class);
    target.llOilcard = Utils.findRequiredViewAsType(source, R.id.ll_oilcard, "field 'llOilcard'", LinearLayout.class);
    target.tv_shengyu = Utils.findRequiredViewAsType(source, R.id.tv_shengyu, "field 'tv_shengyu'", TextView.class);
    // The activity has no field for tv_recharge, so only its listener is attached, and the view is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onViewClicked'");
    view2131297657 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Throws IllegalStateException if called twice; otherwise it nulls every bound field, removes
   * the five click listeners and drops the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tvHuafei = null;
    target.tvOilcard = null;
    target.gvHuafei = null;
    target.edtPhone = null;
    target.tvBindOilcardZsy = null;
    target.checkboxZsy = null;
    target.tvBindOilcardZsh = null;
    target.checkboxZsh = null;
    target.gvOilcard = null;
    target.llHuafei = null;
    target.llOilcard = null;
    target.tv_shengyu = null;

    // The anonymous listeners hold a reference to target, so they are removed from the views as
    // well as dropped from the fields.
    view2131297610.setOnClickListener(null);
    view2131297610 = null;
    view2131297641.setOnClickListener(null);
    view2131297641 = null;
    view2131297556.setOnClickListener(null);
    view2131297556 = null;
    view2131297555.setOnClickListener(null);
    view2131297555 = null;
    view2131297657.setOnClickListener(null);
    view2131297657 = null;

    this.target = null;
  }
}
