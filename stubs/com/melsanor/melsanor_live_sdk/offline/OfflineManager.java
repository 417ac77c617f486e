/* Stand-in for the melsanor live SDK's offline (download) manager. There is no melsanor replay
 * service here: starting a download or asking for a replay's audio reports on the main thread that
 * it failed, so no download is ever held; the calls on a download id act on the downloads held
 * (none) and the observers registered. */
package com.melsanor.melsanor_live_sdk.offline;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.melsanor.melsanor_live_sdk.offline.listener.AudioCallback;
import com.melsanor.melsanor_live_sdk.offline.listener.DownLoadObserver;
import com.melsanor.melsanor_live_sdk.offline.listener.OfflineListener;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.websocket.packet.roomclient.PlatformInitParam;

import java.util.HashMap;
import java.util.Map;

public class OfflineManager {
    public static final String NO_SERVICE = "melsanor replay service unavailable";
    private static final OfflineManager INSTANCE = new OfflineManager();

    private Context context;
    private int maxTasks;
    private LiveNetEnv.Env env = LiveNetEnv.Env.RELEASE;
    private final Map<String, DownloadInfoMode> downloads = new HashMap<>();
    private final Map<String, DownLoadObserver> observers = new HashMap<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static OfflineManager getInstance() {
        return INSTANCE;
    }

    public void init(Context context, int maxTasks) {
        this.context = context.getApplicationContext();
        this.maxTasks = maxTasks;
    }

    public void setEnvironment(LiveNetEnv.Env env) {
        this.env = env;
    }

    public void startDownload(PlatformInitParam param, final OfflineListener listener) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) listener.fail("-1", new Exception(NO_SERVICE));
            }
        });
    }

    public void getAudioInfo(PlatformInitParam param, final AudioCallback callback) {
        main.post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) callback.onAudioCallbackFailed(NO_SERVICE);
            }
        });
    }

    public synchronized DownloadInfoMode getDownLoadInfo(String id) {
        return downloads.get(id);
    }

    public synchronized void pauseDownload(String id) {
        DownloadInfoMode info = downloads.get(id);
        DownLoadObserver observer = observers.get(id);
        if (info != null && observer != null) observer.onDownLoadInfoChange(info);
    }

    public synchronized void deleteDownload(String id) {
        downloads.remove(id);
        observers.remove(id);
    }

    public synchronized void addDownLoadObserver(String id, DownLoadObserver observer) {
        observers.put(id, observer);
    }

    public synchronized void removeObserver(String id) {
        observers.remove(id);
    }
}
