/*
 * Shows the user's team as a paged list with pull-to-refresh and pull-to-load-more. The page field
 * holds the last page asked for. The refresh handler resets it to 1 and the load-more handler
 * increments it, and both pass it to getData. getData posts the page with a page size of 12 and
 * either replaces or extends mDatas, which the adapter shares. A failed load-more rolls page back
 * by one. Every reply ends the pull animation.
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
import com.selvitec.live.adapter.HoMineTeamlistAdapter;
import com.selvitec.live.bean.MineTeamBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * 我的团队列表
 */
public class HoNewUserTeamListActivity extends BaseActivity {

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

    HoMineTeamlistAdapter mAdapter;

    /**
     * Last page requested, starting at 1; changed only by the pull handlers and the error
     * rollback.
     */
    int page = 1;
    /**
     * Shared by reference with the adapter, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    ArrayList<MineTeamBean.DBean> mDatas = new ArrayList();

    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_base_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        // The layout brings its own bar (imgBack, tvTitle, imgAdd), so the base title bar is
        // hidden and the title is set on tvTitle.
        setShowTitleBar(false);
        tvTitle.setText("团队列表");
        imgAdd.setVisibility(View.INVISIBLE);
        mAdapter = new HoMineTeamlistAdapter(R.layout.item_ob_team, mDatas);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mAdapter);
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // For example, with page 1 a pull up makes it 2 and requests page 2; if that
                // fails, hnErr sets it back to 1, and the next pull asks for page 2 again.
                page += 1;
                getData(HnRefreshDirection.BOTTOM, page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always starts from the first page, which also resets the counter after
                // any number of load-mores.
                page = 1;
                getData(HnRefreshDirection.TOP, page);
            }
        });

    }


    @Override
    public void getInitData() {
        // The first load passes 1 directly; the page field already starts at 1.
        getData(HnRefreshDirection.TOP, 1);
    }


    /**
     * The parameter page hides the field of the same name, so inside the callbacks page is the
     * requested number and the field must be reached as HoNewUserTeamListActivity.this.page.
     */
    private void getData(final HnRefreshDirection direction, final int page) {
        RequestParams params = new RequestParams();
        params.put("page", page + "");
        // Page number and size are sent as strings.
        params.put("pageSize", 12 + "");
        HnHttpUtils.postRequest("/user/profile/myteam", params, TAG, new HnResponseHandler<MineTeamBean>(MineTeamBean.class) {
            @Override
            public void hnSuccess(String responseString) {
                // A reply without d leaves the list untouched but still ends the pull animation
                // below.
                if (model.getD() != null) {
                    // loading more appends, a refresh replaces the list
                    if (direction == HnRefreshDirection.TOP) {
                        mDatas.clear();
                    }
                    mDatas.addAll(model.getD());
                    mAdapter.notifyDataSetChanged();
                }
                refreshFinish();
            }

            @Override
            public void hnErr(int statusCode, String error_msg) {
                // mRecycler is null only after the binding's unbind, so a late failure returns
                // before touching views or the page counter.
                if (mRecycler == null) {
                    return;
                }
                // A failed load-more is asked for again by the next pull.
                if (direction == HnRefreshDirection.BOTTOM) HoNewUserTeamListActivity.this.page--;
                refreshFinish();
                HnToastUtils.showToastShort(error_msg);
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
     * mRefresh is also nulled by unbind; the check lets a reply that arrives after that skip the
     * animation call.
     */
    protected void refreshFinish() {
        if (mRefresh != null) {
            mRefresh.refreshComplete();
        }
    }
}
