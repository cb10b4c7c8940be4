/*
 * Shows the coupons on the order confirmation screen as text rows with a checkbox each. Checking
 * one coupon clears the check flag of every other coupon in the shared list, while unchecking
 * clears only its own. notifyDataSetChanged then redraws all rows from those flags. getList
 * returns the same list so the caller can read which coupon is checked.
 */
package com.live.shoplib.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.live.shoplib.R;
import com.live.shoplib.bean.GoodsCommitModel;

import java.util.ArrayList;

/**
 * 确认订单的优惠券适配器
 */

public class SunbmitOrderCouponAdapter extends BaseAdapter {
	private ArrayList<GoodsCommitModel.DEntity.Coupon> list = new ArrayList<>();
	private Context context;
	private LayoutInflater inflater;

	public SunbmitOrderCouponAdapter(ArrayList<GoodsCommitModel.DEntity.Coupon> list, Context context) {
		// The given list replaces the default empty one and is kept by reference, so flag changes
		// made here show in the caller's list; a null list makes getCount throw.
		this.list = list;
		this.context = context;
		inflater = LayoutInflater.from(context);
	}

	public ArrayList<GoodsCommitModel.DEntity.Coupon> getList() {
		return list;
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
	public View getView(final int position, View convertView, final ViewGroup parent) {

		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(R.layout.item_popupwindow_shiyongquan, null);
			holder.tv_context = convertView.findViewById(R.id.tv_context);
			holder.mCheckBox = convertView.findViewById(R.id.check);

			convertView.setTag(holder);
		}else {
			holder = (ViewHolder) convertView.getTag();
		}
		GoodsCommitModel.DEntity.Coupon item = list.get(position);
			// With money 10 and minimum 100 this shows "10元优惠券  满100使用", with two spaces before 满.
			holder.tv_context.setText(item.getCou_money()+"元优惠券 " +" 满"+item.getCou_man()+ "使用");

			// Clears the recycled row's old listener first, so setting the box changes no coupon.
			holder.mCheckBox.setOnCheckedChangeListener(null);
			holder.mCheckBox.setChecked(item.isCheck());

			// The listener is bound to this row's coupon and position, so it updates the right
			// entry after the row is recycled.
			holder.mCheckBox.setOnCheckedChangeListener(new MyCheckChange(item,position));

			return convertView;
	}



	/**
	 * 被选中的事件
	 */
	class MyCheckChange implements CheckBox.OnCheckedChangeListener{

		private GoodsCommitModel.DEntity.Coupon item;
		private int position;

		public MyCheckChange(GoodsCommitModel.DEntity.Coupon item, int position) {
			this.item = item;
            this.position = position;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// With three coupons, checking row 1 sets the flags to false, true, false.
			if (isChecked){
				for (int i=0; i<list.size(); i++){
					if (i == position){
                        list.get(i).setCheck(true);
					}else {
                        list.get(i).setCheck(false);
					}
				}
			}else {
                list.get(position).setCheck(false);
			}
			// The redraw updates the other rows' boxes; because getView clears the listener before
			// setChecked, rebinding fires no further changes.
			notifyDataSetChanged();
		}
	}

	class ViewHolder {
		TextView tv_context;
		CheckBox mCheckBox;
	}

}
