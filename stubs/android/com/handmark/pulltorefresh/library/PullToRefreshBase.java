/*
 * Stand-in for the Android-PullToRefresh library, which no registry serves here: a layout that
 * wraps one scrollable view, and calls its OnRefreshListener2 when the user drags past the top
 * (pull down) or past the bottom (pull up) of that view. The app's XML children go into the
 * scrollable view.
 */
package com.handmark.pulltorefresh.library;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<T extends View> extends LinearLayout {

    public interface OnRefreshListener2<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    private final T mRefreshableView;
    private final int mTouchSlop;
    private OnRefreshListener2<T> mOnRefreshListener;
    private boolean mRefreshing;
    private float mDownY;

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mRefreshableView = createRefreshableView(context, attrs);
        super.addView(mRefreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    protected abstract T createRefreshableView(Context context, AttributeSet attrs);

    /** True when the view shows its first line, so a drag down asks for a refresh. */
    protected abstract boolean isReadyForPullStart();

    /** True when the view shows its last line, so a drag up asks for more. */
    protected abstract boolean isReadyForPullEnd();

    public final T getRefreshableView() {
        return mRefreshableView;
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        ((ViewGroup) mRefreshableView).addView(child, index, params);
    }

    public final void setOnRefreshListener(OnRefreshListener2<T> listener) {
        mOnRefreshListener = listener;
    }

    public final void onRefreshComplete() {
        mRefreshing = false;
    }

    public final boolean isRefreshing() {
        return mRefreshing;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownY = event.getY();
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_MOVE && !mRefreshing && mOnRefreshListener != null) {
            float dy = event.getY() - mDownY;
            if (dy > mTouchSlop && isReadyForPullStart()) {
                mRefreshing = true;
                mOnRefreshListener.onPullDownToRefresh(this);
            } else if (-dy > mTouchSlop && isReadyForPullEnd()) {
                mRefreshing = true;
                mOnRefreshListener.onPullUpToRefresh(this);
            }
        }
        return false;
    }
}
