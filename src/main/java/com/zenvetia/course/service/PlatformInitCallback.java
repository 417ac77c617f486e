package com.zenvetia.course.service;

import androidx.annotation.NonNull;

import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.ResultCallback;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

/**
 * After the room join succeeds, asks the offline SDK for the room's audio info. The result goes to
 * AudioUrlCallback.
 * Built from a VideoDownloadService instead, it is the first step of an OfflineManager download:
 * once the room is joined, the download starts with the returned parameters.
 */
public class PlatformInitCallback extends ResultCallback<PlatformInitParam> {

    final MbTokenCallback tokenCallback;
    final VideoDownloadService service;
    final VodDownLoadMyEntity entity;

    PlatformInitCallback(MbTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
        service = null;
        entity = null;
    }

    PlatformInitCallback(VideoDownloadService serv, VodDownLoadMyEntity ent) {
        tokenCallback = null;
        service = serv;
        entity = ent;
    }


    @Override
    public void onSuccess(@NonNull PlatformInitParam param) {
        if (tokenCallback != null) {
        OfflineManager.getInstance().getAudioInfo(param, new AudioUrlCallback(this));
        } else {
        OfflineManager.getInstance().startDownload(param, new OfflineDownloadCallback(this));
        }
    }

    /**
     * On failure, the record keeps the status 1 saved by onHandleIntent.
     */
    @Override
    public void onError(@NonNull Exception e) {
        // failures are ignored
    }
}
