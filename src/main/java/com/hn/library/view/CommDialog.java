/*
 * Collects a title, a text and a listener through chained setters, then show builds and displays a
 * fresh AlertDialog from them. The two buttons report back through TwoSelDialog.
 */
package com.hn.library.view;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;

/**
 * A confirm dialog with a title, a text and two buttons: 取消 on the left, 确定 on the right.
 */
public class CommDialog {

    /**
     * leftClick answers the 取消 (negative) button and rightClick the 确定 (positive) one; the dialog
     * closes after either.
     */
    public interface TwoSelDialog {
        void leftClick();

        void rightClick();
    }

    private final Context mContext;
    private TwoSelDialog mListener;
    private String mTitle;
    private String mContent;

    /**
     * Instances come only from newInstance, followed by the setters.
     */
    private CommDialog(Context context) {
        mContext = context;
    }

    public static CommDialog newInstance(Context context) {
        return new CommDialog(context);
    }

    public CommDialog setClickListen(TwoSelDialog listener) {
        mListener = listener;
        return this;
    }

    public CommDialog setTitle(String title) {
        mTitle = title;
        return this;
    }

    public CommDialog setContent(String content) {
        mContent = content;
        return this;
    }

    public void show() {
        // The values are read when show runs, so the setters must come before it; each call makes
        // a new dialog.
        new AlertDialog.Builder(mContext)
                .setTitle(mTitle)
                .setMessage(mContent)
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.leftClick();
                    }
                })
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        mListener.rightClick();
                    }
                })
                .show();
    }
}
