/*
 * One watcher shared by several fields: on any change, it rechecks them all and enables the button
 * only if none is empty. The caller has to add it to each field.
 */
package com.selvitec.live.widget;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables a button only while every one of its fields holds text.
 */
public class HnButtonTextWatcher implements TextWatcher {
    private final TextView mButton;
    private final EditText[] mEts;

    public HnButtonTextWatcher(TextView button, EditText[] ets) {
        mButton = button;
        mEts = ets;
        // The check runs once here so the button starts in the right state; the argument is
        // ignored, so passing null is fine.
        afterTextChanged(null);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        boolean filled = true;
        for (EditText et : mEts) {
            // There is no early exit, and with an empty array the button is enabled.
            filled &= !TextUtils.isEmpty(et.getText());
        }
        mButton.setEnabled(filled);
    }
}
