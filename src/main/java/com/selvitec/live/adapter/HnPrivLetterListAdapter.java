/*
 * Binds private-message conversations into live_item_private_list rows: avatar, nickname, last
 * message, time and an unread marker. The level label and both icons are hidden on every row. The
 * constructor passes no list, so rows appear only once the base adapter is given items.
 */
package com.selvitec.live.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hn.library.global.HnUrl;
import com.hn.library.view.FrescoImageView;
import com.selvitec.live.R;
import com.selvitec.livelibrary.model.HnPrivateLetterListModel;
import com.selvitec.livelibrary.util.DataTimeUtils;

public class HnPrivLetterListAdapter extends BaseQuickAdapter<HnPrivateLetterListModel.DBean.UserDialogsBean.ItemsBean, BaseViewHolder> {
    private Context context;

    public HnPrivLetterListAdapter(Context context) {
        super(R.layout.live_item_private_list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, HnPrivateLetterListModel.DBean.UserDialogsBean.ItemsBean item) {
        helper.<FrescoImageView>getView(R.id.iv_header).setImageURI(HnUrl.setImageUri(item.getUser_avatar()));
        helper.<TextView>getView(R.id.tv_name).setText(item.getUser_nickname());

        helper.<TextView>getView(R.id.tv_level).setVisibility(View.GONE);

        TextView contentTv = helper.getView(R.id.tv_content);
        //内容，图片消息显示为 [图片]
        String content = item.getContent();
        // If the message text starts with a fixed image address prefix, it is shown as the [图片]
        // label instead of the address. The check lowers the text first, so the match ignores
        // case.
        if (content.toLowerCase().startsWith("https://images.example")) {
            contentTv.setText("[图片]");
        } else {
            contentTv.setText(item.getContent());
        }
        //时间
        TextView timeTv = helper.getView(R.id.tv_time);
        String time = item.getTime();
        if (!TextUtils.isEmpty(time)) {
            // The stored time is in seconds. Multiplying by 1000 gives the milliseconds the
            // formatter takes, so "60" becomes 60000.
            timeTv.setText(DataTimeUtils.getTimestampString(Long.parseLong(time) * 1000));
        } else {
            timeTv.setText("");
        }
        //未读消息数
        TextView newMsgTv = helper.getView(R.id.tv_new_msg);
        // Only an exact "0" hides the marker. Any other unread value, such as "3", shows it, and
        // its text is not set here.
        if ("0".equalsIgnoreCase(item.getUnread())) {
            newMsgTv.setVisibility(View.GONE);
        } else {
            newMsgTv.setVisibility(View.VISIBLE);
        }
        helper.<ImageView>getView(R.id.iv_offi).setVisibility(View.GONE);
        helper.<ImageView>getView(R.id.iv_withdrawalsuccessful).setVisibility(View.GONE);
    }
}
