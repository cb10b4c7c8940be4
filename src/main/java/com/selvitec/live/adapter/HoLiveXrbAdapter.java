/*
 * Binds each LivexinrenBean into a row with a rounded cover image, a location text and an online
 * count. The BaseQuickAdapter base class calls convert once per shown row, passing that row's
 * holder and its entry.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.bean.LiveTopData;
import com.selvitec.live.utils.GlideRoundTransform;

import java.util.List;

/**
 * 新人榜
 */

public class HoLiveXrbAdapter extends BaseQuickAdapter<LiveTopData.DBean.LivexinrenBean, BaseViewHolder> {

    public HoLiveXrbAdapter(int layoutResId, @Nullable List<LiveTopData.DBean.LivexinrenBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveTopData.DBean.LivexinrenBean item) {

        ImageView image = helper.getView(R.id.img);
        // The corner radius is 10 dp converted to pixels for the screen density, so the rounding
        // keeps the same visible size on any screen.
        GlideRoundTransform glideRoundTransform = new GlideRoundTransform(mContext, GlideRoundTransform.dip2px(mContext, 10));
        glideRoundTransform.setExceptCorner(false, false, false, false);
        // skipMemoryCache(true) makes Glide read the bitmap from disk or network on each bind,
        // never from its memory cache; thumbnail(0.5f) shows a half-size version while the full
        // one loads.
        Glide.with(mContext).load(item.getAnchor_live_img()).asBitmap().skipMemoryCache(true)
                .transform(glideRoundTransform)
                .placeholder(R.mipmap.img_ho_default_square).diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(image);
        helper.setText(R.id.tv_address, item.getAnchor_local());
        // The count gets the unit 人 appended, so 25 shows as "25人".
        helper.setText(R.id.tv_number,  item.getAnchor_live_onlines() + "人");
    }
}
