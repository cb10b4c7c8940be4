/*
 * Binds coupon entries into rows whose look depends on getType. Type 0 shows the use button on the
 * my_img_yhj background. Type 1 shows the used marker, and any other value shows the expired
 * marker, both on my_img_yhj_no. Each row also shows the amount in a font from assets, the name
 * and the validity range. Its use button calls the listener given to setListener, and taps do
 * nothing while none is set.
 */
package com.selvitec.live.adapter;

import android.graphics.Typeface;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.MyCouponBean;

import java.util.List;

/**
 * 我的代金卷
 */

public class MyCouponAdapter extends BaseQuickAdapter<MyCouponBean.DBean.CoulistBean, BaseViewHolder> {
    public MyCouponAdapter(int layoutResId, @Nullable List<MyCouponBean.DBean.CoulistBean> data) {
        super(layoutResId, data);
    }

    /**
     * Optional callback for the use button; it may stay null and is checked on each click.
     */
    private QSYClickListener mListener;

    public QSYClickListener getListener() {
        return mListener;
    }

    public void setListener(QSYClickListener listener) {
        mListener = listener;
    }

    @Override
    protected void convert(BaseViewHolder helper, MyCouponBean.DBean.CoulistBean item) {
        RelativeLayout rlBg = helper.getView(R.id.rl_bg);
        TextView tvShiyong = helper.getView(R.id.tv_shiyong);
        TextView imgYsy = helper.getView(R.id.img_ysy);
        TextView imgYgq = helper.getView(R.id.img_ygq);
        // Each branch sets the visibility of all three views because recycled rows keep what the
        // previous coupon showed. For example, a type 2 row reusing a type 0 row must hide
        // tv_shiyong again.
        if (item.getType() == 0) {//未使用
            rlBg.setBackgroundResource(R.mipmap.my_img_yhj);
            tvShiyong.setVisibility(View.VISIBLE);
            imgYgq.setVisibility(View.GONE);
            imgYsy.setVisibility(View.GONE);
        } else if (item.getType() == 1) {//已用
            rlBg.setBackgroundResource(R.mipmap.my_img_yhj_no);
            tvShiyong.setVisibility(View.GONE);
            imgYgq.setVisibility(View.GONE);
            imgYsy.setVisibility(View.VISIBLE);
        } else {//过期
            rlBg.setBackgroundResource(R.mipmap.my_img_yhj_no);
            tvShiyong.setVisibility(View.GONE);
            imgYsy.setVisibility(View.GONE);
            imgYgq.setVisibility(View.VISIBLE);
        }

        helper.setText(R.id.tv_price, item.getCou_money());

        TextView price = helper.getView(R.id.tv_price);
        // The typeface is loaded from the asset file on every bind. The file must exist under
        // assets/fonts, or createFromAsset throws.
        Typeface fontFace = Typeface.createFromAsset(mContext.getAssets(), "fonts/impact_0.ttf");
        price.setTypeface(fontFace);

        helper.setText(R.id.tv_name, item.getCou_name());
        // The range joins both times with fixed text, so a start A and an end B show as "有效期A至B".
        helper.setText(R.id.tv_time, "有效期" + item.getCou_start_time() + "至" + item.getCou_end_time());

        //使用
        tvShiyong.setOnClickListener(new View.OnClickListener() {
            // onUseClick receives no coupon or position, so the listener cannot tell which row was
            // tapped.
            @Override
            public void onClick(View view) {
                // The field is read at click time, so a listener set after the row was bound still
                // gets later clicks.
                if (mListener != null) {
                    mListener.onUseClick();
                }
            }
        });
    }


    /**
     * Callback for the coupon use button; its single method takes no arguments.
     */
    public interface QSYClickListener {
        void onUseClick();
    }
}
