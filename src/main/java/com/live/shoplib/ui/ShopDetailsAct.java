/*
 * Shows one store. getInitData posts the store id from the ID extra to the store-detail endpoint.
 * On success it writes the brand name and description into the header and hands the store's goods
 * to the inherited goods adapter.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.ShopDetailsModel;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * 店铺详情: a store's name and description, and its goods.
 */
@Route(path = ShopActFacade.SHOP_DETAILS)
public class ShopDetailsAct extends ShopListAct {
    private TextView mHead;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // showList makes tv_head visible and creates the mAdapter that the response fills later.
        showList("店铺详情", null, R.id.tv_head);
        mHead = findViewById(R.id.tv_head);
    }

    @Override
    public void getInitData() {
        RequestParams params = new RequestParams();
        params.put("store_id", getIntent().getStringExtra(ShopActFacade.ID));
        HnHttpUtils.postRequest("/shop/store/storedetail", params, TAG, new HnResponseHandler<ShopDetailsModel>(ShopDetailsModel.class) {
            @Override
            public void hnSuccess(String response) {
                // The name and the description go on two lines of the same text view.
                mHead.setText(model.getD().getBrand_name() + "\n" + model.getD().getStore_desc());
                mAdapter.setGoods(model.getD().getGoods());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
