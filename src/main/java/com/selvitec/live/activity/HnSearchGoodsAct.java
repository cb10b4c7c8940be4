/*
 * Shows the results of a goods search. open puts the keyword into the intent; onCreateNew uses it
 * as the title and sets up a two-column grid over mGoods; getInitData posts it to
 * /shop/goods/searchGoods and refills that list. A tap maps the adapter position back to mGoods to
 * get the goods id.
 */
package com.selvitec.live.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HoNewShopJxspAdapter;
import com.selvitec.live.bean.ShopBottomBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The goods whose name holds a keyword, in two columns; a tap opens the goods' details.
 */
public class HnSearchGoodsAct extends BaseActivity {
    /**
     * One key serves both as the intent extra and as the request parameter name.
     */
    private static final String KEYWORD = "keyword";

    /**
     * The adapter draws from this same list, so the list must be changed in place and followed by
     * notifyDataSetChanged.
     */
    private final List<ShopBottomBean.DBean.GoodsBean.ItemsBean> mGoods = new ArrayList<>();
    private HoNewShopJxspAdapter mAdapter;

    public static void open(Activity activity, String keyword) {
        activity.startActivity(new Intent(activity, HnSearchGoodsAct.class).putExtra(KEYWORD, keyword));
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_search_goods;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle(getIntent().getStringExtra(KEYWORD));
        RecyclerView recycler = findViewById(R.id.mRecycler);
        recycler.setLayoutManager(new GridLayoutManager(this, 2));
        mAdapter = new HoNewShopJxspAdapter(R.layout.item_newshop_bottom, mGoods);
        recycler.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Positions match mGoods because the adapter was built on that list.
                ShopActFacade.openGoodsDetails(mGoods.get(position).getGoods_id());
            }
        });
    }

    @Override
    public void getInitData() {
        RequestParams params = new RequestParams();
        params.put(KEYWORD, getIntent().getStringExtra(KEYWORD));
        HnHttpUtils.postRequest("/shop/goods/searchGoods", params, TAG, new HnResponseHandler<ShopBottomBean>(ShopBottomBean.class) {
            @Override
            public void hnSuccess(String result) {
                // Each reply replaces the list. When it holds no goods, the grid empties and a
                // toast says nothing was found.
                mGoods.clear();
                mGoods.addAll(model.getD().getGoods().getItems());
                mAdapter.notifyDataSetChanged();
                if (mGoods.isEmpty()) {
                    HnToastUtils.showToastShort("没有搜索到相关内容");
                }
            }

            @Override
            public void hnErr(int code, String msg) {
                // On error the list keeps what it showed before.
                HnToastUtils.showToastShort(msg);
            }
        });
    }
}
