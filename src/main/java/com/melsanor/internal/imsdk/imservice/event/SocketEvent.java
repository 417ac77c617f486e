/*
 * Lists constants for three stages, each with in-progress, success and failure values: the address
 * request, the connect and the server-time request, plus a disconnect.
 */
package com.melsanor.internal.imsdk.imservice.event;

/**
 * State of the message-server connection of IMSocketManager.
 */
public enum SocketEvent {
    NONE,
    REQING_MSG_SERVER_ADDRS,
    REQ_MSG_SERVER_ADDRS_FAILED,
    REQ_MSG_SERVER_ADDRS_SUCCESS,
    CONNECTING_MSG_SERVER,
    CONNECT_MSG_SERVER_SUCCESS,
    CONNECT_MSG_SERVER_FAILED,
    REQING_SERVER_TIME,
    REQ_SERVER_TIME_SUCCESS,
    REQ_SERVER_TIME_FAILED,
    MSG_SERVER_DISCONNECTED
}
