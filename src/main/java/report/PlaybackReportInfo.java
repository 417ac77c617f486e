/*
 * Public playback report fields, added to the common ReportInfo fields.
 */
package report;

/** 播放上报信息。 */
public class PlaybackReportInfo extends ReportInfo {

    public long totalDuration;
    public long networkBytes;
    public long bufferCount;
    public long seekCount;
    /**
     * The only counter typed int; the other counters are long.
     */
    public int errorCount;

    public long startTime;
    public long endTime;
    public long reportTime;

}
