/*
 * Callback pair that reports whether a session load finished or failed, and whether the cache
 * served it.
 */
package com.zenvetia.message.im.modules.session.interfaces;

public interface SessionLoadCallback {
    void onLoadSessionCompleted(int count, boolean isCache);

    void onLoadSessionFailed(int errorCode, boolean isCache);
}
