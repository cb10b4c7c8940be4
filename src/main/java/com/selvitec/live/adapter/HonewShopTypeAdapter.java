/*
 * Lists category names. The entry named "推荐" shows in fake-bold main_color text, and every other
 * entry shows in regular shop_top_color text.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.text.TextPaint;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopTopBean;

import java.util.List;

/**
 * 商城分类 适配器
 */

public class HonewShopTypeAdapter extends BaseQuickAdapter<ShopTopBean.DBean.CategorytypeBean, BaseViewHolder> {
    public HonewShopTypeAdapter(int layoutResId, @Nullable List<ShopTopBean.DBean.CategorytypeBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTopBean.DBean.CategorytypeBean item) {
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // Both branches reset boldness and color because a recycled row keeps the paint and color
        // of its last entry. setFakeBoldText changes the TextView's own paint, so it persists
        // between binds.
        if (item.getName().equals("推荐")) {
            TextPaint paint = tvName.getPaint();
            paint.setFakeBoldText(true);
            tvName.setTextColor(mContext.getResources().getColor(R.color.main_color));
        } else {
            TextPaint paint = tvName.getPaint();
            paint.setFakeBoldText(false);
            tvName.setTextColor(mContext.getResources().getColor(R.color.shop_top_color));
        }

    }
}
