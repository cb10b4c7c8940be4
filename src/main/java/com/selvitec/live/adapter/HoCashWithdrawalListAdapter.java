/*
 * Lays out withdrawal records as three equal columns of time, amount and status, each one third of
 * the screen width.
 */
package com.selvitec.live.adapter;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.CashWithdrawalListBean;
import com.selvitec.live.utils.ScreenUtils;

import java.util.List;

public class HoCashWithdrawalListAdapter extends BaseQuickAdapter<CashWithdrawalListBean.DBean, BaseViewHolder> {
    public HoCashWithdrawalListAdapter(@LayoutRes int layoutResId, @Nullable List<CashWithdrawalListBean.DBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CashWithdrawalListBean.DBean item) {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // One params object is shared by all three views. Its width is ScreenUtils.getScreenW
        // divided by three with integer division, so 1080 gives 360.
        params.width = ScreenUtils.getScreenW(mContext) / 3;
        TextView tv_time = helper.getView(R.id.tv_time);
        TextView tv_money = helper.getView(R.id.tv_money);
        TextView tv_status = helper.getView(R.id.tv_status);
        tv_money.setLayoutParams(params);
        tv_time.setLayoutParams(params);
        tv_status.setLayoutParams(params);
        // addtime must contain a space. The part before the first space goes on the first line and
        // the next part on the second, so a "date time" value shows as two lines.
        String[] time = item.getAddtime().split(" ");
        tv_time.setText(time[0] + "\n" + time[1]);
        tv_money.setText(item.getTx_money());
        tv_status.setText(item.getStatus());
    }
}
