/*
 * Handles a tap on one platform in the share board: closes the dialog, then shares through
 * ShareBoard.performShare or shows a network-unavailable toast.
 */
package com.umeng.socialize.shareboard.platform;

import android.view.View;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.DeviceConfig;

/**
 * 分享面板平台点击事件
 */
class PlatformClickListener implements View.OnClickListener {
    final SnsPlatform platform;
    final ShareBoard board;

    PlatformClickListener(ShareBoard board, SnsPlatform platform) {
        this.board = board;
        this.platform = platform;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the network check, so it stays closed even when sharing is
        // refused.
        this.board.dialog.dismiss();
        SHARE_MEDIA share_media = platform.mPlatform;
        // SMS skips the network check, so offline users can still text.
        if (DeviceConfig.isNetworkAvailable(board.context) || share_media == SHARE_MEDIA.SMS) {
            ShareBoard.performShare(board, platform, share_media);
        } else {
            Toast.makeText(this.board.context, "您的网络不可用,请检查网络连接...", Toast.LENGTH_SHORT).show();
        }
    }
}
