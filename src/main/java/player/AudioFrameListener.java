/*
 * Callback contract that receives audio frame buffers through onAudioFrame.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPAudioFrameBuffer;

public interface AudioFrameListener {
    void onAudioFrame(TPAudioFrameBuffer audioFrameBuffer);
}
