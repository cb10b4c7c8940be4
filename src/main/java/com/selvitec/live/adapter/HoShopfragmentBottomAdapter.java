/*
 * Builds a row for each section entry with a brand logo and a horizontal nested list of that
 * entry's goods. convert creates a child adapter over the entry's goods list and attaches it to
 * the row's inner RecyclerView. It also registers a MyClick that holds the same entry. A tapped
 * goods item with a non-empty id opens its details through ShopActFacade; otherwise a short toast
 * appears.
 */
package com.selvitec.live.adapter;

import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopBean;
import com.live.shoplib.ShopActFacade;

import java.util.List;

/**
 * 老商城 底部列表
 */

public class HoShopfragmentBottomAdapter extends BaseQuickAdapter<ShopBean.DBean.ZtTypelist2Bean, BaseViewHolder> {
    public HoShopfragmentBottomAdapter(int layoutResId, @Nullable List<ShopBean.DBean.ZtTypelist2Bean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ShopBean.DBean.ZtTypelist2Bean item) {
        ImageView imgTop = helper.getView(R.id.img);
        RecyclerView mRecyclerView = helper.getView(R.id.mRecycler);

        // A new child adapter and layout manager are made on every bind, so a recycled row always
        // shows the goods of the entry now bound, not those of its earlier item.
        HoShopfragmentBottomChildAdapter bottomChildAdapter = new HoShopfragmentBottomChildAdapter(R.layout.item_huodong_base, item.getGoods_list());
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(bottomChildAdapter);

        // The listener keeps the entry because the child adapter's callback reports only a
        // position. That position indexes the same goods list the child adapter was built from.
        bottomChildAdapter.setOnItemClickListener(new MyClick(item));
        Glide.with(mContext).load(item.getBrand_logo()).placeholder(R.drawable.default_banner).error(R.drawable.default_banner).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(imgTop);
    }


    /**
     * Maps a position from the nested goods list back to a goods item of the section entry it was
     * created with.
     */
    class MyClick implements OnItemClickListener {

        private ShopBean.DBean.ZtTypelist2Bean bean;

        public MyClick(ShopBean.DBean.ZtTypelist2Bean bean) {
            this.bean = bean;
        }

        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            // TextUtils.isEmpty treats both null and "" as empty, so either case falls through to
            // the toast instead of opening details.
            if (!TextUtils.isEmpty(bean.getGoods_list().get(position).getGoods_id())) {
                ShopActFacade.openGoodsDetails(bean.getGoods_list().get(position).getGoods_id());
            } else {
                HnToastUtils.showToastShort("暂无详情");
            }
        }
    }
}
