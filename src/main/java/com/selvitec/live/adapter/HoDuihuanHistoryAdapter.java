/*
 * Shows exchange history records as rows of five plain text fields. It copies hy_point, ob_number,
 * zq_number, addtime and endtime into tv1 through tv5 in that order, with no formatting.
 */
package com.selvitec.live.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.DuihuanHistoryBean;

import java.util.List;

public class HoDuihuanHistoryAdapter extends BaseQuickAdapter<DuihuanHistoryBean.DBean, BaseViewHolder> {
    public HoDuihuanHistoryAdapter(@LayoutRes int layoutResId, @Nullable List<DuihuanHistoryBean.DBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DuihuanHistoryBean.DBean item) {
        // Each value goes to a positional id, so reordering these lines changes which column shows
        // which field.
        helper.setText(R.id.tv1, item.getHy_point());
        helper.setText(R.id.tv2, item.getOb_number());
        helper.setText(R.id.tv3, item.getZq_number());
        helper.setText(R.id.tv4, item.getAddtime());
        helper.setText(R.id.tv5, item.getEndtime());
    }
}
