/*
 * Callback contract that receives player detail information objects through onPlayerDetail.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPPlayerDetailInfo;

public interface PlayerDetailListener {
    void onPlayerDetail(TPPlayerDetailInfo playerDetailInfo);
}
