package com.live.shoplib.ui;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.hn.library.base.BaseActivity;
import com.live.shoplib.adapter.GoodsAdapter;
import com.selvitec.live.R;

/**
 * A shop screen on the list layout (activity_shop_list): its goods list, and the other parts of
 * the layout that it shows.
 */
public abstract class ShopListAct extends BaseActivity {
    protected GoodsAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_shop_list;
    }

    /** Sets up the goods list (with delete buttons when onDelete is given) and shows the views named. */
    protected void showList(String title, View.OnClickListener onDelete, int... shown) {
        setTitle(title);
        mAdapter = new GoodsAdapter(onDelete);
        RecyclerView list = findViewById(R.id.mRecycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
        for (int id : shown) {
            findViewById(id).setVisibility(View.VISIBLE);
        }
    }
}
