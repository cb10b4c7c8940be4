/*
 * Binds goods into the tiles of the horizontal nested list. The thumbnail loads through Glide with
 * default_banner as both placeholder and error image, the name goes to tv_detail and the shop
 * price to tv_price. This class handles no clicks; HoShopfragmentBottomAdapter sets the item
 * listener on each instance it creates.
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
 * 老商城 底部之列表
 */

public class HoShopfragmentBottomChildAdapter extends BaseQuickAdapter<ShopBean.DBean.ZtTypelist2Bean.GoodsBean, BaseViewHolder> {
    public HoShopfragmentBottomChildAdapter(int layoutResId, @Nullable List<ShopBean.DBean.ZtTypelist2Bean.GoodsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.DBean.ZtTypelist2Bean.GoodsBean item) {
        ImageView imgTop = helper.getView(R.id.img);
        Glide.with(mContext).load(item.getGoods_thumb()).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgTop);
        helper.setText(R.id.tv_detail, item.getGoods_name());
        // The price string is shown as given, with no currency sign added.
        helper.setText(R.id.tv_price, item.getShop_price());
    }
}
