package com.hn.library.loadstate;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * The frame that holds a screen's content while it loads.
 */
public class HnLoadingLayout extends FrameLayout {
    public HnLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
