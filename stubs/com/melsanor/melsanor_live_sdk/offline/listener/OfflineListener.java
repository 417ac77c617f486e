/* Stand-in for the melsanor live SDK: the outcome of starting an offline download. */
package com.melsanor.melsanor_live_sdk.offline.listener;

public interface OfflineListener {
    void success();

    void fail(String errorCode, Exception e);
}
