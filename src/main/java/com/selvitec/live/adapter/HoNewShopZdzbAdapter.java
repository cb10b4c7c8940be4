/*
 * Binds ZhengdianzbBean goods into rows: Glide loads the goods image into img_top with a
 * cross-fade, full disk caching and a half-size thumbnail first. Then the name, description and
 * price are set into their text views.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopTopBean;

import java.util.List;

/**
 * 首页
 *
 * 正点直播适配器
 */

public class HoNewShopZdzbAdapter extends BaseQuickAdapter<ShopTopBean.DBean.ZhengdianzbBean, BaseViewHolder> {
    public HoNewShopZdzbAdapter(int layoutResId, @Nullable List<ShopTopBean.DBean.ZhengdianzbBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ShopTopBean.DBean.ZhengdianzbBean item) {
        ImageView image = helper.getView(R.id.img_top);
        Glide.with(mContext).load(item.getGoods_img()).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(image);
        helper.setText(R.id.tv_name, item.getGoods_name());
        helper.setText(R.id.tv_detail, item.getGoods_desc());
        // The yuan sign is prefixed to the raw price value, so 99 reads "￥99".
        helper.setText(R.id.tv_money, "￥" + item.getGoods_price());
    }


}
