/*
 * Shows the addresses in a RecyclerView backed by mDatas, which the adapter reads directly. load
 * posts to the URL it is given and, on success, replaces mDatas with the answer and redraws. The
 * list request and the set-default call both go through load, since each answers the full address
 * list. onResume runs the list request, so it runs on first show and again after AddAddressAct
 * closes. getInitData does nothing.
 */
package com.live.shoplib.ui;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.live.shoplib.ShopActFacade;
import com.live.shoplib.bean.AddressBean;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's receiving addresses. A tap makes an address the default, which submit order uses;
 * 添加 opens AddAddressAct, and the list is read again on return.
 */
@Route(path = ShopActFacade.ADDRESS_RECEIVING)
public class AddressReceivingAct extends BaseActivity {
    /**
     * Shared with mAdapter by reference. It is final and only changed in place, so the adapter
     * always sees the current rows.
     */
    private final List<AddressBean.DBean> mDatas = new ArrayList<>();
    private BaseQuickAdapter<AddressBean.DBean, BaseViewHolder> mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_shop_list;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setTitle("收货地址");
        setShowSubTitle(true);
        mSubtitle.setText("添加");
        mSubtitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddAddressAct.class);
            }
        });
        // Built over mDatas, so any change to that list needs notifyDataSetChanged to appear.
        mAdapter = new BaseQuickAdapter<AddressBean.DBean, BaseViewHolder>(R.layout.item_ob_friendaddress, mDatas) {
            @Override
            protected void convert(BaseViewHolder helper, AddressBean.DBean item) {
                // The row reads "[默认] " + consignee + two spaces + mobile for the default address.
                // For any other address the prefix is left out.
                helper.setText(R.id.tv_name, (item.getIs_default() == 1 ? "[默认] " : "") + item.getConsignee() + "  " + item.getMobile());
                helper.setText(R.id.tv_address, item.getAddress());
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                RequestParams params = new RequestParams();
                // The position indexes mDatas, the adapter's own data, so it picks the tapped
                // address.
                params.put("address_id", mDatas.get(position).getAddress_id());
                // The answer is read as a full AddressBean and replaces the list, so the default
                // mark moves without a second list request.
                load("/shop/address/setdefault", params);
            }
        });
        RecyclerView list = findViewById(R.id.mRecycler);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(mAdapter);
    }

    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes no params, since the list request sends no fields.
        load("/shop/address/list", null);
    }

    /** Both the list and a change of the default answer the user's addresses. */
    private void load(String url, RequestParams params) {
        HnHttpUtils.postRequest(url, params, TAG, new HnResponseHandler<AddressBean>(AddressBean.class) {
            @Override
            public void hnSuccess(String suc) {
                // Clearing before addAll keeps a repeated answer from duplicating rows.
                // notifyDataSetChanged then redraws every row.
                mDatas.clear();
                mDatas.addAll(model.getD());
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
