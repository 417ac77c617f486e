/*
 * Audio version of MediaCodecWrapper with an all-or-nothing reuse policy: if CodecReuse.canReuse
 * accepts the new config, the codec is kept with no reconfiguration, otherwise it is not reused.
 */
package codec;

import android.media.MediaCodec;

import reuse.CodecReuse;

public final class AudioCodecWrapper extends MediaCodecWrapper {
    public AudioCodecWrapper(MediaCodec codec, CodecConfig codecConfig) {
        super(codec, codecConfig);
    }

    @Override
    public final CodecReuse.KeepCodecResult checkCodecReuse(CodecConfig codecConfig) {
        if (!CodecReuse.canReuse(this, codecConfig))
            return CodecReuse.KeepCodecResult.KEEP_CODEC_RESULT_NO;

        return CodecReuse.KeepCodecResult.KEEP_CODEC_RESULT_YES_WITHOUT_RECONFIGURATION;
    }

    @Override
    public final String toString() {
        // The identity hash code tells wrapper instances apart in logs.
        return "AudioCodecWrapper[" + this.hashCode() + "]";
    }
}
