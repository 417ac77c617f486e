/*
 * An IntentService that starts, pauses and deletes video downloads for three provider kinds,
 * keeping each download's state in a stored record keyed by download id through entityDao.
 * onHandleIntent reads the entity and an optional "downStatus" extra. It dispatches by provider.
 * LiveProvider.TALK_FUN gets a room token and uses PlaybackDownloader. SUNLND_LIVE_PRO gets a
 * login token and an mp4 URL and uses FileDownloader. Any other provider joins a room through
 * LivePlatform and uses OfflineManager. Listener and observer callbacks then write status codes
 * into the record: 1 on start or pending, 3 while bytes arrive, 2 on pause, 4 on completion and 5
 * on error.
 */
package com.zenvetia.course.service;

import android.app.IntentService;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.zenvetia.core.bean.ZenvetiaProDownloadUrlBean;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.net.HttpUrls;
import com.zenvetia.core.param.PayLoadParam;
import com.zenvetia.core.utils.ProblemFeedbackUtils;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserPrefs;
import com.melsanor.melsanor_live_sdk.offline.OfflineManager;
import com.melsanor.melsanor_live_sdk.utils.LiveNetEnv;
import com.melsanor.melsanor_live_sdk.utils.LogUtil;
import com.zalrerex.sdk.offline.PlaybackDownloader;
import com.zalrerex.sdk.offline.http.DownLoadManager;
import com.zalrerex.sdk.offline.http.PreDownLoad;
import com.zalrerex.sdk.offline.mode.DownloadInfoMode;

import app.course2.LiveProvider;
import app.net.callback.JSONObjectCallback;
import app.quiz.DanmuFetcher;
import app.quiz.PatchHolder;
import app.vod.VodApi;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;
import http.Http;
import kotlin.Unit;
import live.platform.LivePlatform;
import path.PathUtils;
import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadSampleListener;
import com.liulishuo.filedownloader.FileDownloader;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class VideoDownloadService extends IntentService {

    private static HashMap<String, Boolean> downloadFlags = new HashMap<>();

    private PatchHolder downloadHelper = new PatchHolder();
    /**
     * Observers attached by startZalreRexDownload, keyed by download id. A later success for the
     * same id replaces the entry.
     */
    private HashMap<String, PlaybackProgressObserver> progressObservers = new HashMap<>();
    /**
     * Time in ms of the last progress event that OfflineProgressObserver processed. Observers
     * reaching this service read and update it to throttle their updates.
     */
    long lastProgressTime = 0L;

    VodDownloadEntityDaoUtil entityDao = new VodDownloadEntityDaoUtil(this);
    /**
     * Holds the token from the latest join or make-up token response, so each response overwrites
     * it. OfflineDownloadCallback copies it into the record on success.
     */
    String accessToken;

    /**
     * Creates the service with the name of its worker thread.
     */
    public VideoDownloadService() {
        this("VideoDownloadService");
    }

    /**
     * FileDownloader listener for one SUNLND_LIVE_PRO record. Each event mutates fileEntity and
     * saves it, so all events share that one object.
     */
    public class FileDownloadCallback extends FileDownloadSampleListener {
        private VodDownLoadMyEntity fileEntity;
        private String danmuFileUrl;

        public FileDownloadCallback(String url, VodDownLoadMyEntity entity) {
            super();
            fileEntity = entity;
            danmuFileUrl = url;
        }

        @Override
        public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            fileEntity.setNStatus(1);
            entityDao.updateEntity(fileEntity);
            // Danmu is fetched once, when the task turns pending. A null URL skips it, which is
            // the case on every path started from onHandleIntent.
            if (danmuFileUrl != null) {
                DanmuFetcher.fetchDanmus(danmuFileUrl, new Function1<String, Unit>() {
                    @Override
                    public Unit invoke(String danmuJson) {
                        // This runs whenever the fetch returns. It saves the whole fileEntity,
                        // including whatever status the other events have set by then.
                        fileEntity.setOfflineDanmu(danmuJson);
                        entityDao.updateEntity(fileEntity);
                        return null;
                    }
                });
            }
        }

        @Override
        public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // A deleted download is not recreated by events still on their way.
            if (entityDao.getEntity(fileEntity.getDownLoadId()) == null) return;
            fileEntity.setNStatus(3);
            // Here videoSizes holds the bytes received so far, whereas the observers store the
            // total size in that field.
            fileEntity.setVideoSizes((long) soFarBytes);
            fileEntity.setNLength(totalBytes);
            // Example: 250 of 1000 bytes gives 0.25 * 100 = 25. With 0 of 0 bytes the division
            // yields NaN, which the cast turns into 0.
            fileEntity.setNPercent((int) ((soFarBytes * 1.0f / totalBytes) * 1f * 100));
            entityDao.updateEntity(fileEntity);
        }

        @Override
        public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            // The percent is recomputed, but the byte sizes keep their last stored values. The
            // pause sent by a delete intent finds no stored record and saves nothing.
            if (entityDao.getEntity(fileEntity.getDownLoadId()) == null) return;
            fileEntity.setNStatus(2);
            fileEntity.setNPercent((int) ((soFarBytes * 1.0f / totalBytes) * 1f * 100));
            entityDao.updateEntity(fileEntity);
            LogUtil.e("FileDownloadListener：paused");
        }

        @Override
        public void error(BaseDownloadTask task, Throwable e) {
            // Unlike progress and paused, no stored-record check is made before saving.
            fileEntity.setNStatus(5);
            entityDao.updateEntity(fileEntity);
            LogUtil.e("FileDownloadListener：error," + e.getMessage());
        }

        @Override
        public void completed(BaseDownloadTask task) {
            fileEntity.setNStatus(4);
            fileEntity.setNPercent(100);
            entityDao.updateEntity(fileEntity);
            LogUtil.e("FileDownloadListener：completed");
        }
    }

    /**
     * Creates and starts a FileDownloader task that writes to paramEntity's local path.
     * setForceReDownload(true) makes every start fetch the file again, even if a file is already
     * there. With no stored record, paramEntity becomes the record: it keeps the URL, gets status
     * 1 and receives the events. Otherwise the stored recordEntity receives them.
     */
    private void startFileDownload(String url, String danmuUrl, VodDownLoadMyEntity paramEntity, VodDownLoadMyEntity recordEntity) {
        FileDownloader downloader = FileDownloader.getImpl();
        // This is a setting on the shared FileDownloader instance, so it applies to every task,
        // not only this one.
        downloader.setMaxNetworkThreadCount(3);
        final BaseDownloadTask task = downloader.create(url);
        task.setPath(paramEntity.getLocalPath())
            .setMinIntervalUpdateSpeed(400)
            .setForceReDownload(true);
        if (recordEntity == null) {
            paramEntity.setDownLoadUrl(url);
            paramEntity.setNStatus(1);
            entityDao.updateEntity(paramEntity);
            task.setListener(new FileDownloadCallback(danmuUrl, paramEntity));
        }
        else {
            task.setListener(new FileDownloadCallback(danmuUrl, recordEntity));
        }
        // start() returns the FileDownloader id. It is saved on paramEntity in both branches, and
        // the "stop" and "delete" intents later pass it to pause.
        paramEntity.setFileDownloaderId(task.start());
        entityDao.updateEntity(paramEntity);
    }

    /**
     * Bridges the URL response into startFileDownload. It returns null to satisfy the Kotlin Unit
     * callback.
     */
    private Unit onDownloadUrlReady(String danmuUrl, VodDownLoadMyEntity paramEntity, VodDownLoadMyEntity
        recordEntity, ZenvetiaProDownloadUrlBean response) {
        startFileDownload(response.getMp4Url(), danmuUrl, paramEntity, recordEntity);
        return null;
    }

    /**
     * Requests the download URL for res and the given string. The result continues in
     * onDownloadUrlReady with the same entities.
     */
    private void fetchDownloadUrl(String danmuUrl, int res, VodDownLoadMyEntity paramEntity, VodDownLoadMyEntity
        recordEntity) {
        VodApi.getDownloadUrl(res, danmuUrl, response -> {
            return onDownloadUrlReady(danmuUrl, paramEntity, recordEntity, response);
        });
    }

    /**
     * Fetches a room token for a regular Talk-fun course and then appends the download. Errors are
     * logged. A response without access_token throws JSONException, which is printed. In both
     * cases the record is deleted, so that a later start requests a new token.
     */
    private void requestJoinToken(VodDownLoadMyEntity entity) {
        String url = HttpUrls.getPortalUrl() + "player-war/pt_uc/newLive/getJoinRoomToken.action";
        Http.newJsonBuilder()
            .post()
            .url(url)
            .putParams("userId", UserPrefs.getCurrentUserId(this))
            .putParams("teachUnitId", entity.getCourseId())
            .putParams("joinType", "1")
            .context(this)
            .build()
            .execute(new JSONObjectCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("jinlong", "getToken : onError");
                    entityDao.deleteEntity(entity);
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    try {
                        // The token is stored in the shared field before the append starts, so
                        // OfflineDownloadCallback can read it.
                        accessToken = response.getString("access_token");
                        startZalreRexDownload(entity, accessToken);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        entityDao.deleteEntity(entity);
                    }
                }
            });
    }

    /**
     * Same flow as requestJoinToken, but it uses the make-up endpoint and also sends the download
     * id as playWebcastId. On error, or a response without access_token, the record is deleted.
     */
    private void requestMakeUpToken(VodDownLoadMyEntity entity) {
        String url = HttpUrls.getPortalUrl() + "player-war/pt_uc/newLive/getJoinRoomTokenForMakeUp.action";
        Http.newJsonBuilder()
            .post()
            .url(url)
            .putParams("userId", UserPrefs.getCurrentUserId(this))
            .putParams("teachUnitId", entity.getCourseId())
            .putParams("playWebcastId", entity.getDownLoadId())
            .putParams("joinType", "1")
            .context(this)
            .build()
            .execute(new JSONObjectCallback() {
                @Override
                public void onError(Call call, Exception e, int id) {
                    Log.e("jinlong", "getToken : onError");
                    entityDao.deleteEntity(entity);
                }

                @Override
                public void onResponse(JSONObject response, int id) {
                    try {
                        accessToken = response.getString("access_token");
                        startZalreRexDownload(entity, accessToken);
                    } catch (JSONException e) {
                        e.printStackTrace();
                        entityDao.deleteEntity(entity);
                    }
                }
            });
    }

    /**
     * Joins the room whose id is the download id. This service and the entity go to
     * PlatformInitCallback, whose entity and service fields OfflineDownloadCallback and
     * OfflineProgressObserver read.
     */
    private void requestDownloadPayload(VodDownLoadMyEntity entity) {
        String roomId = entity.getDownLoadId();
        LivePlatform.joinRoom(getApplicationContext(), roomId, new PlatformInitCallback(this, entity));
    }

    /**
     * Runs on every start request from onStart, with a single download thread. onHandleIntent
     * initializes again only if the downloader reports it is not inited.
     */
    private void initDownloader(){
        PlaybackDownloader.getInstance().init(getApplicationContext());
        PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
    }

    private Unit onTokenReady(VodDownLoadMyEntity paramEntity, String token) {
        // The token is passed in the danmuUrl slot with res 2 and a null record. It therefore
        // reaches VodApi.getDownloadUrl and FileDownloadCallback's danmu fetch, and paramEntity
        // becomes the record in startFileDownload.
        fetchDownloadUrl(token, 2, paramEntity, null);
        return null;
    }

    /**
     * Starts the SUNLND_LIVE_PRO chain: login token, then onTokenReady, fetchDownloadUrl,
     * onDownloadUrlReady and finally startFileDownload. The parameters come from the record and
     * the saved user preferences.
     */
    private void requestDownloadPayloadForToken(VodDownLoadMyEntity entity) {
        String userId = UserPrefs.getCurrentUserId(this);
        String nickname = UserPrefs.getNickName(this);
        String courseOnShowId = entity.getCourseOnShowId();
        String userUrl = UserPrefs.buildUserUrl(UserPrefs.getCurrentUserId(this));
        String teachId = entity.getTeacherUnitId();

        VodApi.getLoginToken(new PayLoadParam(courseOnShowId, teachId, userUrl, userId, nickname),
            token -> onTokenReady(entity, token));
    }

    /**
     * 下载问题反馈
     *
     * @param title 主题
     */
    public void reportDownloadFailure(int courseId, String title, String description) {
        int questionTypeId = 3;
        String subject = "Android视频下载失败";
        String paramUrl = "";
        // Sent with question type 3, an empty URL and the fixed subject. Both progress mappers
        // call this when they see their failure state.
        ProblemFeedbackUtils.sendProblemFeedback(
            this,
            UserPrefs.getUserId(this),
            questionTypeId,
            courseId,
            subject,
            description,
            title,
            paramUrl,
            1);
    }

    /**
     * Used by the TALK_FUN "delete" intent. The PlaybackDownloader task is deleted only when the
     * downloader knows the id. The record is deleted in every case.
     */
    public void removeDownload(VodDownLoadMyEntity entity) {
        if (entity.getDownLoadId() != null && PlaybackDownloader.getInstance() != null && PlaybackDownloader.getInstance().getDownLoadInfo(entity.getDownLoadId()) != null) {
            PlaybackDownloader.getInstance().deleteDownload(entity.getDownLoadId());
        }
        entityDao.deleteEntity(entity);
    }

    /**
     * For SUNLND_LIVE_PRO this removes the video file and the danmu file derived from the same
     * local path, then the record. For other providers it deletes the OfflineManager task when the
     * manager knows the id, then the record.
     */
    public void deleteDownloadFiles(VodDownLoadMyEntity entity) {
        if (entity != null && entity.getLiveProvider().equals(LiveProvider.SUNLND_LIVE_PRO.getType())) {
            File videoFile = new File(entity.getLocalPath());
            File danmuFile = new File(PathUtils.getDanmuPath(entity.getLocalPath()));
            if (videoFile.exists()) {
                videoFile.delete();
            }
            if (danmuFile.exists()) {
                danmuFile.delete();
            }
            entityDao.deleteEntity(entity);
        }
        else {
            if (entity.getDownLoadId() != null && OfflineManager.getInstance() != null && OfflineManager.getInstance().getDownLoadInfo(entity.getDownLoadId()) != null) {
                OfflineManager.getInstance().deleteDownload(entity.getDownLoadId());
            }
            entityDao.deleteEntity(entity);
        }
    }

    /**
     * A null or empty token does nothing: no record is added and no listener runs. On append
     * success the task is started, the record is reset to status 1 and percent 0 with the token,
     * stored, and watched by a new observer. On failure a toast is shown and the record is
     * deleted.
     */
    public void startZalreRexDownload(VodDownLoadMyEntity entity, String token) {
        if (!TextUtils.isEmpty(token)) {
            PlaybackDownloader.getInstance().appendDownloadTask(token, entity.getDownLoadId(), null, null, new PreDownLoad.OnappendDownloadListener() {
                @Override
                public void success() {
                    PlaybackDownloader.getInstance().startDownload(entity.getDownLoadId());
                    PlaybackProgressObserver progressObserver = new PlaybackProgressObserver();
                    entity.setNStatus(1);
                    entity.setToken(token);
                    entity.setNPercent(0);
                    entity.setIsOpen(false);
                    entityDao.addEntity(entity);
                    progressObserver.setBoundEntity(entity);
                    if (entity.getNStatus().intValue() != 4) {
                        PlaybackDownloader.getInstance().addDownLoadObserver(entity.getDownLoadId(), progressObserver);
                        progressObservers.put(entity.getDownLoadId(), progressObserver);
                    }
                }

                @Override
                public void fail(int errorCode, String errorMsg) {
                    ToastUtils2.showShortToast(getApplicationContext(), "下载失败");
                    entityDao.deleteEntity(entity);
                }
            });
        }
    }

    /**
     * Maps PlaybackDownloader states onto the record. 0 updates only the percent. 3 sets status 1.
     * 2 sets status 2 with the percent. 1 sets status 3 with the percent and length. 5 marks the
     * record done. 4 reports the failure and sets status 5. Any other state changes nothing.
     */
    public void updateDownloadProgress(DownloadInfoMode infoMode, VodDownLoadMyEntity entity, DownLoadManager.DownLoadObserver downLoadObserver) {
        // state codes reported by the Talk-fun downloader
        switch (infoMode.state) {
            case 0:
                // The zero check comes first and the cap second, so a total of 0 never reaches the
                // division. Example: finish 300 of 1200 gives 25, and finish 1300 of 1200 is
                // capped at 100.
                if (infoMode.finishSize == 0) {
                    entity.setNPercent(0);
                } else if (infoMode.finishSize >= infoMode.totalSize) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (((infoMode.finishSize * 1.0F) / infoMode.totalSize * 1.0F) * 100));
                }
                entityDao.updateEntity(entity);
                break;
            case 3:
                entity.setNStatus(1);
                entityDao.updateEntity(entity);
                break;
            case 2:
                entity.setNStatus(2);
                if (infoMode.finishSize == 0) {
                    entity.setNPercent(0);
                } else if (infoMode.finishSize >= infoMode.totalSize) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (((infoMode.finishSize * 1.0F) / infoMode.totalSize * 1.0F) * 100));
                }
                entityDao.updateEntity(entity);
                break;
            case 1:
                entity.setNPercent((int) infoMode.finishSize);
                entity.setNStatus(3);
                entity.setNLength(infoMode.totalSize);
                if (infoMode.finishSize == 0) {
                    entity.setNPercent(0);
                } else if (infoMode.finishSize >= infoMode.totalSize) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (((infoMode.finishSize * 1.0F) / infoMode.totalSize * 1.0F) * 100));
                }
                entityDao.updateEntity(entity);
                break;
            case 5:
                entity.setNStatus(4);
                entity.setNPercent(100);
                entity.setNLength(infoMode.totalSize);
                entity.setTotalTime(infoMode.duration);
                entityDao.updateEntity(entity);
                // Once complete, the observer is removed so later events cannot rewrite the
                // finished record.
                PlaybackDownloader.getInstance().removeObserver(entity.getDownLoadId());
                break;
            case 4:
                // The course id is parsed as an int. A non-numeric id throws here, before status 5
                // is saved.
                reportDownloadFailure(Integer.parseInt(entity.getCourseId()), entity.getVodSubject(), "Talk-fun 下载失败");
                entity.setNStatus(5);
                entityDao.updateEntity(entity);
                break;
        }
    }

    /**
     * The same mapping for OfflineManager state codes. 0 updates the percent, 1 sets waiting, 8
     * pauses, 4 tracks progress, 32 completes and 16 fails. Code 32 is also the one state
     * OfflineProgressObserver never throttles.
     */
    public void updateOfflineProgress(com.melsanor.melsanor_live_sdk.offline.DownloadInfoMode infoMode, VodDownLoadMyEntity entity) {
        // state codes reported by the offline manager
        switch (infoMode.getState()) {
            case 0:
                if (infoMode.getFinish() == 0) {
                    entity.setNPercent(0);
                } else if (infoMode.getFinish() >= infoMode.getTotalSize()) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (((infoMode.getFinish() * 1.0F) / infoMode.getTotalSize() * 1.0F) * 100));
                }
                entityDao.updateEntity(entity);
                break;
            case 1:
                entity.setNStatus(1);
                entityDao.updateEntity(entity);
                break;
            case 8:
                entity.setNStatus(2);
                if (infoMode.getFinish() == 0) {
                    entity.setNPercent(0);
                } else if (infoMode.getFinish() >= infoMode.getTotalSize()) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (((infoMode.getFinish() * 1.0F) / infoMode.getTotalSize() * 1.0F) * 100));
                }
                entityDao.updateEntity(entity);
                break;
            case 4:
                entity.setNPercent((int) infoMode.getFinish());
                entity.setNStatus(3);
                entity.setNLength(infoMode.getTotalSize());
                if (infoMode.getFinish() == 0) {
                    entity.setNPercent(0);
                } else if (infoMode.getFinish() >= infoMode.getTotalSize()) {
                    entity.setNPercent(100);
                } else {
                    entity.setNPercent((int) (((infoMode.getFinish() * 1.0F) / infoMode.getTotalSize() * 1.0F) * 100));
                }
                entityDao.updateEntity(entity);
                break;
            case 32:
                entity.setNStatus(4);
                entity.setNPercent(100);
                entity.setNLength(infoMode.getTotalSize());
                entity.setTotalTime(infoMode.getDuration());
                entityDao.updateEntity(entity);
                // Removing the observer stops further events for the finished download.
                OfflineManager.getInstance().removeObserver(entity.getDownLoadId());
                break;
            case 16:
                reportDownloadFailure(Integer.parseInt(entity.getCourseId()), entity.getVodSubject(), "Talk-fun 下载失败");
                entity.setNStatus(5);
                entityDao.updateEntity(entity);
                break;
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * IntentService.onStartCommand calls onStart for each start request. So for every intent, on
     * the main thread, this starts DownLoadingChangeNetService and re-initializes the playback
     * downloader after super has queued the intent.
     */
    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);

        Intent changeNetServiceIntent = new Intent(this, DownLoadingChangeNetService.class);
        startService(changeNetServiceIntent);

        initDownloader();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Runs on the IntentService worker thread, one intent at a time in arrival order. Intents
     * without an entity or a download id fall through and do nothing after the SDK setup.
     */
    @Override
    public void onHandleIntent(Intent intent) {
        if (!PlaybackDownloader.getInstance().isInited()) {
            PlaybackDownloader.getInstance().init(this);
            PlaybackDownloader.getInstance().setDownLoadThreadSize(1);
            PlaybackDownloader.getInstance().seConnectTimeOut(90);
        }
        // OfflineManager is initialized on every intent. The build type picks its environment:
        // "debug" selects QA and anything else selects RELEASE.
        OfflineManager.getInstance().init(getApplicationContext(), 3);
        if (HttpUrls.appBuildType.equals("debug")) {
            OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.QA);
        }
        else {
            OfflineManager.getInstance().setEnvironment(LiveNetEnv.Env.RELEASE);
        }
        VodDownLoadMyEntity paramEntity = (VodDownLoadMyEntity) intent.getSerializableExtra("VodDownLoadMyEntity");
        // The value can be null, "stop", "stopAll" or "delete". Null means start or resume.
        String downingStatus = intent.getStringExtra("downStatus");
        if (paramEntity != null && paramEntity.getDownLoadId() != null) {
            // Null means no record exists for this id yet, so the intent is treated as a first
            // start.
            VodDownLoadMyEntity entityCheck = entityDao.getEntity(paramEntity.getDownLoadId());
            if (paramEntity.getLiveProvider().equals(LiveProvider.TALK_FUN.getType())) {  //talk fun
                if (entityCheck == null) { //传入实体不存在,新建一个
                    paramEntity.setNStatus(1);
                    // The token request is issued before the record is added. Its error and
                    // missing-token paths delete the record again.
                    if (paramEntity.getIsMakeUp()) {
                        requestMakeUpToken(paramEntity);
                    } else {
                        requestJoinToken(paramEntity);
                    }
                    entityDao.addEntity(paramEntity);
                } else {
                    Log.e("jinlong", "downingStatus" + downingStatus);
                    if (downingStatus != null) {
                        switch (downingStatus) {
                            case "stop": {
                                String downLoadId = entityCheck.getDownLoadId();
                                if (TextUtils.isEmpty(downLoadId)) { //没有网件地址
                                    return;
                                }
                                // Status 2 is set only on this copy here. updateDownloadProgress
                                // saves status 2 once the downloader reports paused state 2.
                                if (PlaybackDownloader.getInstance() != null && PlaybackDownloader.getInstance().getDownLoadInfo(downLoadId) != null) {
                                    entityCheck.setNStatus(2);
                                    pauseZalreRexDownload(downLoadId);
                                } else {
                                    entityCheck.setNStatus(2);
                                    entityDao.addEntity(entityCheck);
                                }
                                break;
                            }
                            case "stopAll": {
                                pauseAllDownloads();
                                break;
                            }
                            case "delete": {
                                removeDownload(entityCheck);
                                break;
                            }
                        }
                    } else {
                        // Resume path. If the downloader still knows the id it is resumed;
                        // otherwise the task is appended again with the token stored in the
                        // record. Either way an observer bound to the stored record is attached
                        // and the record is marked 1.
                        PlaybackProgressObserver progressObserver = new PlaybackProgressObserver();
                        progressObserver.setBoundEntity(entityCheck);
                        String downLoadId = entityCheck.getDownLoadId();
                        if (TextUtils.isEmpty(downLoadId)) { //没有网件地址
                            return;
                        }
                        if (PlaybackDownloader.getInstance().getDownLoadInfo(downLoadId) != null) {
                            //downLoadId存在
                            resumeDownload(downLoadId);
                        } else {
                            startZalreRexDownload(entityCheck, entityCheck.getToken());
                        }
                        PlaybackDownloader.getInstance().addDownLoadObserver(downLoadId, progressObserver);
                        entityCheck.setNStatus(1);
                        entityDao.updateEntity(entityCheck);
                    }
                }
            }
            else if (paramEntity.getLiveProvider().equals(LiveProvider.SUNLND_LIVE_PRO.getType())) { //自研直播点播
                // Without downStatus, a stored record restarts from its stored URL and keeps
                // receiving the events itself. Without a record, the token and URL are fetched
                // first.
                if (downingStatus == null) {
                    if (entityCheck != null) {  //开始下载
                        startFileDownload(entityCheck.getDownLoadUrl(), null, paramEntity, entityCheck);
                    }
                    else {  //获取下载参数
                        requestDownloadPayloadForToken(paramEntity);
                    }
                    return;
                }
                switch (downingStatus) {
                    case "stop": {
                        // The delete case expects a stored record for this id.
                        if (entityCheck != null) {
                            int id = entityCheck.getFileDownloaderId();
                            FileDownloader.getImpl().pause(id);
                        }
                        break;
                    }
                    case "stopAll": {
                        FileDownloader.getImpl().pauseAll();
                        break;
                    }
                    case "delete": {
                        // The task is paused by its stored FileDownloader id before its files and
                        // record are removed.
                        FileDownloader.getImpl().pause(entityCheck.getFileDownloaderId());
                        deleteDownloadFiles(entityCheck);
                        break;
                    }
                    // Any other downStatus value is treated as a start, as with null.
                    default:
                        if (entityCheck != null) {
                            String url = entityCheck.getDownLoadUrl();
                            startFileDownload(url, null, paramEntity, entityCheck);
                        }
                        else {
                            requestDownloadPayloadForToken(paramEntity);
                        }
                        break;
                }
            } else {
                if (entityCheck == null) { //传入实体不存在,新建一个
                    paramEntity.setNStatus(1);
                    // The room join is started before the record is added. OfflineDownloadCallback
                    // saves the record again on success or deletes it on failure.
                    requestDownloadPayload(paramEntity);
                    entityDao.addEntity(paramEntity);
                } else {
                    Log.e("jinlong", "downingStatus" + downingStatus);
                    if (downingStatus != null) {
                        switch (downingStatus) {
                            case "stop": {
                                String downLoadId = entityCheck.getDownLoadId();
                                if (TextUtils.isEmpty(downLoadId)) { //没有网件地址
                                    return;
                                }
                                if (OfflineManager.getInstance() != null) {
                                    entityCheck.setNStatus(2);
                                    // As in the TALK_FUN branch, status 2 is not saved here.
                                    // updateOfflineProgress stores it when state 8 arrives.
                                    pauseOfflineDownload(downLoadId);
                                } else {
                                    entityCheck.setNStatus(2);
                                    entityDao.addEntity(entityCheck);
                                }
                                break;
                            }
                            case "stopAll": {
                                pauseAllDownloads();
                                break;
                            }
                            case "delete": {
                                deleteDownloadFiles(entityCheck);
                                break;
                            }
                        }
                    } else {
                        String downLoadId = entityCheck.getDownLoadId();
                        if (TextUtils.isEmpty(downLoadId)) { //没有网件地址
                            return;
                        }
                        // Resume re-joins the room with the intent's entity, while the stored
                        // record is the one marked 1 here.
                        requestDownloadPayload(paramEntity);
                        entityCheck.setNStatus(1);
                        entityDao.updateEntity(entityCheck);
                    }
                }
            }
        }
    }

    public void pauseZalreRexDownload(String downLoadId) {
        if (!TextUtils.isEmpty(downLoadId) && PlaybackDownloader.getInstance() != null) {
            PlaybackDownloader.getInstance().pauseDownload(downLoadId);
        }
    }

    /**
     * Pauses the task in OfflineManager when the id is non-empty. The saved status changes only
     * when the observer receives the paused state.
     */
    public void pauseOfflineDownload(String downLoadId) {
        if (!TextUtils.isEmpty(downLoadId) && PlaybackDownloader.getInstance() != null) {
            OfflineManager.getInstance().pauseDownload(downLoadId);
        }
    }

    /**
     * 恢复下载
     */
    public void resumeDownload(String downLoadId) {
        PlaybackDownloader.getInstance().startDownload(downLoadId);
    }

    /**
     * Pauses every stored download according to its provider string. "melsanor-prp" records and
     * unknown providers are not paused here. Each record that has an id is written back unchanged
     * through addEntity.
     */
    public void pauseAllDownloads() {
        List<VodDownLoadMyEntity> downloadEntities = entityDao.getAllList();

        if (downloadEntities == null) {
            return;
        }

        for (int i = 0; i < downloadEntities.size(); i++) {
            VodDownLoadMyEntity entity = downloadEntities.get(i);
            if (entity == null || TextUtils.isEmpty(entity.getDownLoadId())) {
                continue;
            }
            switch (entity.getLiveProvider()) {
                case "talk-fun": {
                    pauseZalreRexDownload(entity.getDownLoadId());
                    break;
                }
                case "melsanor": {
                    pauseOfflineDownload(entity.getDownLoadId());
                    break;
                }
                case "melsanor-prp": {
                    break;
                }
            }

            entityDao.addEntity(entity);
        }


    }

    /**
     * Names the worker thread. The no-argument constructor calls this one.
     */
    public VideoDownloadService(String s) {
        super(s);
    }

    /**
     * PlaybackDownloader observer for one TALK_FUN download. Until setBoundEntity runs, it is
     * bound to an empty entity. Unlike OfflineProgressObserver, it applies no throttle.
     */
    public class PlaybackProgressObserver implements DownLoadManager.DownLoadObserver {
        VodDownLoadMyEntity boundEntity = new VodDownLoadMyEntity();

        PlaybackProgressObserver() {
        }

        public void setBoundEntity(VodDownLoadMyEntity entity) {
            boundEntity = entity;
        }

        @Override
        public void onDownLoadInfoChange(DownloadInfoMode infoMode) {
            // The total size is saved on every event, before the id check, onto the stored row
            // when one exists.
            VodDownLoadMyEntity storedEntity = entityDao.getEntity(boundEntity.getDownLoadId());
            if (storedEntity != null) {
                boundEntity = storedEntity;
            }
            boundEntity.setVideoSizes(infoMode.totalSize);
            entityDao.updateEntity(boundEntity);
            // Only events for the bound id drive status and percent.
            if (infoMode.id.equals(boundEntity.getDownLoadId())) {
                VodDownLoadMyEntity entity = entityDao.getEntity(boundEntity.getDownLoadId());
                if (entity != null) {
                    updateDownloadProgress(infoMode, entity, this);
                    return;
                } else {
                    // If the row was removed but the downloader still holds the task, the row is
                    // rebuilt from boundEntity.
                    if (PlaybackDownloader.getInstance().getDownLoadInfo(boundEntity.getDownLoadId()) != null) {
                        updateDownloadProgress(infoMode, boundEntity, this);
                        entityDao.addEntity(boundEntity);
                    }
                }
            }

        }
    }
}
