package com.hn.library.loadstate;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.selvitec.live.R;

/**
 * Holds a screen's content (its children, if any) under a cover while it loads, when it is empty
 * or when loading failed, with a word saying which; on success the cover steps aside.
 */
public class HnLoadingLayout extends FrameLayout {
    public static final int Success = 0;
    public static final int Loading = 1;
    public static final int Empty = 2;
    public static final int Error = 3;

    private final TextView mText;

    public HnLoadingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mText = new TextView(context);
        mText.setGravity(Gravity.CENTER);
        mText.setBackgroundResource(R.color.windows_bg);
        mText.setClickable(true);
        mText.setTextColor(getResources().getColor(R.color.text_color_gray));
        setStatus(Loading);
    }

    /** The cover goes over the content that the layout file puts inside. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setStatus(int status) {
        mText.setVisibility(status == Success ? GONE : VISIBLE);
        mText.setText(status == Loading ? getResources().getString(R.string.loading) : status == Empty ? "暂无数据" : "加载失败");
    }
}
