/*
 * Handles downloading and opening a chat file for ChatFileDownloadActivity. A DownloadIndexEntity,
 * stored through DownloadIndexDaoUtil, records each file's status, byte position, directory and
 * opened flag. onFileRequested, startTask, openFile and restartDownload use the stored status and
 * the files on storage to decide whether to start the download service fresh, resume it, or only
 * show the state. Most start paths also begin a one-second Timer. Each tick reloads currentEntity
 * on a single-thread executor and posts it to the activity on the UI thread, and polling stops
 * once the status is 4.
 */
package message.download;

import android.content.Intent;
import android.util.Log;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.service.courseService.CourseDownloadService;
import com.zenvetia.core.utils.AppUtils2;
import com.zenvetia.core.utils.FileStorage;
import com.zenvetia.core.utils.StoragePaths;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.message.ui.activity.ChatFileDownloadActivity;

import java.io.File;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import router.Router;

public class ChatFileDownloadPresenter {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * May be filled by the Router injection in the constructor. getCourseDownloadService resolves
     * it through the /course/downloadservice route while it is still null.
     */
    CourseDownloadService courseDownloadService;
    private ChatFileDownloadActivity activity;
    private DownloadIndexDaoUtil indexDao;
    private DownloadCoursewareDaoUtil coursewareDao;
    /**
     * Single worker thread, so status checks queued by timer ticks run one after another and never
     * in parallel.
     */
    private ExecutorService executor;
    /**
     * Replaced by each startTimer call. stopTimer cancels it but never clears the field.
     */
    private Timer timer;
    /**
     * The entity whose id each tick reloads. It must be set before startTimer runs, and every
     * caller in this class does so.
     */
    private DownloadIndexEntity currentEntity;

    public ChatFileDownloadPresenter(ChatFileDownloadActivity activity) {
        this.activity = activity;
        Router.getInstance().inject(this);
        indexDao = new DownloadIndexDaoUtil(activity);
        coursewareDao = new DownloadCoursewareDaoUtil(activity);
        executor = Executors.newFixedThreadPool(1);
    }

    private void checkDownloadStatus() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35135, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The database read runs on the executor thread, not on the Timer thread.
        executor.submit(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35145, new Class[0], Void.TYPE).isSupported) {
                    // Reloads by currentEntity's id, so what is shown is the stored row rather
                    // than the in-memory object.
                    DownloadIndexEntity downloadIndexEntity = ChatFileDownloadPresenter.this.indexDao.getDownloadEntityById(ChatFileDownloadPresenter.this.currentEntity.getId());
                    // Status 4 stops polling, but updateView still runs below, so the last stored
                    // state reaches the activity.
                    if (downloadIndexEntity.getStatus().intValue() == 4) {
                        ChatFileDownloadPresenter.this.stopTimer();
                    }
                    ChatFileDownloadPresenter.this.updateView(downloadIndexEntity);
                }
            }
        });
    }

    private CourseDownloadService getCourseDownloadService() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35129, new Class[0], CourseDownloadService.class);
        if (result.isSupported) {
            return (CourseDownloadService) result.result;
        }
        // Resolved once and then reused on later calls.
        if (this.courseDownloadService == null) {
            this.courseDownloadService = (CourseDownloadService) Router.getInstance().build("/course/downloadservice").navigation();
        }
        return this.courseDownloadService;
    }

    private DownloadIndexDaoUtil getDownloadIndexDao() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35140, new Class[0], DownloadIndexDaoUtil.class);
        if (result.isSupported) {
            return (DownloadIndexDaoUtil) result.result;
        }
        if (this.indexDao == null) {
            this.indexDao = new DownloadIndexDaoUtil(this.activity);
        }
        return this.indexDao;
    }

    /**
     * Picks a fresh start or a resume from the stored status, and z flips the choice for statuses
     * 2 and 3. Status 1 or 5 always starts fresh. Status 2 starts fresh when z is true and resumes
     * when it is false, and status 3 does the reverse. Status 4 and any other value do nothing.
     * Example: startTask passes true, so a status-3 entity resumes, while onFileRequested passes
     * false, so the same entity starts fresh. The status must not be null, and both callers check
     * this first.
     */
    private void dispatchStatus(DownloadIndexEntity downloadIndexEntity, boolean z) {
        if (PatchProxy.proxy(new Object[]{downloadIndexEntity, new Byte(z ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 35137, new Class[]{DownloadIndexEntity.class, Boolean.TYPE}, Void.TYPE).isSupported || downloadIndexEntity == null) {
            return;
        }
        switch (downloadIndexEntity.getStatus().intValue()) {
            case 1:
                startService(downloadIndexEntity);
                return;
            case 2:
                // Leaves the switch and falls through to the z test below.
                break;
            case 3:
                if (z) {
                    resumeDownload(downloadIndexEntity);
                    return;
                } else {
                    startService(downloadIndexEntity);
                    return;
                }
            case 5:
                startService(downloadIndexEntity);
                return;
            default:
                return;
        }
        if (z) {
            startService(downloadIndexEntity);
        } else {
            resumeDownload(downloadIndexEntity);
        }
    }

    /**
     * Called from both the executor and the caller's thread. The activity update is always posted
     * to the UI thread, and it is skipped when there is no activity.
     */
    private void updateView(final DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35136, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported && this.activity != null) {
            this.activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35146, new Class[0], Void.TYPE).isSupported) {
                        ChatFileDownloadPresenter.this.activity.showDownloadState(downloadIndexEntity);
                    }
                }
            });
        }
    }

    /**
     * Passes false as startDownload's last argument, while resumeDownload passes true. Exceptions
     * from the service are printed and otherwise ignored, and this method leaves the entity's
     * status unchanged.
     */
    private void startService(DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35138, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported && downloadIndexEntity != null) {
            try {
                getCourseDownloadService().startDownload(this.activity, downloadIndexEntity, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void startTimer() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35133, new Class[0], Void.TYPE).isSupported) {
            if (this.timer != null) {
                this.timer.cancel();
            }
            this.timer = new Timer();
            // First check after 1000 ms, then every 1000 ms. Each call cancels any previous timer
            // and replaces the timer field with a new Timer.
            this.timer.schedule(new TimerTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35144, new Class[0], Void.TYPE).isSupported) {
                        // Only queues work on the executor; the Timer thread does no database
                        // access itself.
                        ChatFileDownloadPresenter.this.checkDownloadStatus();
                    }
                }
            }, 1000, 1000);
        }
    }

    /**
     * Unlike startService, this also sets status 2 and saves the entity, even when startDownload
     * threw.
     */
    private void resumeDownload(DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35139, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported && downloadIndexEntity != null) {
            try {
                getCourseDownloadService().startDownload(this.activity, downloadIndexEntity, true);
            } catch (Exception e) {
                e.printStackTrace();
            }
            downloadIndexEntity.setStatus(2);
            getDownloadIndexDao().updateEntity(downloadIndexEntity);
        }
    }

    /**
     * Does nothing unless dir is non-empty. Otherwise it either opens the finished file or
     * restarts the download when the stored positions show it is incomplete.
     */
    public void openFile(final DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35141, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported && downloadIndexEntity != null && downloadIndexEntity.getDir() != null && downloadIndexEntity.getDir().length() >= 1) {
            // Marks the entity opened and saves it the first time, even when the download is
            // restarted below.
            if (downloadIndexEntity.getHasOpen() == null || !downloadIndexEntity.getHasOpen().booleanValue()) {
                downloadIndexEntity.setHasOpen(true);
                this.indexDao.updateEntity(downloadIndexEntity);
            }
            // A dir ending in the temp extension is accepted only when endPos equals size and the
            // same path without that extension exists. dir is then switched to that path and
            // saved.
            if (downloadIndexEntity.getDir().endsWith(StoragePaths.INSTANCE.getTempExt())) {
                if (!downloadIndexEntity.getEndPos().equals(downloadIndexEntity.getSize())) {
                    restartDownload(downloadIndexEntity);
                    return;
                }
                // Cuts at the last '.', so the temp extension is removed only when it is a single
                // suffix that starts with a dot and holds no other dot.
                String substring = downloadIndexEntity.getDir().substring(0, downloadIndexEntity.getDir().lastIndexOf("."));
                if (!new File(substring).exists()) {
                    restartDownload(downloadIndexEntity);
                    return;
                } else {
                    downloadIndexEntity.setDir(substring);
                    this.indexDao.updateEntity(downloadIndexEntity);
                }
            }
            // Applies to every dir. Any difference between endPos and size restarts the download
            // instead of opening the file.
            if (!downloadIndexEntity.getEndPos().equals(downloadIndexEntity.getSize())) {
                restartDownload(downloadIndexEntity);
                return;
            }
            // When no intent is found, nothing is opened and no message is shown. When
            // startActivity throws, a short toast is posted to the UI thread.
            Intent intent = AppUtils2.getOpenFileIntent(this.activity, downloadIndexEntity.getDir());
            if (intent != null) {
                try {
                    this.activity.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.activity.runOnUiThread(new Runnable() {
                        public static ChangeQuickRedirect changeQuickRedirect;

                        @Override
                        public void run() {
                            if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35147, new Class[0], Void.TYPE).isSupported) {
                                ToastUtils2.showShortToast(ChatFileDownloadPresenter.this.activity, "无对应可用应用");
                            }
                        }
                    });
                }
            }
        }
    }

    public void startTask(DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35130, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported && downloadIndexEntity != null) {
            // The stored row for this file path decides whether the file is already at status 4.
            // In that case the stored state is only shown, and nothing is started.
            DownloadIndexEntity entity = this.indexDao.getEntity(downloadIndexEntity.getFilePath());
            if (entity == null || entity.getStatus() == null || entity.getStatus().intValue() != 4) {
                // Every other path tracks and starts the entity that was passed in, not the stored
                // row.
                this.currentEntity = downloadIndexEntity;
                // A null status counts as new: it is set to 1, then the download starts and
                // polling begins.
                if (downloadIndexEntity.getStatus() == null) {
                    downloadIndexEntity.setStatus(1);
                    startService(downloadIndexEntity);
                    startTimer();
                    return;
                }
                // A known status goes through dispatchStatus with z set to true. No timer is
                // started on this path.
                dispatchStatus(downloadIndexEntity, true);
                return;
            }
            this.activity.showDownloadState(entity);
        }
    }

    /**
     * Deletes whatever is at dir, then resets the entity to status 1 with endPos 0, not opened and
     * no dir. It then saves, shows and starts the entity and begins polling. dir must be non-null,
     * because new File(null) throws.
     */
    public void restartDownload(DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35142, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            File file = new File(downloadIndexEntity.getDir());
            if (file.exists()) {
                if (file.delete()) {
                    downloadIndexEntity.setEndPos(0L);
                    downloadIndexEntity.setHasOpen(false);
                    downloadIndexEntity.setStatus(1);
                    downloadIndexEntity.setDir(null);
                    this.indexDao.updateEntity(downloadIndexEntity);
                    this.currentEntity = downloadIndexEntity;
                    updateView(downloadIndexEntity);
                    startService(downloadIndexEntity);
                    startTimer();
                    return;
                }
                // A failed delete only adds this toast. The reset and restart below still run.
                ToastUtils2.showShortToast(this.activity, "请在acme目录下删除该文件，再尝试下载该文件！");
            }
            // Reached when the file was missing or could not be deleted. It performs the same
            // reset and restart as the branch above.
            downloadIndexEntity.setEndPos(0L);
            downloadIndexEntity.setHasOpen(false);
            downloadIndexEntity.setStatus(1);
            downloadIndexEntity.setDir(null);
            this.indexDao.updateEntity(downloadIndexEntity);
            this.currentEntity = downloadIndexEntity;
            updateView(downloadIndexEntity);
            startService(downloadIndexEntity);
            startTimer();
        }
    }

    public void saveCoursewareEntity(DownloadCoursewareEntity downloadCoursewareEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadCoursewareEntity}, this, changeQuickRedirect, false, 35143, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            // Goes straight to addEntity. Any handling of an existing row is left to the DAO.
            this.coursewareDao.addEntity(downloadCoursewareEntity);
        }
    }

    public void saveIndexEntity(DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35132, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
            // Goes straight to addEntity, with no lookup of an existing row first.
            this.indexDao.addEntity(downloadIndexEntity);
        }
    }

    public void stopTimer() {
        // A no-op when startTimer has never run.
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35134, new Class[0], Void.TYPE).isSupported && this.timer != null) {
            this.timer.cancel();
        }
    }

    /**
     * Compares the stored row for the file path with what is on storage. It then marks the row
     * complete, resumes tracking a partial download, or starts the download anew.
     */
    public void onFileRequested(final DownloadIndexEntity downloadIndexEntity) {
        if (!PatchProxy.proxy(new Object[]{downloadIndexEntity}, this, changeQuickRedirect, false, 35131, new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported && downloadIndexEntity != null) {
            // A missing SD card only shows a toast, and the method carries on.
            if (!FileStorage.getInstance(this.activity).isSdCardMounted()) {
                ToastUtils2.showShortToast(this.activity, "该设备没有SD卡，请插入SD卡再使用下载功能！");
            }
            String file = FileStorage.getInstance(this.activity).getStorageDirectory().toString();
            final DownloadIndexEntity entity = this.indexDao.getEntity(downloadIndexEntity.getFilePath());
            // Without a stored row, nothing is shown or started; only an error is logged.
            if (entity == null) {
                Log.e("ChatFileDPresenter", "get download index entity is null");
            } else if (AppUtils2.isFileDownloaded(downloadIndexEntity.getFileName())) {
                if (entity.getStatus() == null || entity.getStatus().intValue() != 4) {
                    entity.setBundleName(downloadIndexEntity.getBundleName());
                    entity.setStatus(4);
                    entity.setEndPos(downloadIndexEntity.getSize());
                    entity.setHasOpen(false);
                    entity.setDir(file + StoragePaths.INSTANCE.getDownloadDir() + downloadIndexEntity.getFileName());
                    updateView(entity);
                    this.indexDao.updateEntity(entity);
                    return;
                }
                updateView(entity);
            } else {
                StringBuilder sb = new StringBuilder();
                sb.append(file);
                StoragePaths storagePaths2 = StoragePaths.INSTANCE;
                sb.append(storagePaths2.getDownloadDir());
                sb.append(downloadIndexEntity.getFileName());
                sb.append(storagePaths2.getTempExt());
                // The partial-file path is the final path with the temp extension added.
                File file2 = new File(sb.toString());
                if (file2.exists()) {
                    // A partial file with a known status resumes tracking. dispatchStatus with z
                    // set to false picks start or resume, and then polling begins.
                    if (entity.getStatus() != null) {
                        this.currentEntity = entity;
                        updateView(entity);
                        dispatchStatus(entity, false);
                        startTimer();
                        return;
                    }
                    // A partial file with no stored status is deleted, and the download then
                    // starts over.
                    file2.delete();
                }
                // Fresh start: status 1, endPos 0, not opened, saved before the service starts.
                // dir keeps its stored value.
                entity.setStatus(1);
                entity.setEndPos(0L);
                entity.setHasOpen(false);
                this.indexDao.updateEntity(entity);
                this.currentEntity = entity;
                updateView(entity);
                startService(entity);
                startTimer();
            }
        }
    }
}
