/*
 * Fills each user row from one DBean of the list it is given. BaseQuickAdapter inflates item_user
 * and calls convert for each position with that position's DBean.
 */
package com.selvitec.live.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selvitec.live.R;
import com.selvitec.live.model.HnUserListModel;

import java.util.List;

/**
 * Rows of users (fans, follows): avatar, nickname and id.
 */
public class HnUserListAdapter extends BaseQuickAdapter<HnUserListModel.DBean, BaseViewHolder> {
    public HnUserListAdapter(List<HnUserListModel.DBean> data) {
        super(R.layout.item_user, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HnUserListModel.DBean item) {
        // The default head shows while the avatar loads and stays if it fails to load.
        Glide.with(mContext).load(item.getUser_avatar()).placeholder(R.drawable.default_live_head)
                .error(R.drawable.default_live_head).into((ImageView) helper.getView(R.id.iv_avatar));
        helper.setText(R.id.tv_name, item.getUser_nickname());
        // The id gets the prefix, so user 25 shows ID:25.
        helper.setText(R.id.tv_id, "ID:" + item.getUser_id());
    }
}
