/*
 * Report stats for one playback session: retention time in milliseconds, an error code, and int
 * codes for the video and audio decoder, the demuxer, and the video and audio render types. Each
 * field starts at -1 and keeps it until its setter stores a value, which is not checked.
 */
package player.telemetry;

import report.ReportStats;

public class PlaybackSessionStats extends ReportStats {

    @StatField(name = "retentiondurationms")
    private long retentionDurationMs = -1;

    /**
     * If setErrorCode is never called this stays -1, which can't be told apart from a caller
     * passing -1.
     */
    @StatField(name = "errorcode")
    private int errorCode = -1;

    /**
     * The type fields are plain ints, and this class gives no meaning to their numbers.
     */
    @StatField(name = "videodecodertype")
    private int videoDecoderType = -1;

    @StatField(name = "audiodecodertype")
    private int audioDecoderType = -1;

    @StatField(name = "demuxertype")
    private int demuxerType = -1;

    @StatField(name = "videorendertype")
    private int videoRenderType = -1;

    @StatField(name = "audiorendertype")
    private int audioRenderType = -1;

    public void setRetentionDurationMs(long retentionDurationMs) {
        this.retentionDurationMs = retentionDurationMs;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setDemuxerType(int demuxerType) {
        this.demuxerType = demuxerType;
    }

    public void setVideoDecoderType(int videoDecoderType) {
        this.videoDecoderType = videoDecoderType;
    }

    public void setAudioDecoderType(int audioDecoderType) {
        this.audioDecoderType = audioDecoderType;
    }

    public void setVideoRenderType(int videoRenderType) {
        this.videoRenderType = videoRenderType;
    }

    public void setAudioRenderType(int audioRenderType) {
        this.audioRenderType = audioRenderType;
    }
}
