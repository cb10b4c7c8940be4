/*
 * Stand-in for the umeng share SDK's board entry: a platform and the word the board shows for it.
 */
package com.umeng.socialize.shareboard;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class SnsPlatform {
    public SHARE_MEDIA mPlatform;
    public String mShowWord;
}
