/*
 * Shows the user's friend wallet addresses in a list with pull gestures at both ends. The add icon
 * opens HoObAddaddressActivity and the back icon closes the screen. getData posts an empty
 * parameter set, so every load fetches the whole list and replaces mDatas with it. That covers the
 * initial call from getInitData, a top pull and a bottom pull alike. The screen reuses the shared
 * list layout and hides the base title bar.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnRefreshDirection;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HoObFriendAddresslistAdapter;
import com.selvitec.live.bean.ObAddressListBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * 好友地址列表
 */

public class HoObFrienAddressActivity extends BaseActivity {
    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_add)
    ImageView imgAdd;
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;
    /**
     * Built over mDatas, which getData refills in place before calling notifyDataSetChanged.
     */
    HoObFriendAddresslistAdapter mAdapter;
    int page =1;
    ArrayList<ObAddressListBean.DBean> mDatas = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_base_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        tvTitle.setText("好友地址");
        // Visible here, unlike the coin record list that uses the same layout.
        imgAdd.setVisibility(View.VISIBLE);
        mAdapter = new HoObFriendAddresslistAdapter(R.layout.item_ob_friendaddress, mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                page++;
                getData(HnRefreshDirection.BOTTOM, page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page =1;
                getData(HnRefreshDirection.TOP,page);
            }
        });
    }

    @Override
    public void getInitData() {
        getData(HnRefreshDirection.TOP,1);
    }
    /**
     * The request carries empty RequestParams. So the reply does not depend on the direction or
     * page passed in, and it always replaces the list rather than appending to it.
     */
    private void getData(HnRefreshDirection direction, int page) {
        HnHttpUtils.postRequest("/user/profile/obaddresslist", new RequestParams(), TAG, new HnResponseHandler<ObAddressListBean>(ObAddressListBean.class) {
            @Override
            public void hnSuccess(String response) {
                // A null list keeps the current rows, but the pull is still ended below.
                if (model.getD() != null) {
                    mDatas.clear();
                    mDatas.addAll(model.getD());
                    mAdapter.notifyDataSetChanged();
                }
                refreshFinish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                // Returns early once the views are unbound, skipping the toast for a screen that
                // is gone.
                if (mRecycler == null) {
                    return;
                }
                refreshFinish();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    /**
     * One handler serves both icons, dispatched by view id.
     */
    @OnClick({R.id.img_add, R.id.img_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_add:
                openActivity(HoObAddaddressActivity.class);
                break;
            case R.id.img_back:
                onBackPressed();
                break;
        }
    }



    /**
     * The null check covers callbacks that arrive after unbind has cleared mRefresh.
     */
    protected void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
}
