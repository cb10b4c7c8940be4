/*
 * Builds one share text and shows it on the share board. The constructor keeps the fragment
 * manager, setYaoqingShare composes the text, and show adds the fragment under the tag "share".
 * setYaoqingShare has to come before show, because onCreateDialog reads mText.
 */
package com.live.shoplib.ui.dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;

import com.umeng.socialize.shareboard.platform.ShareBoard;

/**
 * 分享: keeps what to share and shows it on the share board.
 */
public class ShareDialog extends DialogFragment {
    public enum Type { Yaoqing }

    private FragmentManager mManager;
    private String mText;

    /**
     * No-argument constructor for the framework's re-creation; it leaves mManager and mText null.
     */
    public ShareDialog() {
    }

    public ShareDialog(Type type, FragmentManager manager) {
        mManager = manager;
    }

    public ShareDialog setYaoqingShare(String title, String content, String image, String url) {
        // The four parts go one per line, in this order.
        mText = title + "\n" + content + "\n" + image + "\n" + url;
        return this;
    }

    public void show() {
        show(mManager, "share");
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new ShareBoard(getActivity(), mText).dialog;
    }
}
