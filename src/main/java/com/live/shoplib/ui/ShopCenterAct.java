/*
 * Shows a category list beside a goods list. onCreateNew builds the list layout with the category
 * view shown and wires a category adapter; getInitData then fetches the categories and, at the
 * same time, loads the goods for the id in the ID extra. A tap on a category reloads the goods
 * through loadGoods, which hands the request to the goods adapter inherited from ShopListAct. The
 * categories are fetched once and appended, while the goods list is reloaded on every tap.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.CategoryModel;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

/**
 * 分类: the categories beside the goods of the chosen one ("-1": all goods); a tap on a category
 * shows its goods.
 */
@Route(path = ShopActFacade.SHOP_CENTER)
public class ShopCenterAct extends ShopListAct {
    private BaseQuickAdapter<CategoryModel.Category, BaseViewHolder> mCategories;

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // showList has to run first: it creates mAdapter, which loadGoods uses, and makes
        // rv_category visible. The null onDelete means goods rows get no delete buttons.
        showList("分类", null, R.id.rv_category);
        // The adapter starts with no data; getInitData appends the categories to it.
        mCategories = new BaseQuickAdapter<CategoryModel.Category, BaseViewHolder>(android.R.layout.simple_list_item_1, null) {
            @Override
            protected void convert(BaseViewHolder helper, CategoryModel.Category item) {
                helper.setText(android.R.id.text1, item.getCat_name());
            }
        };
        mCategories.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes the adapter's own data, so the id sent is the id of the
                // tapped category.
                loadGoods(mCategories.getData().get(position).getCat_id());
            }
        });
        RecyclerView categories = findViewById(R.id.rv_category);
        categories.setLayoutManager(new LinearLayoutManager(this));
        categories.setAdapter(mCategories);
    }

    @Override
    public void getInitData() {
        HnHttpUtils.postRequest("/shop/goods/category", new RequestParams(), TAG, new HnResponseHandler<CategoryModel>(CategoryModel.class) {
            @Override
            public void hnSuccess(String response) {
                // Each successful response appends to the existing rows rather than replacing
                // them.
                mCategories.getData().addAll(model.getD());
                mCategories.notifyDataSetChanged();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
        // The goods request does not wait for the categories; both go out together.
        loadGoods(getIntent().getStringExtra(ShopActFacade.ID));
    }

    private void loadGoods(String catId) {
        RequestParams params = new RequestParams();
        params.put("id", catId);
        mAdapter.load("/shop/goods/goodslist", params, TAG);
    }
}
