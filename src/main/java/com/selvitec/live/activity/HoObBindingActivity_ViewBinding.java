/*
 * Connects HoObBindingActivity to its layout. The constructor finds the email field and the submit
 * view in source, stores them in the activity's fields, and sends submit clicks to onViewClicked.
 * unbind clears the fields and the listener, and may run only once.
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

public class HoObBindingActivity_ViewBinding<T extends HoObBindingActivity> implements Unbinder {
  protected T target;

  /**
   * Keeps the submit view so unbind can still detach its listener after the activity's field is
   * set to null.
   */
  private View view2131297677;

  @UiThread
  public HoObBindingActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edt_email = Utils.findRequiredViewAsType(source, R.id.edt_email, "field 'edt_email'", HnEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onViewClicked'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    view2131297677 = view;
    // DebouncingOnClickListener drops clicks that come in quick succession before passing one on
    // through doClick.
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
    // A second call throws, since the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edt_email = null;
    target.tv_submit = null;

    // Removing the listener drops the anonymous listener's hold on the activity captured as
    // target.
    view2131297677.setOnClickListener(null);
    view2131297677 = null;

    this.target = null;
  }
}
