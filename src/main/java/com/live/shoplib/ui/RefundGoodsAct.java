/*
 * Reuses ShopOrderAct's screen with a changed title and the tab bar hidden, and loads the orders
 * of state 5 on start.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.live.shoplib.ShopActFacade;

/**
 * The user's orders under refund: the order list without its tabs.
 */
@Route(path = ShopActFacade.REFUND_GOODS)
public class RefundGoodsAct extends ShopOrderAct {

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        super.onCreateNew(savedInstanceState);
        setTitle("退款/售后");
        // Set after super.onCreateNew, so this title and hidden tab bar replace the parent's
        // setup.
        mTabs.setVisibility(View.GONE);
    }

    @Override
    public void getInitData() {
        // 5 is 退款中 in Order's state list.
        select(5);
    }
}
