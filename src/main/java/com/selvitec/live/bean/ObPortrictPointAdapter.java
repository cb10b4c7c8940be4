/*
 * Binds each ObProtrictPointBean NodeListBean into a row, writing labelled endtime and suanli
 * values plus the raw sltype into tv_time, tv_suanli and tv_number.
 */
package com.selvitec.live.bean;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;

import java.util.List;

public class ObPortrictPointAdapter extends BaseQuickAdapter<ObProtrictPointBean.DBean.NodeListBean,BaseViewHolder>{
    public ObPortrictPointAdapter(int layoutResId, @Nullable List<ObProtrictPointBean.DBean.NodeListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObProtrictPointBean.DBean.NodeListBean item) {
        // endtime is a double, so the sample 40579 prints as "40579.0" before the "h" suffix.
        helper.setText(R.id.tv_time,"剩余时间:"+item.getEndtime()+"h");
        helper.setText(R.id.tv_suanli,"节点算力:"+item.getSuanli());
        helper.setText(R.id.tv_number,item.getSltype());
    }
}
