// Stand-in for Tencent ThumbPlayer (com.tencent.thumbplayer.tcmedia, player SDK, not served):
// the resource-loader listener type of the app's asset loader.
package com.tencent.thumbplayer.tcmedia.api.resourceloader;

public interface ITPAssetResourceLoaderListener {
}
