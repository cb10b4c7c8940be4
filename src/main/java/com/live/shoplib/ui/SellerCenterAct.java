package com.live.shoplib.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.live.shoplib.ShopActFacade;

/**
 * 卖家中心: the seller's store with its goods, as shop details shows them; 店铺订单 opens the
 * orders the store received.
 */
@Route(path = ShopActFacade.SELLER_CENTER)
public class SellerCenterAct extends ShopDetailsAct {

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        super.onCreateNew(savedInstanceState);
        setTitle("卖家中心");
        setShowSubTitle(true);
        mSubtitle.setText("店铺订单");
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShopActFacade.openShopOrder(true, 0);
            }
        });
    }
}
