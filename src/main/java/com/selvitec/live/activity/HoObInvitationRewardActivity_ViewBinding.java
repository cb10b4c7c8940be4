/*
 * Fills the @BindView fields of HoObInvitationRewardActivity from the inflated layout and clears
 * them again on unbind. Each lookup requires the view to exist with the declared type. A layout
 * that lacks one of these ids, or uses another widget class for it, fails when the activity binds
 * rather than later on first use. No listeners are attached here; the activity sets its own click
 * handlers in onCreateNew.
 */
package com.selvitec.live.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selvitec.live.R;

public class HoObInvitationRewardActivity_ViewBinding<T extends HoObInvitationRewardActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HoObInvitationRewardActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.imgShare = Utils.findRequiredViewAsType(source, R.id.img_share, "field 'imgShare'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
    target.imgZxing = Utils.findRequiredViewAsType(source, R.id.img_zxing, "field 'imgZxing'", ImageView.class);
    target.tvPeopleNumber = Utils.findRequiredViewAsType(source, R.id.tv_people_number, "field 'tvPeopleNumber'", TextView.class);
    target.tvSuanli = Utils.findRequiredViewAsType(source, R.id.tv_suanli, "field 'tvSuanli'", TextView.class);
    target.mIvIco = Utils.findRequiredViewAsType(source, R.id.mIvIco, "field 'mIvIco'", ImageView.class);
    target.ll_team = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'll_team'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled as the final step of unbind, so a repeated call has nothing left to clear
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.imgBack = null;
    target.tvTitle = null;
    target.imgShare = null;
    target.tvName = null;
    target.tvCode = null;
    target.imgZxing = null;
    target.tvPeopleNumber = null;
    target.tvSuanli = null;
    target.mIvIco = null;
    target.ll_team = null;

    // Dropping this reference lets the activity be collected even if this binder outlives it.
    this.target = null;
  }
}
