package com.zenvetia.course.service;

import com.melsanor.melsanor_live_sdk.offline.entity.AudioInfo;
import com.melsanor.melsanor_live_sdk.offline.listener.AudioCallback;

/**
 * Last step of the Melsanor audio chain. It reaches the service and entity through the token
 * callback it was built from.
 */
public class AudioUrlCallback implements AudioCallback {
    final PlatformInitCallback platformCallback;

    AudioUrlCallback(PlatformInitCallback platformCallback) {
        this.platformCallback = platformCallback;
    }

    @Override
    public void onAudioCallback(AudioInfo audioInfo) {
        String url = audioInfo.getUrl();
        // With a null or empty URL nothing is queued, and the entity stays at status 1.
        if (url != null && !url.equals("")) {
            MbTokenCallback tokenCallback = platformCallback.tokenCallback;
            tokenCallback.service.startDownloadFromUrl(tokenCallback.entity, url);
        }
    }

    @Override
    public void onAudioCallbackFailed(String msg) {
        StringBuilder builder = new StringBuilder();
        builder.append("onAudioCallback: 自建直播sunlands sdk获取音频地址失败");
        builder.append(msg);
    }
}
