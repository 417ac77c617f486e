/*
 * Callback for a listener that wants to know a group received an @ notification, keyed by the
 * group's id.
 */
package com.zenvetia.message.im.modules.at.interfaces;

import com.zenvetia.message.im.common.BaseListener;

public interface GroupAtListener extends BaseListener {
    /**
     * 收到群消息@通知回调
     *
     * @param groupId 群id
     */
    void onReceiveGroupAt(int groupId);
}
