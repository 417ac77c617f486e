package com.melsanor.internal.imsdk.imservice.model;

import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;

/**
 * A consult text message built for sending; it gets a local message id until the server acks it.
 */
public class ConsultTextMessageModel extends BaseConsultMsgModel {

    public ConsultTextMessageModel() {
        msgId = SequenceNumberMaker.getInstance().makelocalUniqueMsgId();
    }
}
