/*
 * Abstraction over a MediaCodec that mirrors its lifecycle (configure, start, pause, flush, stop,
 * reset, release) and its buffer exchange (dequeue and queue input, dequeue and release output).
 * It also adds checkReuse, which decides whether the codec can serve a new CodecConfig, and
 * getCodec, which exposes the underlying instance.
 */
package codec;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.view.Surface;

import callback.CodecCallback;
import reuse.CodecReuse;

public interface CodecController {

    void setCallback(CodecCallback callback);

    void configure(MediaFormat format, Surface surface, MediaCrypto crypto, int flags);

    void start();

    void pause();

    void reset();

    void flush();

    void stop();

    void release();

    CodecReuse.KeepCodecResult checkReuse(CodecConfig config);

    void setOutputSurface(Surface surface);

    int dequeueInputBuffer(long timeoutUs);

    int dequeueOutputBuffer(MediaCodec.BufferInfo info, long timeoutUs);

    void queueInputBuffer(int index, int offset, int size, long presentationTimeUs, int flags);

    void releaseOutputBuffer(int index, boolean render);

    MediaCodec getCodec();
}
