/*
 * Reuses ShopListAct's list and its GoodsAdapter. Passing a delete listener makes every row show a
 * delete button whose tag is that row's goods. Deleting posts the row's rec_id and, on success,
 * reloads the cart, so removed rows disappear by reloading rather than by local removal. onResume
 * loads the cart, and getInitData does nothing.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.GoodsListModel;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * 购物车: the goods in the user's cart, each with a delete button; 结算 submits an order of them.
 */
@Route(path = ShopActFacade.GOODS_CAR)
public class GoodsCarAct extends ShopListAct {

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        showList("购物车", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is the Goods set in GoodsAdapter.convert, so no position lookup is
                // needed.
                remove((GoodsListModel.Goods) v.getTag());
            }
        }, R.id.tv_submit);
        TextView submit = findViewById(R.id.tv_submit);
        submit.setText("结算");
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened without extras, unlike buy now on goods details, which passes a goods id.
                openActivity(SubmitOrderAct.class);
            }
        });
    }

    @Override
    public void getInitData() {
    }

    /** The cart is read each time the screen shows, as an order submitted from it empties it. */
    @Override
    protected void onResume() {
        super.onResume();
        mAdapter.load("/shop/cart/list", new RequestParams(), TAG);
    }

    private void remove(GoodsListModel.Goods goods) {
        RequestParams params = new RequestParams();
        params.put("rec_id", goods.getRec_id());
        HnHttpUtils.postRequest("/shop/cart/del", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                // Reloads only after a successful delete. On error the toast shows and the row
                // stays.
                mAdapter.load("/shop/cart/list", new RequestParams(), TAG);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
