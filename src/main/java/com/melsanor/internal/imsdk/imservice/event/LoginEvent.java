package com.melsanor.internal.imsdk.imservice.event;

/**
 * Login state of IMLoginManager. Listeners receive the ordinal as a failure code, so the order stays.
 */
public enum LoginEvent {
    NONE,
    LOGINING,
    LOGIN_OK,
    LOCAL_LOGIN_MSG_SERVICE,
    LOGIN_AUTH_FAILED,
    LOGIN_INNER_FAILED,
    LOGIN_OUT
}
