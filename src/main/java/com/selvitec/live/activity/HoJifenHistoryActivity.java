/*
 * Shows a points history split into an income tab and an expense tab, each with its own
 * RecyclerView, adapter and backing list. getInitData loads only the income list, which uses the
 * same endpoint, item layout and adapter as the exchange history screen. The expense list is
 * requested only when its tab is clicked. Every tab click switches the highlighted label and the
 * visible sections, then reloads that tab's data from the server. Both loaders replace their list
 * only when the server returns a non-empty array with result code 0.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HoDuihuanHistoryAdapter;
import com.selvitec.live.adapter.ZhichuAdapter;
import com.selvitec.live.bean.DuihuanHistoryBean;
import com.selvitec.live.bean.ZhichuBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;
import java.util.List;

public class HoJifenHistoryActivity extends BaseActivity {


    @BindView(R.id.tv_shouru)
    TextView tvShouru;
    @BindView(R.id.tv_zhichu)
    TextView tvZhichu;
    @BindView(R.id.recyclerview1)
    RecyclerView recyclerview1;
    @BindView(R.id.recyclerview2)
    RecyclerView recyclerview2;
    @BindView(R.id.ll_shouru)
    LinearLayout llShouru;
    @BindView(R.id.ll_zhichu)
    LinearLayout llZhichu;
    @BindView(R.id.ll_bottom1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom2)
    LinearLayout llBottom2;
    private HoDuihuanHistoryAdapter mAdapter;
    /**
     * Backing list for the income tab, shared by reference with mAdapter.
     */
    private List<DuihuanHistoryBean.DBean> list = new ArrayList<>();
    private ZhichuAdapter mZhichuAdapter;
    /**
     * Backing list for the expense tab, shared by reference with mZhichuAdapter.
     */
    private List<ZhichuBean.DBean> mList = new ArrayList<>();

    @Override
    public int getContentViewId() {
        return R.layout.activity_jifen_history;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("积分记录");

        // Reuses the exchange history adapter and item layout for the income rows.
        mAdapter = new HoDuihuanHistoryAdapter(R.layout.item_duihuan_history,list);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerview1.setLayoutManager(linearLayoutManager);
        recyclerview1.setAdapter(mAdapter);


        // Expense rows use their own adapter and item layout; this list stays empty until the
        // expense tab is clicked.
        mZhichuAdapter = new ZhichuAdapter(R.layout.item_jifen_history,mList);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        linearLayoutManager1.setOrientation(OrientationHelper.VERTICAL);
        recyclerview2.setLayoutManager(linearLayoutManager1);
        recyclerview2.setAdapter(mZhichuAdapter);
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
                    // An empty reply keeps the rows already shown, so a reload never clears the
                    // list.
                    if(model.getD().size() > 0){
                        list.clear();
                        list.addAll(model.getD());
                        mAdapter.notifyDataSetChanged();
                    }
                }else{
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int errType, String msg) {
                HnToastUtils.showToastShort(msg);
            }
        });
    }
    /**
     * Called only from the expense tab's click handler, so every switch to that tab posts a new
     * request.
     */
    private void loadDataZhichu() {
        HnHttpUtils.postRequest("http://api.shop.example/v2/user/Profile/pointlist", new RequestParams(), TAG, new HnResponseHandler<ZhichuBean>(ZhichuBean.class) {
            @Override
            public void hnSuccess(String response) {
                if(model.getC() == 0){
                    // Same rule as the income loader: an empty d array leaves earlier expense rows
                    // in place.
                    if(model.getD().size() > 0){
                        mList.clear();
                        mList.addAll(model.getD());
                        mZhichuAdapter.notifyDataSetChanged();
                    }
                }else{
                    HnToastUtils.showToastShort(model.getM());
                }
            }

            @Override
            public void hnErr(int errType, String msg) {
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    /**
     * Each branch sets both labels' colours and the visibility of all four sections, so the screen
     * state never depends on which tab was shown before.
     */
    @OnClick({R.id.tv_shouru, R.id.tv_zhichu})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.tv_shouru:                  //   收入
                tvShouru.setTextColor(getResources().getColor(R.color.main_color));
                tvZhichu.setTextColor(getResources().getColor(R.color.text_color));
                llShouru.setVisibility(View.VISIBLE);
                // INVISIBLE keeps the hidden section's space in the layout, unlike the GONE used
                // for the bottom sections.
                llZhichu.setVisibility(View.INVISIBLE);
                llBottom1.setVisibility(View.VISIBLE);
                llBottom2.setVisibility(View.GONE);
                // Reloads the income list on every tab click, not only the first one.
                loadData();
                break;
            case R.id.tv_zhichu:                  //   支出
                tvShouru.setTextColor(getResources().getColor(R.color.text_color));
                tvZhichu.setTextColor(getResources().getColor(R.color.main_color));
                llShouru.setVisibility(View.INVISIBLE);
                llZhichu.setVisibility(View.VISIBLE);
                llBottom1.setVisibility(View.GONE);
                llBottom2.setVisibility(View.VISIBLE);
                // This is the first and only place the expense data is requested.
                loadDataZhichu();
                break;
        }
    }
}
