/*
 * Invite screen that loads the user's invite data from "/user/profile/getfriend". It shows the
 * returned image with Glide and the invite code as text, and builds a share dialog from the
 * response's share fields. The title bar is hidden, so the layout's own back view and copy view
 * are handled in onViewClicked, wired by the view binding. The share button works only once a
 * successful response has created the dialog. Copy places the displayed code on the clipboard, or
 * shows a toast when it is empty.
 */
package com.selvitec.live.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hn.library.base.BaseActivity;
import com.hn.library.http.HnHttpUtils;
import com.hn.library.http.HnResponseHandler;
import com.hn.library.utils.HnToastUtils;
import com.selvitec.live.R;
import com.selvitec.live.bean.ObZxingBean;
import com.live.shoplib.ui.dialog.ShareDialog;
import com.loopj.android.http.RequestParams;

/**
 * 邀请码
 */
public class HoObYaoqingmaActivity extends BaseActivity {


    @BindView(R.id.img_zxing)
    ImageView img_zxing;
    @BindView(R.id.tv_code)
    TextView tv_code;
    @BindView(R.id.tv_share)
    TextView tv_share;


    /**
     * Stays null until a response with d arrives; the share click checks for null.
     */
    ShareDialog mShareDialog;

    @Override
    public int getContentViewId() {
        return R.layout.activity_ob_yaoqingma;
    }

    @Override
    public void onCreateNew(Bundle savedInstanceState) {
        setShowTitleBar(false);

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the dialog exists only after the invite data has loaded
                if (mShareDialog != null) {
                    mShareDialog.show();
                }
            }
        });
    }

    @Override
    public void getInitData() {
        getData();
    }

    private void getData() {
        // Both callbacks call done(), so the loading dialog is dismissed whether the request
        // succeeds or fails.
        showDoing(getResources().getString(R.string.loading), null);
        HnHttpUtils.postRequest("/user/profile/getfriend", new RequestParams(), TAG, new HnResponseHandler<ObZxingBean>(ObZxingBean.class) {

            @Override
            public void hnSuccess(String message) {
                done();
                // With no d nothing is shown and mShareDialog stays null, so the share button
                // keeps doing nothing.
                if(model.getD()!=null){
                    // thumbnail(0.5f) first shows a half-size load, and DiskCacheStrategy.ALL
                    // keeps both the source and the resized image on disk.
                    Glide.with(HoObYaoqingmaActivity.this)
                            .load(model.getD().getImageurl())
                            .crossFade()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .thumbnail(0.5f)
                            .into(img_zxing);
                    // This is the text that copy later reads back from the view.
                    tv_code.setText(model.getD().getUser_invite_code());
                    // Each successful response builds a new dialog and replaces any earlier one.
                    mShareDialog = new ShareDialog(ShareDialog.Type.Yaoqing, getFragmentManager()).setYaoqingShare(
                            model.getD().getFenxiang().getTitle(),
                            model.getD().getFenxiang().getContent(),
                            model.getD().getFenxiang().getInages(),
                            model.getD().getFenxiang().getUrl()
                            );
                }
            }

            @Override
            public void hnErr(int errCode, String message) {
                done();
                HnToastUtils.showToastShort(message);
            }
        });
    }

    /**
     * Invoked through the view binding's debounced listeners on both views.
     */
    @OnClick({R.id.img_back, R.id.tv_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                onBackPressed();
                break;
            case R.id.tv_copy:
                // Copies what the view shows now, so before a successful load this is whatever
                // text the layout gives it.
                copy(tv_code.getText().toString());
                break;
        }
    }

    private void copy(String text) {
        // An empty code shows a fixed toast instead of touching the clipboard.
        if (TextUtils.isEmpty(text)) {
            HnToastUtils.showToastShort("钱包地址为空，无法复制");
        } else {
            ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
            // "Label" is only the clip's description; the copied content is text.
            ClipData clipData = ClipData.newPlainText("Label", text);
            clipboardManager.setPrimaryClip(clipData);
            Toast.makeText(this, "已复制", Toast.LENGTH_SHORT).show();
        }
    }
}
