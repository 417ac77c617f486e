// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): a video of a playback.
package com.baijiahulian.player.bean;

public class VideoItem {
}
