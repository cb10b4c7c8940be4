/*
 * Binds goods into tiles. An entry named exactly "more" shows the fixed image mal_img_new with its
 * name and price texts cleared. Every other entry shows its thumbnail, name and shop price, with
 * default_banner as both placeholder and error image.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopBean;

import java.util.List;

/**
 * 老商城 会员列表
 */

public class HoShopsHuiyuanAdapter extends BaseQuickAdapter<ShopBean.DBean.NewBean.GoodsBeanX, BaseViewHolder> {
    public HoShopsHuiyuanAdapter(int layoutResId, @Nullable List<ShopBean.DBean.NewBean.GoodsBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.DBean.NewBean.GoodsBeanX item) {
        ImageView imgTop = helper.getView(R.id.img);
        // equals is called on the name, so each entry needs a non-null name. The "more" branch
        // clears both texts because a recycled tile would otherwise keep its previous item's name
        // and price.
        if (item.getGoods_name().equals("more")) {
            Glide.with(mContext).load(R.mipmap.mal_img_new).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgTop);
            helper.setText(R.id.tv_detail, "");
            helper.setText(R.id.tv_price, "");
        } else {
            Glide.with(mContext).load(item.getGoods_thumb()).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgTop);
            helper.setText(R.id.tv_detail, item.getGoods_name());
            helper.setText(R.id.tv_price, item.getShop_price());
        }


    }
}
