/*
 * Binds each ZhichuBean.DBean into a row of the layout passed to the constructor, which must
 * contain tv1, tv2 and tv3 for the point, add time and goods name. convert runs once for each item
 * the list binds.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ZhichuBean;

import java.util.List;

public class ZhichuAdapter extends BaseQuickAdapter<ZhichuBean.DBean, BaseViewHolder> {
    public ZhichuAdapter(int layoutResId, @Nullable List<ZhichuBean.DBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ZhichuBean.DBean item) {
        helper.setText(R.id.tv1,item.getPoint());
        helper.setText(R.id.tv2,item.getAddtime());
        helper.setText(R.id.tv3,item.getGoods_name());
    }
}
