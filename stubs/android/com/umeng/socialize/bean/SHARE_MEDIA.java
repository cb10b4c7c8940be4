/*
 * Stand-in for the umeng share SDK's platform list (SHARE_MEDIA), with the board's word for each.
 */
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

public enum SHARE_MEDIA {
    WEIXIN("微信"), WEIXIN_CIRCLE("朋友圈"), QQ("QQ"), SINA("新浪微博"), SMS("短信");

    private final String word;

    SHARE_MEDIA(String word) {
        this.word = word;
    }

    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mPlatform = this;
        platform.mShowWord = word;
        return platform;
    }
}
