/*
 * Abstract download back end. It binds to and unbinds from a service through a Context, can run in
 * the foreground or not, and starts, pauses and reports tasks by integer id.
 */
package download.task;

import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * 文件下载引擎
 */
public interface FileDownloadEngine {
    void setForeground(boolean isForeground);
    boolean isForeground();

    void bindService(Context context);

    byte getStatus(int id);
    boolean isDownloading(int id);
    boolean isConnected();

    void unbindService();

    /**
     * Returns only a boolean. The id that the status and pause calls use is not returned here.
     */
    boolean startTask(String url, String path, boolean isPathDirect,
                      int callbackProgressMinInterval, int callbackProgressTimes,
                      int retryTimes, boolean isAbPort, FileDownloadHeader header, boolean isWifiRequired);


    boolean pauseTask(int id);
}
