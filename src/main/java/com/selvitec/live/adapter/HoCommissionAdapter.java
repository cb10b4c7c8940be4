/*
 * Binds commission records into rows that show the user's phone and order number with Chinese
 * labels, plus the order amount, time and commission as given.
 */
package com.selvitec.live.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.CommissionBean;

import java.util.List;

public class HoCommissionAdapter extends BaseQuickAdapter<CommissionBean.DBean.YjListBean, BaseViewHolder> {
    public HoCommissionAdapter(@LayoutRes int layoutResId, @Nullable List<CommissionBean.DBean.YjListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommissionBean.DBean.YjListBean item) {
        helper.setText(R.id.tv_phone, "手机号：" + item.getUser_phone());
        helper.setText(R.id.tv_order, "订单：" + item.getOrder_sn());
        // These three values are set exactly as the bean returns them, with no label or
        // formatting, so any unit has to come from the layout or the data.
        helper.setText(R.id.tv_order_money, item.getGoods_amount());
        helper.setText(R.id.tv_time, item.getAddtime());
        helper.setText(R.id.tv_commission, item.getUser_commission());
    }
}
