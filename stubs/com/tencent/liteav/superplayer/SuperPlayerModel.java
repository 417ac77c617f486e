// Stand-in for the Tencent SuperPlayer component (com.tencent.liteav.superplayer, player SDK, not served): what to play: a url or a cloud video id.
package com.tencent.liteav.superplayer;

public class SuperPlayerModel {
    public int appId;
    public String url;
    public String title;
    public SuperPlayerVideoId videoId;
}
