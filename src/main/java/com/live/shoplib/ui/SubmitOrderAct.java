/*
 * Confirms and submits an order. getInitData posts the goods to the confirm endpoint: one id from
 * GOODS_ID, or none for the cart. It keeps the response in mOrder and fills the address header,
 * the goods list, the coupon label and the total. All clicks go through one onClick. The coupon
 * label opens a popup of mOrder's coupons; the popup's 确定 reads the checked coupon into mCoupon
 * and recomputes the shown total. The submit button posts the same goods with the address and
 * coupon, then opens pay details and closes. No click acts before mOrder has arrived.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.adapter.SunbmitOrderCouponAdapter;
import com.live.shoplib.bean.GoodsCommitModel;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.utils.PopupUtil;

import java.math.BigDecimal;

/**
 * 确认订单: the default receiving address, the goods (one bought now, given by {@link #GOODS_ID},
 * else the cart's), a coupon chosen in a popup, the money; submitting makes the orders and opens
 * pay details.
 */
public class SubmitOrderAct extends ShopListAct implements View.OnClickListener {
    /**
     * Extra key for the single goods id; when it is absent, the requests cover the cart.
     */
    public static final String GOODS_ID = "goods_id";

    /**
     * Confirm response. It stays null until the response arrives, and onClick checks it before
     * doing anything.
     */
    private GoodsCommitModel.DEntity mOrder;
    /**
     * Coupon chosen in the popup, or null for none. submit sends it as cou_id.
     */
    private GoodsCommitModel.DEntity.Coupon mCoupon;
    private SunbmitOrderCouponAdapter mCouponAdapter;
    private PopupWindow mPopup;
    private TextView mHead;
    private TextView mCouponView;
    private TextView mSubmit;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // Makes the header, coupon and submit views visible. showList also creates the mAdapter
        // that the confirm response fills.
        showList("确认订单", null, R.id.tv_head, R.id.tv_coupon, R.id.tv_submit);
        mHead = findViewById(R.id.tv_head);
        mCouponView = findViewById(R.id.tv_coupon);
        mSubmit = findViewById(R.id.tv_submit);
        mCouponView.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
    }

    /** The goods asked for: the one bought now, or none for the cart. */
    private RequestParams goodsParams() {
        RequestParams params = new RequestParams();
        String goodsId = getIntent().getStringExtra(GOODS_ID);
        // Without the extra no goods_id is sent, which marks the cart case. submit reuses this
        // method, so both requests name the same goods.
        if (goodsId != null) {
            params.put("goods_id", goodsId);
        }
        return params;
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest("/shop/order/confirm", goodsParams(), TAG, new HnResponseHandler<GoodsCommitModel>(GoodsCommitModel.class) {
            @Override
            public void hnSuccess(String response) {
                mOrder = model.getD();
                GoodsCommitModel.DEntity.Address address = mOrder.getAddress();
                mHead.setText(address == null ? "请添加收货地址"
                        : "收货人：" + address.getConsignee() + " " + address.getMobile() + "\n" + address.getAddress());
                mAdapter.setGoods(mOrder.getGoods());
                // The label shows how many coupons are usable; three coupons, for example, read
                // 选择优惠券（3张可用）.
                mCouponView.setText(mOrder.getCoupon().isEmpty() ? "暂无可用优惠券" : "选择优惠券（" + mOrder.getCoupon().size() + "张可用）");
                mSubmit.setText("提交订单 ¥" + mOrder.getMoney());
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This guard covers all three click sources, since there are no coupons or total to act on
        // before the confirm response.
        if (mOrder == null) {
            return;
        }
        // Views are told apart by identity. Any other view is the popup's 确定 button, which gets
        // this same listener in showCoupons.
        if (v == mCouponView) {
            showCoupons();
        } else if (v == mSubmit) {
            submit();
        } else {
            // 确定 in the popup: the checked coupon, if any, is the order's.
            mCoupon = null;
            // If several coupons are checked, the last one in the list wins.
            for (GoodsCommitModel.DEntity.Coupon coupon : mCouponAdapter.getList()) {
                if (coupon.isCheck()) {
                    mCoupon = coupon;
                }
            }
            mCouponView.setText(mCoupon == null ? "不使用优惠券" : "优惠券：满" + mCoupon.getCou_man() + "减" + mCoupon.getCou_money());
            // The total and the coupon amount are parsed as BigDecimal, so the shown difference is
            // exact decimal money. For example, 99.90 minus 10 shows 89.90.
            BigDecimal money = new BigDecimal(mOrder.getMoney());
            mSubmit.setText("提交订单 ¥" + (mCoupon == null ? money : money.subtract(new BigDecimal(mCoupon.getCou_money()))));
            mPopup.dismiss();
        }
    }

    private void showCoupons() {
        // With no coupons no popup opens, and mCouponAdapter and mPopup keep their earlier values.
        if (mOrder.getCoupon().isEmpty()) {
            return;
        }
        View content = getLayoutInflater().inflate(R.layout.popupwindow_coupon, null);
        mCouponAdapter = new SunbmitOrderCouponAdapter(mOrder.getCoupon(), this);
        ((ListView) content.findViewById(R.id.lv_coupon)).setAdapter(mCouponAdapter);
        content.findViewById(R.id.tv_sure).setOnClickListener(this);
        // The last argument makes the popup focusable, so it takes focus and the back key.
        mPopup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        PopupUtil.showPopup(this, mPopup, mSubmit);
    }

    private void submit() {
        RequestParams params = goodsParams();
        // An empty string is sent as the address id when no address exists.
        params.put("address_id", mOrder.getAddress() == null ? "" : mOrder.getAddress().getAddress_id());
        if (mCoupon != null) {
            params.put("cou_id", mCoupon.getCou_id());
        }
        HnHttpUtils.postRequest("/shop/order/submit", params, TAG, new HnResponseHandler<GoodsCommitModel>(GoodsCommitModel.class) {
            @Override
            public void hnSuccess(String response) {
                // Pay details gets the order id and money from the submit response, not the total
                // shown on this screen. finish then closes this screen.
                ShopActFacade.openPayDetails(model.getD().getOrder_id(), model.getD().getMoney(), false);
                finish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
