package report;

import android.content.Context;

import com.tencent.thumbplayer.tcmedia.api.reportv2.ITPReportChannelListener;
import com.tencent.thumbplayer.tcmedia.api.reportv2.ITPReportInfoGetter;

import app.player.event.BaseEvent;
import xh.ReportConfig;

/**
 * 统计上报的统一接口。
 */
public interface ReportApi {

    /**
     * 初始化。
     *
     * @param context     上下文
     * @param initParams  初始化参数
     */
    void init(Context context, ReportInitParams initParams);

    /**
     * 事件上报入口。
     *
     * @param eventType 事件类型
     * @param baseEvent 事件数据
     */
    void reportEvent(int eventType, BaseEvent baseEvent);

    /**
     * 设置上报配置。
     */
    void setReportConfig(ReportConfig config);

    /**
     * 设置渠道侧 ITPReportChannelListener。
     */
    void setChannelListener(ITPReportChannelListener listener);


    /**
     * 设置播放器的回调接口，用于获取部分信息。
     */
    void setInfoGetter(ITPReportInfoGetter infoGetter);

    /**
     * 释放资源。
     */
    void release();
}
