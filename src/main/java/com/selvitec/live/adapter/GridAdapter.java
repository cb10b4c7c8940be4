/*
 * Supplies grid cells for a list of shop items, each showing the goods image, name, description
 * and price. getView inflates item_newshop_bottom only when no recycled view is offered, and
 * caches its four child views in a ViewHolder stored as the view's tag. It then fills those views
 * from the item at that position. The list passed in is kept by reference, so the caller changes
 * the shown items by editing that list and notifying the adapter.
 */
package com.selvitec.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selvitec.live.R;
import com.selvitec.live.bean.ShopBottomBean;

import java.util.ArrayList;

public class GridAdapter extends BaseAdapter {
    private ArrayList<ShopBottomBean.DBean.GoodsBean.ItemsBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public GridAdapter(ArrayList<ShopBottomBean.DBean.GoodsBean.ItemsBean> goodsdetailsList, Context context) {
        this.list = goodsdetailsList;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    class ViewHolder {
        ImageView img_top;
        TextView tv_name;
        TextView tv_detail;
        TextView tv_money;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            // Inflating with a null parent gives the root no parent-based layout params, so sizes
            // declared on the root element of the layout are not applied.
            view = inflater.inflate(R.layout.item_newshop_bottom, null);
            holder.img_top = view.findViewById(R.id.img_top);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_detail = view.findViewById(R.id.tv_detail);
            holder.tv_money = view.findViewById(R.id.tv_money);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        ShopBottomBean.DBean.GoodsBean.ItemsBean bean = list.get(i);

        // Glide fades the image in and first shows a thumbnail at half the target size.
        // DiskCacheStrategy.ALL keeps both the source and the resized image on disk.
        Glide.with(context).load(bean.getGoods_img()).crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f)
                .into(holder.img_top);
        holder.tv_name.setText(bean.getGoods_name());
        holder.tv_detail.setText(bean.getGoods_desc());
        holder.tv_money.setText("￥" + bean.getGoods_price());
        return view;
    }
}
