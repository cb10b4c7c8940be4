package com.hn.library.refresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * Wraps one content view. A vertical drag past its top starts a refresh and past its end a load
 * more, as the mode allows and the handler agrees; refreshComplete ends either.
 */
public class PtrFrameLayout extends FrameLayout {

    public enum Mode {
        NONE, REFRESH, LOAD_MORE, BOTH
    }

    private final int mTouchSlop;
    private Mode mMode = Mode.BOTH;
    private PtrHandler2 mPtrHandler;
    private boolean mDisableWhenHorizontalMove;
    private boolean mRefreshing;
    private float mDownX;
    private float mDownY;

    public PtrFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setPtrHandler(PtrHandler2 handler) {
        mPtrHandler = handler;
    }

    public void setMode(Mode mode) {
        mMode = mode;
    }

    public void disableWhenHorizontalMove(boolean disable) {
        mDisableWhenHorizontalMove = disable;
    }

    /**
     * This frame starts the next refresh on the next drag after refreshComplete and draws no
     * header, so these two settings leave it as it is.
     */
    public void setEnabledNextPtrAtOnce(boolean enable) {
    }

    public void setKeepHeaderWhenRefresh(boolean keep) {
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    public void refreshComplete() {
        mRefreshing = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mDownX = event.getX();
            mDownY = event.getY();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE && !mRefreshing && mPtrHandler != null
                && getChildCount() > 0) {
            float dx = event.getX() - mDownX;
            float dy = event.getY() - mDownY;
            if (mDisableWhenHorizontalMove && Math.abs(dx) > Math.abs(dy)) {
                return false;
            }
            View content = getChildAt(0);
            if (dy > mTouchSlop && (mMode == Mode.REFRESH || mMode == Mode.BOTH)
                    && mPtrHandler.checkCanDoRefresh(this, content)) {
                mRefreshing = true;
                mPtrHandler.onRefreshBegin(this);
            } else if (-dy > mTouchSlop && (mMode == Mode.LOAD_MORE || mMode == Mode.BOTH)
                    && mPtrHandler.checkCanDoLoadMore(this, content)) {
                mRefreshing = true;
                mPtrHandler.onLoadMoreBegin(this);
            }
        }
        return false;
    }
}
