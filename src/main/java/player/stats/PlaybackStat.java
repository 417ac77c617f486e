/*
 * Summarizes one playback session for ReportStats: retention time, error code, seek and
 * rebuffering counts and durations, and the decoder, demuxer and renderer types used. Each field
 * starts at -1 and changes only through its setter, so -1 remains for any value never supplied.
 */
package player.stats;

import report.ReportStats;

/**
 * 统计 播放过程
 */


public class PlaybackStat  extends ReportStats {
    /**
     * Retention duration is in ms; this and the other durations are long, while the counts and
     * type codes are int.
     */
    @StatField(name = "retentiondurationms")
    private long retentionDurationMs = -1;

    //错误码
    @StatField(name = "errorcode")
    private int errorCode = -1;

    //拖动次数
    @StatField(name = "tseekcount")
    private int seekCount = -1;

    //拖动缓冲次数
    @StatField(name = "tseekbufferingcount")
    private int seekBufferingCount = -1;

    //拖动缓冲时长
    @StatField(name = "tseekbufferingdurationms")
    private long seekBufferingDurationMs = -1;

    // 二次缓冲次数
    @StatField(name = "tsecondbufferingcount")
    private int secondBufferingCount = -1;

    //二次缓冲时长
    @StatField(name = "tsecondbufferingdurationms")
    private long secondBufferingDurationMs = -1;



    //视频解码方式
    @StatField(name = "videodecodertype")
    private int videoDecoderType = -1;

    //音频解码方式
    @StatField(name = "audiodecodertype")
    private int audioDecoderType = -1;

    //解复用方式
    @StatField(name = "demuxertype")
    private int demuxerType = -1;

    //视频渲染方式
    @StatField(name = "videorendertype")
    private int videoRenderType = -1;

    //音频渲染方式
    @StatField(name = "audiorendertype")
    private int audioRenderType = -1;


    /**
     * Setters store without checks; each call replaces the earlier value, including the -1
     * default.
     */
    public void setRetentionDurationMs(long retentionDurationMs) {
        this.retentionDurationMs = retentionDurationMs;
    }

    /**
     * Seek buffering and second buffering each have separate duration and count setters; nothing
     * here ties a count to its duration.
     */
    public void setSeekBufferingDurationMs(long seekBufferingDurationMs) {
        this.seekBufferingDurationMs = seekBufferingDurationMs;
    }

    public void setSecondBufferingDurationMs(long secondBufferingDurationMs) {
        this.secondBufferingDurationMs = secondBufferingDurationMs;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setSeekCount(int seekCount) {
        this.seekCount = seekCount;
    }

    public void setSeekBufferingCount(int seekBufferingCount) {
        this.seekBufferingCount = seekBufferingCount;
    }

    public void setSecondBufferingCount(int secondBufferingCount) {
        this.secondBufferingCount = secondBufferingCount;
    }

    /**
     * The demuxer, decoder and renderer type setters take codes chosen by the caller; this class
     * defines no mapping for them.
     */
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
