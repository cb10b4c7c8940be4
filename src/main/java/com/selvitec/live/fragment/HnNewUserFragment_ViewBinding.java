/*
 * Built once per bound fragment view. The constructor looks up every id in source and stores typed
 * views into the target's fields. For each clickable id it also keeps the view in a private field
 * and attaches a forwarding listener. A lookup throws when an id is missing, so a finished
 * constructor leaves every private view field non-null. The target reference doubles as the bound
 * flag: it is set in the constructor and cleared at the end of unbind(). Afterwards the target's
 * view fields and the held views are null, and the views no longer call the target.
 */
package com.selvitec.live.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.utils.HnBadgeView;
import com.hn.library.view.FrescoImageView;
import com.selvitec.live.R;

/**
 * Connects the views in a HnNewUserFragment layout to the fragment's fields and routes every
 * clickable view to the single target.onViewClicked(View). unbind() reverses all of it and can run
 * only once per instance.
 */
public class HnNewUserFragment_ViewBinding<T extends HnNewUserFragment> implements Unbinder {
    /**
     * Set by the constructor and read as the guard in unbind(). The listeners capture the
     * constructor parameter, not this field.
     */
    protected T target;
    /**
     * Each clickable view is also held here, separately from the target's field, so unbind() can
     * detach its listener after the target's field has been nulled.
     */
    private View mLLBuyerView;
    private View mLLAuthenticationView;
    private View mLLSellerView;
    private View mLLShopCarView;
    private View mLLShopAddressView;
    private View mIvSettingView;
    private View mIvMsgView;
    /**
     * From mLlFansView on, and mLLAuthenticationView, the entries have no matching field on the
     * target. For those, this binding holds the only reference used to detach the listener.
     */
    private View mLLAnchorAboutView;
    private View mLlFansView;
    private View mLFoucesView;
    private View mLLTrackView;
    private View mRlPayView;
    private View mRlDeliverView;
    private View mRlGetView;
    private View mRlEvaluateView;
    private View mRlRefundView;
    private View ll_IYaoqingView;
    private View ll_rechargeView;
    private View tv_my_zhuyeView;
    private View mLLJifenJiluView;
    private View mLLWentiView;
    private View mLLKefuView;
    private View mLLGongnueView;
    private View mLLYouhuiquanView;
    private View mLLJiamengView;
    private View mLLYjmxView;

    @UiThread
    public HnNewUserFragment_ViewBinding(final T target, View source) {
        // Stored first. The lines below write through the parameter, which is the same object.
        this.target = target;

        // findRequiredViewAsType throws if the id is missing from source or the view is not of the
        // given class. These three header views are display-only and get no listener.
        target.mIvIco = Utils.findRequiredViewAsType(source, R.id.mIvIco, "field 'mIvIco'", FrescoImageView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.mTvFans, "field 'mTvFans'", TextView.class);
        target.mTvCare = Utils.findRequiredViewAsType(source, R.id.mTvCare, "field 'mTvCare'", TextView.class);
        // Reused for each clickable view. It is read by castView and stored in the matching
        // m...View field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.mLLBuyer, "field 'mLLBuyer' and method 'onViewClicked'");
        // castView reuses the view already found, so one lookup serves both the field and the
        // listener. It throws if the type does not match.
        target.mLLBuyer = Utils.castView(view, R.id.mLLBuyer, "field 'mLLBuyer'", LinearLayout.class);
        mLLBuyerView = view;
        // DebouncingOnClickListener drops a click that arrives before its re-enable, posted to the
        // main thread, has run. The flag is shared across all such listeners, so a second tap on
        // any of these views in the same frame is ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // All listeners forward to the same method. The target has to tell the source
                // apart by v's id, so a new clickable view needs a matching case there.
                target.onViewClicked(v);
            }
        });
        // The five shop counters get fields only, with no listener.
        target.mTvShopWaitPay = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitPay, "field 'mTvShopWaitPay'", TextView.class);
        target.mTvShopWaitDeliver = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitDeliver, "field 'mTvShopWaitDeliver'", TextView.class);
        target.mTvShopWaitGet = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitGet, "field 'mTvShopWaitGet'", TextView.class);
        target.mTvShopEvaluate = Utils.findRequiredViewAsType(source, R.id.mTvShopEvaluate, "field 'mTvShopEvaluate'", TextView.class);
        target.mTvShopGoods = Utils.findRequiredViewAsType(source, R.id.mTvShopGoods, "field 'mTvShopGoods'", TextView.class);
        // Listener only: the target has no field for this view, so after this line it is reachable
        // only through mLLAuthenticationView.
        view = Utils.findRequiredView(source, R.id.mLLAuthentication, "method 'onViewClicked'");
        mLLAuthenticationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Seller, shop car, shop address, setting and message each follow the buyer pattern: find
        // the view, cast it into the target field, remember it, then attach the forwarding
        // listener.
        view = Utils.findRequiredView(source, R.id.mLLSeller, "field 'mLLSeller' and method 'onViewClicked'");
        target.mLLSeller = Utils.castView(view, R.id.mLLSeller, "field 'mLLSeller'", LinearLayout.class);
        mLLSellerView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLShopCar, "field 'mLLShopCar' and method 'onViewClicked'");
        target.mLLShopCar = Utils.castView(view, R.id.mLLShopCar, "field 'mLLShopCar'", LinearLayout.class);
        mLLShopCarView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLShopAddress, "field 'mLLShopAddress' and method 'onViewClicked'");
        target.mLLShopAddress = Utils.castView(view, R.id.mLLShopAddress, "field 'mLLShopAddress'", LinearLayout.class);
        mLLShopAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mIvSetting and mIvMsg are cast to ImageView, unlike the LinearLayout rows before them.
        view = Utils.findRequiredView(source, R.id.mIvSetting, "field 'mIvSetting' and method 'onViewClicked'");
        target.mIvSetting = Utils.castView(view, R.id.mIvSetting, "field 'mIvSetting'", ImageView.class);
        mIvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvMsg, "field 'mIvMsg' and method 'onViewClicked'");
        target.mIvMsg = Utils.castView(view, R.id.mIvMsg, "field 'mIvMsg'", ImageView.class);
        mIvMsgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to mRefresh are display-only and get no click listener.
        // mLLAnchorAbout below does get one.
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mTvId = Utils.findRequiredViewAsType(source, R.id.mTvId, "field 'mTvId'", TextView.class);
        // These five counters pair with the pay, deliver, get, evaluate and refund rows bound
        // further down, which carry the clicks.
        target.mTvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitPayNum, "field 'mTvWaitPayNum'", TextView.class);
        target.mTvWaitDeliverNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitDeliverNum, "field 'mTvWaitDeliverNum'", TextView.class);
        target.mTvWaitGetNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitGetNum, "field 'mTvWaitGetNum'", TextView.class);
        target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.mTvEvaluateNum, "field 'mTvEvaluateNum'", TextView.class);
        target.mTvRefundNum = Utils.findRequiredViewAsType(source, R.id.mTvRefundNum, "field 'mTvRefundNum'", TextView.class);
        // The badge must be an HnBadgeView instance in the layout, or the typed lookup fails.
        target.mTvNewMsg = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg, "field 'mTvNewMsg'", HnBadgeView.class);
        // The layout must hold a PtrClassicFrameLayout under this id for the lookup to pass.
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        // This is the only entry after the display-only block that gets both a target field and a
        // listener.
        view = Utils.findRequiredView(source, R.id.mLLAnchorAbout, "field 'mLLAnchorAbout' and method 'onViewClicked'");
        target.mLLAnchorAbout = Utils.castView(view, R.id.mLLAnchorAbout, "field 'mLLAnchorAbout'", LinearLayout.class);
        mLLAnchorAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mTvTrackNum is display-only. The tap on the track row comes from mLLTrack further down.
        target.mTvTrackNum = Utils.findRequiredViewAsType(source, R.id.mTvTrackNum, "field 'mTvTrackNum'", TextView.class);
        // Only a listener is bound here, with no target field. The description string just labels
        // the failure if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.mLlFans, "method 'onViewClicked'");
        mLlFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Like mLlFans, mLFouces and mLLTrack exist here only as click sources.
        view = Utils.findRequiredView(source, R.id.mLFouces, "method 'onViewClicked'");
        mLFoucesView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLTrack, "method 'onViewClicked'");
        mLLTrackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The five order rows take clicks here, while their counts are shown through the mTv...Num
        // fields bound above without listeners.
        view = Utils.findRequiredView(source, R.id.mRlPay, "method 'onViewClicked'");
        mRlPayView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlDeliver, "method 'onViewClicked'");
        mRlDeliverView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlGet, "method 'onViewClicked'");
        mRlGetView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlEvaluate, "method 'onViewClicked'");
        mRlEvaluateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mRlRefund, "method 'onViewClicked'");
        mRlRefundView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The rest of the constructor binds listener-only rows the same way. A missing id throws
        // at its own lookup, and listeners attached before it stay in place.
        view = Utils.findRequiredView(source, R.id.ll_IYaoqing, "method 'onViewClicked'");
        ll_IYaoqingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_recharge, "method 'onViewClicked'");
        ll_rechargeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my_zhuye, "method 'onViewClicked'");
        tv_my_zhuyeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLJifenJilu, "method 'onViewClicked'");
        mLLJifenJiluView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLWenti, "method 'onViewClicked'");
        mLLWentiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLKefu, "method 'onViewClicked'");
        mLLKefuView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLGongnue, "method 'onViewClicked'");
        mLLGongnueView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLYouhuiquan, "method 'onViewClicked'");
        mLLYouhuiquanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLJiameng, "method 'onViewClicked'");
        mLLJiamengView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // mLLYjmx is the last binding. Once it returns, every private view field is set.
        view = Utils.findRequiredView(source, R.id.mLLYjmx, "method 'onViewClicked'");
        mLLYjmxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // A null target means the bindings were already cleared, so a second call fails fast
        // instead of repeating work on released views.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling the fields lets the fragment drop its view hierarchy while the fragment object
        // itself lives on. Any code that reads these fields after unbind() sees null.
        target.mIvIco = null;
        target.mTvFans = null;
        target.mTvCare = null;
        target.mLLBuyer = null;
        target.mTvShopWaitPay = null;
        target.mTvShopWaitDeliver = null;
        target.mTvShopWaitGet = null;
        target.mTvShopEvaluate = null;
        target.mTvShopGoods = null;
        target.mLLSeller = null;
        target.mLLShopCar = null;
        target.mLLShopAddress = null;
        target.mIvSetting = null;
        target.mIvMsg = null;
        target.mScroll = null;
        target.mTvName = null;
        target.mTvId = null;
        target.mTvWaitPayNum = null;
        target.mTvWaitDeliverNum = null;
        target.mTvWaitGetNum = null;
        target.mTvEvaluateNum = null;
        target.mTvRefundNum = null;
        target.mTvNewMsg = null;
        target.mRefresh = null;
        target.mLLAnchorAbout = null;
        target.mTvTrackNum = null;

        // Each listener captures the target, so a view that outlives the binding would keep the
        // fragment reachable until its listener is removed.
        mLLBuyerView.setOnClickListener(null);
        mLLBuyerView = null;
        // mLLAuthentication had no target field to clear above, so detaching its listener here is
        // its whole cleanup.
        mLLAuthenticationView.setOnClickListener(null);
        mLLAuthenticationView = null;
        mLLSellerView.setOnClickListener(null);
        mLLSellerView = null;
        mLLShopCarView.setOnClickListener(null);
        mLLShopCarView = null;
        mLLShopAddressView.setOnClickListener(null);
        mLLShopAddressView = null;
        mIvSettingView.setOnClickListener(null);
        mIvSettingView = null;
        mIvMsgView.setOnClickListener(null);
        mIvMsgView = null;
        // Release order follows the field declarations rather than the constructor, so
        // mLLAnchorAbout goes before mLlFans. Each step touches a single view.
        mLLAnchorAboutView.setOnClickListener(null);
        mLLAnchorAboutView = null;
        mLlFansView.setOnClickListener(null);
        mLlFansView = null;
        mLFoucesView.setOnClickListener(null);
        mLFoucesView = null;
        mLLTrackView.setOnClickListener(null);
        mLLTrackView = null;
        mRlPayView.setOnClickListener(null);
        mRlPayView = null;
        mRlDeliverView.setOnClickListener(null);
        mRlDeliverView = null;
        mRlGetView.setOnClickListener(null);
        mRlGetView = null;
        mRlEvaluateView.setOnClickListener(null);
        mRlEvaluateView = null;
        mRlRefundView.setOnClickListener(null);
        mRlRefundView = null;
        // Each setOnClickListener(null) needs its field to be non-null, which a finished
        // constructor ensures.
        ll_IYaoqingView.setOnClickListener(null);
        ll_IYaoqingView = null;
        ll_rechargeView.setOnClickListener(null);
        ll_rechargeView = null;
        tv_my_zhuyeView.setOnClickListener(null);
        tv_my_zhuyeView = null;
        mLLJifenJiluView.setOnClickListener(null);
        mLLJifenJiluView = null;
        mLLWentiView.setOnClickListener(null);
        mLLWentiView = null;
        mLLKefuView.setOnClickListener(null);
        mLLKefuView = null;
        mLLGongnueView.setOnClickListener(null);
        mLLGongnueView = null;
        mLLYouhuiquanView.setOnClickListener(null);
        mLLYouhuiquanView = null;
        mLLJiamengView.setOnClickListener(null);
        mLLJiamengView = null;
        // This is the last listener released. After this line, no bound view calls
        // target.onViewClicked.
        mLLYjmxView.setOnClickListener(null);
        mLLYjmxView = null;

        // Cleared last, so the guard above sees null only once every field and listener has been
        // released.
        this.target = null;
    }
}
