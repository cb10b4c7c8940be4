package com.hn.library.refresh;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The PtrFrameLayout that the screens' layouts use.
 */
public class PtrClassicFrameLayout extends PtrFrameLayout {
    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
