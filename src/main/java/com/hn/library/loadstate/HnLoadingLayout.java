package com.hn.library.loadstate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvitec.live.R;

/**
 * Covers a screen's content while it loads, when it is empty or when loading failed, with a word
 * saying which; on success it steps aside.
 */
public class HnLoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Loading = 1;
    public static final int Empty = 2;
    public static final int Error = 3;

    private final TextView mText;

    public HnLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundResource(R.color.windows_bg);
        setClickable(true);
        mText = new TextView(context);
        mText.setTextColor(getResources().getColor(R.color.text_color_gray));
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setStatus(Loading);
    }

    public void setStatus(int status) {
        setVisibility(status == Success ? GONE : VISIBLE);
        mText.setText(status == Loading ? getResources().getString(R.string.loading) : status == Empty ? "暂无数据" : "加载失败");
    }
}
