/*
 * ARouter provider handed the assistant's unread count as an int.
 */
package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface MsgAssistantUnReadService extends IProvider{
    void updateAssistantUnread(int count);
}
