// Stand-in for Tencent ThumbPlayer (com.tencent.thumbplayer.tcmedia, player SDK, not served):
// play statistics that the app's player events carry.
package com.tencent.thumbplayer.tcmedia.core.player;

public class TPDynamicStatisticParams {
}
