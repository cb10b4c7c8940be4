/*
 * Stand-in for the umeng share SDK's share call: there is no share SDK here, so share() answers
 * that sharing is not available.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.widget.Toast;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public void share() {
        Toast.makeText(activity, platform.toSnsPlatform().mShowWord + "分享在此不可用", Toast.LENGTH_SHORT).show();
    }
}
