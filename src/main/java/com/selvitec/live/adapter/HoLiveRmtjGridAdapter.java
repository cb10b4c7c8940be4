/*
 * Supplies grid cells for recommended live rooms, each showing a rounded cover image plus title,
 * host nickname, location and online count. getView reuses a recycled view through the ViewHolder
 * kept in its tag, inflating item_rementuijian_gv only when none is given, and then binds the item
 * at that position. A new rounded-corner transform is built from the adapter's context on every
 * call. The list is held by reference, so changes go through the caller's list and a notify call.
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
import com.selvitec.live.bean.LiveBottomDataBean;
import com.selvitec.live.utils.GlideRoundTransform;

import java.util.ArrayList;

public class HoLiveRmtjGridAdapter extends BaseAdapter {
    private ArrayList<LiveBottomDataBean.DBean.ItemsBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public HoLiveRmtjGridAdapter(ArrayList<LiveBottomDataBean.DBean.ItemsBean> rooms, Context context) {
        this.list = rooms;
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
        ImageView img;
        TextView tv_name;
        TextView tv_detail;
        TextView tv_address;
        TextView tv_number;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_rementuijian_gv, null);
            holder.img = view.findViewById(R.id.img);
            holder.tv_name = view.findViewById(R.id.tv_name);
            holder.tv_detail = view.findViewById(R.id.tv_detail);
            holder.tv_address = view.findViewById(R.id.tv_address);
            holder.tv_number = view.findViewById(R.id.tv_number);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LiveBottomDataBean.DBean.ItemsBean bean = list.get(i);
        // The corner radius is 6, converted by GlideRoundTransform.dip2px for this context, and
        // setExceptCorner is given false for all four corners.
        GlideRoundTransform trans = new GlideRoundTransform(context, GlideRoundTransform.dip2px(context, 6));

        trans.setExceptCorner(false, false, false, false);
        // The cover is decoded as a bitmap. Each load skips Glide's memory cache but uses the full
        // disk cache, shows the square default image until the load is ready, and shows a
        // half-size thumbnail first.
        Glide.with(context).load(bean.getAnchor_live_img()).
                asBitmap().
                skipMemoryCache(true).
                transform(trans)
                .placeholder(R.mipmap.img_ho_default_square)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f)
                .into(holder.img);
        holder.tv_address.setText(bean.getAnchor_local());
        holder.tv_name.setText(bean.getAnchor_live_title());
        holder.tv_number.setText(bean.getAnchor_live_onlines());
        holder.tv_detail.setText(bean.getUser_nickname());
        return view;
    }
}
