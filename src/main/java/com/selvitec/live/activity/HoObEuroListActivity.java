/*
 * Shows the user's coin change records as a paged vertical list. A pull at the top refreshes and a
 * pull at the bottom loads more. The page field is shared between the pull handler and the request
 * callbacks. A top pull resets it to 1 and replaces the list, a bottom pull increments it and
 * appends, and a failed bottom pull moves it back one step. getInitData asks for page 1 directly.
 * The base title bar is hidden, so the layout's own back icon closes the screen.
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
import com.selvitec.live.adapter.HoObOblistAdapter;
import com.selvitec.live.bean.ObObListBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * 欧币记录
 */

public class HoObEuroListActivity extends BaseActivity {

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
     * Built over mDatas itself, so the list edits made before notifyDataSetChanged are what the
     * user sees.
     */
    HoObOblistAdapter mAdapter;


    /**
     * The 1-based page number sent with the next request.
     */
    int page = 1;
    ArrayList<ObObListBean.DBean> mDatas = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_base_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        tvTitle.setText("欧币记录");
        // Same shared layout as the friend address list, but the add icon is hidden here.
        imgAdd.setVisibility(View.INVISIBLE);
        mAdapter = new HoObOblistAdapter(R.layout.item_ob_oblist, mDatas);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        mRecycler.setAdapter(mAdapter);
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Example: after pages 1 and 2 have loaded, this pull asks for page 3. If that
                // fails, page returns to 2, so the next pull asks for 3 again.
                page++;
                getData(HnRefreshDirection.BOTTOM, page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                page = 1;
                getData(HnRefreshDirection.TOP, page);
            }
        });
    }

    @Override
    public void getInitData() {
        getData(HnRefreshDirection.TOP, 1);
    }

    /**
     * The page parameter shadows the field, which is why the error callback writes
     * HoObEuroListActivity.this.page.
     */
    private void getData(final HnRefreshDirection direction, int page) {
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page + "");
        // Asks for 12 records per page.
        requestParams.put("pageSize", 12 + "");
        HnHttpUtils.postRequest("/user/profile/obchangelist", requestParams, TAG, new HnResponseHandler<ObObListBean>(ObObListBean.class) {
            @Override
            public void hnSuccess(String response) {
                // A null list leaves the current rows as they are, but the refresh is still ended
                // below.
                if (model.getD() != null) {
                    // 加载更多时追加到已有列表
                    if (direction == HnRefreshDirection.TOP) {
                        mDatas.clear();
                    }
                    mDatas.addAll(model.getD());
                    mAdapter.notifyDataSetChanged();
                }
                refreshFinish();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                // Once the views are unbound, the callback stops before touching page, the refresh
                // view or the toast.
                if (mRecycler == null) {
                    return;
                }
                // A failed load-more is asked for again by the next pull.
                if (direction == HnRefreshDirection.BOTTOM) HoObEuroListActivity.this.page--;
                refreshFinish();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @OnClick(R.id.img_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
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
