// Stand-in for Tencent ThumbPlayer (com.tencent.thumbplayer.tcmedia, player SDK, not served):
// a data type the app's player layer passes along.
package com.tencent.thumbplayer.tcmedia.core.imagegenerator;

public class TPImageGeneratorParams {
}
