// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): a speaker's audio/video state.
package com.baijiahulian.livecore.models.imodels;

public interface IMediaModel {
    IUserModel getUser();

    boolean isVideoOn();

    boolean isAudioOn();
}
