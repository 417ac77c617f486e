/*
 * Reacts to the result of adding an offline download. On success it resets the shared entity
 * (status 1, percent 0, closed), copies in the service's accessToken, stores it and attaches an
 * OfflineProgressObserver. On failure it shows a toast and deletes the stored record.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.utils.ToastUtils2;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.offline.listener.OfflineListener;

public class OfflineDownloadCallback implements OfflineListener {

    final PlatformInitCallback platformCallback;

    OfflineDownloadCallback(PlatformInitCallback initCallback) {
        platformCallback = initCallback;
    }

    @Override
    public void success() {
        platformCallback.entity.setNStatus(1);
        platformCallback.entity.setToken(platformCallback.service.accessToken);
        platformCallback.entity.setDownLoadId(platformCallback.entity.getDownLoadId());
        platformCallback.entity.setNPercent(0);
        platformCallback.entity.setIsOpen(false);
        // The record is stored before the observer is attached, so the observer's lookup by
        // download id finds a row from the first event.
        platformCallback.service.entityDao.addEntity(platformCallback.entity);
        if (platformCallback.entity.getNStatus().intValue() != 4) {
            OfflineManager.getInstance().addDownLoadObserver(platformCallback.entity.getDownLoadId(),
                new OfflineProgressObserver(this));
        }
    }

    @Override
    public void fail(String errorCode, Exception e) {
        ToastUtils2.showShortToast(platformCallback.service.getApplicationContext(), "下载失败");
        platformCallback.service.entityDao.deleteEntity(platformCallback.entity);
    }
}
