package com.zenvetia.message.im.modules.at.interfaces;

/**
 * Reports whether an @ of group members succeeded or failed.
 */
public interface OnAtMemberCallback {
    /**
     * 群消息@成功回调
     */
    void onAtSuccess();

    /**
     * 群消息@失败回调
     * @param errorCode
     * @param errorMsg
     */
    void onAtFailed(int errorCode, String errorMsg);
}
