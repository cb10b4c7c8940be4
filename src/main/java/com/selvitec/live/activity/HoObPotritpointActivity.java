/*
 * Shows the user's node list from "/user/profile/mynode", 12 rows per page, under four header
 * texts filled from the same response. getInitData loads page 1 as a refresh. A pull-down resets
 * the page counter to 1 and replaces the rows. A pull-up raises the counter and appends the next
 * page. The page field is shared by the pull handler, which advances it before asking, and the
 * error callback, which takes a failed load-more step back. Every response, success or error, ends
 * the pull animation through refreshFinish unless the views are already unbound.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnRefreshDirection;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.bean.ObPortrictPointAdapter;
import com.selvitec.live.bean.ObProtrictPointBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

public class HoObPotritpointActivity extends BaseActivity {


    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    @BindView(R.id.mRefresh)
    PtrClassicFrameLayout mRefresh;


    /**
     * Built in onCreateNew around mDatas, so the adapter shows whatever that list holds after
     * notifyDataSetChanged.
     */
    ObPortrictPointAdapter mAdapter;
    /**
     * Last page asked for, starting at 1. Example: pages 1 and 2 are shown with page 2, a pull-up
     * makes it 3, and if that request fails hnErr sets it back to 2.
     */
    int page=1;
    /**
     * Handed to the adapter once and afterwards only cleared and appended, never reassigned, so
     * the adapter always reads this same list object.
     */
    ArrayList<ObProtrictPointBean.DBean.NodeListBean> mDatas =new ArrayList<>();
    @BindView(R.id.tv_paihang)
    TextView tvPaihang;
    @BindView(R.id.tv_suanli)
    TextView tvSuanli;
    @BindView(R.id.tv_zongsuanli)
    TextView tvZongsuanli;
    @BindView(R.id.tv_chanchu)
    TextView tvChanchu;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_potritpoint;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowTitleBar(true);
        setTitle("主节点");

        mAdapter = new ObPortrictPointAdapter(R.layout.item_ob_mypotirtpoint, mDatas);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(layoutManager);
        mRecycler.setAdapter(mAdapter);

        // Keeps sideways swipes from starting a pull.
        mRefresh.disableWhenHorizontalMove(true);

        // One handler answers both directions and maps each to a getData call with its own
        // direction, which getData's callbacks use to choose between replacing and appending.
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Advanced before the request so it fetches the page after the last one shown.
                page++;
                getData(HnRefreshDirection.BOTTOM,page);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
               // Reset so the next load-more after a refresh asks for page 2.
               page = 1;
                getData(HnRefreshDirection.TOP,page);

            }
        });


    }



    /**
     * Page and the fixed page size of 12 are sent as strings. The header texts update only when
     * the response has a d object. A refresh replaces the rows and a load-more appends to them,
     * only when node_list is non-null, so a response without them leaves the previous rows showing.
     */
    private void getData(final HnRefreshDirection direction, final int page){

        RequestParams params = new RequestParams();
        params.put("page", page + "");
        params.put("pageSize", "12");

        HnHttpUtils.postRequest("/user/profile/mynode", params, TAG, new HnResponseHandler<ObProtrictPointBean>(ObProtrictPointBean.class) {
            @Override
            public void hnSuccess(String message) {
                // Like hnErr, nothing is shown once unbind has released the views.
                if(mRecycler == null) return;

                // With no d, no header or row changes, but the pull still ends below.
                ObProtrictPointBean.DBean d = model.getD();
                if(d != null){
                    // A missing own value shows "0" instead of a blank text.
                    if(model.getD().getMysuanli()==null){
                        tvSuanli.setText("0");
                    }else {
                        tvSuanli.setText(model.getD().getMysuanli());
                    }

                    tvPaihang.setText("我的排行榜:"+model.getD().getMypaihang()+"名");
                    tvZongsuanli.setText("总算力:"+model.getD().getZsuanli());
                    tvChanchu.setText("预计产出(70d):"+model.getD().getChanchu());

                    if(d.getNode_list() != null) {
                        if(direction == HnRefreshDirection.TOP) {
                            mDatas.clear();
                        }
                        mDatas.addAll(model.getD().getNode_list());
                        mAdapter.notifyDataSetChanged();
                    }

                }

                // Reached whether or not d was present, so a response without data still stops the
                // spinner.
                refreshFinish();
            }

            @Override
            public void hnErr(int errCode, String message) {
                if(mRecycler == null) return;
                // A failed load-more is asked for again by the next pull.
                if(direction == HnRefreshDirection.BOTTOM) HoObPotritpointActivity.this.page--;

                refreshFinish();
                HnToastUtils.showToastShort(message);
            }

        });


    }

    /**
     * mRefresh is set to null by the view binding's unbind, so a response that arrives after
     * teardown does nothing here.
     */
    protected void refreshFinish(){
        if(mRefresh != null){
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void getInitData() {
       // Passes 1 directly; the page field already starts at 1, so a later pull-up still asks for
       // page 2.
       getData(HnRefreshDirection.TOP,1);
    }
}
