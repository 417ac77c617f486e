/*
 * Collects playback quality figures for a report: buffering time and count, played time, stream
 * bitrate and video decode cost as maximum, average and minimum, GOP sizes, decoded and rendered
 * frame counts, and buffered video and audio durations. Each field starts at -1 and keeps it until
 * its setter runs, so a field still at -1 was either never set or was set to -1. Setters store
 * values without range checks.
 */
package player.telemetry;

import report.ReportStats;

public class PlaybackQualityStats extends ReportStats {

    /**
     * Each annotation name is the field name in lower case, for example bufferingDurationMs under
     * "bufferingdurationms"; follow the same pattern when adding a field.
     */
    @StatField(name = "bufferingdurationms")
    private long bufferingDurationMs = -1;

    @StatField(name = "bufferingcount")
    private int bufferingCount = -1;

    @StatField(name = "playeddurationms")
    private long playedDurationMs = -1;

    /**
     * The maximum, average and minimum bitrates are set independently, and nothing here keeps min
     * at or below avg at or below max, so callers must pass consistent values. The decode cost and
     * GOP size groups work the same way.
     */
    @StatField(name = "maxstreambitratekbps")
    private long maxStreamBitrateKbps = -1;

    @StatField(name = "avgstreambitratekbps")
    private long avgStreamBitrateKbps = -1;

    @StatField(name = "minstreambitratekbps")
    private long minStreamBitrateKbps = -1;

    @StatField(name = "maxvideodecodecosttimems")
    private long maxVideoDecodeCostTimeMs = -1;

    @StatField(name = "avgvideodecodecosttimems")
    private long avgVideoDecodeCostTimeMs = -1;

    @StatField(name = "minvideodecodecosttimems")
    private long minVideoDecodeCostTimeMs = -1;

    @StatField(name = "minvideogopsize")
    private int minVideoGopSize = -1;

    @StatField(name = "avgvideogopsize")
    private int avgVideoGopSize = -1;

    @StatField(name = "maxvideogopsize")
    private int maxVideoGopSize = -1;

    /**
     * Decoded and rendered frame counts are separate ints that nothing here relates to each other,
     * so each needs its own setter call.
     */
    @StatField(name = "videodecodeframecount")
    private int videoDecodeFrameCount = -1;

    @StatField(name = "videorenderframecount")
    private int videoRenderFrameCount = -1;

    /**
     * Buffered durations are kept per track, video here and audio next, each in milliseconds.
     */
    @StatField(name = "videobuffereddurationms")
    private long videoBufferedDurationMs = -1;

    @StatField(name = "audiobuffereddurationms")
    private long audioBufferedDurationMs = -1;

    /**
     * Like every setter in this class, this overwrites the field without a check, so a later call
     * replaces an earlier one and negative values are kept.
     */
    public void setBufferingDurationMs(long bufferingDurationMs) {
        this.bufferingDurationMs = bufferingDurationMs;
    }

    public void setPlayedDurationMs(long playedDurationMs) {
        this.playedDurationMs = playedDurationMs;
    }

    public void setMaxStreamBitrateKbps(long maxStreamBitrateKbps) {
        this.maxStreamBitrateKbps = maxStreamBitrateKbps;
    }

    public void setAvgStreamBitrateKbps(long avgStreamBitrateKbps) {
        this.avgStreamBitrateKbps = avgStreamBitrateKbps;
    }

    public void setMinStreamBitrateKbps(long minStreamBitrateKbps) {
        this.minStreamBitrateKbps = minStreamBitrateKbps;
    }

    public void setMaxVideoDecodeCostTimeMs(long maxVideoDecodeCostTimeMs) {
        this.maxVideoDecodeCostTimeMs = maxVideoDecodeCostTimeMs;
    }

    public void setAvgVideoDecodeCostTimeMs(long avgVideoDecodeCostTimeMs) {
        this.avgVideoDecodeCostTimeMs = avgVideoDecodeCostTimeMs;
    }

    public void setMinVideoDecodeCostTimeMs(long minVideoDecodeCostTimeMs) {
        this.minVideoDecodeCostTimeMs = minVideoDecodeCostTimeMs;
    }

    public void setVideoBufferedDurationMs(long videoBufferedDurationMs) {
        this.videoBufferedDurationMs = videoBufferedDurationMs;
    }

    public void setAudioBufferedDurationMs(long audioBufferedDurationMs) {
        this.audioBufferedDurationMs = audioBufferedDurationMs;
    }

    public void setBufferingCount(int bufferingCount) {
        this.bufferingCount = bufferingCount;
    }

    public void setMinVideoGopSize(int minVideoGopSize) {
        this.minVideoGopSize = minVideoGopSize;
    }

    public void setAvgVideoGopSize(int avgVideoGopSize) {
        this.avgVideoGopSize = avgVideoGopSize;
    }

    public void setMaxVideoGopSize(int maxVideoGopSize) {
        this.maxVideoGopSize = maxVideoGopSize;
    }

    public void setVideoDecodeFrameCount(int videoDecodeFrameCount) {
        this.videoDecodeFrameCount = videoDecodeFrameCount;
    }

    public void setVideoRenderFrameCount(int videoRenderFrameCount) {
        this.videoRenderFrameCount = videoRenderFrameCount;
    }
}
