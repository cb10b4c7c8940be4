package com.hn.library.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A small badge beside an icon, such as the unread-message mark; shown or hidden by its owner.
 */
public class HnBadgeView extends TextView {
    public HnBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
