/*
 * ARouter provider handed the current notification unread count.
 */
package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface NotifyUnReadService extends IProvider{

    void updateNotifyUnread(int count);
}
