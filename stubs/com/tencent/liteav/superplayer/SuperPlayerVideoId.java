// Stand-in for the Tencent SuperPlayer component (com.tencent.liteav.superplayer, player SDK, not served): a cloud video id.
package com.tencent.liteav.superplayer;

public class SuperPlayerVideoId {
    public String fileId;
    public String pSign;
}
