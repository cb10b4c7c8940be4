package com.hn.library;

import android.app.Application;
import android.content.Context;

/**
 * The application: keeps its context for the helpers that work without a screen (toasts,
 * preferences, requests).
 */
public class HnBaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
    }

    public static Context getContext() {
        return sContext;
    }
}
