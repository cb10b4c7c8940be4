/*
 * A plain AppCompatEditText under the app's own name, inflated from layouts with their attributes.
 */
package com.hn.library.view;

import android.content.Context;
import android.support.v7.widget.AppCompatEditText;
import android.util.AttributeSet;

/**
 * The app's text field.
 */
public class HnEditText extends AppCompatEditText {
    public HnEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
