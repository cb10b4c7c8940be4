package com.hn.library.utils;

import android.text.TextUtils;

/**
 * Small text helpers for figures shown on screen.
 */
public class HnUtils {

    /** A figure without its decimals, such as "12" for "12.00"; "0" for none. */
    public static String setNoPoint(String number) {
        if (TextUtils.isEmpty(number)) {
            return "0";
        }
        int point = number.indexOf('.');
        return point < 0 ? number : number.substring(0, point);
    }
}
