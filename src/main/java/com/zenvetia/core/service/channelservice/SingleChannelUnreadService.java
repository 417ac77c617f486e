/*
 * Interface exposed as an ARouter IProvider, declaring two callbacks that each receive an unread
 * count as an int.
 */
package com.zenvetia.core.service.channelservice;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 各频道发送unread 未读数量接口
 *
 */

public interface SingleChannelUnreadService extends IProvider {
    void onNotifyUnreadCountChanged(int unreadCount);

    void onMsgUnreadCountChanged(int unreadCount);
}
