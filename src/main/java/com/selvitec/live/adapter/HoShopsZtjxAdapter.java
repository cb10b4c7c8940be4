/*
 * Binds brand entries into tiles. Glide loads the brand logo into img with default_banner as
 * placeholder and error image, then the brand name goes to tv_content and the brand letter to
 * tv_detail.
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
 * 老商城列表
 */

public class HoShopsZtjxAdapter extends BaseQuickAdapter<ShopBean.DBean.ZtTypelist1Bean, BaseViewHolder> {
    public HoShopsZtjxAdapter(int layoutResId, @Nullable List<ShopBean.DBean.ZtTypelist1Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopBean.DBean.ZtTypelist1Bean item) {
        ImageView imgTop = helper.getView(R.id.img);
        Glide.with(mContext).load(item.getBrand_logo()).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgTop);
        helper.setText(R.id.tv_content, item.getBrand_name());
        helper.setText(R.id.tv_detail, item.getBrand_letter());
    }
}
