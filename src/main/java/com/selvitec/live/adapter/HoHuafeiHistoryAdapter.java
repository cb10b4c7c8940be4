/*
 * Renders phone top-up orders into rows with Chinese labels for the order number, the phone, a
 * summary line and the amount in 元.
 */
package com.selvitec.live.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.HuafeiHistoryBean;

import java.util.List;

public class HoHuafeiHistoryAdapter extends BaseQuickAdapter<HuafeiHistoryBean.DBean, BaseViewHolder> {
    public HoHuafeiHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<HuafeiHistoryBean.DBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HuafeiHistoryBean.DBean item) {
        helper.setText(R.id.tv_order_num, "订单号：" + item.getOrder_sn());
        helper.setText(R.id.tv_num, "手机号：" + item.getPhone());
        // The summary joins the add time and the paid amount into one sentence. The same paymoney
        // value is shown again on its own line below.
        helper.setText(R.id.tv_detail, "充值信息：" + item.getAddtime() + "充值话费" + item.getPaymoney() + "元");
        helper.setText(R.id.tv_money, "充值金额：" + item.getPaymoney() + "元");
    }
}
