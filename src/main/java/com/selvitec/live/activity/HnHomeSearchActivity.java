/*
 * Keeps the search history as a JSON list of strings in preferences under one key. The list is
 * loaded once in onCreateNew and written back after each change. One RecyclerView switches between
 * two adapters: the history adapter at start and after clearing, and the result adapter once a
 * search succeeds. The search button, a tapped history row and a pull-down refresh all go through
 * search(), which records the keyword before posting it.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnPrefUtils;
import com.hn.library.utils.HnToastUtils;
import com.hn.library.view.HnEditText;
import com.selvitec.live.R;
import com.selvitec.live.bean.LiveBottomDataBean;
import com.selvitec.livelibrary.util.HnLiveSwitchDataUitl;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

/**
 * Search of users and rooms. Before a search the list shows the keywords searched before, newest
 * first, which tv_delete clears; a keyword tapped there is searched again. A found user with a
 * room opens it.
 */
@Route(path = "/app/HnHomeSearchActivity")
public class HnHomeSearchActivity extends BaseActivity {
    /**
     * Preference key that holds the history as a JSON array of strings; "[]" stands for no
     * history.
     */
    private static final String HISTORY = "search_history";

    @BindView(R.id.search_tv_cancel)
    TextView mSearchCancel;
    @BindView(R.id.search_tv)
    TextView mSearchTv;
    @BindView(R.id.search_et)
    HnEditText mSearchEt;
    @BindView(R.id.tv_delete)
    TextView mTvDelete;
    @BindView(R.id.recycler_search)
    RecyclerView mRecyclerSearch;
    @BindView(R.id.ptr_refresh)
    PtrClassicFrameLayout mPtrRefresh;
    @BindView(R.id.rl_delete_history)
    RelativeLayout mRlDelete;

    /**
     * This is the history adapter's own list, so changes here show after notifyDataSetChanged.
     * Index 0 is the newest keyword.
     */
    private List<String> mHistory;
    /**
     * Backs the result adapter. It is refilled, never replaced, so the adapter keeps seeing the
     * same list.
     */
    private final ArrayList<LiveBottomDataBean.DBean.ItemsBean> mResults = new ArrayList<>();
    private BaseQuickAdapter<String, BaseViewHolder> mHistoryAdapter;
    private BaseQuickAdapter<LiveBottomDataBean.DBean.ItemsBean, BaseViewHolder> mResultAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_home_search;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);
        // A missing preference falls back to "[]", which gives an empty list rather than null.
        mHistory = new Gson().fromJson(HnPrefUtils.getString(HISTORY, "[]"), new TypeToken<List<String>>() {
        }.getType());
        mRecyclerSearch.setLayoutManager(new LinearLayoutManager(this));
        mHistoryAdapter = new BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1, mHistory) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(android.R.id.text1, item);
            }
        };
        mHistoryAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The keyword is put in the box first so that search() reads it the same way as a
                // typed one.
                mSearchEt.setText(mHistory.get(position));
                search();
            }
        });
        mResultAdapter = new BaseQuickAdapter<LiveBottomDataBean.DBean.ItemsBean, BaseViewHolder>(R.layout.item_search_user, mResults) {
            @Override
            protected void convert(BaseViewHolder helper, LiveBottomDataBean.DBean.ItemsBean item) {
                helper.setText(R.id.tv_name, item.getUser_nickname() + "  ID:" + item.getUser_id());
                // A null live title marks a user who is not live; that row shows the fixed text
                // instead.
                helper.setText(R.id.tv_detail, item.getAnchor_live_title() == null ? "未开播" : item.getAnchor_live_title());
            }
        };
        mResultAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                LiveBottomDataBean.DBean.ItemsBean item = mResults.get(position);
                // Only users with a live title open a room; tapping any other row does nothing.
                if (item.getAnchor_live_title() != null) {
                    HnLiveSwitchDataUitl.joinRoom(HnHomeSearchActivity.this, item.getUser_id(), "");
                }
            }
        });
        // Pull-down only; the load-more callback below stays empty.
        mPtrRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                search();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }
        });
        // The screen starts on the history list, and the delete row shows only when there is
        // history.
        showHistory();
    }

    @Override
    public void getInitData() {
    }

    private void showHistory() {
        mRlDelete.setVisibility(mHistory.isEmpty() ? View.GONE : View.VISIBLE);
        mRecyclerSearch.setAdapter(mHistoryAdapter);
    }

    private void search() {
        final String keyword = mSearchEt.getText().toString().trim();
        // A blank keyword, checked after trimming, still ends a running pull-down so its spinner
        // stops. It then returns without touching the history.
        if (TextUtils.isEmpty(keyword)) {
            mPtrRefresh.refreshComplete();
            HnToastUtils.showToastShort("请输入搜索内容");
            return;
        }
        // Removing before inserting keeps each keyword once and moves a repeat to the top. For
        // example, history [b, a] followed by a search for a gives [a, b], not [a, b, a].
        mHistory.remove(keyword);
        mHistory.add(0, keyword);
        // The history is saved before the request, so the keyword is kept even if the search
        // fails.
        HnPrefUtils.setString(HISTORY, new Gson().toJson(mHistory));
        mHistoryAdapter.notifyDataSetChanged();
        RequestParams params = new RequestParams();
        params.put("keyword", keyword);
        HnHttpUtils.postRequest("/live/live/search", params, TAG, new HnResponseHandler<LiveBottomDataBean>(LiveBottomDataBean.class) {
            @Override
            public void hnSuccess(String responseBody) {
                mPtrRefresh.refreshComplete();
                mResults.clear();
                // Replaces the earlier results in place; an empty reply leaves the list empty and
                // triggers the toast below.
                mResults.addAll(model.getD().getItems());
                // Hides the delete row, which belongs only to the history view.
                mRlDelete.setVisibility(View.GONE);
                // The results replace the history view and stay until showHistory() runs again on
                // clearing.
                mRecyclerSearch.setAdapter(mResultAdapter);
                if (mResults.isEmpty()) {
                    HnToastUtils.showToastShort("没有搜索到相关内容");
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                mPtrRefresh.refreshComplete();
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    @OnClick({R.id.search_tv_cancel, R.id.search_tv, R.id.tv_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.search_tv_cancel:
                finish();
                break;
            case R.id.search_tv:
                search();
                break;
            case R.id.tv_delete:
                // Clears the shared list and the stored copy. showHistory() then puts back the now
                // empty history adapter, which also leaves the results view and hides the delete
                // row.
                mHistory.clear();
                HnPrefUtils.setString(HISTORY, "[]");
                showHistory();
                break;
        }
    }
}
