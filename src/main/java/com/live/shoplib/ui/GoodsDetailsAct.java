/*
 * Reads the goods id from the intent in onCreateNew, and getInitData relies on that id being set
 * first. getInitData fetches the details and fills name, price, description, picture, countdown
 * and coupon list in one success callback. One onClick serves both buttons and tells them apart by
 * view id. Buy now opens SubmitOrderAct with the id in a bundle, and the cart button posts the id
 * to /shop/cart/add.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.adapter.CouponAdapter;
import com.live.shoplib.bean.GoodsDetailsModel;
import com.live.shoplib.widget.CustomDigitalClock;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * 商品详情: name, price, picture and description, the store's coupons to take, a flash sale's
 * countdown; add to cart, or buy now through submit order.
 */
@Route(path = ShopActFacade.GOODS_DETAILS)
public class GoodsDetailsAct extends BaseActivity implements View.OnClickListener {
    /**
     * Set once from the intent and used by the detail request and by both buttons.
     */
    private String mGoodsId;
    /**
     * Hidden until a sale end arrives. Its listener hides it again when the countdown ends.
     */
    private CustomDigitalClock mClock;

    @Override
    public int getContentViewId() {
        return R.layout.activity_goods_details;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setTitle("商品详情");
        mGoodsId = getIntent().getStringExtra(ShopActFacade.ID);
        mClock = findViewById(R.id.clock);
        // Only timeEnd acts. The five-minute warning is left empty.
        mClock.setClockListener(new CustomDigitalClock.ClockListener() {
            @Override
            public void remainFiveMinutes() {
            }

            @Override
            public void timeEnd() {
                // GONE rather than INVISIBLE, so the clock gives up its space in the layout.
                mClock.setVisibility(View.GONE);
            }
        });
        findViewById(R.id.tv_car).setOnClickListener(this);
        findViewById(R.id.tv_buy).setOnClickListener(this);
    }

    @Override
    public void getInitData() {
        RequestParams params = new RequestParams();
        params.put("goods_id", mGoodsId);
        HnHttpUtils.postRequest("/shop/goods/goodsdetail", params, TAG, new HnResponseHandler<GoodsDetailsModel>(GoodsDetailsModel.class) {
            @Override
            public void hnSuccess(String response) {
                // Every field below comes from this one entity, so the screen fills in a single
                // pass.
                GoodsDetailsModel.DEntity goods = model.getD();
                ((TextView) findViewById(R.id.tv_name)).setText(goods.getGoods_name());
                ((TextView) findViewById(R.id.tv_price)).setText("¥" + goods.getShop_price());
                ((TextView) findViewById(R.id.tv_desc)).setText(goods.getGoods_desc());
                // ic_logo shows while the picture loads.
                Glide.with(GoodsDetailsAct.this).load(goods.getGoods_img()).placeholder(R.drawable.ic_logo)
                        .into((ImageView) findViewById(R.id.img_goods));
                // 0 means no flash sale, so the clock stays hidden. Any positive end time in epoch
                // milliseconds starts the countdown towards it.
                if (goods.getPromote_end_date() > 0) {
                    mClock.setEndTime(goods.getPromote_end_date());
                    mClock.setVisibility(View.VISIBLE);
                }
                RecyclerView coupons = findViewById(R.id.rv_coupon);
                coupons.setLayoutManager(new LinearLayoutManager(GoodsDetailsAct.this));
                // A new adapter is made on each load, with bonus passed as given.
                coupons.setAdapter(new CouponAdapter(R.layout.item_coupon, goods.getBonus()));
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Buy now returns before any request. Only tv_car and tv_buy use this listener, so any
        // other click here is the cart button.
        if (v.getId() == R.id.tv_buy) {
            Bundle bundle = new Bundle();
            bundle.putString(SubmitOrderAct.GOODS_ID, mGoodsId);
            openActivity(SubmitOrderAct.class, bundle);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("goods_id", mGoodsId);
        // Success only shows a toast. GoodsCarAct reads the cart again on its own resume, so
        // nothing is refreshed here.
        HnHttpUtils.postRequest("/shop/cart/add", params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                HnToastUtils.showToastShort("已加入购物车");
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
