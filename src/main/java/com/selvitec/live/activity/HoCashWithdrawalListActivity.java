/*
 * Shows the user's withdrawal records in a vertical list. On the initial data load it posts an
 * empty request to /user/profile/cashlist and, when the reply holds at least one record, replaces
 * the list contents and tells the adapter to redraw. The adapter is built on the same list object,
 * so changing that list is what changes the screen.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HoCashWithdrawalListAdapter;
import com.selvitec.live.bean.CashWithdrawalListBean;
import com.loopj.android.http.RequestParams;

import java.util.ArrayList;

/**
 * Describle 提现记录
 */
public class HoCashWithdrawalListActivity extends BaseActivity {
    @BindView(R.id.mRecycler)
    RecyclerView mRecycler;
    private HoCashWithdrawalListAdapter mAdapter;
    /**
     * Shared with the adapter from onCreateNew; it is filled in place and never replaced, so the
     * adapter keeps seeing its contents.
     */
    private ArrayList<CashWithdrawalListBean.DBean> list = new ArrayList<>();

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("提现记录");
        setShowSubTitle(false);
        mAdapter = new HoCashWithdrawalListAdapter(R.layout.item_cashwithdrawal, list);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(manager);
        mRecycler.setAdapter(mAdapter);
    }

    @Override
    public int getContentViewId() {
        return R.layout.activity_cashwithdrawal;
    }

    @Override
    public void getInitData() {
        getData();
    }

    private void getData() {
        showDoing(getResources().getString(R.string.loading), null);
        RequestParams params = new RequestParams();
        HnHttpUtils.postRequest("/user/profile/cashlist", params, TAG, new HnResponseHandler<CashWithdrawalListBean>(CashWithdrawalListBean.class) {
            @Override
            public void hnSuccess(String suc) {
                done();

                // A null or empty reply leaves the list as it was and shows no message, so rows
                // from an earlier load stay on screen.
                if ((model.getD() != null) && model.getD().size() > 0) {
                    list.clear();
                    list.addAll(model.getD());
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                done();
                HnToastUtils.showToastShort(errMsg);
            }
        });

    }



}
