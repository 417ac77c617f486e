package com.zenvetia.app.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.service.UnReadMessageEvent;
import com.zenvetia.core.service.UnReadNotifyEvent;
import com.zenvetia.router.messageservice.UnReadMessageCountService;

import org.greenrobot.eventbus.EventBus;

/**
 * The unread counts of the Message tab (chats) and of the notices, handed to the home screen as
 * sticky events, so a screen that subscribes later still gets the last count.
 */
@Route(path = "/app/UnReadMessageCountServiceImpl")
public class UnReadMessageCountServiceImpl implements UnReadMessageCountService {

    @Override
    public void init(Context context) {
    }

    /** count: unread chat messages; showDot: mark the tab with a dot even when count is 0. */
    @Override
    public void updateUnreadCount(int count, boolean showDot) {
        EventBus.getDefault().postSticky(new UnReadMessageEvent(Math.max(count, 0), showDot));
    }

    @Override
    public void onUnReadNotifyCountChanged(int count) {
        EventBus.getDefault().postSticky(new UnReadNotifyEvent(Math.max(count, 0)));
    }
}
