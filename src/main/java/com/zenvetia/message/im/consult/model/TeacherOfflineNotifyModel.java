package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;

/** The IM server's notice that the consult's teacher went offline (2063). The notice carries no robot consult id, so no robot takes over. */
public class TeacherOfflineNotifyModel extends ConsultInfoModel {

    public TeacherOfflineNotifyModel(IMConsult.IMConsultTeacherOfflineInform notify) {
        teacherId = notify.getTeacherId();
        orderId = notify.getOrderId();
        consultId = notify.getConsultId();
        service = notify.getService();
    }
}
