package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider receiving the unread chat count plus a dot switch, and the unread notice count.
 */
public interface UnReadMessageCountService extends IProvider {

    void updateUnreadCount(int count, boolean showDot);

    void onUnReadNotifyCountChanged(int count);
}
