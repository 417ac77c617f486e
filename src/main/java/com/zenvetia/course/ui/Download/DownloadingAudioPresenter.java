/*
 * Shows the unfinished audio downloads from the local database and handles selecting and deleting
 * them in an edit mode. The list reloads on every progress broadcast from the download service and
 * once a second from a timer. Each reload runs on a one-thread executor, so loads run one at a
 * time in queue order, and the result replaces the volatile entities list before it goes to the
 * fragment. Adapter checkbox callbacks and fragment button clicks update a shared selection set,
 * which delete walks to stop, remove and unlist each entry. The owner should call
 * stopRefreshTimer, unregisterReceiver and shutdownExecutor when done, since reloads keep being
 * queued until then.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import app.resources.ViewIds;

import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.course.service.DownloadCoursewareService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class DownloadingAudioPresenter extends BroadcastReceiver implements DownloadingAudioAdapter.AudioCheckStateListener, View.OnClickListener {
    private DownloadingAudioFragment fragment;
    private DownloadCoursewareDaoUtil daoUtil;
    private DownloadingAudioAdapter adapter;
    private Activity activity;
    Timer refreshTimer;

    /**
     * Each reload replaces this list rather than editing it. It is volatile so selectAll, running
     * on the UI thread, sees the list last written by the executor thread.
     */
    private volatile List<DownloadCoursewareEntity> entities = new ArrayList<>();
    /**
     * Passed to the adapter on every list refresh and every selection change.
     */
    private Set<DownloadCoursewareEntity> selectedEntities = new HashSet<>();

    /**
     * True only after selectAll; any uncheck or clearSelection resets it. It decides which label
     * refreshSelectAllText shows and whether the select-all button clears or fills the selection.
     */
    private boolean allSelected = false;
    private ExecutorService executor;

    public DownloadingAudioPresenter(DownloadingAudioFragment fragment) {
        this.fragment = fragment;
        activity =  fragment.getActivity();
        daoUtil = new DownloadCoursewareDaoUtil(activity);
        // A single thread keeps database reads from overlapping when the timer and a broadcast
        // fire close together.
        executor = Executors.newFixedThreadPool(1);
        // DownloadCoursewareService sends this with sendBroadcast; unregisterReceiver() removes the registration.
        activity.registerReceiver(this, new IntentFilter("com.zenvetia.app.service.downcoursewareservice.intent_progress_change"));
        // One load right away, so the list does not wait for the first timer tick a second later.
        loadUnDoneList();
        startRefreshTimer();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        loadUnDoneList();
    }

    /**
     * 进入编辑模式
     */
    public void pauseDownloads() {
        // Before the first load finishes there is no adapter yet, so only the bottom bar changes.
        if (adapter != null) {
            adapter.setEditMode(true);
        }
        fragment.showBottomBar();
    }

    /**
     * 退出编辑模式
     */
    public void resumeDownloads() {
        if (adapter != null) {
            adapter.setEditMode(false);
        }
        fragment.hideBottomBar();
    }

    /**
     * 显示下载列表
     */
    private void showEntities(List<DownloadCoursewareEntity> list) {
        // The first load creates and binds the adapter. Later loads reuse it and only pass the new
        // list.
        if (adapter == null) {
            adapter = new DownloadingAudioAdapter(fragment);
            adapter.setItems(list);
            adapter.setCheckStateListener(this);
            fragment.setSelectedCount(selectedEntities.size());
            adapter.setEntities(selectedEntities);
            fragment.bindAdapter(adapter);
        } else {
            fragment.setSelectedCount(selectedEntities.size());
            adapter.setEntities(selectedEntities);
            fragment.showDownloadList(adapter, list);
        }
    }

    /***
     * 从数据库中加载未完成的音频下载
     */
    private void loadUnDoneList() {
        if (executor != null && !executor.isShutdown()) {
            // submit throws if the executor is shut down between the check above and this call;
            // the catch drops that load.
            try {
                executor.submit(new Runnable() {
                    @Override
                    public void run() {
                        // Runs on the executor thread. The DAO result is copied, so later changes
                        // to it cannot alter the list stored here.
                        List<DownloadCoursewareEntity> loaded = new ArrayList<>(daoUtil.getUnDoneAudioList());
                        entities = loaded;
                        showEntities(loaded);
                    }
                });
            } catch (Exception e) {
            }
        }

    }

    /**
     * 关闭线程池
     */
    public void shutdownExecutor() {
        // Loads already queued still run. After this, loadUnDoneList queues nothing, so later
        // timer ticks and broadcasts do nothing.
        if (executor != null) {
            executor.shutdown();
        }
    }

    public void unregisterReceiver() {
        // Android throws when the receiver is not registered, so a second call is ignored here.
        try {
            activity.unregisterReceiver(this);
        } catch (Exception r) {
        }
    }

    public void stopRefreshTimer() {
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
            // Nulling the field makes a second call a no-op.
            this.refreshTimer = null;
        }
    }

    /**
     * 选中了一行
     */
    @Override
    public void onChecked(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        // The set keeps one entry per entity as judged by its equals and hashCode, so checking the
        // same row twice counts once.
        selectedEntities.add(entity);
        fragment.setSelectedCount(selectedEntities.size());
        fragment.updateDeleteText(selectedEntities.size());
    }

    /**
     * 编辑模式取消了一行
     */
    @Override
    public void onUnchecked(DownloadCoursewareEntity entity) {
        if (entity == null) {
            fragment.updateDeleteText(0);
            return;
        }
        // An empty selection, or an entity not in it, leaves the set alone and only resets the
        // delete label to zero.
        if (selectedEntities.size() < 1) {
            fragment.updateDeleteText(0);
            return;
        }
        if (selectedEntities.contains(entity)) {
            selectedEntities.remove(entity);
        } else {
            fragment.updateDeleteText(0);
            return;
        }
        fragment.updateDeleteText(selectedEntities.size());
        fragment.setSelectedCount(selectedEntities.size());
        // Any uncheck ends the all-selected state. For example, with 3 of 3 selected, unchecking
        // one gives a count of 2 and the select-all label again.
        allSelected = false;
        refreshSelectAllText();
    }

    private void refreshSelectAllText(){
        if (allSelected) {
            fragment.showCancelSelectAll();
        } else {
            fragment.showSelectAll();
        }
    }

    private void clearSelection() {
        if (selectedEntities != null) {
            selectedEntities.clear();
        }
        allSelected = false;
        fragment.setSelectedCount(selectedEntities != null ? selectedEntities.size() : 0);
        refreshSelectAllText();
        if (adapter != null) {
            adapter.setEntities(selectedEntities);
        }
    }

    private void selectAll(){
        if (entities == null) {
            return;
        }
        // Adds to whatever is already selected, taking the rows of the latest load.
        for (DownloadCoursewareEntity entity : entities) {
            selectedEntities.add(entity);
        }

        allSelected = true;

        fragment.setSelectedCount(selectedEntities.size());
        refreshSelectAllText();
        if (adapter != null) {
            adapter.setEntities(selectedEntities);
        }
    }

    /**
     * 编辑模式下点击操作
     */
    @Override
    public void onClick(View v) {
        int viewId = v.getId();

        if (viewId == ViewIds.activity_downloading_btn_selectall) {
            Log.e("duoduo","onEmojiClick: activity_downloading_btn_selectall");
            // The same button toggles: with everything selected it clears the selection, otherwise
            // it selects every loaded entry.
            if (allSelected) {
                clearSelection();
            } else {
                selectAll();
            }

        } else if (viewId == ViewIds.activity_downloading_btn_delete) {
            if (selectedEntities == null || selectedEntities.size() < 1) {
                return;
            }

            // Each entry is stopped in the service, then its file and its database row are
            // removed. The displayed list is not touched here and only changes on the next reload.
            for (DownloadCoursewareEntity entity : selectedEntities) {
                deleteEntity2(entity);
            }
            clearSelection();
        }
    }

    private void deleteEntity2(DownloadCoursewareEntity entity) {
        stopService(entity);
        deleteFile(entity);
        deleteFromDb(entity);
    }

    /**
     * 删除文件
     */
    private void deleteFile(DownloadCoursewareEntity entity) {
        if (entity == null || entity.getDir() == null) {
            return;
        }
        File file = new File(entity.getDir());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * 把数据库删除
     */
    private void deleteFromDb(DownloadCoursewareEntity entity) {
        if (entity == null) {
            return;
        }
        getDaoUtil().deleteEntity(entity);
    }

    private DownloadCoursewareDaoUtil getDaoUtil() {
        // Recreated lazily from the activity captured in the constructor; still null if that
        // activity is null.
        if (daoUtil == null) {
            if (activity != null) {
                daoUtil = new DownloadCoursewareDaoUtil(activity);
            }
        }
        return daoUtil;
    }
    /**
     * 每秒刷新一次
     */
    private void startRefreshTimer() {
        refreshTimer = new Timer();
        // First run after 1000 ms, then every 1000 ms on the timer's own thread. That thread only
        // queues a load on the executor.
        refreshTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                loadUnDoneList();
            }
        }, 1000, 1000);
    }

    /**
     * 暂停下载
     */
    private void stopService(DownloadCoursewareEntity d) {
        if (activity == null) {
            return;
        }

        // The entity travels as an extra named DownloadCoursewareEntity with the stop flag set to
        // true. startService delivers the intent even when the service is already running.
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", d);
        intent.putExtra("stop", true);
        activity.startService(intent);

    }
}
