// Stand-in for Tencent ThumbPlayer (com.tencent.thumbplayer.tcmedia, player SDK, not served):
// a media asset type of the app's player interface.
package com.tencent.thumbplayer.tcmedia.api.composition;

public interface ITPMediaAsset {
}
