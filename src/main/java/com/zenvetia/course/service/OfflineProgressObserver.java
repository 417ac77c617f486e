/*
 * Maps offline-manager progress events for one download onto its stored record through the
 * service's updateOfflineProgress. It shares the callback's entity and reads and writes the
 * lastProgressTime held on the service. If the stored row is gone while the manager still knows
 * the download, the row is rebuilt from the callback's entity.
 */
package com.zenvetia.course.service;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.melsanor.melsanor_live_sdk.offline.DownloadInfoMode;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.offline.listener.DownLoadObserver;

public class OfflineProgressObserver implements DownLoadObserver{
    final OfflineDownloadCallback downloadCallback;
    OfflineProgressObserver(OfflineDownloadCallback callback) {
        downloadCallback = callback;
    }
    @Override
    public void onDownLoadInfoChange(DownloadInfoMode infoMode) {
        // throttle updates to one per second, except the completed state (32)
        if (System.currentTimeMillis() - downloadCallback.platformCallback.service.lastProgressTime < 1_000 &&
            infoMode.getState() != 32) {
            return;
        }

        // The total size is written and saved for every event that passes the throttle, even one
        // whose liveId belongs to another download.
        downloadCallback.platformCallback.entity.setVideoSizes(infoMode.getTotalSize());
        downloadCallback.platformCallback.service.entityDao.updateEntity(downloadCallback.platformCallback.entity);
        if (infoMode.liveId.equals(downloadCallback.platformCallback.entity.getDownLoadId())) {
            VodDownLoadMyEntity entity = downloadCallback.platformCallback.service.entityDao.getEntity(downloadCallback.platformCallback.entity.getDownLoadId());
            if (entity != null) {
                downloadCallback.platformCallback.service.updateOfflineProgress(infoMode, entity);
            } else {
                // The row is re-added only while the manager still holds this download.
                if (OfflineManager.getInstance().getDownLoadInfo(downloadCallback.platformCallback.entity.getDownLoadId()) != null) {
                    downloadCallback.platformCallback.service.updateOfflineProgress(infoMode, downloadCallback.platformCallback.entity);
                    downloadCallback.platformCallback.service.entityDao.addEntity(downloadCallback.platformCallback.entity);
                }
                // This return skips the timestamp, so the next event is not throttled.
                return;
            }
        }
        // The stamp is taken only after a processed event. With the last stamp at 0 ms, an event
        // at 400 ms is dropped and one at 1200 ms is handled.
        downloadCallback.platformCallback.service.lastProgressTime = System.currentTimeMillis();
    }
}
