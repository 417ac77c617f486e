/*
 * Callback contract that receives video frame buffers through onVideoFrame.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPVideoFrameBuffer;

public interface VideoFrameListener {
    void onVideoFrame(TPVideoFrameBuffer videoFrame);
}
