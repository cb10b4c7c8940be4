/*
 * Reads and writes string and long values in the private hn_prefs file through the application
 * context, so it works only after HnBaseApplication.onCreate has run.
 */
package com.hn.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.hn.library.HnBaseApplication;

/**
 * The app's saved settings and session, in one preferences file.
 */
public class HnPrefUtils {

    private static SharedPreferences prefs() {
        return HnBaseApplication.getContext().getSharedPreferences("hn_prefs", Context.MODE_PRIVATE);
    }

    public static void setString(String key, String value) {
        // apply returns at once and writes to disk in the background.
        prefs().edit().putString(key, value).apply();
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void setLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }
}
