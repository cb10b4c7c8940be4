package com.live.shoplib.ui;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.live.shoplib.ShopActFacade;
import com.loopj.android.http.RequestParams;

/**
 * 商品列表: the goods of a category or brand, or of a list type (1 限时抢购, 2 会员专区, 3 人气推荐,
 * 4 热销商品); a tap opens goods details.
 */
@Route(path = ShopActFacade.GOODS_LIST)
public class GoodsListAct extends ShopListAct {
    private static final String[] TITLES = {"商品列表", "限时抢购", "会员专区", "人气推荐", "热销商品"};

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        boolean isType = getIntent().getBooleanExtra(ShopActFacade.FLAG, false);
        showList(TITLES[isType ? Integer.parseInt(getIntent().getStringExtra(ShopActFacade.TYPE)) : 0], null);
    }

    @Override
    public void getInitData() {
        RequestParams params = new RequestParams();
        if (getIntent().getBooleanExtra(ShopActFacade.FLAG, false)) {
            params.put("type", getIntent().getStringExtra(ShopActFacade.TYPE));
        } else {
            params.put("id", getIntent().getStringExtra(ShopActFacade.ID));
        }
        mAdapter.load("/shop/goods/goodslist", params, TAG);
    }
}
