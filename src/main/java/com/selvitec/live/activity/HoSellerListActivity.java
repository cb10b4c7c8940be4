/*
 * Loads a list of stores into a grid inside a pull-to-refresh scroll view and opens a store's
 * detail page when its cell is tapped. getInitData and both pull gestures call the same loadData.
 * On success it replaces the grid contents with the response data. Each response path ends the
 * refresh state of the scroll view.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.SellerListAdapter;
import com.selvitec.live.bean.SellerListBean;
import com.selvitec.live.widget.MyGridView;
import com.live.shoplib.ShopActFacade;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * OnRefreshListener2 has separate callbacks for pulling down and pulling up, and both are
 * implemented below.
 */
public class HoSellerListActivity extends BaseActivity implements PullToRefreshBase.OnRefreshListener2{

    @BindView(R.id.pull_to_refresh_scrollview)
    PullToRefreshScrollView scrollView;
    @BindView(R.id.gv)
    MyGridView gv;

    private SellerListAdapter mAdapter;
    /**
     * The adapter shares this list, so replacing its contents and notifying redraws the grid.
     */
    private ArrayList<SellerListBean.DBean> list = new ArrayList<>();

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("优选商家");

        scrollView.setOnRefreshListener(this);
        mAdapter=new SellerListAdapter(list,this);
        gv.setAdapter(mAdapter);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The tap position is used as an index into list, which matches the adapter
                // because both hold the same list.
                ShopActFacade.openShopDetails(list.get(position).getId());
            }
        });
    }

    @Override
    public void getInitData() {
        loadData();
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_seller_list;
    }

    private void loadData(){
        // Sends no parameters. onRefreshComplete runs on success and on error, so the pull
        // indicator stops either way. A null data field leaves the current grid unchanged.
        HnHttpUtils.postRequest("/shop/goods/getStorelist", new RequestParams(), TAG, new HnResponseHandler<SellerListBean>(SellerListBean.class) {
            @Override
            public void hnSuccess(String responseInfo) {
                scrollView.onRefreshComplete();
                if (model.getD()!=null){
                    list.clear();
                    list.addAll(model.getD());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void hnErr(int errorCoder, String msg) {
                scrollView.onRefreshComplete();
                HnToastUtils.showToastShort(msg);
            }
        });
    }

    @Override
    public void onPullDownToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }

    /**
     * Sends the same request as pull-down, so it reloads the whole list and does not append a
     * further page.
     */
    @Override
    public void onPullUpToRefresh(PullToRefreshBase refreshView) {
        loadData();
    }
}
