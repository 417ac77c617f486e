/* Stand-in for the melsanor live SDK: the audio address of a replay. */
package com.melsanor.melsanor_live_sdk.offline.listener;

import com.melsanor.melsanor_live_sdk.offline.entity.AudioInfo;

public interface AudioCallback {
    void onAudioCallback(AudioInfo audioInfo);

    void onAudioCallbackFailed(String msg);
}
