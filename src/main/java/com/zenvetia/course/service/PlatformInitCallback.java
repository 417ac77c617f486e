package com.zenvetia.course.service;

import androidx.annotation.NonNull;

import com.zenvetia.core.net.ResultCallback;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

/**
 * After the room join succeeds, asks the offline SDK for the room's audio info. The result goes to
 * AudioUrlCallback.
 */
public class PlatformInitCallback implements ResultCallback<PlatformInitParam> {

    final MbTokenCallback tokenCallback;

    PlatformInitCallback(MbTokenCallback tokenCallback) {
        this.tokenCallback = tokenCallback;
    }

    @Override
    public void onSuccess(@NonNull PlatformInitParam param) {
        OfflineManager.getInstance().getAudioInfo(param, new AudioUrlCallback(this));
    }

    @Override
    public void onError(@NonNull Exception e) {
    }
}
