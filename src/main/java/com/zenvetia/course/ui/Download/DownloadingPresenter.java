/*
 * Presenter for a downloads screen that lists unfinished download index entries and lets the user
 * select and delete them. Entries are read from the database on a one-thread executor, then copied
 * into a shared list on the main thread and handed to an adapter that the fragment shows. Three
 * things trigger a reload: the constructor, a one-second timer, and progress or status broadcasts
 * from DownloadService. A selection set and an all-selected flag drive the fragment's count,
 * select-all label and delete button. The constructor registers the receiver and starts the timer,
 * so owners must call stopPolling and unregister when the screen goes away.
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
import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.course.service.DownloadService;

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

public class DownloadingPresenter extends BroadcastReceiver
    implements DownloadingAdapter.OnCheckStateChangeListener, View.OnClickListener {
  public static ChangeQuickRedirect changeQuickRedirect;
  private DownloadingFragment fragment;
  private Activity activity;
  /**
   * The first updateList gives this instance to the adapter, and later loads refill the same
   * instance in place rather than replacing it.
   */
  private List<DownloadIndexEntity> entities = new ArrayList<>();
  /**
   * A set, so checking the same entry twice in onCheckChanged leaves the count unchanged;
   * membership depends on the entity's equals and hashCode.
   */
  private Set<DownloadIndexEntity> selectedEntities = new HashSet<>();
  /**
   * Only selectAll sets this to true; onCheckChanged never does, even when every row ends up
   * checked one by one.
   */
  private boolean allSelected = false;
  private DownloadingAdapter adapter;
  private DownloadIndexDaoUtil indexDao;
  private ExecutorService executor;
  Timer timer;

  public DownloadingPresenter(DownloadingFragment fragment) {
    this.fragment = fragment;
    this.activity = fragment.getActivity();
    indexDao = new DownloadIndexDaoUtil(activity);
    // With one worker, reloads from polling and broadcasts run one after another in submission
    // order instead of querying concurrently.
    executor = Executors.newFixedThreadPool(1);
    // DownloadService sends these with sendBroadcast; unregister() removes the registration.
    IntentFilter filter = new IntentFilter("com.zenvetia.app.service.downloadservice.intent_progress_change");
    filter.addAction("com.zenvetia.app.service.downloadservice.intent_status_change");
    activity.registerReceiver(this, filter);
    // Loads at once rather than waiting for the first timer tick one second later.
    loadUnDoneList();
    startPolling();
  }

  private void updateSelectAllButton() {
    // Every method opens with this PatchProxy check: when it reports isSupported, the body is
    // skipped, and getIndexDao returns the supplied result instead.
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24450,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (allSelected) {
      fragment.setCancelAllText();
    } else {
      fragment.setSelectAllText();
    }
  }

  private void clearSelection() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24449,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (selectedEntities != null) {
      selectedEntities.clear();
    }
    allSelected = false;
    // After the clear this is always 0, and the null branch gives 0 too.
    fragment.setSelectedCount(selectedEntities != null ? selectedEntities.size() : 0);
    updateSelectAllButton();
    if (adapter != null) {
      adapter.setSelectedEntities(selectedEntities);
    }
  }

  private void deleteFromDb(DownloadIndexEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24454,
        new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    if (entity == null) return;
    getIndexDao().deleteEntity(entity);
  }

  /**
   * Stops the running download, then removes its file, then its index row; once the row is gone,
   * later reloads no longer list the entry.
   */
  private void deleteEntry(DownloadIndexEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24452,
        new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    stopService(entity);
    deleteFile(entity);
    deleteFromDb(entity);
  }

  private void deleteFile(DownloadIndexEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24455,
        new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // An entry without a stored directory keeps nothing on disk to remove, so only the service
    // stop and row delete apply.
    if (entity == null || entity.getDir() == null) return;
    File file = new File(entity.getDir());
    if (file.exists()) {
      file.delete();
    }
  }

  private DownloadIndexDaoUtil getIndexDao() {
    PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24453,
        new Class[0], DownloadIndexDaoUtil.class);
    if (result.isSupported) {
      return (DownloadIndexDaoUtil) result.result;
    }
    // Normally set by the constructor; this only rebuilds it if the field was cleared.
    if (indexDao == null) {
      indexDao = new DownloadIndexDaoUtil(activity);
    }
    return indexDao;
  }

  private void updateList(List<DownloadIndexEntity> entities) {
    if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 24439,
        new Class[]{List.class}, Void.TYPE).isSupported) {
      return;
    }
    // The first call builds the adapter, wires this presenter as its listener and installs it in
    // the fragment; later calls only push the current count, selection and list.
    if (adapter == null) {
      adapter = new DownloadingAdapter(fragment);
      adapter.setEntities(entities);
      adapter.setOnCheckStateChangeListener(this);
      fragment.setSelectedCount(selectedEntities.size());
      adapter.setSelectedEntities(selectedEntities);
      fragment.setAdapter(adapter);
    } else {
      fragment.setSelectedCount(selectedEntities.size());
      adapter.setSelectedEntities(selectedEntities);
      fragment.refreshList(adapter, entities);
    }
  }

  private void loadUnDoneList() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24438,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Once unregister has shut the executor down, loads requested by a late timer tick or
    // broadcast are dropped here instead of submit throwing RejectedExecutionException.
    if (executor.isShutdown()) return;
    executor.submit(new Runnable() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void run() {
        // This runs on the executor's worker thread, not the main thread. The same list object
        // that the adapter was given is cleared and refilled on the main thread.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24458,
            new Class[0], Void.TYPE).isSupported) {
          return;
        }
        // The database query runs here so it stays off the main thread.
        final List<DownloadIndexEntity> loaded = indexDao.getUnDoneList();
        // The UI and the shared list are touched only on the main thread, after the query
        // finishes.
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {
            entities.clear();
            entities.addAll(loaded);
            updateList(entities);
          }
        });
      }
    });
  }

  private void selectAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24448,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (entities == null) return;
    // Adds to the existing set, so rows checked earlier stay selected; with 3 rows listed, the
    // count becomes 3.
    for (DownloadIndexEntity entity : entities) {
      selectedEntities.add(entity);
    }
    allSelected = true;
    fragment.setSelectedCount(selectedEntities.size());
    updateSelectAllButton();
    if (adapter != null) {
      adapter.setSelectedEntities(selectedEntities);
    }
  }

  private void startPolling() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24444,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // kept in the field so that stopPolling() can cancel it
    timer = new Timer();
    // First tick after 1000 ms, then every 1000 ms on the Timer's own thread; each tick only
    // queues a reload on the executor.
    timer.schedule(new TimerTask() {
      public static ChangeQuickRedirect changeQuickRedirect;

      @Override
      public void run() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24459,
            new Class[0], Void.TYPE).isSupported) {
          return;
        }
        loadUnDoneList();
      }
    }, 1000, 1000);
  }

  private void stopService(DownloadIndexEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24456,
        new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // An explicit intent to DownloadService carrying the entity and a stop flag; the service
    // itself decides how to halt that download.
    Intent intent = new Intent();
    intent.setClass(activity, DownloadService.class);
    intent.putExtra("DownloadIndexEntity", entity);
    intent.putExtra("stop", true);
    this.activity.startService(intent);
  }

  @Override
  public void onCheckChanged(DownloadIndexEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24446,
        new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    // Checking only adds to the selection; removal happens through onItemClick.
    if (entity == null) return;
    selectedEntities.add(entity);
    fragment.setSelectedCount(selectedEntities.size());
    fragment.updateDeleteButtonText(selectedEntities.size());
  }

  @Override
  public void onItemClick(DownloadIndexEntity entity) {
    if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24447,
        new Class[]{DownloadIndexEntity.class}, Void.TYPE).isSupported) {
      return;
    }
    if (entity == null) {
      fragment.updateDeleteButtonText(0);
    } else {
      // Example: with {A, B} selected, clicking A leaves {B}, shows count 1, clears allSelected
      // and switches the label back to select all; clicking an unselected C only sets the delete
      // text to 0.
      if (selectedEntities.size() >= 1 && selectedEntities.contains(entity)) {
        selectedEntities.remove(entity);
        fragment.updateDeleteButtonText(selectedEntities.size());
        fragment.setSelectedCount(selectedEntities.size());
        allSelected = false;
        updateSelectAllButton();
      } else {
        fragment.updateDeleteButtonText(0);
      }
    }
  }

  @Override
  public void onClick(View v) {
    if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24451,
        new Class[]{View.class}, Void.TYPE).isSupported) {
      return;
    }
    int viewId = v.getId();
    if (viewId == ViewIds.activity_downloading_btn_selectall) {
      Log.e("tester", "onEmojiClick: activity_downloading_btn_selectall");
      if (allSelected) {
        clearSelection();
      } else {
        selectAll();
      }
    } else if (viewId == ViewIds.activity_downloading_btn_delete) {
      // 删除操作
      if (selectedEntities == null || selectedEntities.size() < 1) {
        return;
      }
      // The selection is cleared but the list is not reloaded here. The next poll or broadcast
      // reloads the list from the index.
      for (DownloadIndexEntity entity : selectedEntities) {
        deleteEntry(entity);
      }
      clearSelection();
    }
  }

  @Override
  public void onReceive(Context context, Intent intent) {
    if (PatchProxy.proxy(new Object[]{context, intent}, this, changeQuickRedirect, false,
        24442, new Class[]{Context.class, Intent.class}, Void.TYPE).isSupported) {
      return;
    }
    // Both progress and status actions trigger the same full reload, and the intent's contents are
    // not read.
    loadUnDoneList();
  }

  /**
   * 在此界面编辑下载任务
   */
  public void showEditMode() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24441,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // The adapter may not exist yet if the first load has not finished; the bottom bar is shown
    // either way.
    if (adapter != null) {
      adapter.setEditMode(true);
    }
    fragment.showBottomBar();
  }

  public void unregister() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24443,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // shutdown lets an already queued load finish, and its runOnUiThread post can still arrive
    // after this returns.
    executor.shutdown();
    if (activity == null) return;
    // unregisterReceiver throws IllegalArgumentException when the receiver is not registered, for
    // example on a second call; that exception is swallowed here.
    try {
      activity.unregisterReceiver(this);
    } catch (Exception e) {
    }
  }

  public void stopPolling() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24445,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    if (timer != null) {
      // A cancelled Timer cannot be scheduled again, and startPolling runs only from the
      // constructor, so polling cannot restart for this presenter.
      timer.cancel();
    }
  }

  /**
   * 隐藏在此界面编辑下载任务
   */
  public void hideEditMode() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24440,
        new Class[0], Void.TYPE).isSupported) {
      return;
    }
    // Mirrors showEditMode: the bar is hidden even when no adapter has been built yet.
    if (adapter != null) {
      adapter.setEditMode(false);
    }
    fragment.hideBottomBar();
  }
}
