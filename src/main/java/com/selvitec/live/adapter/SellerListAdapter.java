/*
 * Shows a list of sellers, one row per SellerListBean.DBean, with the brand logo loaded by Glide
 * and the brand name as text. Row views are inflated once and reused through a ViewHolder stored
 * in the view tag. The list passed in is kept by reference.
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
import com.selvitec.live.bean.SellerListBean;

import java.util.ArrayList;

public class SellerListAdapter extends BaseAdapter{
    private Context context;
    private ArrayList<SellerListBean.DBean> list=new ArrayList<SellerListBean.DBean>();
    private LayoutInflater inflater;
    public SellerListAdapter(ArrayList<SellerListBean.DBean> list , Context context) {
        this.list=list;
        this.context=context;
        inflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder =new ViewHolder();
            convertView = inflater.inflate(R.layout.item_seller_list, null);
            //通过view对象获取id
            holder.img=convertView.findViewById(R.id.img);
            holder.tv_name=convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder =(ViewHolder) convertView.getTag();
        }
        SellerListBean.DBean bean=list.get(position);
        // Glide shows default_live while loading and on failure, fades the image in, caches both
        // original and transformed data on disk, and shows a half-size thumbnail first. A new load
        // into a recycled ImageView replaces the earlier row's request.
        Glide.with(context).load(bean.getBrand_logo())
                .placeholder(R.drawable.default_live).error(R.drawable.default_live)
                .crossFade().diskCacheStrategy(DiskCacheStrategy.ALL)
                .thumbnail(0.5f).into(holder.img);
        // Set on every bind so a recycled row never keeps the previous seller's name.
        holder.tv_name.setText(bean.getBrand_name());
        return convertView;
    }
    class ViewHolder {
        ImageView img;
        TextView tv_name;
    }
}
