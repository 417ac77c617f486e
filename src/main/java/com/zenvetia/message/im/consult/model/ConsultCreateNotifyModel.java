package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.zenvetia.message.im.consult.ConsultStatus;

/** The IM server's notice that a teacher took the consult (2059); empty while a consult is being created. */
public class ConsultCreateNotifyModel extends ConsultInfoModel {

    public ConsultCreateNotifyModel() {
    }

    public ConsultCreateNotifyModel(IMConsult.IMConsultCreateAnnounce notify) {
        studentId = notify.getStudentId();
        teacherId = notify.getTeacherId();
        orderId = notify.getOrderId();
        consultId = notify.getConsultId();
        service = notify.getService();
        teacherName = notify.getTeacherName();
        teacherPortrait = notify.getTeacherPortrait();
        teacherIdentity = notify.getTeacherIdentity();
        type = ConsultStatus.CONSULT_NORMAL.ordinal();
    }
}
