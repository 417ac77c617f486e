package com.zenvetia.course.service;

import androidx.annotation.NonNull;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.ResultCallback;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

/**
 * First step of an OfflineManager download. Once the room is joined, the download starts with the
 * returned parameters.
 */
public class PlatformInitCallback implements ResultCallback<PlatformInitParam> {
    final VideoDownloadService service;
    final VodDownLoadMyEntity entity;

    PlatformInitCallback(VideoDownloadService serv, VodDownLoadMyEntity ent) {
        service = serv;
        entity = ent;
    }


    @Override
    public void onSuccess(@NonNull PlatformInitParam param) {
        OfflineManager.getInstance().startDownload(param, new OfflineDownloadCallback(this));
    }

    /**
     * On failure, the record keeps the status 1 saved by onHandleIntent.
     */
    @Override
    public void onError(@NonNull Exception e) {
        // failures are ignored
    }
}
