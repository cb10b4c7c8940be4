package com.selvitec.live.utils;

import com.hn.library.HnBaseApplication;

/**
 * Resources for code that has no screen at hand.
 */
public class HnUiUtils {

    public static String getString(int resId) {
        return HnBaseApplication.getContext().getString(resId);
    }
}
