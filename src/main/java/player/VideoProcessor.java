/*
 * Contract that takes a post-process frame buffer and returns one.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPPostProcessFrameBuffer;

public interface VideoProcessor {
    TPPostProcessFrameBuffer processFrame(TPPostProcessFrameBuffer frame);
}
