/*
 * Shows each ShopsTypeBean as a row whose tv_name text comes straight from the bean's name field,
 * with no getter.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopsTypeBean;

import java.util.List;

public class HoShopsTypeAdapter extends BaseQuickAdapter<ShopsTypeBean, BaseViewHolder> {
    public HoShopsTypeAdapter(int layoutResId, @Nullable List<ShopsTypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopsTypeBean item) {
        helper.setText(R.id.tv_name, item.name);

    }
}
