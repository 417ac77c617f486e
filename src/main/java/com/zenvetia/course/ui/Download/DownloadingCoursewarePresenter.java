/*
 * Shows the list of unfinished courseware downloads and handles selecting and deleting them. The
 * constructor registers this object for progress broadcasts, queues a first database load and
 * starts a one-second timer. Each load, whether from that first call, the timer or a broadcast,
 * runs on a single worker thread. The load reads the dao, replaces coursewareList and calls
 * showList, which hands the list and the current selection set to the adapter and the fragment.
 * The adapter reports checks through onChecked and onUnchecked, and button clicks arrive in
 * onClick, all of which update the shared selectedItems set and allSelected flag. The fragment is
 * expected to call unregister and stopTimer when it is done with this presenter.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.util.Log;
import android.view.View;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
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

import app.resources.ViewIds;

/**
 * 正在下载课件列表的展示与编辑
 */
public class DownloadingCoursewarePresenter extends BroadcastReceiver implements View.OnClickListener, DownloadingCoursewareAdapter.CoursewareCheckStateListener {

    /**
     * Static hook passed to the PatchProxy.proxy check that opens each method here; when that
     * check reports isSupported, the method returns before its body runs, and getDaoUtil returns
     * proxy.result instead.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    //课程集
    private volatile List<DownloadCoursewareEntity> coursewareList = new ArrayList<>();
    //fragment
    private DownloadingCoursewareFragment fragment;
    //适配器
    private DownloadingCoursewareAdapter adapter;
    /**
     * Host taken from the fragment in the constructor; stopDownloadService and unregister do
     * nothing while it is null, and getDaoUtil cannot rebuild the dao without it.
     */
    private Activity activity;
    // 选中项
    private Set<DownloadCoursewareEntity> selectedItems = new HashSet<>();
    //是否全选
    private boolean allSelected = false;
    /**
     * Built in the constructor; getDaoUtil rebuilds it when it is null, but the background load in
     * loadUnDoneCoursewares reads the field directly.
     */
    private DownloadCoursewareDaoUtil daoUtil;
    //单线程，用于从数据库加载列表
    private ExecutorService executor;

    /**
     * Starts the first load and the one-second refresh at once. The dao is built from the value
     * returned by fragment.getActivity().
     */
    public DownloadingCoursewarePresenter(DownloadingCoursewareFragment fragment) {
        this.fragment = fragment;
        activity = fragment.getActivity();
        daoUtil = new DownloadCoursewareDaoUtil(activity);
        // One worker thread, so loads queued by the timer and by broadcasts run one after another
        // and never overlap.
        executor = Executors.newFixedThreadPool(1);
        // DownloadCoursewareService sends this with sendBroadcast; unregister() removes the registration.
        activity.registerReceiver(this, new IntentFilter("com.zenvetia.app.service.downcoursewareservice.intent_progress_change"));
        // The first load is queued at once; the timer's first tick follows one second later.
        loadUnDoneCoursewares();
        startRefreshTimer();
    }

    /**
     * Switches the fragment's select-all button between its two labels based only on allSelected;
     * it changes no selection.
     */
    private void updateSelectAllButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24397, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (allSelected) {
            fragment.showCancelSelectAll();
        } else {
            fragment.showSelectAll();
        }
    }

    /**
     * Empties the selection, clears allSelected and passes the count 0 and the now empty set to
     * the fragment and adapter, so rows that were checked are shown unchecked.
     */
    private void deselectAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24396, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (selectedItems != null) {
            selectedItems.clear();
        }
        allSelected = false;
        fragment.setSelectedCount(selectedItems != null ? selectedItems.size() : 0);
        updateSelectAllButton();
        if (adapter != null) {
            adapter.setEntities(selectedItems);
        }
    }

    /**
     * Deletes the row through getDaoUtil, which may rebuild the dao first; a null entity is
     * skipped.
     */
    private void removeFromDatabase(DownloadCoursewareEntity entity) {
        if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24401, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported && entity != null) {
            getDaoUtil().deleteEntity(entity);
        }
    }

    /**
     * Stops the download, removes the file at getDir() and deletes the database row, in that
     * order; onClick calls it once for each selected entity.
     */
    private void deleteCourseware(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24399, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        stopDownloadService(entity);
        deleteFile(entity);
        removeFromDatabase(entity);
    }

    /**
     * A null entity or null dir does nothing, a path that does not exist is left alone, and the
     * boolean result of File.delete is not checked.
     */
    private void deleteFile(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24402, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null || entity.getDir() == null){
            return;
        }
        File file = new File(entity.getDir());
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Recreates the dao from the activity when the field is null; the result can still be null
     * when activity is null as well.
     */
    private DownloadCoursewareDaoUtil getDaoUtil() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24400, new Class[0], DownloadCoursewareDaoUtil.class);
        if (proxy.isSupported) {
            return (DownloadCoursewareDaoUtil) proxy.result;
        }
        if (daoUtil == null) {
            if (activity != null) {
                daoUtil = new DownloadCoursewareDaoUtil(activity);
            }
        }
        return daoUtil;
    }

    /**
     * Runs on the executor thread. The first call builds the adapter with the list, registers this
     * presenter for check events and hands the adapter to the fragment; later calls only pass the
     * new list. On both paths the adapter receives the current selection set first, so rows
     * checked before a reload stay checked.
     */
    private void showList(List<DownloadCoursewareEntity> list) {
        if (PatchProxy.proxy(new Object[]{list}, this, changeQuickRedirect, false, 24386, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        if (adapter == null) {
            adapter = new DownloadingCoursewareAdapter(fragment);
            adapter.setItems(list);
            adapter.setCheckStateListener(this);
            fragment.setSelectedCount(selectedItems.size());
            adapter.setEntities(selectedItems);
            fragment.setListAdapter(adapter);
        } else {
            fragment.setSelectedCount(selectedItems.size());
            adapter.setEntities(selectedItems);
            fragment.setListData(adapter, list);
        }
    }

    /**
     * Queues one read of the unfinished downloads. The constructor, every timer tick and every
     * progress broadcast call it; it returns silently when executor is null.
     */
    private void loadUnDoneCoursewares() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24385, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (executor == null) {
            return;
        }
        //在异步线程根据dao从数据库获取
        executor.submit(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24405, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // A fresh list is built on each run, so the volatile coursewareList is replaced
                // whole, and selectAll on another thread sees either the old list or the new one,
                // never one that is still being filled.
                List<DownloadCoursewareEntity> list = new ArrayList<>();
                //获取未下载完成的
                list.addAll(daoUtil.getUnDoneCoursewareList());
                coursewareList = list;
                showList(list);
            }
        });
    }

    /**
     * Adds every entity of the most recently loaded list to the set, and entities that were
     * already selected stay in it once. For example, with 5 loaded and 2 already checked, the set
     * ends at size 5 and the fragment is given 5.
     */
    private void selectAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24395, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (coursewareList == null) {
            return;
        }
        for (DownloadCoursewareEntity downloadCoursewareEntity : coursewareList) {
            selectedItems.add(downloadCoursewareEntity);
        }
        allSelected = true;
        fragment.setSelectedCount(selectedItems.size());
        updateSelectAllButton();
        if (adapter != null) {
            adapter.setEntities(selectedItems);
        }
    }

    /**
     * Calls loadUnDoneCoursewares every 1000 ms after a first delay of 1000 ms, on the Timer's own
     * thread, while the database read still goes through the executor. The timer runs until
     * stopTimer cancels it.
     */
    private void startRefreshTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24391, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // 保存定时器，以便 stopTimer 能取消它
        timer = new Timer();
        timer.schedule(new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24406, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                loadUnDoneCoursewares();
            }
        }, 1000L, 1000L);
    }

    /**
     * Passes the entity to DownloadCoursewareService through startService, with the extra "stop"
     * set to true; nothing is sent when activity is null.
     */
    private void stopDownloadService(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24403, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(activity, DownloadCoursewareService.class);
        intent.putExtra("DownloadCoursewareEntity", entity);
        intent.putExtra("stop", true);
        activity.startService(intent);
    }

    @Override
    public void onChecked(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24393, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        selectedItems.add(entity);
        fragment.setSelectedCount(selectedItems.size());
        fragment.updateDeleteButton(selectedItems.size());
    }

    @Override
    public void onUnchecked(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24394, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            fragment.updateDeleteButton(0);
        } else if (selectedItems.size() >= 1) {
            if (selectedItems.contains(entity)) {
                selectedItems.remove(entity);
                fragment.updateDeleteButton(selectedItems.size());
                fragment.setSelectedCount(selectedItems.size());
                allSelected = false;
                updateSelectAllButton();
                return;
            }
            fragment.updateDeleteButton(0);
        } else {
            fragment.updateDeleteButton(0);
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24398, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        if (id == ViewIds.activity_downloading_btn_selectall) {
            Log.e("DownloadingCourseware", "onEmojiClick: activity_downloading_btn_selectall");
            // The button toggles: a full selection is cleared, and anything else selects every
            // loaded row.
            if (allSelected) {
                deselectAll();
            } else {
                selectAll();
            }
        } else if (id == ViewIds.activity_downloading_btn_delete) {
            // With nothing selected, delete does nothing.
            if (selectedItems == null || selectedItems.size() < 1) {
                return;
            }
            // Each entity is stopped, its file removed and its row deleted. The selection is
            // then cleared.
            for (DownloadCoursewareEntity entity : selectedItems) {
                deleteCourseware(entity);
            }
            // The list is not reloaded here; the next timer tick or progress broadcast reads the
            // database again.
            deselectAll();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 24389, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            return;
        }
        loadUnDoneCoursewares();
    }


    /**
     * Turns on edit mode in the adapter, if one exists yet, and shows the fragment's bottom bar;
     * exitEditMode reverses both steps.
     */
    public void enterEditMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24388, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (adapter != null) {
            adapter.setEditMode(true);
        }
        fragment.showBottomBar();
    }

    /**
     * Undoes the registerReceiver call made in the constructor.
     */
    public void unregister() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24390, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (activity == null) {
            return;
        }
        try {
            activity.unregisterReceiver(this);
        } catch (Exception unused) {
            // 接收器未注册时忽略
        }
    }

    /**
     * Created in startRefreshTimer and stays null until then; stopTimer cancels it.
     */
    Timer timer;

    /**
     * Cancelling the Timer stops further ticks, but loads already queued on the executor still
     * run.
     */
    public void stopTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24392, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (timer != null) {
            timer.cancel();
        }
    }

    public void exitEditMode() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24387, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (adapter != null) {
            adapter.setEditMode(false);
        }
        fragment.hideBottomBar();
    }
}
