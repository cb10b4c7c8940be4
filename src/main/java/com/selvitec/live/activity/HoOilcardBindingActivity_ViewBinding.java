/*
 * Sets HoOilcardBindingActivity's two edit fields and its bind button, and forwards bind clicks to
 * onViewClicked through a debounced listener. The bind view is looked up once as a plain View and
 * then cast, because it serves both as a field and as a click target. unbind clears the three
 * fields and detaches the listener.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.view.HnEditText;
import com.selvitec.live.R;

public class HoOilcardBindingActivity_ViewBinding<T extends HoOilcardBindingActivity> implements Unbinder {
  protected T target;

  /**
   * Held only so unbind can remove the click listener.
   */
  private View tvBindView;

  @UiThread
  public HoOilcardBindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.edtEmail = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edtEmail'", HnEditText.class);
    target.edtOilcard = Utils.findRequiredViewAsType(source, R.id.edt_oilcard, "field 'edtOilcard'", HnEditText.class);
    View view;
    // The quoted text names both uses, so a missing view reports the field and the method.
    view = Utils.findRequiredView(source, R.id.tv_bind, "field 'tvBind' and method 'onViewClicked'");
    // castView throws if the view found is not a TextView.
    target.tvBind = Utils.castView(view, R.id.tv_bind, "field 'tvBind'", TextView.class);
    tvBindView = view;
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


    target.edtEmail = null;
    target.edtOilcard = null;
    target.tvBind = null;

    // Removing the listener drops the anonymous class that holds the activity.
    tvBindView.setOnClickListener(null);
    tvBindView = null;

    this.target = null;
  }
}
