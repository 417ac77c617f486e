package com.zenvetia.bbs.unreadMessage;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.router.messageservice.NotifyUnReadService;

import app.router.SocialUnreadManager;

/**
 * Receives the community's unread notify count and hands it to SocialUnreadManager, which updates
 * the home tab dot and the section header.
 */
@Route(path = "/bbs/UnReadNotifyCountServiceImpl")
public class BbsNotifyUnReadServiceImpl implements NotifyUnReadService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void updateNotifyUnread(int count) {
        SocialUnreadManager.getInstance(context).setUnreadCount(count);
    }
}
