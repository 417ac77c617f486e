// Stand-in for the Talk-fun (ZalreRex) SDK's download manager: the observer of one download's record.
package com.zalrerex.sdk.offline.http;

import com.zalrerex.sdk.offline.mode.DownloadInfoMode;

public class DownLoadManager {
    public interface DownLoadObserver {
        void onDownLoadInfoChange(DownloadInfoMode infoMode);
    }
}
