// Stand-in for the Gensee live/VOD SDK (com.gensee, live-video SDK, not served): the recording player. This build has no Gensee player, so play()
// reports an error to the listener and the other calls change nothing.
package com.gensee.media;

import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

public class VODPlayer extends GSOLPlayer {
    public static final int ERR_UNAVAILABLE = -1;

    public interface OnVodPlayListener extends OnOLPlayListener {
    }

    private GSVideoView videoView;
    private GSDocViewGx docView;

    public void play(String vodIdOrPath, OnOLPlayListener listener, String recordId, boolean isAutoDownload) {
        if (listener != null) listener.onError(ERR_UNAVAILABLE);
    }

    public void setGSVideoView(GSVideoView videoView) { this.videoView = videoView; }
    public void setGSDocViewGx(GSDocViewGx docView) { this.docView = docView; }
    public void pause() { }
    public void resume() { }
    public void seekTo(int position) { }
    public void stop() { }
    public void release() { }

    public void setSpeed(PlaySpeed speed, OnTaskRet ret) {
        if (ret != null) ret.onTaskRet(false, 0, "no player");
    }
}
