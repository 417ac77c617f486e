package com.melsanor.internal.imsdk.imservice.listeners;

/**
 * The consult-message receiver IMSocketManager holds for the consult service.
 */
public interface ConsultListener extends ReceiveMessageListener {
}
