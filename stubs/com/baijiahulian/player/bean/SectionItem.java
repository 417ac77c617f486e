// Stand-in for the BaiJiaYun playback SDK (com.baijiahulian.player / com.baijia.player, video SDK, not served): a section of a video.
package com.baijiahulian.player.bean;

public class SectionItem {
}
