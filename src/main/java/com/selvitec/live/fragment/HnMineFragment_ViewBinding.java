/*
 * Connects HnMineFragment to the views of its layout through ButterKnife. The constructor finds
 * every view by id beneath source and stores most of them in target fields. Sixteen of them get a
 * debounced click listener that calls target.onClick with the clicked view, so that one method
 * handles every tap these bindings cover. Each clicked view is also kept in a private field here,
 * because the listeners capture target and must be removed in unbind. unbind nulls all target
 * fields, detaches those sixteen listeners and forgets target, so a binding can be unbound once.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.view.FrescoImageView;
import com.selvitec.live.R;
import com.reslibrarytwo.HnSkinTextView;

public class HnMineFragment_ViewBinding<T extends HnMineFragment> implements Unbinder {
  protected T target;

  /**
   * This field and the fifteen like it, one per clickable view, exist only so unbind can reach
   * those views and clear their listeners; the fragment never sees them.
   */
  private View ivSkinView;

  private View mIvMessageView;

  private View llCareView;

  private View llFansView;

  private View rlMyAccountView;

  private View rlHelpView;

  private View rlSetView;

  private View tvUidView;

  private View mTvPlatFormListView;

  private View mTvAnchorRelatedView;

  private View mTvMemberView;

  private View mRlSignView;

  private View mRlInViteView;

  private View mTvRechargeView;

  private View mRlHeadView;

  private View mIvEditView;

  /**
   * All lookups are required: a missing id or a view of the wrong class makes ButterKnife throw
   * with the quoted description, and fields and listeners set up before that point stay on target.
   */
  @UiThread
  public HnMineFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Found untyped first because the same view fills a field and takes a listener; castView then
    // checks that it is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_skin, "field 'ivSkin' and method 'onClick'");
    target.ivSkin = Utils.castView(view, R.id.iv_skin, "field 'ivSkin'", ImageView.class);
    ivSkinView = view;
    // The debouncing listener ignores further clicks on any debounced view until a task it posts
    // to the view has run, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mIvMessage, "field 'mIvMessage' and method 'onClick'");
    target.mIvMessage = Utils.castView(view, R.id.mIvMessage, "field 'mIvMessage'", ImageView.class);
    mIvMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views that are only displayed get a typed lookup and no listener.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", FrescoImageView.class);
    target.tvNick = Utils.findRequiredViewAsType(source, R.id.tv_nick, "field 'tvNick'", TextView.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    // The layout must hold an HnSkinTextView at this id, not just any TextView, or the typed
    // lookup throws.
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tv_level, "field 'tvLevel'", HnSkinTextView.class);
    target.llInfo = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'llInfo'", LinearLayout.class);
    // This row and the ones below it each get both a field and a listener, and onClick receives
    // the view that owns the listener.
    view = Utils.findRequiredView(source, R.id.ll_care, "field 'llCare' and method 'onClick'");
    target.llCare = Utils.castView(view, R.id.ll_care, "field 'llCare'", LinearLayout.class);
    llCareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_fans, "field 'llFans' and method 'onClick'");
    target.llFans = Utils.castView(view, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    llFansView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_account, "field 'rlMyAccount' and method 'onClick'");
    target.rlMyAccount = Utils.castView(view, R.id.rl_my_account, "field 'rlMyAccount'", RelativeLayout.class);
    rlMyAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_help, "field 'rlHelp' and method 'onClick'");
    target.rlHelp = Utils.castView(view, R.id.rl_help, "field 'rlHelp'", RelativeLayout.class);
    rlHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvSign is display-only; the clickable sign row is bound separately through mRlSign further
    // down.
    target.mIvSign = Utils.findRequiredViewAsType(source, R.id.mIvSign, "field 'mIvSign'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_set, "field 'rlSet' and method 'onClick'");
    target.rlSet = Utils.castView(view, R.id.rl_set, "field 'rlSet'", RelativeLayout.class);
    rlSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvCarNumber = Utils.findRequiredViewAsType(source, R.id.tv_car_number, "field 'tvCarNumber'", TextView.class);
    target.tvFansNumber = Utils.findRequiredViewAsType(source, R.id.tv_fans_number, "field 'tvFansNumber'", TextView.class);
    target.mHnLoadingLayout = Utils.findRequiredViewAsType(source, R.id.mHnLoadingLayout, "field 'mHnLoadingLayout'", HnLoadingLayout.class);
    target.tvLiveLevel = Utils.findRequiredViewAsType(source, R.id.tv_live_level, "field 'tvLiveLevel'", TextView.class);
    target.tvIntro = Utils.findRequiredViewAsType(source, R.id.tv_intro, "field 'tvIntro'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_uid, "field 'tvUid' and method 'onClick'");
    target.tvUid = Utils.castView(view, R.id.tv_uid, "field 'tvUid'", TextView.class);
    tvUidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The TextView check also accepts any subclass, so the layout may use a TextView subtype at
    // this id.
    view = Utils.findRequiredView(source, R.id.mTvPlatFormList, "field 'mTvPlatFormList' and method 'onClick'");
    target.mTvPlatFormList = Utils.castView(view, R.id.mTvPlatFormList, "field 'mTvPlatFormList'", TextView.class);
    mTvPlatFormListView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvAnchorRelated, "field 'mTvAnchorRelated' and method 'onClick'");
    target.mTvAnchorRelated = Utils.castView(view, R.id.mTvAnchorRelated, "field 'mTvAnchorRelated'", TextView.class);
    mTvAnchorRelatedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mTvMember, "field 'mTvMember' and method 'onClick'");
    target.mTvMember = Utils.castView(view, R.id.mTvMember, "field 'mTvMember'", TextView.class);
    mTvMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The field is named mTvTitle, but the id is tv_title; ButterKnife links them only through the
    // id passed here, so renaming either side means changing this line.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mRlSign, "field 'mRlSign' and method 'onClick'");
    target.mRlSign = Utils.castView(view, R.id.mRlSign, "field 'mRlSign'", RelativeLayout.class);
    mRlSignView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.mRlInVite, "field 'mRlInVite' and method 'onClick'");
    target.mRlInVite = Utils.castView(view, R.id.mRlInVite, "field 'mRlInVite'", RelativeLayout.class);
    mRlInViteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTvSignState = Utils.findRequiredViewAsType(source, R.id.mTvSignState, "field 'mTvSignState'", TextView.class);
    target.mTvInvite = Utils.findRequiredViewAsType(source, R.id.mTvInvite, "field 'mTvInvite'", TextView.class);
    target.mTvSign = Utils.findRequiredViewAsType(source, R.id.mTvSign, "field 'mTvSign'", TextView.class);
    view = Utils.findRequiredView(source, R.id.mTvRecharge, "field 'mTvRecharge' and method 'onClick'");
    target.mTvRecharge = Utils.castView(view, R.id.mTvRecharge, "field 'mTvRecharge'", TextView.class);
    mTvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id name matches one in the home feed binding, but each lookup searches only beneath its
    // own source view, so the two do not collide.
    target.mTvNewMsg = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg, "field 'mTvNewMsg'", HnBadgeView.class);
    target.ivWithdrawalsuccessful = Utils.findRequiredViewAsType(source, R.id.iv_withdrawalsuccessful, "field 'ivWithdrawalsuccessful'", ImageView.class);
    // The field name and the id differ: mTvInviteLabel is bound to R.id.textView, so renaming that
    // id in the layout means changing this line.
    target.mTvInviteLabel = Utils.findRequiredViewAsType(source, R.id.textView, "field 'mTvInviteLabel'", TextView.class);
    target.llEditUserInfo = Utils.findRequiredViewAsType(source, R.id.ll_edit_user_info, "field 'llEditUserInfo'", RelativeLayout.class);
    target.mRlCenter = Utils.findRequiredViewAsType(source, R.id.mRlCenter, "field 'mRlCenter'", RelativeLayout.class);
    target.tvMyAccount = Utils.findRequiredViewAsType(source, R.id.tv_my_account, "field 'tvMyAccount'", HnSkinTextView.class);
    target.tvHelp = Utils.findRequiredViewAsType(source, R.id.tv_help, "field 'tvHelp'", HnSkinTextView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", HnSkinTextView.class);
    // mRlHead is wired for clicks only, so target has no field for it, and only this binding holds
    // the view.
    view = Utils.findRequiredView(source, R.id.mRlHead, "method 'onClick'");
    mRlHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // mIvEdit is likewise a click source with no target field, dispatched to the same onClick as
    // the other fifteen.
    view = Utils.findRequiredView(source, R.id.mIvEdit, "method 'onClick'");
    mIvEditView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call fails here, because target is cleared as the last step below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields means target no longer references these views once unbind returns.
    target.ivSkin = null;
    target.mIvMessage = null;
    target.ivIcon = null;
    target.tvNick = null;
    target.ivSex = null;
    target.tvLevel = null;
    target.llInfo = null;
    target.llCare = null;
    target.llFans = null;
    target.rlMyAccount = null;
    target.rlHelp = null;
    target.mIvSign = null;
    target.rlSet = null;
    target.tvCarNumber = null;
    target.tvFansNumber = null;
    target.mHnLoadingLayout = null;
    target.tvLiveLevel = null;
    target.tvIntro = null;
    target.tvUid = null;
    target.mTvPlatFormList = null;
    target.mTvAnchorRelated = null;
    target.mTvMember = null;
    target.mTvTitle = null;
    target.mRlSign = null;
    target.mRlInVite = null;
    target.mTvSignState = null;
    target.mTvInvite = null;
    target.mTvSign = null;
    target.mTvRecharge = null;
    target.mTvNewMsg = null;
    target.ivWithdrawalsuccessful = null;
    target.mTvInviteLabel = null;
    target.llEditUserInfo = null;
    target.mRlCenter = null;
    target.tvMyAccount = null;
    target.tvHelp = null;
    target.tvSetting = null;

    // Each listener captured target, so it is removed before the field is cleared; nulling the
    // field alone would leave the view still pointing at the fragment.
    ivSkinView.setOnClickListener(null);
    ivSkinView = null;
    mIvMessageView.setOnClickListener(null);
    mIvMessageView = null;
    llCareView.setOnClickListener(null);
    llCareView = null;
    llFansView.setOnClickListener(null);
    llFansView = null;
    rlMyAccountView.setOnClickListener(null);
    rlMyAccountView = null;
    rlHelpView.setOnClickListener(null);
    rlHelpView = null;
    rlSetView.setOnClickListener(null);
    rlSetView = null;
    tvUidView.setOnClickListener(null);
    tvUidView = null;
    mTvPlatFormListView.setOnClickListener(null);
    mTvPlatFormListView = null;
    mTvAnchorRelatedView.setOnClickListener(null);
    mTvAnchorRelatedView = null;
    mTvMemberView.setOnClickListener(null);
    mTvMemberView = null;
    mRlSignView.setOnClickListener(null);
    mRlSignView = null;
    mRlInViteView.setOnClickListener(null);
    mRlInViteView = null;
    mTvRechargeView.setOnClickListener(null);
    mTvRechargeView = null;
    mRlHeadView.setOnClickListener(null);
    mRlHeadView = null;
    mIvEditView.setOnClickListener(null);
    mIvEditView = null;

    // Clearing target last is what makes the check at the top reject a second unbind.
    this.target = null;
  }
}
