/*
 * Lists orders by state under a row of tabs. onCreateNew builds the order adapter over mDatas and
 * makes each child of ll_tabs call select with its index; getInitData selects the tab from the TAB
 * extra, which defaults to 0. select marks that tab, then posts the state and a seller flag taken
 * from FLAG to the order-list endpoint. On success it replaces mDatas with the response. The
 * adapter and the request share mDatas, so the list changes only in the success callback and is
 * redrawn right after.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.GoodsListModel;
import com.live.shoplib.bean.OrderListModel;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's orders, or with FLAG those the user's store received, under the tabs 0 全部,
 * 1 待付款, 2 待发货, 3 待收货 and 4 待评价; it opens at the tab given in TAB.
 */
@Route(path = ShopActFacade.SHOP_ORDER)
public class ShopOrderAct extends BaseActivity {
    /**
     * Label for each state code, indexed by Order.getState(). Index 0 (all) has no label, and
     * index 5 is 退款中.
     */
    private static final String[] STATES = {"", "待付款", "待发货", "待收货", "待评价", "退款中"};
    /**
     * Backing list owned by the adapter. It is cleared and refilled in place, so the adapter keeps
     * the same reference.
     */
    private final List<OrderListModel.Order> mDatas = new ArrayList<>();
    private BaseQuickAdapter<OrderListModel.Order, BaseViewHolder> mAdapter;
    protected ViewGroup mTabs;

    @Override
    public int getContentViewId() {
        return R.layout.activity_shop_order;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(getIntent().getBooleanExtra(ShopActFacade.FLAG, false) ? "店铺订单" : "我的订单");
        mAdapter = new BaseQuickAdapter<OrderListModel.Order, BaseViewHolder>(R.layout.item_shop_order, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, OrderListModel.Order item) {
                // The goods are joined by newlines, with a separator added only once the builder
                // already has text. For example, two goods give "A x1\nB x2".
                StringBuilder goods = new StringBuilder();
                for (GoodsListModel.Goods g : item.getGoods()) {
                    goods.append(goods.length() > 0 ? "\n" : "").append(g.getGoods_name()).append(" x").append(g.getGoods_number());
                }
                helper.setText(R.id.tv_order_id, "订单号：" + item.getOrder_id());
                helper.setText(R.id.tv_state, STATES[item.getState()]);
                helper.setText(R.id.tv_goods, goods);
                helper.setText(R.id.tv_money, "合计：¥" + item.getMoney());
            }
        };
        RecyclerView list = findViewById(R.id.mRecycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        mTabs = findViewById(R.id.ll_tabs);
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            // Copy of i for the anonymous listener, which can only capture final locals.
            final int tab = i;
            mTabs.getChildAt(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(tab);
                }
            });
        }
    }

    @Override
    public void getInitData() {
        select(getIntent().getIntExtra(ShopActFacade.TAB, 0));
    }

    /** Marks the tab and shows the orders in its state: 0 all, 1 to 4 the tabs', 5 under refund. */
    protected void select(int state) {
        // Only the child whose index equals state stays selected. A state beyond the child count
        // selects none of them.
        for (int i = 0; i < mTabs.getChildCount(); i++) {
            mTabs.getChildAt(i).setSelected(i == state);
        }
        RequestParams params = new RequestParams();
        params.put("state", state);
        // 1 asks for the orders the store received, 0 for the user's own orders.
        params.put("is_seller", getIntent().getBooleanExtra(ShopActFacade.FLAG, false) ? 1 : 0);
        HnHttpUtils.postRequest("/shop/order/orderlist", params, TAG, new HnResponseHandler<OrderListModel>(OrderListModel.class) {
            @Override
            public void hnSuccess(String suc) {
                // Replacing rather than appending keeps orders from different tabs from mixing.
                mDatas.clear();
                mDatas.addAll(model.getD());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
