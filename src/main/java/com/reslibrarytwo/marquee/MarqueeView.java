package com.reslibrarytwo.marquee;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.List;

/**
 * Shows a list of short texts one at a time, turning to the next every few seconds.
 */
public class MarqueeView extends ViewFlipper {
    private static final int INTERVAL = 3000;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
    }

    public void startWithList(List<String> texts) {
        stopFlipping();
        removeAllViews();
        for (String text : texts) {
            TextView line = new TextView(getContext());
            line.setSingleLine(true);
            line.setText(text);
            addView(line);
        }
        if (texts.size() > 1) {
            startFlipping();
        }
    }
}
