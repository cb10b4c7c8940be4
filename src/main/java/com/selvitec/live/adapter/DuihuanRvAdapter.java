/*
 * Binds each ZqListBean into a RecyclerView row that shows its zq_number. The row mirrors the
 * item's check flag in both a CheckBox and the number's colour: blue when checked, grey otherwise.
 */
package com.selvitec.live.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.CheckBox;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.DuihuanBean;

import java.util.List;

public class DuihuanRvAdapter extends BaseQuickAdapter<DuihuanBean.DBean.ZqListBean, BaseViewHolder> {

    public DuihuanRvAdapter(@LayoutRes int layoutResId, @Nullable List<DuihuanBean.DBean.ZqListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DuihuanBean.DBean.ZqListBean item) {
        // Concatenating with an empty string makes the value text, whatever type the getter
        // returns.
        helper.setText(R.id.tv_nums, item.getZq_number() + "");
        CheckBox check = helper.getView(R.id.check);
        TextView tv_nums = helper.getView(R.id.tv_nums);
        // Both branches set a colour because rows are recycled. If only one branch set it, a
        // previous row's blue could stay on an unchecked item.
        check.setChecked(item.isCheck());
        if (item.isCheck()) {
            tv_nums.setTextColor(mContext.getResources().getColor(R.color.text_color_blue));
        } else {
            tv_nums.setTextColor(mContext.getResources().getColor(R.color.text_color_gray));
        }
    }


}
