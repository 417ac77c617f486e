// Stand-in for the Talk-fun (ZalreRex) SDK's offline playback downloader (com.zalrerex.sdk.offline.PlaybackDownloader),
// which is not served: a process-wide instance that is set up once; it holds no download service.
// There is no Talk-fun service here: adding a download reports on the main thread that it failed
// (HtSdk.NO_SERVICE), so no task is ever held; the calls on a task id act on the tasks held (none)
// and the observers registered, as the SDK's would.
package com.zalrerex.sdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.zalrerex.sdk.HtSdk;
import com.zalrerex.sdk.offline.http.DownLoadManager;
import com.zalrerex.sdk.offline.http.PreDownLoad;
import com.zalrerex.sdk.offline.mode.DownloadInfoMode;

import java.util.HashMap;
import java.util.Map;

public class PlaybackDownloader {
    private static final PlaybackDownloader INSTANCE = new PlaybackDownloader();

    private Context context;
    private int threadSize = 1;
    private int connectTimeOutSeconds;
    private final Map<String, DownloadInfoMode> tasks = new HashMap<>();
    private final Map<String, DownLoadManager.DownLoadObserver> observers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static PlaybackDownloader getInstance() {
        return INSTANCE;
    }

    public boolean isInited() {
        return context != null;
    }

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void setDownLoadThreadSize(int size) {
        threadSize = size;
    }

    public void seConnectTimeOut(int seconds) {
        connectTimeOutSeconds = seconds;
    }

    public void appendDownloadTask(String token, String id, String title, String thumb, final PreDownLoad.OnappendDownloadListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.fail(-1, HtSdk.NO_SERVICE);
            }
        });
    }

    public synchronized DownloadInfoMode getDownLoadInfo(String id) {
        return tasks.get(id);
    }

    public synchronized void startDownload(String id) {
        DownloadInfoMode info = tasks.get(id);
        if (info != null) notifyChange(info, 3);
    }

    public synchronized void pauseDownload(String id) {
        DownloadInfoMode info = tasks.get(id);
        if (info != null) notifyChange(info, 2);
    }

    public synchronized void deleteDownload(String id) {
        tasks.remove(id);
        observers.remove(id);
    }

    public synchronized void addDownLoadObserver(String id, DownLoadManager.DownLoadObserver observer) {
        observers.put(id, observer);
    }

    public synchronized void removeObserver(String id) {
        observers.remove(id);
    }

    public synchronized void removeAllObserver() {
        observers.clear();
    }

    private void notifyChange(DownloadInfoMode info, int state) {
        info.state = state;
        DownLoadManager.DownLoadObserver observer = observers.get(info.id);
        if (observer != null) observer.onDownLoadInfoChange(info);
    }
}
