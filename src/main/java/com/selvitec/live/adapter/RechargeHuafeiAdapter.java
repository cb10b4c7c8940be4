/*
 * Feeds an AdapterView with recharge amount tiles, one per RechargeHuafeiBean, styled against a
 * quota string given through setCz_quota. getView compares each amount with that quota. Amounts
 * above it are drawn grey with the check image hidden. Others are drawn highlighted or plain
 * according to the bean's isCheck flag. Row views are inflated once and reused through a
 * ViewHolder kept in the view tag, so every bind resets the background, text colour and image
 * visibility.
 */
package com.selvitec.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvitec.live.R;
import com.selvitec.live.bean.RechargeHuafeiBean;

import java.util.ArrayList;

/**
 * Function: ${话费}
 */
public class RechargeHuafeiAdapter extends BaseAdapter{
    private Context context;
    private LayoutInflater inflater;
    private ArrayList<RechargeHuafeiBean> list=new ArrayList<RechargeHuafeiBean>();
    /**
     * Must hold a decimal integer string before any row is drawn, because getView parses it with
     * Integer.parseInt for every row.
     */
    private  String cz_quota="";
    public RechargeHuafeiAdapter(ArrayList<RechargeHuafeiBean> list , Context context) {
        // Keeps the caller's list itself, not a copy, so the caller's later changes show once the
        // adapter is told its data changed.
        this.list=list;
        this.context=context;
        inflater = LayoutInflater.from(context) ;

    }

    public void setCz_quota(String cz_quota) {
        this.cz_quota = cz_quota;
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
            convertView = inflater.inflate(R.layout.item_recharge_gv,null);
            holder.rl=convertView.findViewById(R.id.rl);
            holder.img=convertView.findViewById(R.id.img);
            holder.tv=convertView.findViewById(R.id.tv);
            convertView.setTag(holder);
        } else {
            holder =(ViewHolder) convertView.getTag();
        }
        RechargeHuafeiBean bean=list.get(position);
        holder.tv.setText(bean.name+"元");
        // Example: with quota "30", amount "50" is above it and greyed out, while "30" or "20"
        // falls to the else branch and is styled from isCheck.
        if (Integer.parseInt(bean.name)>Integer.parseInt(cz_quota)){
            holder.rl.setBackgroundResource(R.drawable.shap_rechage_gv_23_gray);
            holder.tv.setTextColor(context.getResources().getColor(R.color.text_color_gray_s));
            holder.img.setVisibility(View.GONE);
        }else{
            if (bean.isCheck){
                holder.rl.setBackgroundResource(R.drawable.shap_rechage_gv_23_main);
                holder.tv.setTextColor(context.getResources().getColor(R.color.main_color));
                holder.img.setVisibility(View.VISIBLE);
            }else{
                holder.rl.setBackgroundResource(R.drawable.shap_rechage_gv_23);
                holder.tv.setTextColor(context.getResources().getColor(R.color.text_color_gray));
                holder.img.setVisibility(View.GONE);
            }
        }

        return convertView;
    }
    class ViewHolder {
        TextView tv;
        ImageView img;
        RelativeLayout rl;
    }
}
