/*
 * Supplies grid cells for a list of GuanfangBean rooms, each cell showing a single image loaded
 * from the bean's image address. getView inflates item_guanfang_gv only when no recycled view is
 * passed, keeps the ImageView in a ViewHolder stored as the tag, and then loads the picture for
 * the current position. The list is kept by reference, so the caller edits it and notifies the
 * adapter to change the grid.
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
import com.selvitec.live.bean.LiveTopData;

import java.util.ArrayList;

public class HoLiveGfzbGridAdapter extends BaseAdapter {
    private ArrayList<LiveTopData.DBean.GuanfangBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;

    public HoLiveGfzbGridAdapter(ArrayList<LiveTopData.DBean.GuanfangBean> rooms, Context context) {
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
            view = inflater.inflate(R.layout.item_guanfang_gv, null);
            holder.img_top = view.findViewById(R.id.img);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        LiveTopData.DBean.GuanfangBean bean = list.get(i);

        // Glide cross-fades the image and shows a half-size thumbnail first. It keeps both the
        // source and the resized copies in its disk cache.
        Glide.with(context).load(bean.getImgaddress()).crossFade()
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f)
                .into(holder.img_top);
        return view;
    }
}
