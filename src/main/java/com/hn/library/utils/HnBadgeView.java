package com.hn.library.utils;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * The small badge beside an icon that marks something new.
 */
public class HnBadgeView extends AppCompatTextView {
    public HnBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
