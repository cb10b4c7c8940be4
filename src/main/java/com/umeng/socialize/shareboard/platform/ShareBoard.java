/*
 * Builds a dialog with one equal-width text entry per platform in PLATFORMS, and shares the
 * board's text to the tapped platform through ShareAction. The constructor only builds the dialog;
 * the caller shows it through the public dialog field.
 */
package com.umeng.socialize.shareboard.platform;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;

/**
 * 分享面板: a dialog with one entry per platform; a tap goes to PlatformClickListener.
 */
public class ShareBoard {
    /**
     * This order is the left-to-right order of the entries in the row.
     */
    private static final SHARE_MEDIA[] PLATFORMS = {SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.SMS};
    public final Dialog dialog;
    final Activity context;
    private final String text;

    public ShareBoard(Activity context, String text) {
        this.context = context;
        this.text = text;
        dialog = new Dialog(context);
        dialog.setTitle("分享到");
        LinearLayout row = new LinearLayout(context);
        for (SHARE_MEDIA media : PLATFORMS) {
            SnsPlatform platform = media.toSnsPlatform();
            TextView item = new TextView(context);
            item.setText(platform.mShowWord);
            item.setGravity(Gravity.CENTER);
            item.setPadding(0, 40, 0, 40);
            // Each entry's listener gets this board and its own platform, so one board serves
            // every entry.
            item.setOnClickListener(new PlatformClickListener(this, platform));
            // A width of 0 with weight 1 gives each of the five entries an equal share of the row.
            row.addView(item, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        dialog.setContentView(row);
    }

    /**
     * Static and package-private, it reads the context and text from the board passed in. The
     * share uses only the given media and the board's text.
     */
    static void performShare(ShareBoard board, SnsPlatform platform, SHARE_MEDIA media) {
        new ShareAction(board.context).setPlatform(media).withText(board.text).share();
    }
}
