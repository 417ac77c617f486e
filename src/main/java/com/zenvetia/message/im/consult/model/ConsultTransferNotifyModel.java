/*
 * Fills the inherited fields from the transfer notice with the new teacher's id, name, portrait
 * and identity, and sets the state to CONSULT_NORMAL's ordinal. studentId, queue count, robot
 * consult id, close type and script keep their defaults.
 */
package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;
import com.zenvetia.message.im.consult.ConsultStatus;

/** The IM server's notice that the consult passed to another teacher (2079). */
public class ConsultTransferNotifyModel extends ConsultInfoModel {

    public ConsultTransferNotifyModel(IMConsult.IMConsultDeliverAnnounce notify) {
        orderId = notify.getOrderId();
        consultId = notify.getConsultId();
        teacherId = notify.getTeacherId();
        teacherName = notify.getTeacherName();
        teacherPortrait = notify.getTeacherPortrait();
        teacherIdentity = notify.getTeacherIdentity();
        service = notify.getService();
        type = ConsultStatus.CONSULT_NORMAL.ordinal();
    }
}
