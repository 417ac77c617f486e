/*
 * Callback contract that receives subtitle data objects through onSubtitleData.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPSubtitleData;

public interface SubtitleDataListener {
    void onSubtitleData(TPSubtitleData subtitleData);
}
