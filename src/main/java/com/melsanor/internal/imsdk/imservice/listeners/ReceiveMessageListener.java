package com.melsanor.internal.imsdk.imservice.listeners;

import com.melsanor.internal.imsdk.imservice.model.BaseConsultMsgModel;

/**
 * Receives the consult messages the socket delivers.
 */
public interface ReceiveMessageListener {
    void onReceiveConsultMsg(BaseConsultMsgModel msgModel);
}
