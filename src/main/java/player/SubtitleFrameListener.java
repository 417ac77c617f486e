/*
 * Callback contract that receives subtitle frame buffers through onSubtitleFrame.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPSubtitleFrameBuffer;

public interface SubtitleFrameListener {
    void onSubtitleFrame(TPSubtitleFrameBuffer subtitleFrameBuffer);
}
