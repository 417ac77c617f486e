/*
 * ARouter provider that starts a chat from chat type, target id and source.
 */
package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface StartChatService extends IProvider{

    void startChat(int chatType, String targetId, int source);
}
