/*
 * Fetches the conversations through the static readDialogs, which takes the caller's tag and
 * adapter. The screen calls it on every onResume, so coming back from a conversation reads the
 * list again. Each successful read replaces the adapter's data and posts the summed unread count
 * on the default EventBus.
 */
package com.selvitec.live.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hn.library.base.BaseActivity;
import com.hn.library.base.EventBusBean;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.adapter.HnPrivLetterListAdapter;
import com.selvitec.livelibrary.model.HnPrivateLetterListModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

/**
 * 私信: the user's conversations, newest first. An item opens the conversation. The list is read
 * again on every return, and the count of letters not yet read goes to the pages' message badges
 * as "Update_Unread_Count".
 */
@Route(path = "/app/HnMyMessageActivity")
public class HnMyMessageActivity extends BaseActivity {
    /**
     * Created in onCreateNew, so it exists before the first onResume reads into it.
     */
    private HnPrivLetterListAdapter mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_my_message;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowBack(true);
        setShowSubTitle(false);
        setTitle("私信");
        RecyclerView recycler = findViewById(R.id.mRecycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new HnPrivLetterListAdapter(this);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped row is read from the adapter's own data, which readDialogs fills.
                HnPrivateLetterListModel.DBean.UserDialogsBean.ItemsBean item = mAdapter.getData().get(position);
                Bundle bundle = new Bundle();
                // The chat screen gets the other user's id and nickname under its own extra keys.
                bundle.putString(HnPrivateChatActivity.USER_ID, item.getUser_id());
                bundle.putString(HnPrivateChatActivity.USER_NAME, item.getUser_nickname());
                openActivity(HnPrivateChatActivity.class, bundle);
            }
        });
        recycler.setAdapter(mAdapter);
    }

    /**
     * Left empty: the list is read in onResume.
     */
    @Override
    public void getInitData() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Also runs on first show, since onResume follows onCreate, so the list loads without
        // getInitData.
        readDialogs(TAG, mAdapter);
    }

    /**
     * Reads the user's conversations into adapter (none for null) and posts the count of letters
     * not yet read as a sticky "Update_Unread_Count", which pages made later get too.
     */
    public static void readDialogs(String tag, final HnPrivLetterListAdapter adapter) {
        // Sends no parameters; the tag ties the request to the caller's TAG.
        HnHttpUtils.postRequest("/user/chat/dialogs", null, tag,
                new HnResponseHandler<HnPrivateLetterListModel>(HnPrivateLetterListModel.class) {
                    @Override
                    public void hnSuccess(String response) {
                        // The list is nested in the reply under d, user_dialogs and items.
                        List<HnPrivateLetterListModel.DBean.UserDialogsBean.ItemsBean> items = model.getD().getUser_dialogs().getItems();
                        // With a null adapter only the unread count is posted.
                        if (adapter != null) {
                            // The adapter's own list is cleared and refilled in place rather than
                            // replaced.
                            adapter.getData().clear();
                            adapter.getData().addAll(items);
                            adapter.notifyDataSetChanged();
                        }
                        // Unread counts arrive as strings and are summed; for example, items with
                        // "2", "0" and "3" give 5.
                        int unread = 0;
                        for (HnPrivateLetterListModel.DBean.UserDialogsBean.ItemsBean item : items) {
                            unread += Integer.parseInt(item.getUnread());
                        }
                        // Sticky, so the newest count stays on the bus in place of the previous
                        // one. It is posted even for an empty list, with 0.
                        EventBus.getDefault().postSticky(new EventBusBean("Update_Unread_Count", unread));
                    }

                    @Override
                    public void hnErr(int errCode, String errMsg) {
                        // A failed read leaves the adapter and the last posted count as they were.
                        HnToastUtils.showToastShort(errMsg);
                    }
                });
    }
}
