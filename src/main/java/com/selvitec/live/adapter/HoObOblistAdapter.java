/*
 * Binds each change record into a row with its type, time, hash and number, then colors the type
 * text by the type's value.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ObObListBean;

import java.util.List;

/**
 * 转出转入适配器
 */

public class HoObOblistAdapter extends BaseQuickAdapter<ObObListBean.DBean, BaseViewHolder> {
    public HoObOblistAdapter(int layoutResId, @Nullable List<ObObListBean.DBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ObObListBean.DBean item) {
        helper.setText(R.id.tv_type, item.getChange_type());

        helper.setText(R.id.tv_time, item.getChange_time());
        helper.setText(R.id.tv_address, item.getChange_hash());
        helper.setText(R.id.tv_number, item.getT_number());

        // The view is fetched again after setText because the holder's setText does not expose the
        // view, and the color must be set on it directly.
        TextView textView = helper.getView(R.id.tv_type);
        // Only the exact string "转出" gets main_color; any other value gets blue_color. Both
        // branches set a color because a recycled row keeps the color of its previous record.
        if (item.getChange_type().equals("转出")) {
            textView.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.blue_color));
        }
    }
}
