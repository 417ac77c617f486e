/*
 * Copies the counselor status notice into final fields once, in the constructor, so the model
 * never changes after it is built. counselorStatus has no getter and is seen only in toString.
 */
package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.protobuf.IMSkynet;

/** The IM server's notice that a skynet counselor went offline (2821); a skynet consult's order is its chance id. */
public class SkynetTeacherOfflineNotifyModel extends BaseModel {
    private final int orderId;
    private final int studentId;
    private final int counselorId;
    private final int counselorStatus;

    public SkynetTeacherOfflineNotifyModel(IMSkynet.IMSkynetConsultCounselorStatusNotify notify) {
        orderId = notify.getChanceId();
        studentId = notify.getStudentId();
        counselorId = notify.getCounselorId();
        counselorStatus = notify.getCounselorStatus();
    }

    public int getOrderId() {
        return orderId;
    }

    public int getStudentId() {
        return studentId;
    }

    /**
     * The getter keeps its underscore name and returns counselorId.
     */
    public int getCounselor_id() {
        return counselorId;
    }

    @Override
    public String toString() {
        return "SkynetTeacherOfflineNotifyModel{orderId=" + orderId + ", studentId=" + studentId
                + ", counselorId=" + counselorId + ", counselorStatus=" + counselorStatus + "}";
    }
}
