/*
 * Common public report fields; stats starts as a new ReportStats, so it is non-null until
 * reassigned.
 */
package report;

/**
 * 上报信息的通用字段。
 */
public class ReportInfo {
    public String playUrl;
    public String requestId;
    /** 错误码 */
    public int errorCode;
    /** 错误信息 */
    public String errorMessage;

    /** 统计字段 */
    public ReportStats stats = new ReportStats();
}
