/*
 * Connects the withdrawal screen's views to its fields and routes taps on the submit view to
 * onViewClicked. The constructor looks up each view by id and fails if one is absent or of the
 * wrong type, and unbind undoes all of it once.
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

public class HoCashWithdrawalActivity_ViewBinding<T extends HoCashWithdrawalActivity> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the submit view.
   */
  private View view2131297677;

  @UiThread
  public HoCashWithdrawalActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.edtZfb = Utils.findRequiredViewAsType(source, R.id.edt_zfb, "field 'edtZfb'", HnEditText.class);
    target.edtYue = Utils.findRequiredViewAsType(source, R.id.edt_yue, "field 'edtYue'", HnEditText.class);
    target.edtPassword = Utils.findRequiredViewAsType(source, R.id.edt_password, "field 'edtPassword'", HnEditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view2131297677 = view;
    // A debouncing listener drops taps that arrive right after another one, so a quick double tap
    // does not post the withdrawal twice.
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
    // A second call throws, because target is cleared at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edtZfb = null;
    target.edtYue = null;
    target.edtPassword = null;
    target.tvSubmit = null;

    view2131297677.setOnClickListener(null);
    view2131297677 = null;

    this.target = null;
  }
}
