/*
 * Callback with a single method whose flag reports whether a session deletion completed.
 */
package com.zenvetia.message.im.modules.session.interfaces;

/**
 * 控制删除会话的回调
 */

public interface IDelSingleSessionCallback {

    void onDelete(boolean complete);
}
