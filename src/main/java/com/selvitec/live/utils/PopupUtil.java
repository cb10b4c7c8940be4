package com.selvitec.live.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

/**
 * Shows a popup over the screen of the given view.
 */
public class PopupUtil {
    public static void showPopup(Activity activity, PopupWindow popupWindow, View parent) {
        if (!activity.isFinishing()) {
            popupWindow.showAtLocation(parent, Gravity.CENTER, 0, 0);
        }
    }
}
