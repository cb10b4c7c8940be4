/*
 * Connects the private chat screen's layout views to fields of the activity and sends taps on six
 * of those views to the activity's single onClick method. The constructor looks up each required
 * view in source by resource id and checks its type, failing at once if one is absent or has the
 * wrong class. The six clickable views are kept in this object's own fields so that unbind can
 * later remove their listeners. unbind must be called once, after the constructor, to clear every
 * field it set on the activity.
 */
package com.selvitec.live.activity;

import com.selvitec.live.R;

public class HnPrivateChatActivity_ViewBinding<T extends HnPrivateChatActivity> implements butterknife.Unbinder {
  /**
   * The activity whose fields are filled in; null once unbind has run, which is how a second
   * unbind call is detected.
   */
  protected T target;
  /**
   * Clickable views held only so unbind can remove their listeners; the activity's own fields for
   * them are nulled separately.
   */
  private android.view.View ivAddFollowView;
  private android.view.View privateChatInputView;
  private android.view.View privateChatEmojView;
  private android.view.View ivGiftView;
  private android.view.View mIvAddImgView;
  private android.view.View privateChatSendView;

  @android.support.annotation.UiThread
  public HnPrivateChatActivity_ViewBinding(final T target, android.view.View source) {
    this.target = target;

    android.view.View view;
    // The description string is only used in the exception message when the id is missing from
    // source.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_add_follow, "field 'ivAddFollow' and method 'onClick'");
    // castView checks the found view against TextView and throws with the field name if the class
    // does not match.
    target.ivAddFollow = butterknife.internal.Utils.castView(view, R.id.iv_add_follow, "field 'ivAddFollow'", android.widget.TextView.class);
    ivAddFollowView = view;
    // The debouncing listener ignores quick repeated taps, so a double tap reaches onClick once;
    // every clickable view here passes the tapped view to the same handler, which can tell them
    // apart by id.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Views without a click method are looked up and type-checked in one call and are not kept in
    // this object, since unbind has no listener to remove from them.
    target.mRlFollow = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rl_add_follow, "field 'mRlFollow'", android.widget.RelativeLayout.class);
    target.mPrivateChatListview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.private_chat_listview, "field 'mPrivateChatListview'", android.widget.ListView.class);
    target.mSwiperefresh = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.swiperefresh, "field 'mSwiperefresh'", com.hn.library.refresh.PtrClassicFrameLayout.class);
    target.mOutcontainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.outcontainer, "field 'mOutcontainer'", android.widget.LinearLayout.class);
    // The text input is also routed to onClick, so tapping the field runs the activity's handler
    // as well as focusing it.
    view = butterknife.internal.Utils.findRequiredView(source, R.id.et_pri, "field 'mPrivateChatInput' and method 'onClick'");
    target.mPrivateChatInput = butterknife.internal.Utils.castView(view, R.id.et_pri, "field 'mPrivateChatInput'", android.widget.EditText.class);
    privateChatInputView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.private_chat_emoj, "field 'privateChatEmoj' and method 'onClick'");
    target.privateChatEmoj = butterknife.internal.Utils.castView(view, R.id.private_chat_emoj, "field 'privateChatEmoj'", android.widget.ImageView.class);
    privateChatEmojView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.iv_gift, "field 'mIvGift' and method 'onClick'");
    target.mIvGift = butterknife.internal.Utils.castView(view, R.id.iv_gift, "field 'mIvGift'", android.widget.ImageView.class);
    ivGiftView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.mIvAddImg, "field 'mIvAddImg' and method 'onClick'");
    target.mIvAddImg = butterknife.internal.Utils.castView(view, R.id.mIvAddImg, "field 'mIvAddImg'", android.widget.ImageView.class);
    mIvAddImgView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = butterknife.internal.Utils.findRequiredView(source, R.id.private_chat_send, "field 'mPrivateChatSend' and method 'onClick'");
    target.mPrivateChatSend = butterknife.internal.Utils.castView(view, R.id.private_chat_send, "field 'mPrivateChatSend'", android.widget.TextView.class);
    privateChatSendView = view;
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The emoji and gift containers are bound without listeners; only the activity decides when
    // they are shown.
    target.mContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.emoji_container, "field 'mContainer'", android.widget.LinearLayout.class);
    target.mGiftContainer = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.gift_container, "field 'mGiftContainer'", android.widget.RelativeLayout.class);
    target.mBottomCon = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.bottom_con, "field 'mBottomCon'", android.widget.RelativeLayout.class);
    target.llRoot = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", android.widget.LinearLayout.class);
    target.mHnLoadingLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.MHnLoadingLayout, "field 'mHnLoadingLayout'", com.hn.library.loadstate.HnLoadingLayout.class);
  }

  @Override
  @android.support.annotation.CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.ivAddFollow = null;
    target.mRlFollow = null;
    target.mPrivateChatListview = null;
    target.mSwiperefresh = null;
    target.mOutcontainer = null;
    target.mPrivateChatInput = null;
    target.privateChatEmoj = null;
    target.mIvGift = null;
    target.mIvAddImg = null;
    target.mPrivateChatSend = null;
    target.mContainer = null;
    target.mGiftContainer = null;
    target.mBottomCon = null;
    target.llRoot = null;
    target.mHnLoadingLayout = null;

    // Each listener holds a reference to the activity, so it is detached from the view before the
    // reference is dropped; otherwise the views would keep the finished activity alive.
    ivAddFollowView.setOnClickListener(null);
    ivAddFollowView = null;
    privateChatInputView.setOnClickListener(null);
    privateChatInputView = null;
    privateChatEmojView.setOnClickListener(null);
    privateChatEmojView = null;
    ivGiftView.setOnClickListener(null);
    ivGiftView = null;
    mIvAddImgView.setOnClickListener(null);
    mIvAddImgView = null;
    privateChatSendView.setOnClickListener(null);
    privateChatSendView = null;

    // Cleared last, after all fields and listeners, which marks this binding as used up.
    this.target = null;
  }
}
