/*
 * Loads one page of users per request from getListUrl(), sending page and pageSize, into a list
 * the adapter shares. The first load and a refresh ask for page 1 and replace the list; load-more
 * asks for the page after mPage and appends. Title and URL come from two overridable methods, so a
 * subclass can show another user list with the same paging.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HnUserListAdapter;
import com.selvitec.live.model.HnUserListModel;

import java.util.ArrayList;

/**
 * The users who follow the user, a page at a time: pulling down reloads the first page, pulling
 * up adds the next. An empty list says so.
 */
public class HnMyFansActivity extends BaseActivity {
    /**
     * Sent as pageSize with every request; the reply's length is not checked against it.
     */
    private static final int PAGE_SIZE = 10;

    RecyclerView mRecyclerview;
    PtrClassicFrameLayout mRefreshView;
    HnLoadingLayout loading;
    /**
     * The adapter is built on this list, so it is only ever cleared and added to, never replaced.
     */
    private final ArrayList<HnUserListModel.DBean> mUsers = new ArrayList<>();
    private HnUserListAdapter mAdapter;
    /** The last page that brought users. */
    private int mPage = 1;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_fans;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle(getListTitle());
        mAdapter = new HnUserListAdapter(mUsers);
        mRecyclerview.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerview.setAdapter(mAdapter);
        mRefreshView.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getData(1);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Asks for the page after the last one that brought users. An empty reply leaves
                // mPage unchanged, so the next pull asks for the same page again.
                getData(mPage + 1);
            }
        });
    }

    @Override
    public void getInitData() {
        getData(1);
    }

    /**
     * Override point for subclasses, read once in onCreateNew.
     */
    protected String getListTitle() {
        return "我的粉丝";
    }

    /**
     * Override point for subclasses, read on every request.
     */
    protected String getListUrl() {
        return "/user/account/fans";
    }

    private void getData(final int page) {
        RequestParams params = new RequestParams();
        params.put("page", page);
        params.put("pageSize", PAGE_SIZE);
        HnHttpUtils.postRequest(getListUrl(), params, TAG, new HnResponseHandler<HnUserListModel>(HnUserListModel.class) {
            @Override
            public void hnSuccess(String suc) {
                mRefreshView.refreshComplete();
                // Only page 1 clears the list. For example, after pages 1 and 2 (20 users), a
                // refresh drops both and shows the fresh first page.
                if (page == 1) {
                    mUsers.clear();
                }
                // An empty page adds nothing and does not move mPage.
                if (!model.getD().isEmpty()) {
                    mPage = page;
                    mUsers.addAll(model.getD());
                }
                mAdapter.notifyDataSetChanged();
                // The state follows the whole list, not the last page, so an empty later page
                // still shows Success while earlier users remain.
                loading.setStatus(mUsers.isEmpty() ? HnLoadingLayout.Empty : HnLoadingLayout.Success);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mRefreshView.refreshComplete();
                // A failure keeps any users already shown and shows the error state only when
                // there are none.
                loading.setStatus(mUsers.isEmpty() ? HnLoadingLayout.Error : HnLoadingLayout.Success);
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
