/*
 * Lists six consult states; their declaration order fixes ordinal() values 0 to 5, so inserting or
 * reordering constants shifts those values.
 */
package com.zenvetia.message.im.consult;

import com.meituan.robust.ChangeQuickRedirect;

public enum ConsultStatus {
    /**
     * 未知,即黑盒初始化
     */
    CONSULT_UNKNOWN,

    /**
     * 咨询正常,即可以发送消息不弹出转接确定框
     */
    CONSULT_NORMAL,

    /**
     * 黑盒信息,处于离线消息
     */
    CONSULT_OFFLINE_MESSAGE,

    /**
     * 咨询queue中,转接状态
     */
    CONSULT_IN_QUEUE,

    /**
     * Has no description; its ordinal is 4.
     */
    CONSULT_TRANSFER,
    /**
     * 咨询黑盒初始化
     */
    CONSULT_INIT;

    /**
     * A static field of the enum, not a constant, so it does not affect values() or ordinals.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
}
