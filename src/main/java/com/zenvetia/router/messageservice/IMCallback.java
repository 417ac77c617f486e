/*
 * ARouter provider notified of IM connection changes, message strings and file transfer progress.
 */
package com.zenvetia.router.messageservice;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IMCallback extends IProvider {

    void onConnected();

    void onDisconnected();

    void onMessage(String message);

    void onProgress(int type, int msgId, String fileUid, int progress);
}
