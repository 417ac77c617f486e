package com.zenvetia.bbs.unreadMessage;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenvetia.core.utils.NotifyCountsUtil;
import com.zenvetia.router.messageservice.NoticeNotifyCountService;

/**
 * Asks the server for the unread notice counts again; NotifyCountsUtil stores them and passes the
 * total on to the unread-count service.
 */
@Route(path = "/bbs/NoticeNotifyCountServiceImpl")
public class NoticeNotifyCountServiceImpl implements NoticeNotifyCountService {

    private Context context;

    @Override
    public void init(Context context) {
        this.context = context;
    }

    @Override
    public void refreshNoticeCount() {
        NotifyCountsUtil.requestNotifyCounts(context);
    }
}
