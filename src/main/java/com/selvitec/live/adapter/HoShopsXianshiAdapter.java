/*
 * Binds promoted goods into tiles. An entry named exactly "more" shows the fixed image mal_img_new
 * and blanks all texts. Other entries show their thumbnail, name, shop price and a separate yuan
 * sign in tv.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopBean;

import java.util.List;

/**
 * 老商城 限时列表
 */

public class HoShopsXianshiAdapter extends BaseQuickAdapter<ShopBean.DBean.PromoteBean.GoodsBean, BaseViewHolder> {
    public HoShopsXianshiAdapter(int layoutResId, @Nullable List<ShopBean.DBean.PromoteBean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.DBean.PromoteBean.GoodsBean item) {
        ImageView imgTop = helper.getView(R.id.img);
        TextView tvM = helper.getView(R.id.tv);
        // All three texts are cleared for "more", including the currency sign, so a recycled tile
        // shows only the image and keeps no leftover text from its previous item.
        if (item.getGoods_name().equals("more")) {
            Glide.with(mContext).load(R.mipmap.mal_img_new).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgTop);
            helper.setText(R.id.tv_detail, "");
            helper.setText(R.id.tv_price, "");
            tvM.setText("");
        } else {
            Glide.with(mContext).load(item.getGoods_thumb()).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgTop);
            helper.setText(R.id.tv_detail, item.getGoods_name());
            helper.setText(R.id.tv_price, item.getShop_price());
            // The yuan sign sits in its own view beside tv_price rather than being prefixed to the
            // price string.
            tvM.setText("￥");
        }
    }
}
