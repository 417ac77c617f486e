/*
 * Records the timeline of one playback startup for ReportStats. It covers setting and converting
 * the data source, entering and finishing each prepare stage, and the demuxer opening the file and
 * reading first packets. It also records decoders opening and first frames rendering, plus bitrate
 * and decode-cost statistics and frame counts. Every value is written by a plain setter and
 * exported under its StatField name; nothing here derives one value from another.
 */
package player.stats;

import report.ReportStats;

/**
 * 统计 播放链路统计
 */


public class PipelineStat extends ReportStats {
    /**
     * None of these fields has an initializer, so any stage whose setter is never called stays 0,
     * not -1 as in the other stat classes.
     */
    @StatField(name = "tpsetdatasourcetimems")
    private long tpSetDataSourceTimeMs;
    @StatField(name = "convertdatasourceetimems")
    private long convertDataSourceEndMs;
    /**
     * Prepare entry times in declared order: tp, core API, core scheduling thread, demuxer thread;
     * the matching on-prepared times follow further down.
     */
    @StatField(name = "tppreparetimems")
    private long tpPrepareMs;
    @StatField(name = "coreapipreparetimems")
    private long coreApiPrepareMs;
    @StatField(name = "coreschedulingthreadpreparetimems")
    private long coreSchedulingThreadPrepareMs;
    @StatField(name = "demuxerthreadpreparetimems")
    private long demuxerThreadPrepareMs;
    /**
     * Start/end pair around the demuxer opening the file; as elsewhere, the report key uses
     * stimems for a start and etimems for an end.
     */
    @StatField(name = "demuxeropenfilestimems")
    private long demuxerOpenFileStartMs;
    @StatField(name = "demuxeropenfileetimems")
    private long demuxerOpenFileEndMs;
    @StatField(name = "initfirstclippositionetimems")
    private long initFirstClipPositionEndMs;
    /**
     * End times for reading the first video packet and the first audio packet, each set
     * independently.
     */
    @StatField(name = "firstvideopacketreadetimems")
    private long firstVideoPacketReadEndMs;
    @StatField(name = "firstaudiopacketreadetimems")
    private long firstAudioPacketReadEndMs;
    /**
     * On-prepared times list the prepare stages above in reverse: demuxer thread, core scheduling
     * thread, then tp.
     */
    @StatField(name = "demuxerthreadonpreparedtimems")
    private long demuxerThreadOnPreparedMs;
    @StatField(name = "coreschedulingthreadonpreparedtimems")
    private long coreSchedulingThreadOnPreparedMs;
    @StatField(name = "tponpreparedtimems")
    private long tpOnPreparedMs;
    /**
     * Video and audio each get a decoder-opened time followed by a first-frame-render end time.
     */
    @StatField(name = "videodecoderopenedtimems")
    private long videoDecoderOpenedMs;
    @StatField(name = "firstvideoframerenderetimems")
    private long firstVideoFrameRenderEndMs;
    @StatField(name = "audiodecoderopenedtimems")
    private long audioDecoderOpenedMs;
    @StatField(name = "firstaudioframerenderetimems")
    private long firstAudioFrameRenderEndMs;
    /**
     * Bitrates are in kbps and decode costs in ms; the class keeps max, avg and min as given and
     * does not check that min is at most avg and avg at most max.
     */
    @StatField(name = "maxstreambitratekbps")
    private long maxStreamBitrateKbps;
    @StatField(name = "avgstreambitratekbps")
    private long avgStreamBitrateKbps;
    @StatField(name = "minstreambitratekbps")
    private long minStreamBitrateKbps;
    @StatField(name = "maxvideodecodecosttimems")
    private long maxVideoDecodeCostMs;
    @StatField(name = "avgvideodecodecosttimems")
    private long avgVideoDecodeCostMs;
    @StatField(name = "minvideodecodecosttimems")
    private long minVideoDecodeCostMs;
    /**
     * The frame totals are int, while every other field is long.
     */
    @StatField(name = "videodecodeframetotalcount")
    private int videoDecodeFrameTotalCount;
    @StatField(name = "videorenderframetotalcount")
    private int videoRenderFrameTotalCount;

    /**
     * Setters below store their argument unchanged and are not declared in field order; e.g. the
     * two count setters sit among the timestamp setters.
     */
    public void setTpSetDataSourceTimeMs(long tpSetDataSourceTimeMs) {
        this.tpSetDataSourceTimeMs = tpSetDataSourceTimeMs;
    }

    public void setConvertDataSourceEndMs(long convertDataSourceEndMs) {
        this.convertDataSourceEndMs = convertDataSourceEndMs;
    }

    public void setTpPrepareMs(long tpPrepareMs) {
        this.tpPrepareMs = tpPrepareMs;
    }

    public void setCoreApiPrepareMs(long coreApiPrepareMs) {
        this.coreApiPrepareMs = coreApiPrepareMs;
    }

    public void setCoreSchedulingThreadPrepareMs(long coreSchedulingThreadPrepareMs) {
        this.coreSchedulingThreadPrepareMs = coreSchedulingThreadPrepareMs;
    }

    public void setDemuxerThreadPrepareMs(long demuxerThreadPrepareMs) {
        this.demuxerThreadPrepareMs = demuxerThreadPrepareMs;
    }

    public void setDemuxerOpenFileStartMs(long demuxerOpenFileStartMs) {
        this.demuxerOpenFileStartMs = demuxerOpenFileStartMs;
    }

    public void setDemuxerOpenFileEndMs(long demuxerOpenFileEndMs) {
        this.demuxerOpenFileEndMs = demuxerOpenFileEndMs;
    }

    public void setInitFirstClipPositionEndMs(long initFirstClipPositionEndMs) {
        this.initFirstClipPositionEndMs = initFirstClipPositionEndMs;
    }

    public void setFirstVideoPacketReadEndMs(long firstVideoPacketReadEndMs) {
        this.firstVideoPacketReadEndMs = firstVideoPacketReadEndMs;
    }

    public void setFirstAudioPacketReadEndMs(long firstAudioPacketReadEndMs) {
        this.firstAudioPacketReadEndMs = firstAudioPacketReadEndMs;
    }

    public void setDemuxerThreadOnPreparedMs(long demuxerThreadOnPreparedMs) {
        this.demuxerThreadOnPreparedMs = demuxerThreadOnPreparedMs;
    }

    public void setVideoDecodeFrameTotalCount(int videoDecodeFrameTotalCount) {
        this.videoDecodeFrameTotalCount = videoDecodeFrameTotalCount;
    }

    public void setCoreSchedulingThreadOnPreparedMs(long coreSchedulingThreadOnPreparedMs) {
        this.coreSchedulingThreadOnPreparedMs = coreSchedulingThreadOnPreparedMs;
    }

    public void setVideoRenderFrameTotalCount(int videoRenderFrameTotalCount) {
        this.videoRenderFrameTotalCount = videoRenderFrameTotalCount;
    }

    public void setTpOnPreparedMs(long tpOnPreparedMs) {
        this.tpOnPreparedMs = tpOnPreparedMs;
    }

    public void setVideoDecoderOpenedMs(long videoDecoderOpenedMs) {
        this.videoDecoderOpenedMs = videoDecoderOpenedMs;
    }

    public void setFirstVideoFrameRenderEndMs(long firstVideoFrameRenderEndMs) {
        this.firstVideoFrameRenderEndMs = firstVideoFrameRenderEndMs;
    }

    public void setAudioDecoderOpenedMs(long audioDecoderOpenedMs) {
        this.audioDecoderOpenedMs = audioDecoderOpenedMs;
    }

    public void setFirstAudioFrameRenderEndMs(long firstAudioFrameRenderEndMs) {
        this.firstAudioFrameRenderEndMs = firstAudioFrameRenderEndMs;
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

    public void setMaxVideoDecodeCostMs(long maxVideoDecodeCostMs) {
        this.maxVideoDecodeCostMs = maxVideoDecodeCostMs;
    }

    public void setAvgVideoDecodeCostMs(long avgVideoDecodeCostMs) {
        this.avgVideoDecodeCostMs = avgVideoDecodeCostMs;
    }

    /**
     * A 0 passed to this or any setter here cannot be told apart from the field never having been
     * set.
     */
    public void setMinVideoDecodeCostMs(long minVideoDecodeCostMs) {
        this.minVideoDecodeCostMs = minVideoDecodeCostMs;
    }


}
