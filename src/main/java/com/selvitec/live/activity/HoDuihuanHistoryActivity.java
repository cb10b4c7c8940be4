/*
 * Shows the exchange history as a vertical list. getInitData posts one request, and a successful,
 * non-empty reply replaces the list shared with HoDuihuanHistoryAdapter, after which the adapter
 * is notified.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HoDuihuanHistoryAdapter;
import com.selvitec.live.bean.DuihuanHistoryBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class HoDuihuanHistoryActivity extends BaseActivity {


    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    private HoDuihuanHistoryAdapter mAdapter;
    /**
     * Passed to the adapter by reference, so loadData updates the screen by changing this list in
     * place and calling notifyDataSetChanged.
     */
    private List<DuihuanHistoryBean.DBean> list = new ArrayList<>();
    @Override
    public int getContentViewId() {
        return R.layout.activity_duihuan_history;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("兑换记录");

        // The list is empty at this point and is filled only when loadData's response arrives.
        mAdapter = new HoDuihuanHistoryAdapter(R.layout.item_duihuan_history,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview.setLayoutManager(linearLayoutManager);
        recyclerview.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
        loadData();
    }

    private void loadData() {
        HnHttpUtils.postRequest("http://api.shop.example/v2/user/Profile/obpointlist", new RequestParams(), TAG, new HnResponseHandler<DuihuanHistoryBean>(DuihuanHistoryBean.class) {
            @Override
            public void hnSuccess(String response) {
                if(model.getC() == 0){
                    // An empty d array leaves the previous items in place rather than clearing the
                    // list.
                    if(model.getD().size() > 0){
                        list.clear();
                        list.addAll(model.getD());
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    // A non-zero result code shows the server's message and changes nothing.
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int errType, String msg) {
                // Transport or parsing failures only show the message.
                HnToastUtils.showToastShort(msg);
            }
        });
    }
}
