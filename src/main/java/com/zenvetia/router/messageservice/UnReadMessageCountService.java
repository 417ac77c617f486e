package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * ARouter provider receiving an unread count plus an updateLocal switch.
 */
public interface UnReadMessageCountService extends IProvider {

    void updateUnreadCount(int count, boolean updateLocal);
}
