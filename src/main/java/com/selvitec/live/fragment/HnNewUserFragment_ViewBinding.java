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
import com.reslibrarytwo.LevelView;

/**
 * Connects the views in a HnUserFragment layout to the fragment's fields and routes every
 * clickable view to the single target.onViewClicked(View). unbind() reverses all of it and can run
 * only once per instance.
 */
public class HnUserFragment_ViewBinding<T extends HnUserFragment> implements Unbinder {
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
    private View mLLCollectView;
    private View mLLAccountView;
    private View mLLEarningsView;
    private View mIvSettingView;
    private View mIvSetting2View;
    private View mIvMsgView;
    private View mIvMsg2View;
    /**
     * From mLLLevelView through mLLSignView, several entries have no matching field on the target.
     * For those, this binding holds the only reference used to detach the listener.
     */
    private View mLLAnchorAboutView;
    private View mLLLevelView;
    private View mLlFansView;
    private View mLFoucesView;
    private View mLLTrackView;
    private View mRlPayView;
    private View mRlDeliverView;
    private View mRlGetView;
    private View mRlEvaluateView;
    private View mRlRefundView;
    private View mLLSignView;

    @UiThread
    public HnUserFragment_ViewBinding(final T target, View source) {
        this.target = target;

        target.mIvIco = Utils.findRequiredViewAsType(source, R.id.mIvIco, "field 'mIvIco'", FrescoImageView.class);
        target.mTvFans = Utils.findRequiredViewAsType(source, R.id.mTvFans, "field 'mTvFans'", TextView.class);
        target.mTvCare = Utils.findRequiredViewAsType(source, R.id.mTvCare, "field 'mTvCare'", TextView.class);
        // Reused for each clickable view. It is read by castView and stored in the matching
        // m...View field before the next lookup overwrites it.
        View view;
        view = Utils.findRequiredView(source, R.id.mLLBuyer, "field 'mLLBuyer' and method 'onViewClicked'");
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
        target.mTvShopWaitPay = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitPay, "field 'mTvShopWaitPay'", TextView.class);
        target.mTvShopWaitDeliver = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitDeliver, "field 'mTvShopWaitDeliver'", TextView.class);
        target.mTvShopWaitGet = Utils.findRequiredViewAsType(source, R.id.mTvShopWaitGet, "field 'mTvShopWaitGet'", TextView.class);
        target.mTvShopEvaluate = Utils.findRequiredViewAsType(source, R.id.mTvShopEvaluate, "field 'mTvShopEvaluate'", TextView.class);
        target.mTvShopGoods = Utils.findRequiredViewAsType(source, R.id.mTvShopGoods, "field 'mTvShopGoods'", TextView.class);
        view = Utils.findRequiredView(source, R.id.mLLAuthentication, "field 'mLLAuthentication' and method 'onViewClicked'");
        target.mLLAuthentication = Utils.castView(view, R.id.mLLAuthentication, "field 'mLLAuthentication'", LinearLayout.class);
        mLLAuthenticationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.mLLCollect, "field 'mLLCollect' and method 'onViewClicked'");
        target.mLLCollect = Utils.castView(view, R.id.mLLCollect, "field 'mLLCollect'", LinearLayout.class);
        mLLCollectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLAccount, "field 'mLLAccount' and method 'onViewClicked'");
        target.mLLAccount = Utils.castView(view, R.id.mLLAccount, "field 'mLLAccount'", LinearLayout.class);
        mLLAccountView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLLEarnings, "field 'mLLEarnings' and method 'onViewClicked'");
        target.mLLEarnings = Utils.castView(view, R.id.mLLEarnings, "field 'mLLEarnings'", LinearLayout.class);
        mLLEarningsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvSetting, "field 'mIvSetting' and method 'onViewClicked'");
        target.mIvSetting = Utils.castView(view, R.id.mIvSetting, "field 'mIvSetting'", ImageView.class);
        mIvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mIvSetting2, "field 'mIvSetting2' and method 'onViewClicked'");
        target.mIvSetting2 = Utils.castView(view, R.id.mIvSetting2, "field 'mIvSetting2'", ImageView.class);
        mIvSetting2View = view;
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
        view = Utils.findRequiredView(source, R.id.mIvMsg2, "field 'mIvMsg2' and method 'onViewClicked'");
        target.mIvMsg2 = Utils.castView(view, R.id.mIvMsg2, "field 'mIvMsg2'", ImageView.class);
        mIvMsg2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The views from here to mLLTitle2 are display-only and get no click listener.
        // mLLAnchorAbout below does get one.
        target.mScroll = Utils.findRequiredViewAsType(source, R.id.mScroll, "field 'mScroll'", NestedScrollView.class);
        target.mTvName = Utils.findRequiredViewAsType(source, R.id.mTvName, "field 'mTvName'", TextView.class);
        target.mIvSex = Utils.findRequiredViewAsType(source, R.id.mIvSex, "field 'mIvSex'", ImageView.class);
        target.mTvAuth = Utils.findRequiredViewAsType(source, R.id.mTvAuth, "field 'mTvAuth'", TextView.class);
        target.mTvWaitPayNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitPayNum, "field 'mTvWaitPayNum'", TextView.class);
        target.mTvWaitDeliverNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitDeliverNum, "field 'mTvWaitDeliverNum'", TextView.class);
        target.mTvWaitGetNum = Utils.findRequiredViewAsType(source, R.id.mTvWaitGetNum, "field 'mTvWaitGetNum'", TextView.class);
        target.mTvEvaluateNum = Utils.findRequiredViewAsType(source, R.id.mTvEvaluateNum, "field 'mTvEvaluateNum'", TextView.class);
        target.mTvRefundNum = Utils.findRequiredViewAsType(source, R.id.mTvRefundNum, "field 'mTvRefundNum'", TextView.class);
        // Both badges must be HnBadgeView instances in the layout, or the typed lookup fails.
        target.mTvNewMsg = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg, "field 'mTvNewMsg'", HnBadgeView.class);
        target.mTvNewMsg2 = Utils.findRequiredViewAsType(source, R.id.mTvNewMsg2, "field 'mTvNewMsg2'", HnBadgeView.class);
        target.mRefresh = Utils.findRequiredViewAsType(source, R.id.mRefresh, "field 'mRefresh'", PtrClassicFrameLayout.class);
        target.mLLTitle2 = Utils.findRequiredViewAsType(source, R.id.mLLTitle2, "field 'mLLTitle2'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.mLLAnchorAbout, "field 'mLLAnchorAbout' and method 'onViewClicked'");
        target.mLLAnchorAbout = Utils.castView(view, R.id.mLLAnchorAbout, "field 'mLLAnchorAbout'", LinearLayout.class);
        mLLAnchorAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mIvSign = Utils.findRequiredViewAsType(source, R.id.mIvSign, "field 'mIvSign'", ImageView.class);
        target.mLevelView = Utils.findRequiredViewAsType(source, R.id.mLevelView, "field 'mLevelView'", LevelView.class);
        target.mTvTrackNum = Utils.findRequiredViewAsType(source, R.id.mTvTrackNum, "field 'mTvTrackNum'", TextView.class);
        // Only a listener is bound here, with no target field. The description string just labels
        // the failure if the id is absent from the layout.
        view = Utils.findRequiredView(source, R.id.mLLLevel, "method 'onViewClicked'");
        mLLLevelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.mLlFans, "method 'onViewClicked'");
        mLlFansView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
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
        view = Utils.findRequiredView(source, R.id.mLLSign, "method 'onViewClicked'");
        mLLSignView = view;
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
        target.mLLAuthentication = null;
        target.mLLSeller = null;
        target.mLLShopCar = null;
        target.mLLShopAddress = null;
        target.mLLCollect = null;
        target.mLLAccount = null;
        target.mLLEarnings = null;
        target.mIvSetting = null;
        target.mIvSetting2 = null;
        target.mIvMsg = null;
        target.mIvMsg2 = null;
        target.mScroll = null;
        target.mTvName = null;
        target.mIvSex = null;
        target.mTvAuth = null;
        target.mTvWaitPayNum = null;
        target.mTvWaitDeliverNum = null;
        target.mTvWaitGetNum = null;
        target.mTvEvaluateNum = null;
        target.mTvRefundNum = null;
        target.mTvNewMsg = null;
        target.mTvNewMsg2 = null;
        target.mRefresh = null;
        target.mLLTitle2 = null;
        target.mLLAnchorAbout = null;
        target.mIvSign = null;
        target.mLevelView = null;
        target.mTvTrackNum = null;

        // Each listener captures the target, so a view that outlives the binding would keep the
        // fragment reachable until its listener is removed.
        mLLBuyerView.setOnClickListener(null);
        mLLBuyerView = null;
        mLLAuthenticationView.setOnClickListener(null);
        mLLAuthenticationView = null;
        mLLSellerView.setOnClickListener(null);
        mLLSellerView = null;
        mLLShopCarView.setOnClickListener(null);
        mLLShopCarView = null;
        mLLShopAddressView.setOnClickListener(null);
        mLLShopAddressView = null;
        mLLCollectView.setOnClickListener(null);
        mLLCollectView = null;
        mLLAccountView.setOnClickListener(null);
        mLLAccountView = null;
        mLLEarningsView.setOnClickListener(null);
        mLLEarningsView = null;
        mIvSettingView.setOnClickListener(null);
        mIvSettingView = null;
        mIvSetting2View.setOnClickListener(null);
        mIvSetting2View = null;
        mIvMsgView.setOnClickListener(null);
        mIvMsgView = null;
        mIvMsg2View.setOnClickListener(null);
        mIvMsg2View = null;
        mLLAnchorAboutView.setOnClickListener(null);
        mLLAnchorAboutView = null;
        mLLLevelView.setOnClickListener(null);
        mLLLevelView = null;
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
        mLLSignView.setOnClickListener(null);
        mLLSignView = null;

        // Cleared last, so the guard above sees null only once every field and listener has been
        // released.
        this.target = null;
    }
}
