/*
 * Loads the conversation with one user from /user/chat/history into mLetters, which the
 * ArrayAdapter built in onCreateNew draws, and reloads it on pull-down and after each successful
 * send. Following, text letters and picture letters all go through post, which adds the user's id
 * and runs its callback only while mSwiperefresh is set. showPanel switches the two bottom
 * containers so that at most one of them is visible. The history handler writes to mAdapter, so
 * onCreateNew has to have created it before any reply arrives.
 */
package com.selvitec.live.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hn.library.base.BaseActivity;
import com.hn.library.global.HnUrl;
import com.hn.library.http.BaseResponseModel;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.loadstate.HnLoadingLayout;
import com.hn.library.refresh.PtrClassicFrameLayout;
import com.hn.library.refresh.PtrDefaultHandler2;
import com.hn.library.refresh.PtrFrameLayout;
import com.hn.library.utils.HnToastUtils;
import com.loopj.android.http.RequestParams;
import com.selvitec.live.R;
import com.selvitec.live.biz.account.HnAccountBiz;
import com.selvitec.livelibrary.model.HnPrivateChatModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 私信聊天: the conversation with one user (extras USER_ID, USER_NAME). Reading it marks the
 * user's letters read; a letter sent is kept by the server and shows at the end. The follow bar
 * shows while the user is not followed. The emoji and gift buttons open their panels; the picture
 * button sends a picked picture as a picture letter.
 */
public class HnPrivateChatActivity extends BaseActivity {
    /**
     * Serves both as the intent extra key and as the request parameter name that identifies the
     * other user in every request of this screen.
     */
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_nickname";

    TextView ivAddFollow;
    RelativeLayout mRlFollow;
    ListView mPrivateChatListview;
    PtrClassicFrameLayout mSwiperefresh;
    LinearLayout mOutcontainer;
    EditText mPrivateChatInput;
    ImageView privateChatEmoj;
    ImageView mIvGift;
    ImageView mIvAddImg;
    TextView mPrivateChatSend;
    LinearLayout mContainer;
    RelativeLayout mGiftContainer;
    RelativeLayout mBottomCon;
    LinearLayout llRoot;
    HnLoadingLayout mHnLoadingLayout;

    /**
     * The other user's id from the USER_ID extra; it picks each letter's side and goes into every
     * request.
     */
    private String mUid;
    /**
     * mAdapter draws from this same list. getInitData replaces its whole content, so the screen
     * never keeps a letter that the last history reply lacked.
     */
    private final List<HnPrivateChatModel.DBean.ItemsBean> mLetters = new ArrayList<>();
    private ArrayAdapter<HnPrivateChatModel.DBean.ItemsBean> mAdapter;

    @Override
    public int getContentViewId() {
        return R.layout.activity_private_chat;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        mUid = getIntent().getStringExtra(USER_ID);
        setShowBack(true);
        setShowSubTitle(false);
        setTitle(getIntent().getStringExtra(USER_NAME));
        // The user's letters stand on the left, the own ones on the right; a picture letter shows
        // its picture.
        mAdapter = new ArrayAdapter<HnPrivateChatModel.DBean.ItemsBean>(this, R.layout.item_private_chat, R.id.tv_letter, mLetters) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // The cast needs item_private_chat to have a LinearLayout root. super.getView has
                // already filled tv_letter with the item's toString, which the lines below replace
                // with the content.
                LinearLayout view = (LinearLayout) super.getView(position, convertView, parent);
                String content = getItem(position).getContent();
                // Lowercasing makes the prefix test ignore case, so a content that carries the
                // prefix in capital letters still counts as a picture letter.
                boolean picture = content.toLowerCase().startsWith(HnUrl.PICTURES);
                TextView text = view.findViewById(R.id.tv_letter);
                text.setText(content);
                // Both views are switched on every call because a recycled row may come from the
                // other kind of letter.
                text.setVisibility(picture ? View.GONE : View.VISIBLE);
                ImageView image = view.findViewById(R.id.iv_letter);
                image.setVisibility(picture ? View.VISIBLE : View.GONE);
                if (picture) {
                    Glide.with(getContext()).load(HnUrl.setImageUri(content)).error(R.drawable.default_banner).into(image);
                }
                // A letter whose from_uid equals mUid came from the other user and sits at the
                // start. Any other letter, including one with no from_uid, goes to the end.
                view.setGravity(mUid.equals(getItem(position).getFrom_uid()) ? Gravity.START : Gravity.END);
                return view;
            }
        };
        mPrivateChatListview.setAdapter(mAdapter);
        // Only the refresh mode is set, so pulling reloads the whole history and the load-more
        // callback below does nothing.
        mSwiperefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mSwiperefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                getInitData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
            }
        });
        // One listener serves every emoji and appends the tapped view's text at the end of the
        // input, not at the cursor. Each child of mContainer must be a TextView, or the cast
        // fails.
        View.OnClickListener emoji = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPrivateChatInput.append(((TextView) v).getText());
            }
        };
        for (int i = 0; i < mContainer.getChildCount(); i++) {
            mContainer.getChildAt(i).setOnClickListener(emoji);
        }
    }

    @Override
    public void getInitData() {
        RequestParams params = new RequestParams();
        params.put(USER_ID, mUid);
        // Sends only the user's id. The reply carries the follow flag and the letter list that
        // replaces mLetters.
        HnHttpUtils.postRequest("/user/chat/history", params, TAG, new HnResponseHandler<HnPrivateChatModel>(HnPrivateChatModel.class) {
            @Override
            public void hnSuccess(String response) {
                // When mSwiperefresh is null, no view is touched; post makes the same test before
                // it runs its callback.
                if (mSwiperefresh == null) {
                    return;
                }
                mSwiperefresh.refreshComplete();
                // Only the exact string Y hides the follow bar; any other value, or null, shows
                // it.
                mRlFollow.setVisibility("Y".equals(model.getD().getIs_follow()) ? View.GONE : View.VISIBLE);
                mLetters.clear();
                mLetters.addAll(model.getD().getItems());
                mAdapter.notifyDataSetChanged();
                // Scrolls to the last row, for example row 11 of 12 letters, so the end of the
                // conversation, where a sent letter appears, is in view.
                mPrivateChatListview.setSelection(mLetters.size() - 1);
                mHnLoadingLayout.setStatus(HnLoadingLayout.Success);
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                if (mSwiperefresh != null) {
                    mSwiperefresh.refreshComplete();
                    mHnLoadingLayout.setStatus(HnLoadingLayout.Error);
                }
                // The error toast shows even when the views are gone.
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_add_follow:
                // post adds the user's id, so the follow request needs no other parameter. The bar
                // hides only after the server accepts.
                post("/user/follow/add", new RequestParams(), new Runnable() {
                    @Override
                    public void run() {
                        mRlFollow.setVisibility(View.GONE);
                        HnToastUtils.showToastShort("关注成功");
                    }
                });
                break;
            case R.id.et_pri:
                // Tapping the input hides both panels by passing null to showPanel.
                showPanel(null);
                break;
            case R.id.private_chat_emoj:
                showPanel(mContainer);
                break;
            case R.id.iv_gift:
                showPanel(mGiftContainer);
                break;
            case R.id.mIvAddImg:
                // onActivityResult does not check request code 0; it hands any result to
                // HnAccountBiz.picked.
                startActivityForResult(new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), 0);
                break;
            case R.id.private_chat_send:
                // The text is trimmed, so a message of only spaces counts as empty and is not
                // sent.
                String content = mPrivateChatInput.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    HnToastUtils.showToastShort("请输入内容");
                    return;
                }
                RequestParams params = new RequestParams();
                params.put("content", content);
                post("/user/chat/send", params, new Runnable() {
                    @Override
                    public void run() {
                        // The input is cleared only after success, so a failed send keeps the
                        // typed text for another try.
                        mPrivateChatInput.setText("");
                        getInitData();
                    }
                });
                break;
        }
    }

    /** Sends the picked picture as a picture letter. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null return sends nothing. A non-null one is posted under picture, and the history
        // reload afterwards shows the new letter.
        String picture = HnAccountBiz.picked(this, resultCode, data);
        if (picture != null) {
            RequestParams params = new RequestParams();
            params.put("picture", picture);
            post("/user/chat/send", params, new Runnable() {
                @Override
                public void run() {
                    getInitData();
                }
            });
        }
    }

    /** Shows the one panel (none for null) under the input. */
    private void showPanel(View panel) {
        // The test compares views by identity, so null, or any view other than the two containers,
        // hides both.
        mContainer.setVisibility(panel == mContainer ? View.VISIBLE : View.GONE);
        mGiftContainer.setVisibility(panel == mGiftContainer ? View.VISIBLE : View.GONE);
    }

    /** Posts about this user; runs done on success while the screen stands, else shows the message. */
    private void post(String url, RequestParams params, final Runnable done) {
        // This changes the caller's params object itself, so a RequestParams passed here also
        // carries user_id afterwards.
        params.put(USER_ID, mUid);
        HnHttpUtils.postRequest(url, params, TAG, new HnResponseHandler<BaseResponseModel>(BaseResponseModel.class) {
            @Override
            public void hnSuccess(String response) {
                // done is skipped when mSwiperefresh is null, so the callbacks touch no views
                // then; errors toast either way.
                if (mSwiperefresh != null) {
                    done.run();
                }
            }

            @Override
            public void hnErr(int errCode, String errMsg) {
                HnToastUtils.showToastShort(errMsg);
            }
        });
    }
}
