/*
 * Supplies category cells, each with an icon and a name, to an AdapterView through the classic
 * BaseAdapter contract. getView reuses a recycled cell when one is passed in and finds its child
 * views through the ViewHolder kept in the cell's tag. It inflates item_gv_type and looks the
 * views up only when no recycled cell exists.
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
import com.selvitec.live.bean.ShopBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品类别-适配器
 */

public class HoShopsCategoryAdapter extends BaseAdapter {
    /**
     * The constructor replaces this empty list with its argument, so the adapter reads the
     * caller's own list and any change to it shows on the next refresh.
     */
    private List<ShopBean.DBean.ShopCategoryBean> list = new ArrayList<ShopBean.DBean.ShopCategoryBean>();
    private Context mContext;
    private LayoutInflater mInflater;

    public HoShopsCategoryAdapter(List<ShopBean.DBean.ShopCategoryBean> list, Context mContext) {
        this.list = list;
        this.mContext = mContext;

        // The inflater is created once here and reused for every new cell.
        mInflater = LayoutInflater.from(mContext);
    }

    @Override
    public int getCount() {
        // The cell count follows the list size; an empty list gives zero cells.
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids change whenever items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // A null convertView means no recycled cell is available; otherwise the holder in the tag
        // spares repeated findViewById calls.
        if (convertView == null) {
            holder = new ViewHolder();
            // Inflated with a null parent, so the root layout_ attributes of the item layout are
            // not applied.
            convertView = mInflater.inflate(R.layout.item_gv_type, null);
            holder.img = convertView.findViewById(R.id.img);
            holder.text = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ShopBean.DBean.ShopCategoryBean bean = list.get(position);

        Glide.with(mContext).load(bean.getCat_icon()).placeholder(R.drawable.default_live).error(R.drawable.default_live).crossFade().diskCacheStrategy(DiskCacheStrategy.ALL).thumbnail(0.5f).into(holder.img);
        holder.text.setText(bean.getCat_name());

        return convertView;
    }

    /**
     * Caches a cell's icon and name views; one instance lives in each cell's tag.
     */
    class ViewHolder {

        ImageView img;    //图标
        TextView text;    //分类名字
    }
}
