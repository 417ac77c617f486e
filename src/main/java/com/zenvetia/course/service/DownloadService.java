/*
 * Runs courseware downloads as an IntentService: startDownload and removeDownload send explicit
 * intents to this class, and onHandleIntent handles each one on the service's worker thread. A
 * stop intent only sets the file's stop flag; any other intent reloads the index row, marks it
 * status 1, gives it a target path, clears the flag and hands a DownloadTask to a three-thread
 * pool. DownloadTask and DownloadCallback then call back into the package-private members here for
 * the DAOs, broadcasts, stop check, rename and error reporting. Stop flags live in a static map
 * keyed by file name and guarded by locking the map.
 */
package com.zenvetia.course.service;

import android.app.IntentService;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.service.courseService.CourseDownloadService;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import com.zenvetia.core.utils.UserPrefs;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.StoragePaths;
import com.zenvetia.core.utils.AppUtils2;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Registers the class with ARouter under this path, through which it can be obtained as a
 * CourseDownloadService.
 */
@Route(path = "/course/downloadservice")
public class DownloadService extends IntentService implements CourseDownloadService {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * file name -> whether its download was asked to stop
     */
    private static HashMap<String, Boolean> stopFlags = new HashMap<>();
    String defaultName = "duoduo";

    int pendingCount = 0;
    /**
     * Updated by DownloadCallback on pool threads: lastReadSize holds the latest chunk length, and
     * totalRead holds the sum over all downloads run by this instance.
     */
    int totalRead = 0;
    int lastReadSize = 0;
    private boolean stopped = false;
    /**
     * At most three downloads run at once; further submitted tasks wait in the pool's queue.
     */
    private ExecutorService threadPool = Executors.newFixedThreadPool(3);
    DownloadIndexDaoUtil indexDao = new DownloadIndexDaoUtil(this);
    DownloadCoursewareDaoUtil coursewareDao =
            new DownloadCoursewareDaoUtil(this);

    public DownloadService() {
        super("DownloadService");
    }

    public DownloadService(String name) {
        super(name);
    }

    @Override
    public void onCreate() {
        // Every patched method first asks PatchProxy; when it reports the call as supported, the
        // method returns, or returns the proxy's result, without running its own body.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23712, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        // Lets queued transfers finish, then releases this instance's pool threads.
        this.threadPool.shutdown();
        super.onDestroy();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        if (PatchProxy.proxy(new Object[]{intent, new Integer(startId)}, this, changeQuickRedirect, false, 23713, new Class[]{Intent.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{intent, new Integer(flags), new Integer(startId)}, this, changeQuickRedirect, false, 23714, new Class[]{Intent.class, Integer.TYPE, Integer.TYPE}, Integer.TYPE);
        if (result.isSupported) {
            return ((Integer) result.result).intValue();
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onHandleIntent(Intent intent) {
        if (PatchProxy.proxy(new Object[]{intent}, this, changeQuickRedirect, false, 23715, new Class[]{Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        // The entity comes back from the Serializable extra written by startDownload or
        // removeDownload.
        DownloadIndexEntity fe = (DownloadIndexEntity) intent.getSerializableExtra("DownloadIndexEntity");
        if (fe == null) {
            return;
        }
        // A row already at status 4 is ignored for start and stop intents alike.
        if (fe.getStatus() != null && fe.getStatus().intValue() == 4) {
            return;
        }
        boolean stop = intent.getBooleanExtra("stop", false);
        // Stopping only raises the flag; the running DownloadCallback sees it at its next chunk
        // and leaves its loop with the offset kept.
        if (stop) {
            setStopFlag(fe.getFileName(), stop);
            fe.setStatus(2);
            return;
        }
        // The entity from the intent is replaced by the stored row, so the download uses the saved
        // endPos and size; with no stored row nothing is queued.
        fe = this.indexDao.getEntity(fe.getFilePath());
        if (fe == null) {
            return;
        }
        fe.setStatus(1);
        fe.setHasOpen(false);
        if (fe.getAddTime() == null) {
            fe.setAddTime(Long.valueOf(System.currentTimeMillis()));
        }
        // The target path is assigned only once, so a resumed download writes into the same
        // partial file.
        if (fe.getDir() == null || fe.getDir().length() < 1) {
            fe.setDir(getDownloadFilePath(fe));
        }
        this.indexDao.updateEntity(fe);
        // Clearing the flag before submitting gives isStopped an entry for this file name, and a
        // stop raised for an earlier run no longer ends the new one.
        setStopFlag(fe.getFileName(), false);
        submitDownloadTask(fe);
    }

    private void submitDownloadTask(DownloadIndexEntity fe) {
        if (PatchProxy.proxy(new Object[]{fe}, this, changeQuickRedirect, false, 23716, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.threadPool.submit(new DownloadTask(this, fe));
    }

    /**
     * Despite its name, it sends a problem-feedback report through ProblemFeedbackUtils with the
     * user id, courseware id, file name and path.
     */
    public void showDownloadFailNotification(int coursewareID, String fileName, String filePath) {
        if (PatchProxy.proxy(new Object[]{new Integer(coursewareID), fileName, filePath}, this, changeQuickRedirect, false, 23717, new Class[]{Integer.TYPE, String.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        ProblemFeedbackUtils.sendProblemFeedback(this, UserPrefs.getUserId(this), 3, coursewareID, "Android下载文件失败", "文件下载失败", fileName, filePath, 1);
    }

    /**
     * The broadcast carries no extras; the progress itself is in the index row saved just before
     * each call.
     */
    final void sendProgressBroadcast() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23718, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.zenvetia.app.service.downloadservice.intent_progress_change");
        sendBroadcast(intent);
    }

    /**
     * Receivers get the bundle id of the changed download in the bundleId extra.
     */
    final void sendStatusBroadcast(int bundleId) {
        if (PatchProxy.proxy(new Object[]{new Integer(bundleId)}, this, changeQuickRedirect, false, 23720, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction("com.zenvetia.app.service.downloadservice.intent_status_change");
        intent.putExtra("bundleId", bundleId);
        sendBroadcast(intent);
    }

    /**
     * Returns the flag last stored by setStopFlag for this file name; onHandleIntent stores one
     * before any task is submitted.
     */
    final synchronized boolean isStopped(String fileName) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fileName}, this, changeQuickRedirect, false, 23724, new Class[]{String.class}, Boolean.TYPE);
        if (result.isSupported) {
            return ((Boolean) result.result).booleanValue();
        }
        synchronized (stopFlags) {
            return stopFlags.get(fileName).booleanValue();
        }
    }

    private synchronized void setStopFlag(String fileName, boolean is) {
        if (PatchProxy.proxy(new Object[]{fileName, new Byte(is ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23723, new Class[]{String.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (stopFlags) {
            stopFlags.put(fileName, Boolean.valueOf(is));
        }
    }

    /**
     * Joins storage root, download directory, file name and extension, creating the directory
     * first if it is missing; File.mkdir creates only its last level.
     */
    private String getDownloadFilePath(DownloadIndexEntity fe) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{fe}, this, changeQuickRedirect, false, 23722, new Class[]{DownloadIndexEntity.class}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        StoragePaths config = StoragePaths.INSTANCE;
        File file = new File(AppUtils2.getStorageRoot() + config.getZenvetiaDir());
        if (!file.exists()) {
            file.mkdir();
        }
        // Parts are joined with no separator added, so getZenvetiaDir must end with one. The result
        // keeps the ".zenvetia" suffix only if getZenvetiaExt returns it, and renameDownloadedFile
        // strips nothing otherwise.
        return AppUtils2.getStorageRoot() + config.getZenvetiaDir() + fe.getFileName() + config.getZenvetiaExt();
    }

    final void renameDownloadedFile(DownloadIndexEntity fe) {
        if (PatchProxy.proxy(new Object[]{fe}, this, changeQuickRedirect, false, 23721, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // 9 is the length of ".zenvetia"; for example, "/x/a.pdf.zenvetia" becomes "/x/a.pdf" and
        // the row is updated to the new path.
        if (!fe.getDir().endsWith(".zenvetia")) {
            return;
        }
        File f2 = new File(fe.getDir());
        // If the file is missing, dir keeps its suffix and the row is left unchanged.
        if (f2.exists()) {
            // strip the ".zenvetia" suffix from the finished file
            fe.setDir(fe.getDir().substring(0, fe.getDir().length() - 9));
            f2.renameTo(new File(fe.getDir()));
            // Saving here makes the stripped path the one DownloadCallback copies into the
            // courseware row.
            this.indexDao.updateEntity(fe);
        }
    }

    @Override
    public void startDownload(Context context, DownloadIndexEntity fe, boolean stop) {
        if (PatchProxy.proxy(new Object[]{context, fe, new Byte(stop ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 23727, new Class[]{Context.class, DownloadIndexEntity.class, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        Intent it = new Intent();
        it.setClass(context, getClass());
        it.putExtra("DownloadIndexEntity", fe);
        it.putExtra("stop", stop);
        context.startService(it);
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void removeDownload(Context context, DownloadIndexEntity entity) {
        if (PatchProxy.proxy(new Object[]{context, entity}, this, changeQuickRedirect, false, 23726, new Class[]{Context.class, DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        Intent it = new Intent();
        it.setClass(context, getClass());
        it.putExtra("DownloadIndexEntity", entity);
        context.startService(it);
    }

    final void showCoursewareError() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Called from DownloadCallback.onError, which may run off the main thread, so the toast is
        // posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23731, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showShortToast(DownloadService.this, "此课件有问题，技术人员正在火速排查中！");
            }
        });
    }
}
