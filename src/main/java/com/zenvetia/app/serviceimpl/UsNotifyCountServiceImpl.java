package com.zenvetia.app.serviceimpl;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.service.UnReadNotifyEvent;
import com.zenvetia.core.service.channelservice.SingleChannelUnreadService;

import org.greenrobot.eventbus.EventBus;

import channelevents.IntHolder;

/**
 * The single (teacher) channel's unread counts, handed on as sticky events like
 * UnReadMessageCountServiceImpl does: the notice count as the UnReadNotifyEvent the message tab
 * shows, the message count as the IntHolder the teacher chat listens for.
 */
@Route(path = "/app/UsNotifyCountServiceImpl")
public class UsNotifyCountServiceImpl implements SingleChannelUnreadService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void onNotifyUnreadCountChanged(int unreadCount) {
        EventBus.getDefault().postSticky(new UnReadNotifyEvent(Math.max(unreadCount, 0)));
    }

    @Override
    public void onMsgUnreadCountChanged(int unreadCount) {
        EventBus.getDefault().postSticky(new IntHolder(Math.max(unreadCount, 0)));
    }
}
