/*
 * Serializable base for offline notifications, holding a message type and a creation time kept as
 * a raw string. CommonOfflineNotifyModel extends it with a typed content body, and nothing here
 * parses or checks the time text.
 */
package com.zenvetia.message.im.model;

import com.meituan.robust.ChangeQuickRedirect;

import java.io.Serializable;

public class BaseOfflineNotifyModel implements Serializable {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * 消息类型
     */
    private int mMsgType;

    /**
     * 消息生成时间
     */
    private String mCreate;

    public String getCreate() {
        return mCreate;
    }

    public int getMsgType() {
        return mMsgType;
    }

    public void setCreate(String mCreate) {
        this.mCreate = mCreate;
    }

    public void setMsgType(int mMsgType) {
        this.mMsgType = mMsgType;
    }
}
