package com.live.shoplib.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.live.shoplib.ShopActFacade;

/**
 * 我的足迹: the goods the user has viewed, newest first; a tap opens goods details.
 */
@Route(path = ShopActFacade.TRACK)
public class TrackAct extends ShopListAct {

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        showList("我的足迹", null);
    }

    @Override
    public void getInitData() {
        mAdapter.load("/shop/goods/track", null, TAG);
    }
}
