/*
 * Report stats that record times of the steps while a player prepares, from setting the data
 * source through demuxer and core thread preparation to the first audio and video packets read and
 * frames rendered. Each value is a long in milliseconds, stored by its own setter with no checks.
 * Unlike the other stats classes here, these fields have no initializer, so an unset one holds 0
 * rather than -1.
 */
package player.telemetry;

import report.ReportStats;

public class PreparationTimings extends ReportStats {

    @StatField(name = "tpsetdatasourcetimems")
    private long tpSetDataSourceTimeMs;

    /**
     * The annotation name here is "convertdatasourceetimems", which is not the lower-cased field
     * name; the annotation value is what is declared, and renaming the field leaves it unchanged.
     */
    @StatField(name = "convertdatasourceetimems")
    private long convertDataSourceTimeMs;

    @StatField(name = "tppreparetimems")
    private long tpPrepareTimeMs;

    @StatField(name = "coreapipreparetimems")
    private long coreApiPrepareTimeMs;

    @StatField(name = "coreschedulingthreadpreparetimems")
    private long coreSchedulingThreadPrepareTimeMs;

    @StatField(name = "demuxerthreadpreparetimems")
    private long demuxerThreadPrepareTimeMs;

    /**
     * This field is declared as "demuxeropenfilestimems" and the next one,
     * demuxerOpenFileEndTimeMs, as "demuxeropenfileetimems". The two names differ by a single
     * letter, so keep them apart when editing either one.
     */
    @StatField(name = "demuxeropenfilestimems")
    private long demuxerOpenFilesTimeMs;

    @StatField(name = "demuxeropenfileetimems")
    private long demuxerOpenFileEndTimeMs;

    @StatField(name = "initfirstclippositionetimems")
    private long initFirstClipPositionEndTimeMs;

    /**
     * First-packet times are kept separately for video and audio, so either one stays 0 if its
     * setter is never called.
     */
    @StatField(name = "firstvideopacketreadetimems")
    private long firstVideoPacketReadEndTimeMs;

    @StatField(name = "firstaudiopacketreadetimems")
    private long firstAudioPacketReadEndTimeMs;

    /**
     * Each of the three OnPrepared fields, for the demuxer thread, the core scheduling thread and
     * tp, has a Prepare field above with the same prefix.
     */
    @StatField(name = "demuxerthreadonpreparedtimems")
    private long demuxerThreadOnPreparedTimeMs;

    @StatField(name = "coreschedulingthreadonpreparedtimems")
    private long coreSchedulingThreadOnPreparedTimeMs;

    @StatField(name = "tponpreparedtimems")
    private long tpOnPreparedTimeMs;

    /**
     * Decoder-opened and first-frame-rendered times come as a video pair followed by an audio
     * pair, and each of the four is set on its own.
     */
    @StatField(name = "videodecoderopenedtimems")
    private long videoDecoderOpenedTimeMs;

    @StatField(name = "firstvideoframerenderetimems")
    private long firstVideoFrameRenderEndTimeMs;

    @StatField(name = "audiodecoderopenedtimems")
    private long audioDecoderOpenedTimeMs;

    @StatField(name = "firstaudioframerenderetimems")
    private long firstAudioFrameRenderEndTimeMs;

    /**
     * Setters store the long as given. A later call replaces an earlier value, and nothing checks
     * that the times follow the order of the steps.
     */
    public void setTpSetDataSourceTimeMs(long tpSetDataSourceTimeMs) {
        this.tpSetDataSourceTimeMs = tpSetDataSourceTimeMs;
    }

    public void setConvertDataSourceTimeMs(long convertDataSourceTimeMs) {
        this.convertDataSourceTimeMs = convertDataSourceTimeMs;
    }

    public void setTpPrepareTimeMs(long tpPrepareTimeMs) {
        this.tpPrepareTimeMs = tpPrepareTimeMs;
    }

    public void setCoreApiPrepareTimeMs(long coreApiPrepareTimeMs) {
        this.coreApiPrepareTimeMs = coreApiPrepareTimeMs;
    }

    public void setCoreSchedulingThreadPrepareTimeMs(long coreSchedulingThreadPrepareTimeMs) {
        this.coreSchedulingThreadPrepareTimeMs = coreSchedulingThreadPrepareTimeMs;
    }

    public void setDemuxerThreadPrepareTimeMs(long demuxerThreadPrepareTimeMs) {
        this.demuxerThreadPrepareTimeMs = demuxerThreadPrepareTimeMs;
    }

    public void setDemuxerOpenFilesTimeMs(long demuxerOpenFilesTimeMs) {
        this.demuxerOpenFilesTimeMs = demuxerOpenFilesTimeMs;
    }

    public void setDemuxerOpenFileEndTimeMs(long demuxerOpenFileEndTimeMs) {
        this.demuxerOpenFileEndTimeMs = demuxerOpenFileEndTimeMs;
    }

    public void setInitFirstClipPositionEndTimeMs(long initFirstClipPositionEndTimeMs) {
        this.initFirstClipPositionEndTimeMs = initFirstClipPositionEndTimeMs;
    }

    public void setFirstVideoPacketReadEndTimeMs(long firstVideoPacketReadEndTimeMs) {
        this.firstVideoPacketReadEndTimeMs = firstVideoPacketReadEndTimeMs;
    }

    public void setFirstAudioPacketReadEndTimeMs(long firstAudioPacketReadEndTimeMs) {
        this.firstAudioPacketReadEndTimeMs = firstAudioPacketReadEndTimeMs;
    }

    public void setDemuxerThreadOnPreparedTimeMs(long demuxerThreadOnPreparedTimeMs) {
        this.demuxerThreadOnPreparedTimeMs = demuxerThreadOnPreparedTimeMs;
    }

    public void setCoreSchedulingThreadOnPreparedTimeMs(long coreSchedulingThreadOnPreparedTimeMs) {
        this.coreSchedulingThreadOnPreparedTimeMs = coreSchedulingThreadOnPreparedTimeMs;
    }

    public void setTpOnPreparedTimeMs(long tpOnPreparedTimeMs) {
        this.tpOnPreparedTimeMs = tpOnPreparedTimeMs;
    }

    public void setVideoDecoderOpenedTimeMs(long videoDecoderOpenedTimeMs) {
        this.videoDecoderOpenedTimeMs = videoDecoderOpenedTimeMs;
    }

    public void setFirstVideoFrameRenderEndTimeMs(long firstVideoFrameRenderEndTimeMs) {
        this.firstVideoFrameRenderEndTimeMs = firstVideoFrameRenderEndTimeMs;
    }

    public void setAudioDecoderOpenedTimeMs(long audioDecoderOpenedTimeMs) {
        this.audioDecoderOpenedTimeMs = audioDecoderOpenedTimeMs;
    }

    public void setFirstAudioFrameRenderEndTimeMs(long firstAudioFrameRenderEndTimeMs) {
        this.firstAudioFrameRenderEndTimeMs = firstAudioFrameRenderEndTimeMs;
    }
}
