/*
 * Plain stand-in for the Tencent cloud video view, a video renderer, which is not rebuilt here: it
 * draws no picture and keeps only the state of what it plays: the source, playing or paused, and
 * the position in seconds, which runs on the clock while playing and stops at the end.
 */
package com.tencent.rtmp.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TXCloudVideoView extends FrameLayout {
    private String mUrl;
    private int mDuration;
    private int mPositionAtStart;
    private long mStartedAt;
    private boolean mPlaying;

    public TXCloudVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Plays the source from its start; its length is given in seconds. */
    public void startPlay(String url, int duration) {
        mUrl = url;
        mDuration = duration;
        seek(0);
        resume();
    }

    public void pause() {
        mPositionAtStart = getCurrentPosition();
        mPlaying = false;
    }

    /** Plays on from the position; at the end, from the start again. */
    public void resume() {
        if (getCurrentPosition() >= mDuration) {
            mPositionAtStart = 0;
        }
        mStartedAt = SystemClock.uptimeMillis();
        mPlaying = mUrl != null;
    }

    public void seek(int position) {
        mPositionAtStart = Math.max(0, Math.min(position, mDuration));
        mStartedAt = SystemClock.uptimeMillis();
    }

    public boolean isPlaying() {
        return mPlaying && getCurrentPosition() < mDuration;
    }

    public int getCurrentPosition() {
        long run = mPlaying ? (SystemClock.uptimeMillis() - mStartedAt) / 1000 : 0;
        return (int) Math.min(mDuration, mPositionAtStart + run);
    }
}
