/*
 * Feeds a grid of exchange amounts, where each cell is one DuihuanGvBean whose name is a numeric
 * string. The caller passes the list and sets the owned shell count through setOb_number. getView
 * then compares each cell's amount with that count and picks one of three looks: greyed out when
 * the amount is larger, blue when the bean is checked, and plain grey otherwise. The list is held
 * by reference, so changing bean.isCheck on objects from getList and then notifying the adapter
 * redraws the selection.
 */
package com.selvitec.live.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.selvitec.live.R;
import com.selvitec.live.bean.DuihuanGvBean;

import java.util.ArrayList;
import java.util.List;

public class DuihuanGvAdapter extends BaseAdapter {
    private List<DuihuanGvBean> list = new ArrayList<>();
    private Context context;
    private LayoutInflater inflater;
    /**
     * Owned shell count as a numeric string. It must be set before the grid draws, because getView
     * parses it for every cell.
     */
    private String ob_number;//拥有的贝壳

    public DuihuanGvAdapter(List<DuihuanGvBean> amounts, Context context) {
        // Keeps the caller's list object itself, so getList returns the same beans the caller
        // holds.
        this.list = amounts;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    public void setOb_number(String ob_number) {
        this.ob_number = ob_number;
    }


    public List<DuihuanGvBean> getList() {
        return list;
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
        TextView tv_name;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder holder = null;
        if (view == null) {
            holder = new ViewHolder();
            view = inflater.inflate(R.layout.item_obduihuan_gv, null);
            holder.tv_name = view.findViewById(R.id.tv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        DuihuanGvBean bean = list.get(i);
        // Both values are parsed as doubles on every call. A name of "50" against an owned count
        // of "30" gives 50 > 30, so the cell is greyed even when it is checked, because that
        // branch is tested first.
        double cellAmount = Double.parseDouble(bean.name);
        double ownedShells = Double.parseDouble(ob_number);
        if (cellAmount > ownedShells) {//现金比拥有贝壳多
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.text_color_gray_s));
            holder.tv_name.setBackgroundResource(R.drawable.shap_ob_duihuan_gv_gray);
        } else if (bean.isCheck) {//被点中的
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.text_color_blue));
            holder.tv_name.setBackgroundResource(R.drawable.shap_ob_duihuan_gv_blue);
        } else {//默认的
            holder.tv_name.setTextColor(context.getResources().getColor(R.color.text_color_gray));
            holder.tv_name.setBackgroundResource(R.drawable.shap_ob_duihuan_gv);
        }
        holder.tv_name.setText(bean.name);
        return view;
    }
}
