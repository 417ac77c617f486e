package com.zenvetia.message.im.consult.model;

import com.melsanor.internal.imsdk.protobuf.IMConsult;

/** The IM server's notice that a consult closed (2060): close type 32 teacher, 33 robot. The notice carries no closing script. */
public class ConsultCloseNotifyModel extends ConsultInfoModel {

    public ConsultCloseNotifyModel(IMConsult.IMConsultCloseAnnounce notify) {
        orderId = notify.getOrderId();
        consultId = notify.getConsultId();
        closeType = notify.getCloseType();
        robotConsultId = notify.getRobotConsultId();
        service = notify.getService();
    }
}
