package com.selvitec.live.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.hn.library.base.EventBusBean;
import com.hn.library.utils.HnBadgeView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * A message badge that shows while there are letters not yet read: it follows the count of
 * "Update_Unread_Count" while it is on the screen.
 */
public class HnUnreadBadgeView extends HnBadgeView {
    public HnUnreadBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onUnreadCount(EventBusBean event) {
        if ("Update_Unread_Count".equals(event.getType())) {
            setVisibility((int) event.getObj() > 0 ? VISIBLE : GONE);
        }
    }
}
