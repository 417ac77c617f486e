/*
 * Carries one TPDrmInfo under event id 116; the info stays null until setDrmInfo runs, and the
 * setter stores the reference as passed.
 */
package app.player.event;

import com.tencent.thumbplayer.tcmedia.api.TPDrmInfo;

public class DrmEvent extends BaseEvent {

    /**
     * DRM信息
     */
    private TPDrmInfo drmInfo;
    public DrmEvent() {
        setEventId(116);
    }

    public void setDrmInfo(TPDrmInfo info) {
        this.drmInfo = info;
    }

    public  TPDrmInfo getDrmInfo() {
        return drmInfo;
    }
}
