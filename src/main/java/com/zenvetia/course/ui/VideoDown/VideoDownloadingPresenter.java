/*
 * Drives the downloading screen. It loads unfinished downloads from VodDownloadEntityDaoUtil on a
 * single worker thread, then refills its list on the UI thread and either creates the
 * VideoDownloadingAdapter or updates it through the fragment. Reloads come from a one-second Timer
 * started in the constructor and from every broadcast this receiver gets. The selection set shared
 * with the adapter changes through the checkbox callbacks and the select-all button. The delete
 * button sends stop and delete requests to VideoDownloadService for each selected download whose
 * provider is not "baijia", then finishes the activity.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.service.VideoDownloadService;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

public class VideoDownloadingPresenter extends BroadcastReceiver implements VideoDownloadingAdapter.DownloadingCheckStateListener,View.OnClickListener{

    public static ChangeQuickRedirect changeQuickRedirect;

    private VideoDownloadingFragment fragment;
    private Activity activity;
    private VideoDownloadingAdapter adapter;
    /**
     * Supplies getUnDoneList; it is queried only on the executor thread.
     */
    private VodDownloadEntityDaoUtil dataLoader;
    /**
     * Written only on the UI thread, in showDownloadingList, and handed to the adapter on the
     * first load.
     */
    private List<VodDownLoadMyEntity> entities = new ArrayList<>();
    /**
     * The same set object is passed to the adapter, so changes made here show at its next redraw.
     * Reloads do not prune it.
     */
    private Set<VodDownLoadMyEntity> selectedEntities = new HashSet<>();
    /**
     * Picks the select-all button's label and action. selectAll sets it; clearSelection or any
     * uncheck clears it. Checking every row one by one never sets it.
     */
    private boolean allSelected = false;
    /**
     * With one thread, queries run one at a time in submission order, and a slow query delays
     * later ticks instead of overlapping them.
     */
    private ExecutorService executor;
    Timer refreshTimer;
    public VideoDownloadingPresenter(Fragment f){
        // The argument must be a VideoDownloadingFragment, or this cast throws.
        this.fragment = (VideoDownloadingFragment)f;
        activity = f.getActivity();
        dataLoader = new VodDownloadEntityDaoUtil(activity);
        // Must exist before the loadEntities call below, which skips the reload while executor is
        // null.
        executor = Executors.newFixedThreadPool(1);
        loadEntities();
        // The first timer reload runs one second after construction, on top of the immediate load
        // above.
        startRefreshTimer();
    }

    /**
     * Exceptions from unregisterReceiver are swallowed, so calling this when the receiver is not
     * registered does nothing.
     */
    public void unregister() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24724, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Context context = this.activity;
        if (context != null) {
            try {
                context.unregisterReceiver(this);
            } catch (Exception e) {
                ;
            }
        }

    }

    /**
     * Once called, loadEntities returns early, so neither ticks nor broadcasts reload. Tasks
     * already queued still run and still post to the UI thread. The timer and the executor are
     * only created in the constructor, so refreshing cannot restart.
     */
    public void stopRefreshTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24725, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.refreshTimer != null) {
            this.refreshTimer.cancel();
        }
        if (this.executor != null) {
            this.executor.shutdown();
        }

    }

    // Reloads the downloading list once per second.
    private void startRefreshTimer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Timer runs the task on its own background thread. The task only submits to the executor,
        // so each tick returns quickly.
        this.refreshTimer = new Timer();
        this.refreshTimer.schedule(new TimerTask() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24741, new Class[0], Void.TYPE).isSupported) {
                    VideoDownloadingPresenter.this.loadEntities();
                }
            }
        }, 1000L, 1000L);
    }

    @Override
    public void onItemUnchecked(VodDownLoadMyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24728, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        // A null entity only resets the delete button to zero and leaves the set and the count as
        // they were.
        if (entity == null) {
            fragment.updateDeleteButton(0);
        } else if (selectedEntities.size() >= 1 && selectedEntities.contains(entity)) {
            selectedEntities.remove(entity);
            fragment.updateDeleteButton(selectedEntities.size());
            fragment.setCount(selectedEntities.size());
            allSelected = false;
            refreshSelectAllState();
        } else {
            fragment.updateDeleteButton(0);
        }

    }

    @Override
    public void onItemChecked(VodDownLoadMyEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24727, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        if (entity == null) {
            return;
        }
        // Adding to a set ignores duplicates, so checking an entity that is already selected
        // leaves the count unchanged.
        selectedEntities.add(entity);
        fragment.setCount(selectedEntities.size());
        fragment.updateDeleteButton(selectedEntities.size());
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24738, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int id = view.getId();
        // The action is chosen by the allSelected flag, not by comparing the set size with the
        // list size.
        if (id == ViewIds.activity_downloading_btn_selectall) {
            Log.e("duoduo", "onEmojiClick: activity_downloading_btn_selectall");
            if (this.allSelected) {
                this.clearSelection();
            } else {
                this.selectAll();
            }
        } else if (id == ViewIds.activity_downloading_btn_delete) {
            // Each selected entity gets a stop request and then a delete request. The activity
            // finishes as soon as the requests are sent, without waiting for the service, and the
            // set is not cleared.
            if (this.selectedEntities != null && this.selectedEntities.size() >= 1) {
                Iterator<VodDownLoadMyEntity> iterator = this.selectedEntities.iterator();

                while (iterator.hasNext()) {
                    VodDownLoadMyEntity entity = iterator.next();
                    this.deleteEntity(entity);
                }
                if (this.activity == null) {
                    return;
                }
                this.activity.finish();
            }
        } else if (id == ViewIds.activity_download_return_image) {
            if (this.activity == null) {
                return;
            }
            // The return image closes the screen without touching downloads.
            this.activity.finish();
        }

    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Every broadcast delivered here triggers a reload, and the intent's contents are never
        // read.
        if (!PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false, 24732, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
            this.loadEntities();
        }
    }

    private void loadEntities() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // With no executor, or once it is shut down, the reload is skipped silently.
        if (this.executor == null || this.executor.isShutdown()) {
            return;
        }

        this.executor.submit(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24739, new Class[0], Void.TYPE).isSupported) {
                    // The list is loaded here and refilled in place on the UI thread, so it
                    // stays the same instance that selectAll iterates.
                    VideoDownloadingPresenter.this.showDownloadingList(VideoDownloadingPresenter.this.dataLoader.getUnDoneList());
                }

            }
        });
    }

    /**
     * Called on the executor thread, so it only posts work; the list and the adapter are touched
     * on the UI thread.
     */
    private void showDownloadingList(final List<VodDownLoadMyEntity> entityList) {
        if (!PatchProxy.proxy(new Object[]{entityList}, this, changeQuickRedirect, false, 24721, new Class[]{List.class}, Void.TYPE).isSupported) {
            // Without an activity the loaded list is dropped.
            if (this.activity == null) {
                return;
            }

            this.activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24740, new Class[0], Void.TYPE).isSupported) {
                        VideoDownloadingPresenter.this.entities.clear();
                        VideoDownloadingPresenter.this.entities.addAll(entityList);
                        // The first load creates the adapter and gives it the list, with the
                        // fragment's download path and total size in setData's courseId and
                        // currentPosition arguments. It then registers the presenter for checkbox
                        // events, shares the selection set and attaches the adapter. Later loads
                        // reuse the adapter through fragment.updateList.
                        if (VideoDownloadingPresenter.this.adapter == null) {
                            VideoDownloadingPresenter.this.adapter = new VideoDownloadingAdapter(VideoDownloadingPresenter.this.fragment);
                            VideoDownloadingPresenter.this.adapter.setData(VideoDownloadingPresenter.this.entities, VideoDownloadingPresenter.this.fragment.getDownloadPath(), VideoDownloadingPresenter.this.fragment.getTotalSize());
                            VideoDownloadingPresenter.this.adapter.setCheckListener(VideoDownloadingPresenter.this);
                            VideoDownloadingPresenter.this.fragment.setCount(VideoDownloadingPresenter.this.selectedEntities.size());
                            VideoDownloadingPresenter.this.adapter.setSelectedEntities(VideoDownloadingPresenter.this.selectedEntities);
                            VideoDownloadingPresenter.this.fragment.setAdapter(VideoDownloadingPresenter.this.adapter);
                        } else {
                            // Each reload pushes the count and the selection set again, which
                            // triggers another UI-thread redraw in the adapter.
                            VideoDownloadingPresenter.this.fragment.setCount(VideoDownloadingPresenter.this.selectedEntities.size());
                            VideoDownloadingPresenter.this.adapter.setSelectedEntities(VideoDownloadingPresenter.this.selectedEntities);
                            VideoDownloadingPresenter.this.fragment.updateList(VideoDownloadingPresenter.this.adapter, VideoDownloadingPresenter.this.entities);
                        }
                    }

                }
            });
        }
    }

    private void refreshSelectAllState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24731, new Class[0], Void.TYPE).isSupported) {
            // true shows the cancel state of the select-all button, false its default state.
            if (this.allSelected) {
                this.fragment.setSelectAllCancel();
            } else {
                this.fragment.setSelectAllDefault();
            }

        }
    }

    /**
     * Adds every loaded entity and keeps anything already in the set. With 5 loaded entities, 2 of
     * them already checked, the count becomes 5.
     */
    private void selectAll() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24729, new Class[0], Void.TYPE).isSupported) {
            if (this.entities == null) {
                return;
            }

            Iterator<VodDownLoadMyEntity> iterator = this.entities.iterator();

            while (iterator.hasNext()) {
                VodDownLoadMyEntity entity = iterator.next();
                this.selectedEntities.add(entity);
            }

            this.allSelected = true;
            this.fragment.setCount(this.selectedEntities.size());
            this.refreshSelectAllState();
            if (this.adapter != null) {
                this.adapter.setSelectedEntities(this.selectedEntities);
            }

        }
    }

    /**
     * Empties the set in place instead of replacing it, so the adapter's reference stays valid;
     * the count then reads 0.
     */
    private void clearSelection() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24730, new Class[0], Void.TYPE).isSupported) {
            if (this.selectedEntities != null) {
                this.selectedEntities.clear();
            }

            this.allSelected = false;
            VideoDownloadingFragment fragment =   this.fragment;
            Set<VodDownLoadMyEntity> selected = this.selectedEntities;
            int count = selected != null ? this.selectedEntities.size() : 0;
            fragment.setCount(count);
            this.refreshSelectAllState();
            if (this.adapter != null) {
                this.adapter.setSelectedEntities(this.selectedEntities);
            }

        }
    }

    /**
     * Sends the two requests as separate service starts, stop first and then delete.
     */
    private void deleteEntity(VodDownLoadMyEntity entity) {
        if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24733, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            this.stopDownload(entity);
            this.deleteDownload(entity);
        }
    }

    private void stopDownload(VodDownLoadMyEntity entity) {
        if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24736, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            if (this.activity == null) {
                return;
            }
            Intent intent = new Intent();
            // For "baijia" entries nothing is sent, and the intent built above is discarded.
            if (entity.getLiveProvider().equals("baijia")) {
                return;
            }
            intent.setClass(this.activity, VideoDownloadService.class);
            // The service reads the entity under "VodDownLoadMyEntity" and the action, "stop"
            // or "delete", under "downStatus".
            intent.putExtra("VodDownLoadMyEntity", entity);
            intent.putExtra("downStatus", "stop");
            this.activity.startService(intent);
        }
    }

    private void deleteDownload(VodDownLoadMyEntity entity) {
        if (!PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24735, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
            // Unlike stopDownload, a null entity is also skipped here.
            if (entity == null || this.activity == null) {
                return;
            }
            Intent intent = new Intent();
            if (entity.getLiveProvider().equals("baijia")) {
                return;
            }
            intent.setClass(this.activity, VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", entity);
            intent.putExtra("downStatus", "delete");
            this.activity.startService(intent);
        }
    }
}
