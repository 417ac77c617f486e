// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): the room's audio/video player. Without a live
// service there is no stream to play; the link type is kept as set.
package com.baijiahulian.livecore.wrapper;

import android.view.TextureView;
import com.baijiahulian.livecore.context.LPConstants;
import rx.Observable;
import rx.subjects.BehaviorSubject;

public class LPPlayer {
    private final BehaviorSubject<LPConstants.LPLinkType> linkType = BehaviorSubject.create(LPConstants.LPLinkType.TCP);
    private TextureView videoView;

    public void playAudio(String userId) {
    }

    public void playVideo(String userId) {
    }

    public void playAVClose(String userId) {
    }

    public void setVideoView(TextureView view) {
        videoView = view;
    }

    public LPConstants.LPLinkType getLinkType() {
        return linkType.getValue();
    }

    public void setLinkType(LPConstants.LPLinkType type) {
        linkType.onNext(type);
    }

    public Observable<LPConstants.LPLinkType> getObservableOfLinkType() {
        return linkType;
    }
}
