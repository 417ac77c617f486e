/*
 * Queues courseware and audio downloads from intents that each carry a serialized entity.
 * onHandleIntent either records a stop request or loads the stored row, marks it with status 1,
 * gives it a file path and picks a URL route. The transfer itself runs on a shared pool through
 * task objects. Their body callbacks write the file, check the stop flags kept here, save the row
 * through daoUtil, and call back here for progress broadcasts, renaming and failure reports. The
 * stop flags and byte counters are shared by every task, so a file's flag is cleared before its
 * URL is requested.
 */
package com.zenvetia.course.service;

import android.app.IntentService;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.entity.CoursewareTypeEnum;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.param.PayLoadParam;
import com.zenvetia.core.utils.StoragePaths;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;

import http.Http;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.course2.LiveProvider;
import app.vod.VodApi;

public class DownloadCoursewareService extends IntentService {
    /**
     * Per-file stop requests keyed by file name. The map is static so every task and service
     * instance sees the same flags, and both accessors lock on the map itself.
     */
    private static HashMap<String, Boolean> stopFlags = new HashMap<>();
    /**
     * Running byte total and the size of the latest read, written by the body callbacks of every
     * task on the shared pool. Here the total only grows and is printed.
     */
    int downloadedSize = 0;
    int lastReadCount = 0;
    private boolean paused = false;
    /**
     * At most three transfers run at once. submit returns immediately, so onHandleIntent finishes
     * while the transfer goes on in this pool.
     */
    private static ExecutorService executor = Executors.newFixedThreadPool(3);
    DownloadCoursewareDaoUtil daoUtil = new DownloadCoursewareDaoUtil(DownloadCoursewareService.this);

    public DownloadCoursewareService() {
        this("DownloadCoursewareService");
    }

    public DownloadCoursewareService(String name) {
        super(name);
    }

    /**
     * From Android Q the app-specific documents directory is used; below Q the app root directory
     * is used. The file name is appended to the absolute path after a separator. Audio
     * gets the mp3 extension. Everything else gets the zenvetia extension, which
     * renameCompletedFile strips once the download finishes.
     */
    private String buildFilePath(DownloadCoursewareEntity entity) {
        File path;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            String mPath = getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).toString() + StoragePaths.INSTANCE.getZenvetiaDir();
            path = new File(mPath);
        } else {
            path = new File(AppUtils2.getAppRootDir() + StoragePaths.INSTANCE.getZenvetiaDir());
        }

        // mkdir creates only the last directory level, so the parent under the storage root must
        // already exist.
        if (!path.exists()) {
            path.mkdir(); //下载目录不存在时先创建
        }
        if (entity.getCourseType().equals("audio")) {
            return path.getAbsolutePath() + File.separator + entity.getFileName() + StoragePaths.INSTANCE.getMp3Ext();
        } else {
            return path.getAbsolutePath() + File.separator + entity.getFileName() + StoragePaths.INSTANCE.getZenvetiaExt();
        }
    }

    private void startDownload(final DownloadCoursewareEntity entity) {
        executor.submit(new FileDownloadTask(this, entity));
    }

    void startDownloadFromUrl(final DownloadCoursewareEntity entity, String url) {
        executor.submit(new UrlDownloadTask(this, url, entity));
    }

    /**
     * Looks the flag up by file name and unboxes it. It relies on onHandleIntent having stored a
     * flag for this file before the download was queued.
     */
    synchronized boolean isStopped(String fileName) {
        synchronized (stopFlags) {
            return stopFlags.get(fileName);
        }
    }

    /**
     * Only paths ending in the zenvetia extension are renamed, so mp3 audio files keep their name.
     * The stored dir is shortened before the rename and then saved, e.g. "…/abc" + ext becomes
     * "…/abc".
     */
    void renameCompletedFile(DownloadCoursewareEntity entity) {
        String stringDir = entity.getDir();
        if (!stringDir.endsWith(StoragePaths.INSTANCE.getZenvetiaExt())) {
            return;
        }
        final File file = new File(entity.getDir());
        // If the file is missing, dir keeps its extension and the row is not saved.
        if (file.exists()) {
            entity.setDir(entity.getDir().substring(0, entity.getDir().length() - StoragePaths.INSTANCE.getZenvetiaExt().length()));
            file.renameTo(new File(entity.getDir()));
            daoUtil.updateEntity(entity);
        }
    }

    /**
     * The broadcast carries no extras. Receivers read progress from the stored rows, which the
     * body callbacks save just before each broadcast.
     */
    void sendProgressBroadcast() {
        Intent intent = new Intent();
        intent.setAction("com.zenvetia.app.service.downcoursewareservice.intent_progress_change");
        sendBroadcast(intent);
    }

    void showAudioErrorToast() {
        // Body callbacks run on pool threads, so the toast is posted to the main looper.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                ToastUtils2.showShortToast(DownloadCoursewareService.this, "此音频文件有问题，技术人员正在火速排查中！");
            }
        });
    }

    private synchronized void setStopFlag(String fileName, boolean stop) {
        synchronized (stopFlags) {
            stopFlags.put(fileName, Boolean.valueOf(stop));
        }
    }

    /**
     * Three routes. Melsanor audio goes mbToken, then room join, then offline SDK audio URL.
     * SUNLND_LIVE_PRO audio goes login token, then mp3 URL. Anything else downloads filePath
     * directly.
     */
    private void requestDownloadUrl(final DownloadCoursewareEntity entity) {
        if ("melsanor".equals(entity.getLiveProvider()) && CoursewareTypeEnum.AUDIO.getType().equals(entity.getType())) {
            // The bundle id is sent as teachUnitId. MbTokenCallback takes the reply and carries
            // the chain on through the room join.
            final Integer teachUnitId = entity.getBundleId();
            String url = HttpUrls.getPlayerUrl() + "player-war/player/mbToken";
            Http.newJsonBuilder()
                    .url(url)
                    .putParam("teachUnitId", teachUnitId)
                    .putParam("type", "download")
                    .putIntParam("live_id", -1)
                    .context(this)
                    .build()
                    .execute(new MbTokenCallback(this, entity));
        } else if (LiveProvider.SUNLND_LIVE_PRO.getType().equals(entity.getLiveProvider())
                && CoursewareTypeEnum.AUDIO.getType().equals(entity.getType())) {
            String userId = UserPrefs.getCurrentUserId(DownloadCoursewareService.this);
            String userName = UserPrefs.getNickName(DownloadCoursewareService.this);
            String courseId = entity.getCourseOnShowId();
            String userUrl = UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(DownloadCoursewareService.this));
            // Here the teach unit id, not the bundle id, goes into the payload as a string.
            // UrlFetchCallback then trades the login token for the mp3 URL.
            int bundleId = entity.getTeachUnitId();
            PayLoadParam payLoadParam = new PayLoadParam(courseId, bundleId + "", userUrl, userId, userName);
            VodApi.getLoginToken(payLoadParam, new UrlFetchCallback(this, entity));
        } else {
            // Other entities download straight from filePath, resuming at endPos.
            startDownload(entity);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        OfflineManager.getInstance().init(getApplicationContext(), 3);
        // The offline SDK is set up on each service creation: the QA environment for debug builds,
        // release otherwise.
        if ("debug".equals(HttpUrls.appBuildType)) {
            OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.QA);
        } else {
            OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.RELEASE);
        }
    }


    @Override
    public void onHandleIntent(Intent intent) {
        DownloadCoursewareEntity entity = (DownloadCoursewareEntity) intent.getSerializableExtra("DownloadCoursewareEntity");
        // Status 4 is what the body callbacks save after a completed download, so finished entries
        // are not fetched again.
        if (entity == null || entity.getStatus() != null && entity.getStatus().intValue() == 4) {
            return;
        }

        //如果暂停则填写数据即返回，更新数据会在文件下载的过程来完成
        boolean stop = intent.getBooleanExtra("stop", false);
        // The running read loop checks the stop flag. Status 2 is set only on the intent's copy,
        // so the stored row keeps its last saved status.
        if (stop) {
            setStopFlag(entity.getFileName(), stop);
            entity.setStatus(2);
            return;
        }

        if (entity.getCourseType() == null) return;  //如果课件类型为空，认为方法调用异常。

        DownloadCoursewareEntity dbEntity;
        // Audio rows are found by bundle id, other courseware by file path. From here on the
        // stored row, not the intent's copy, drives the download.
        if (entity.getCourseType().equals(CoursewareTypeEnum.AUDIO.getType())) {
            if (entity.getBundleId() == null) return;  //如果类型为音频且bundleId为空，认为方法调用异常。
            dbEntity = daoUtil.getDownloadEntity(entity.getBundleId());
        } else {
            dbEntity = daoUtil.getEntity(entity.getFilePath());
        }


        if (dbEntity == null) {
            return;
        }
        dbEntity.setStatus(1);
        dbEntity.setHasOpen(false);
        if (dbEntity.getAddTime() == null) {
            dbEntity.setAddTime(System.currentTimeMillis());
        }

        // A path is built only when none is stored, so a resumed download writes into the same
        // file at its saved endPos.
        if (dbEntity.getDir() == null || dbEntity.getDir().length() < 1) {
            dbEntity.setDir(buildFilePath(dbEntity));
        }
        daoUtil.updateEntity(dbEntity);
        // Cleared before the URL request so that a stop from an earlier run does not end the new
        // read loop at its first chunk.
        setStopFlag(dbEntity.getFileName(), false);
        requestDownloadUrl(dbEntity);
    }


    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Sends the report with the user id and fixed texts. Any courseType other than audio is
     * reported as courseware.
     */
    public void notifyDownloadFailed(String courseType, int bundleId, String fileName, String resourceUrl) {
        String fileType;
        if (courseType.equals("audio")) {
            fileType = "音频";
        } else {
            fileType = "课件";
        }
        ProblemFeedbackUtils.sendProblemFeedback(this, UserPrefs.getUserId(this), 3,
                bundleId, "Android下载文件失败", fileType + "下载失败", fileName, resourceUrl, 1);
    }
}
