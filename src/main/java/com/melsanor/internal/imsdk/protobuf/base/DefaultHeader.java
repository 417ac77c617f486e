package com.melsanor.internal.imsdk.protobuf.base;

import com.melsanor.internal.imsdk.imservice.support.SequenceNumberMaker;

/**
 * The header of a request the client sends: its service and command, with a fresh sequence number.
 */
public class DefaultHeader extends Header {

    public DefaultHeader(int serviceId, int commandId) {
        setServiceId((short) serviceId);
        setCommandId((short) commandId);
        setSeqnum(SequenceNumberMaker.getInstance().make());
    }
}
