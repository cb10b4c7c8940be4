package com.hn.library.refresh;

import android.view.View;

/**
 * What a pull on a PtrFrameLayout asks of its screen: whether the content allows it, and the
 * refresh (pull down) or load more (pull up) itself.
 */
public interface PtrHandler2 {
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content);

    boolean checkCanDoLoadMore(PtrFrameLayout frame, View content);

    void onRefreshBegin(PtrFrameLayout frame);

    void onLoadMoreBegin(PtrFrameLayout frame);
}
