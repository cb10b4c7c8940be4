/*
 * Shows goods items as rows with an image, a name, a description and a price. For each row convert
 * loads the picture into img_top through Glide with a cross-fade, keeping source and resized
 * images on disk and first showing a half-size thumbnail. It then fills the three text views from
 * the item's getters.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopBottomBean;

import java.util.List;

/**
 * 精品商品
 *
 * 底部商品列表适配器
 */

public class HoNewShopJxspAdapter extends BaseQuickAdapter<ShopBottomBean.DBean.GoodsBean.ItemsBean, BaseViewHolder> {
    public HoNewShopJxspAdapter(int layoutResId, @Nullable List<ShopBottomBean.DBean.GoodsBean.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBottomBean.DBean.GoodsBean.ItemsBean item) {
        ImageView image = helper.getView(R.id.img_top);
        Glide.with(mContext).load(item.getGoods_img()).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(image);
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_detail, item.getGoods_desc());
        // The yuan sign is prefixed to the raw price, so a price of 99 reads "￥99".
        helper.setText(R.id.tv_money, "￥" + item.getGoods_price());
    }


}
