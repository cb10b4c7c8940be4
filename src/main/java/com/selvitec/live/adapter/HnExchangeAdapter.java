/*
 * Renders exchange records into the fixed adapter_bill_receive_gift row, showing the 金币 amount
 * spent, the 钻石 received and the creation time.
 */
package com.selvitec.live.adapter;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.utils.HnDateUtils;
import com.selvitec.live.R;
import com.selvitec.live.model.HnExchangeListModel;

import java.util.List;

public class HnExchangeAdapter extends BaseQuickAdapter<HnExchangeListModel.DEntity.ItemsEntity, BaseViewHolder> {

    public HnExchangeAdapter(List<HnExchangeListModel.DEntity.ItemsEntity> data) {
        super(R.layout.adapter_bill_receive_gift, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HnExchangeListModel.DEntity.ItemsEntity item) {
        helper.setText(R.id.mTvPrice, item.getExchange_dot() + "金币");
        helper.setText(R.id.mTvContent, "兑换" + item.getExchange_coin() + "钻石");
        String time = item.getCreate_time();
        // The time is formatted as year-month-day hour:minute only when it is present. Otherwise
        // the text is cleared, so a recycled row does not keep an earlier record's time.
        if (!TextUtils.isEmpty(time)) {
            helper.setText(R.id.mTvTime, HnDateUtils.dateFormat(time, "yyyy-MM-dd HH:mm"));
        } else {
            helper.setText(R.id.mTvTime, "");
        }
    }
}
