/*
 * Contract for producing a frame image at a time in microseconds, with results delivered through a
 * capture callback, plus a release call.
 */
package player;

import com.tencent.thumbplayer.tcmedia.api.TPCaptureCallBack;
import com.tencent.thumbplayer.tcmedia.core.imagegenerator.TPImageGeneratorParams;

public interface ImageGenerator {
    void generateFrame(long timeUs, TPImageGeneratorParams params, TPCaptureCallBack callBack);

    void release();

}
