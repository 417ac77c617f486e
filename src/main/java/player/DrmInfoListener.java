/*
 * Callback contract that receives DRM information objects through onDrmInfo.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPDrmInfo;

public interface DrmInfoListener {
    void onDrmInfo(TPDrmInfo drmInfo);
}
