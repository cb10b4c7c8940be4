package com.reslibrarytwo;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

/**
 * A text view of the app's skin: the mine page's level and entry labels.
 */
public class HnSkinTextView extends AppCompatTextView {
    public HnSkinTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
