/*
 * Queues course downloads sent in through start intents and runs them one at a time with
 * FileDownloader, keeping each entry's state in the VodDownloadEntityDaoUtil store. onStartCommand
 * either enqueues a new or resumed entry or, by the downStatus extra, pauses one course, deletes
 * one or pauses everything. tryStartDownload starts the queue head only while readyForNext is set.
 * startDownload builds a video task and a signal task whose listeners chain video to signal and,
 * when both are done, drop the head and start the next entry. When a task fails before the video
 * is marked downloaded, fetchPlaybackUrl asks the server for a new video link and restarts that
 * entry.
 */
package com.zenvetia.course.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.DownloadTask;
import com.liulishuo.filedownloader.FileDownloadLargeFileListener;
import com.liulishuo.filedownloader.FileDownloader;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.core.greendao.entity.BaiJiaVideoDetailsEntity;
import com.zenvetia.core.net.OkHttp.ZenvetiaOkHttp;
import com.zenvetia.core.net.OkHttp.callback.JSONObjectCallback2;
import com.zenvetia.core.utils.ToastUtils;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.LogUtils2;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Started service that downloads one queued course at a time: a video file, then a signal file,
 * into a zenvetia/<courseId> folder. The queue head is the entry in progress. nStatus is set to 1
 * when queued, 2 when stopped, 3 when started, 4 when both files are done and 5 when the URL fetch
 * fails.
 */
public class DownloadBaiJiaVideoService extends Service {
    /**
     * Entries are matched by course id, not by identity, in every lookup and removal.
     */
    private List<VodDownLoadMyEntity> downloadQueue = new ArrayList<>();
    /**
     * Gate for the single active download: tryStartDownload clears it, and the completion, stop
     * and error paths set it again.
     */
    private boolean readyForNext = true;
    private boolean running = true;
    private FileDownloader fileDownloader;
    private VodDownloadEntityDaoUtil vodDao;
    private ProgressManager progressManager;
    /**
     * Both tasks are rebuilt by each startDownload, so they and their ids always belong to the
     * most recently started entry.
     */
    private DownloadTask videoTask;
    private int videoTaskId;
    private DownloadTask signalTask;
    private int signalTaskId;
    private boolean active = true;
    private String downStatus;
    /**
     * Entity from the latest intent, not necessarily the queue head; stop and removal compare its
     * course id with the head.
     */
    private VodDownLoadMyEntity currentEntity;
    /**
     * True from video completion until signal completion or removal; it picks which task id to
     * pause and which task startDownload starts.
     */
    private boolean videoFinished = false;

    /**
     * The system creates services through the no-argument constructor; the name passed on is not
     * stored.
     */
    public DownloadBaiJiaVideoService() {
        this("DownloadBaiJiaVideoService");
    }

    public DownloadBaiJiaVideoService(String nameString) {
    }

    @Override
    public void onCreate(){
        super.onCreate();
        initComponents();
    }

    @Override
    public void onStart(Intent intent, int startId) {
        super.onStart(intent, startId);
    }

    private void initComponents(){
        vodDao = new VodDownloadEntityDaoUtil(this);
        progressManager = ProgressManager.getInstance();
        fileDownloader =FileDownloader.getImpl();
        // Allows up to six network threads, though only one course runs and its two tasks run one
        // after the other.
        fileDownloader.setMaxNetworkThreadCount(6);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flag, int startId) {
        // A null intent carries no entity, so nothing changes and the default return value is
        // kept.
        if(intent == null){
            return super.onStartCommand(intent, flag, startId);
        }
        currentEntity = (VodDownLoadMyEntity) intent.getSerializableExtra("VodDownLoadMyEntity");
        // Without a download id the entry cannot be looked up in the store, so the intent is
        // ignored.
        if(currentEntity == null || currentEntity.getDownLoadId() == null){
            return super.onStartCommand(intent, flag, startId);
        }
        downStatus = intent.getStringExtra("downStatus");
        // The stored row selects the case: no row means a first download, otherwise a control
        // command or a resume.
        VodDownLoadMyEntity storedEntity = vodDao.getEntity(currentEntity.getDownLoadId());
        if(storedEntity == null){//第一次下载
            // A new entry is stored with status 1 and queued; it starts at once only if no other
            // download holds the gate.
            currentEntity.setNStatus(1);
            vodDao.addEntity(currentEntity);
            downloadQueue.add(currentEntity);
            LogUtils2.logDebug("jsmith", "第一次下载");
            tryStartDownload(downloadQueue);
        } else {
            if(downStatus != null) {//如果downstatus==null，则是开始下载，否则是暂停或删除
                switch (downStatus) {
                    case "stop":
                        // Acts on currentEntity, which this intent has just set, rather than on
                        // the stored row.
                        stopCurrentDownload();
                        break;
                    case "delete":
                        deleteDownload(storedEntity);
                        break;
                    case "stopAll":
                        // pauseAll pauses every running task; only this intent's stored entity is
                        // marked 2, and the queue and readyForNext stay as they are.
                        fileDownloader.pauseAll();
                        storedEntity.setNStatus(2);
                        vodDao.updateEntity(storedEntity);
                        break;
                }
            }
            else{
                // Re-queues only when the course is absent, so a repeated start adds no duplicate;
                // tryStartDownload still runs and does nothing while another download holds the
                // gate.
                if(!isCourseQueued(storedEntity.getCourseId())){
                    storedEntity.setNStatus(1);
                    vodDao.updateEntity(storedEntity);
                    downloadQueue.add(storedEntity);
                }
                LogUtils2.logDebug("jsmith", "暂停后下载");
                tryStartDownload(downloadQueue);
            }
        }
        return super.onStartCommand(intent, flag, startId);
    }

    private void deleteDownload(VodDownLoadMyEntity storedEntity){
        if(storedEntity == null){
            return;
        }
        // Dequeues and pauses first, then deletes the course folder (course id 42 gives
        // zenvetia/42 under the storage directory) and the stored row.
        removeFromQueue(storedEntity);
        File file = new File(DensityUtils.getStorageDirectory(),
                "zenvetia/" + storedEntity.getCourseId());
        if(file.exists()){
            deleteRecursively(file);
        }
        vodDao.deleteEntity(storedEntity);
    }

    private void stopCurrentDownload(){
        // An empty queue means no task is running and nothing is queued, so there is nothing to
        // pause or remove.
        if(downloadQueue.size() == 0){
            return;
        }
        // Example: queue [A, B], stop A before its video finishes: the video task is paused, A is
        // stored with status 2, A is dropped and B starts.
        if(currentEntity.getCourseId().equals(downloadQueue.get(0).getCourseId())){
            if(videoFinished){
                fileDownloader.pause(signalTaskId);
            }else{
                fileDownloader.pause(videoTaskId);
            }
            currentEntity.setNStatus(2);
            vodDao.updateEntity(currentEntity);
            startNextDownload();
        }else{
            for(VodDownLoadMyEntity temp : downloadQueue){
                if(temp.getCourseId().equals(currentEntity.getCourseId())){
                    // Breaking right after the remove keeps the for-each from continuing over a
                    // modified list, which would throw ConcurrentModificationException.
                    downloadQueue.remove(temp);
                    break;
                }
            }
        }
    }

    /**
     * No status is written here because deleteDownload deletes the row right after.
     */
    private void removeFromQueue(VodDownLoadMyEntity storedEntity){
        if(downloadQueue.size() == 0){
            return;
        }
        // Same head check and pause as stopCurrentDownload, but videoFinished is reset before
        // advancing so the next entry starts with its video.
        if(currentEntity.getCourseId().equals(downloadQueue.get(0).getCourseId())){
            fileDownloader.pause(videoFinished ? signalTaskId : videoTaskId);
            videoFinished = false;
            startNextDownload();
        }else{
            for(VodDownLoadMyEntity temp : downloadQueue){
                if(temp.getCourseId().equals(currentEntity.getCourseId())){
                    downloadQueue.remove(temp);
                    break;
                }
            }
        }
    }

    /**
     * Opens the gate before dropping the head so tryStartDownload can start the new head; on an
     * empty queue only the gate changes.
     */
    private void startNextDownload(){
        readyForNext = true;
        if(downloadQueue.size() < 1){
            return;
        }
        downloadQueue.remove(0);
        tryStartDownload(downloadQueue);
    }

    /**
     * Scans the whole queue and is true if any entry has the course id.
     */
    private boolean isCourseQueued(String courseId){
        boolean isQueued = false;
        for(VodDownLoadMyEntity temp : downloadQueue){
            if(temp.getCourseId().equals(courseId)){
                isQueued = true;
            }
        }
        return isQueued;
    }

    /**
     * Calls made while a download runs are no-ops; the queued entry waits until a completion, stop
     * or error path opens the gate.
     */
    private void tryStartDownload(List<VodDownLoadMyEntity> queueList){
        if(!readyForNext){
            return;
        }else{
            if(queueList.size() > 0){
                readyForNext = false;
                startDownload(queueList.get(0));
            }
        }
    }

    private void startDownload(VodDownLoadMyEntity startEntity){
        LogUtils2.logDebug("jsmith", "startdownload");
        File file = new File(DensityUtils.getStorageDirectory() + "zenvetia/" +
                        startEntity.getCourseId());
        if(!file.exists()){
            file.mkdir();
        }
        // Both tasks are built but only one is started: the video, or the signal directly once
        // videoFinished shows the video is done. Status 3 is set only in memory here and reaches
        // the store with the next updateEntity on this object.
        downloadVideo(startEntity.getVideoLDownloadLink(), startEntity, file);
        downloadSignal(startEntity.getSignalDownloadlink(), startEntity, file);
        startEntity.setNStatus(3);
        if(!videoFinished){
            videoTaskId = videoTask.start();
        }
        else{
            signalTaskId = signalTask.start();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void downloadVideo(String videoLink, final VodDownLoadMyEntity vodEntity, File videoFile){
        // The target path is stored before the download, so the row already records where
        // <subject>.mp4 will be written.
        File tempFile = new File(videoFile.getPath() + "/" + vodEntity.getVodSubject() + ".mp4");
        vodEntity.setLocalPath(videoFile.toString() + "/" + vodEntity.getVodSubject() + ".mp4");
        vodDao.updateEntity(vodEntity);
        videoTask = (DownloadTask) fileDownloader.create(videoLink);
        // Force re-download fetches the file again even if it already exists at the path.
        videoTask.setPath(tempFile.getPath()).setMinIntervalUpdateSpeed(400).setForceReDownload(true);

        videoTask.setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void warn(BaseDownloadTask task) {
                LogUtils2.logDebug("jsmith", "warn");
            }

            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                LogUtils2.logDebug("jsmith", "pend");
                vodEntity.setNStatus(3);
                vodEntity.setNPercent(0);
                vodDao.updateEntity(vodEntity);
            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                // Reports only this task's bytes so far, keyed by course id.
                progressManager.updateProgress(soFarBytes, vodEntity.getCourseId());
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                LogUtils2.logDebug("mlee", "paused1");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Recognised by the exception text: a full-storage error shows a toast and pauses
                // the task, leaving readyForNext false, so the queue does not advance.
                if(e.toString().contains("The file is too large to store")){
                    ToastUtils.show(DownloadBaiJiaVideoService.this.getApplicationContext(), "空间不足");
                    videoTask.pause();
                }else{
                    // Other errors: if the video was already marked downloaded, the queue skips to
                    // the next entry; otherwise the gate opens and a new link is fetched, whose
                    // response restarts this entry.
                    if(vodEntity.getWhetherVideoDownload()){
                        startNextDownload();
                    }else{
                        readyForNext = true;
                        fetchPlaybackUrl(vodEntity);
                    }
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils2.logDebug("mlee","completed1");
                videoFinished = true;
                vodEntity.setWhetherVideoDownload(true);
                vodDao.addEntity(vodEntity);
                // The signal task was built with the video task in the same startDownload, so it
                // belongs to this entry.
                signalTaskId = signalTask.start();
            }
        });
    }

    private void downloadSignal(String signalLink, final VodDownLoadMyEntity vodEntity, File signalFile){
        File tempFile = new File(signalFile.getPath() + "/" + vodEntity.getVodSubject() + ".file");
        vodEntity.setSignalFilePath(signalFile.toString() +  "/" + vodEntity.getVodSubject() + ".file");
        vodDao.updateEntity(vodEntity);
        signalTask = (DownloadTask) fileDownloader.create(signalLink);
        signalTask.setPath(tempFile.getPath()).setMinIntervalUpdateSpeed(400).setForceReDownload(true);

        signalTask.setListener(new FileDownloadLargeFileListener() {
            @Override
            protected void warn(BaseDownloadTask task) {

            }

            @Override
            protected void progress(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                // Logged percent is (signal bytes + stored video size) * 100 / total length; video
                // 800, signal 100 so far and length 1000 give 90.
                LogUtils2.logDebug("mlee", "progess2:" + ((soFarBytes + vodEntity.getVideoSizes()) * 100/vodEntity.getNLength()));
                progressManager.updateProgress(soFarBytes, vodEntity.getCourseId());
            }

            @Override
            protected void pending(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                LogUtils2.logDebug("mlee", "pend");
            }

            @Override
            protected void paused(BaseDownloadTask task, long soFarBytes, long totalBytes) {
                LogUtils2.logDebug("mlee", "paused2");
            }

            @Override
            protected void error(BaseDownloadTask task, Throwable e) {
                // Same recovery as the video task's error path, without the storage check.
                if(vodEntity.getWhetherVideoDownload()){
                    startNextDownload();
                }else{
                    readyForNext = true;
                    fetchPlaybackUrl(vodEntity);
                }
            }

            @Override
            protected void completed(BaseDownloadTask task) {
                LogUtils2.logDebug("mlee","completed2");
                // Both files are done: status 4, videoFinished reset so the next entry starts with
                // its video, gate opened, head dropped.
                vodEntity.setNStatus(4);
                vodDao.updateEntity(vodEntity);
                videoFinished = false;
                readyForNext = true;
                // The size check keeps remove(0) from throwing when the queue was emptied while
                // the signal ran.
                if(downloadQueue.size() > 0){
                    downloadQueue.remove(0);
                    tryStartDownload(downloadQueue);
                }
            }
        });
    }

    /**
     * Children are deleted before their directory because File.delete does not remove a non-empty
     * directory; a null listing is handled like an empty one.
     */
    public void deleteRecursively(File file) {
        if (file.isFile()) {
            file.delete();
            return;
        }

        if(file.isDirectory()){
            File[] childFiles = file.listFiles();
            if (childFiles == null || childFiles.length == 0) {
                file.delete();
                return;
            }

            for (int i = 0; i < childFiles.length; i++) {
                deleteRecursively(childFiles[i]);
            }
            file.delete();
        }
    }

    public void fetchPlaybackUrl(final VodDownLoadMyEntity baiJiaVideoEntity){
        // The course id is posted as roomIds, and a successful response goes to handleResponse.
        ZenvetiaOkHttp.post().url("mobile_uc/live/getBaijiaPlaybackUrlBatch.action")
                .putParams("roomIds", baiJiaVideoEntity.getCourseId())
                .build()
                .execute(new JSONObjectCallback2() {

                    @Override
                    public void onResponse(JSONObject responseObj, int id) {
                        handleResponse(responseObj, id);
                    }

                    @Override
                    public void onError(Call call, Exception e, int id) {
                        Log.d("kchan", "getBaiJiaVideoLink :" + e.toString());
                        // A failed request stores status 5; the entry stays where it is in the
                        // queue.
                        baiJiaVideoEntity.setNStatus(5);
                        vodDao.updateEntity(baiJiaVideoEntity);
                    }

                    public void handleResponse(JSONObject object, int id) {
                        if (null == object) {
                            return;
                        }
                        try {
                            JSONObject obj = object.getJSONObject("resultMessage");
                            BaiJiaVideoDetailsEntity baiJiaVideoDetailsEntity = BaiJiaVideoDetailsEntity.parseFromJsonObject(obj, baiJiaVideoEntity.getCourseId());
                            // Any code other than 1 takes the returned video link and restarts the
                            // entry; code 1, a null response or a JSON error leaves it unchanged.
                            if (baiJiaVideoDetailsEntity.getCode() != 1) {
                                baiJiaVideoEntity.setVideoLDownloadLink(baiJiaVideoDetailsEntity.getVideoLink());
                                startDownload(baiJiaVideoEntity);
                                // Stored after startDownload so the row keeps the new link and the
                                // status 3 set there.
                                vodDao.updateEntity(baiJiaVideoEntity);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

}
