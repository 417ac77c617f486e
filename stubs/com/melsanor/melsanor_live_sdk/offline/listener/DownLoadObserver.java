/* Stand-in for the melsanor live SDK: observer of one offline download's record. */
package com.melsanor.melsanor_live_sdk.offline.listener;

import com.melsanor.melsanor_live_sdk.offline.DownloadInfoMode;

public interface DownLoadObserver {
    void onDownLoadInfoChange(DownloadInfoMode infoMode);
}
