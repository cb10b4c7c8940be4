/*
 * Reads the display width in pixels as currently oriented.
 */
package com.selvitec.live.utils;

import android.content.Context;

public class ScreenUtils {
    public static int getScreenW(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
