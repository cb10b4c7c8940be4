/*
 * Fills one row per MineTeamBean.DBean with the entry's phone number in tv_name and its creation
 * time in tv_time, as the base adapter binds each visible row.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.MineTeamBean;

import java.util.List;

/**
 * 我的推广
 *
 * 列表
 */

public class HoMineTeamlistAdapter extends BaseQuickAdapter<MineTeamBean.DBean, BaseViewHolder> {
    public HoMineTeamlistAdapter(int layoutResId, @Nullable List<MineTeamBean.DBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MineTeamBean.DBean item) {
        helper.setText(R.id.tv_name, item.getUser_phone());
        helper.setText(R.id.tv_time, item.getUser_create_time());
    }
}
