package com.melsanor.internal.imsdk.imservice.event;

/**
 * State of IMReconnectManager.
 */
public enum ReconnectEvent {
    NONE,
    SUCCESS,
    DISABLE
}
