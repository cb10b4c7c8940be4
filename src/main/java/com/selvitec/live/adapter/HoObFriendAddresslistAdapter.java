/*
 * Binds each ObAddressListBean.DBean into a row that shows the entry's nickname in tv_name and its
 * address in tv_address, once per row as the base adapter shows it.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ObAddressListBean;

import java.util.List;

/**
 * 好友地址列表适配器
 */

public class HoObFriendAddresslistAdapter extends BaseQuickAdapter<ObAddressListBean.DBean, BaseViewHolder> {
    public HoObFriendAddresslistAdapter(int layoutResId, @Nullable List<ObAddressListBean.DBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObAddressListBean.DBean item) {
        helper.setText(R.id.tv_name, item.getF_nickname());
        helper.setText(R.id.tv_address, item.getF_address());
    }
}
