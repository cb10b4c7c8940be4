package com.hn.library.refresh;

import android.view.View;

/**
 * A PtrHandler2 that allows a refresh when the content is scrolled to its top, and a load more
 * when it is scrolled to its end.
 */
public abstract class PtrDefaultHandler2 implements PtrHandler2 {

    @Override
    public boolean checkCanDoRefresh(PtrFrameLayout frame, View content) {
        return !content.canScrollVertically(-1);
    }

    @Override
    public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content) {
        return !content.canScrollVertically(1);
    }
}
