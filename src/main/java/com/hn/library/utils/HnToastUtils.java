package com.hn.library.utils;

import android.view.Gravity;
import android.widget.Toast;

import com.hn.library.HnBaseApplication;

/**
 * Short toasts, at the bottom or in the middle of the screen.
 */
public class HnToastUtils {

    public static void showToastShort(String msg) {
        Toast.makeText(HnBaseApplication.getContext(), msg, Toast.LENGTH_SHORT).show();
    }

    public static void showCenterToast(String msg) {
        Toast toast = Toast.makeText(HnBaseApplication.getContext(), msg, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
