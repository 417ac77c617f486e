/*
 * Presents the finished video downloads stored in the local database and handles selecting and
 * deleting them. loadData reads every entity through VodDownloadEntityDaoUtil on the UI thread,
 * then either shows the empty state, builds the adapter on the first non-empty load, or hands the
 * refreshed list to the fragment. The current selection lives in selectedEntities and the
 * allSelected flag. The adapter's check, uncheck and delete callbacks change them, while
 * clearSelection and selectAll push the set back to the adapter and refresh the select-all button
 * text. deleteSelected sends each selected entity to VideoDownloadService for deletion, removes
 * its local file, resets the selection and starts a one-second timer that reloads the list once.
 * Each method first offers the call to PatchProxy and skips its own body when that call reports it
 * as supported.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;
import com.zenvetia.course.service.VideoDownloadService;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import app.resources.ViewIds;
import com.zenvetia.core.greendao.daoutils.VodDownloadEntityDaoUtil;

public class VideoDownloadDoneResourcePresenter implements View.OnClickListener,
        VideoDownloadDoneAdapter.DoneCheckStateListener,
        VideoDownloadDoneAdapter.DoneDeleteFileListener,
        SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener{
    /**
     * Static hook consulted by every PatchProxy.proxy call in this class; nothing in this class
     * assigns it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private VideoDownloadDoneResourceFragment fragment;
    private VideoDownloadDoneAdapter adapter;
    private VodDownloadEntityDaoUtil dataManager;
    private Activity activity;
    /**
     * The same list object is handed to the adapter and to the fragment on every reload; loadData
     * clears and refills it rather than replacing it.
     */
    private List<VodDownLoadMyEntity> entities = new ArrayList<>();
    /**
     * A HashSet, so selecting the same entity twice keeps one entry; membership depends on the
     * entity's equals and hashCode.
     */
    private Set<VodDownLoadMyEntity> selectedEntities;

    /**
     * Set by pause and cleared by reset; while it is true, onItemDeleted ignores delete callbacks
     * from the adapter.
     */
    private boolean paused = false;
    /**
     * Becomes true only in selectAll and turns false again in clearSelection or when onItemChecked
     * removes an entity; onClick uses it to decide whether the select-all button selects or
     * clears.
     */
    private boolean allSelected = false;
    /**
     * startRefreshTimer cancels any previous timer before creating a new one, so at most one
     * reload timer is scheduled at a time.
     */
    Timer refreshTimer;

    public VideoDownloadDoneResourcePresenter(VideoDownloadDoneResourceFragment fragment) {
        this.fragment = fragment;
        // The cast requires the fragment's context to be an Activity; if it is null, loadData
        // returns without loading.
        this.activity = (Activity) fragment.getContext();
        selectedEntities = new HashSet<>();
    }

    /**
     * 加载数据
     */
    public void loadData(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24630, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The DAO helper is created lazily on the first load, and only once an activity is
        // available to build it.
        if(dataManager == null && activity != null) {
            dataManager = new VodDownloadEntityDaoUtil(activity);
        }
        if(activity == null){
            return;
        }

        // The database read and all view updates run inside this Runnable on the UI thread, so a
        // call from the refresh timer's background thread is moved onto the main thread.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24647, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                entities.clear();
                entities.addAll(dataManager.getAllList());
                // An empty result only shows the empty state; an adapter built earlier is kept for
                // the next non-empty load.
                if(entities == null || entities.size() < 1){
                    fragment.showEmpty();
                }else if(adapter == null){
                    adapter = new VideoDownloadDoneAdapter(fragment);
                    adapter.setCheckListener(VideoDownloadDoneResourcePresenter.this);
                    adapter.setDeleteListener(VideoDownloadDoneResourcePresenter.this);
                    adapter.setEntities(entities);
                    fragment.showAdapter(adapter);
                }else{
                    fragment.showEntities(adapter, entities);
                }
            }
        });
    }

    /**
     * 更新全选按钮
     */
    private void updateButtons(){
        // Maps allSelected onto the select-all button: true shows the deselect text, false shows
        // the select-all text.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24641, new Class[0], Void.TYPE).isSupported) {
        } else {
            if (allSelected) {
                fragment.showDeselectAllText();
            } else {
                fragment.showSelectAllText();
            }
        }
    }

    /**
     * 取消全选
     */
    private void clearSelection(){
        // Empties the set in place, resets the flag, hands the set to the adapter again so it
        // redraws, and refreshes the button text; the shown count is not changed here, so
        // deleteSelected sets it to 0 itself.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24640, new Class[0], Void.TYPE).isSupported) {
        } else {
            if (selectedEntities != null) {
                selectedEntities.clear();
            }
            allSelected = false;
            if (adapter != null) {
                adapter.setSelectedEntities(selectedEntities);
            }
            updateButtons();
        }
    }

    /**
     * 全选
     */
    public void selectAll(){
        // Adds every loaded entity to the set and reports entities.size() as the count; with 5
        // rows the count is 5 even if 2 were already selected, because the set ignores duplicates.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24639, new Class[0], Void.TYPE).isSupported) {
        } else if(entities == null){
        } else {
            for (VodDownLoadMyEntity entity : entities) {
                selectedEntities.add(entity);
            }
            fragment.updateSelectedCount(entities.size());
            allSelected = true;
            updateButtons();
            if (adapter != null) {
                adapter.setSelectedEntities(selectedEntities);
            }
        }
    }

    /**
     * 删除数据
     */
    public void deleteSelected(){
        // Does nothing when nothing is selected; otherwise it deletes each entity, clears the
        // selection, sets the count to 0, switches the fragment to edit mode and schedules a
        // reload one second later.
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24634, new Class[0], Void.TYPE).isSupported) {
        } else if(selectedEntities == null || selectedEntities.size() < 1){
        } else {
            for (VodDownLoadMyEntity entity : selectedEntities) {
                deleteEntity(entity);
            }
            clearSelection();
            fragment.updateSelectedCount(0);
            fragment.enterEditMode();
            startRefreshTimer();
        }
    }

    /**
     * start refresh timer
     */
    private void startRefreshTimer(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24636, new Class[0], Void.TYPE).isSupported) {
        } else {
            // Cancelling first means repeated deletes leave a single pending reload rather than
            // several timers.
            stopRefreshTimer();
            refreshTimer = new Timer();
            // The task first fires 1000 ms after scheduling, reloads the list, then cancels
            // refreshTimer, so the 1000 ms period normally produces a single reload.
            refreshTimer.schedule(new TimerTask() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24648, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    loadData();
                    stopRefreshTimer();
                }
            }, 1000, 1000);
        }
    }

    /**
     * 取消刷新timer
     */
    public void stopRefreshTimer(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24635, new Class[0], Void.TYPE).isSupported) {
        } else if(refreshTimer != null){
            refreshTimer.cancel();
        }
    }

    /**
     * 删除对象
     * @param entity 删除对象
     */
    private void deleteEntity(VodDownLoadMyEntity entity){
        // An entity that is null or has an empty live provider is skipped without contacting the
        // service.
        if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24637, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
        } else if(entity == null || TextUtils.isEmpty(entity.getLiveProvider())){
        } else {
            Intent intent = new Intent();
            // Entities whose provider is "baijia" return here, before the service is started or
            // any file is touched.
            if (entity.getLiveProvider().equals("baijia")) {
                return;
            }
            // VideoDownloadService receives the entity under the "VodDownLoadMyEntity" extra
            // together with a downStatus of "delete".
            intent.setClass(fragment.getContext(), VideoDownloadService.class);
            intent.putExtra("VodDownLoadMyEntity", entity);
            intent.putExtra("downStatus", "delete");
            fragment.getContext().startService(intent);
            if (entity.getLiveProvider().equals("baijia")) {

            } else {
                // The local file is the entity's localPath appended to a fixed storage directory,
                // and it is removed only if it exists.
                File file = new File("/storage/emulated/0/GSVod/DownLoad/0/" + entity.getLocalPath());
                if (file.exists()) {
                    file.delete();
                }
            }
        }
    }

    @Override
    public void onClick(View v) {
        if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24633, new Class[]{View.class}, Void.TYPE).isSupported) {
        } else {
            // The select-all button toggles between selectAll and clearSelection based on
            // allSelected; the delete button runs deleteSelected; any other view id is ignored.
            int btnId = v.getId();
            if (btnId == ViewIds.fragment_video_download_done_btn_select_all) {
                if (allSelected) {
                    clearSelection();
                } else {
                    selectAll();
                }
            } else if (btnId == ViewIds.fragment_video_download_done_btn_delete) {
                deleteSelected();
            }
        }
    }

    /**
     * Removes the entity from the selection if it is present, shows the new size and drops the
     * all-selected state; e.g. {A, B} becomes {B} and the count shows 1. A null entity, or one not
     * in the set, shows a count of 0.
     */
    @Override
    public void onItemChecked(VodDownLoadMyEntity entity) {
        if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24644, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
        } else if(entity == null){
            fragment.updateSelectedCount(0);
        } else if(selectedEntities.size() >= 1 && selectedEntities.contains(entity)){
            selectedEntities.remove(entity);
            fragment.updateSelectedCount(selectedEntities.size());
            allSelected = false;
            updateButtons();
        } else {
            fragment.updateSelectedCount(0);
        }
    }

    /**
     * Adds the entity to the selection and shows the new size; e.g. {B} plus C shows 2, while
     * adding B again still shows 1.
     */
    @Override
    public void onItemUnchecked(VodDownLoadMyEntity entity) {
        if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24643, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
        } else if(entity == null){
        } else {
            selectedEntities.add(entity);
            fragment.updateSelectedCount(selectedEntities.size());
        }
    }

    /**
     * While paused the callback is ignored; otherwise the entity is added to the selection through
     * onItemUnchecked before the fragment is asked to delete the selection.
     */
    @Override
    public void onItemDeleted(VodDownLoadMyEntity entity) {
        if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24645, new Class[]{VodDownLoadMyEntity.class}, Void.TYPE).isSupported) {
        } else if(!paused) {
            onItemUnchecked(entity);
            fragment.deleteSelected();
        }
    }

    /**
     * A swipe-to-refresh gesture reloads the list from the database.
     */
    @Override
    public void onRefresh() {
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24638, new Class[0], Void.TYPE).isSupported) {
        } else {
            loadData();
        }
    }

    /**
     * The position is checked against the loaded list, so a position at or beyond its size is
     * ignored instead of throwing.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if(PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 24642, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
        } else if(entities == null || entities.size() == 0){
        } else if(entities.size() > position){
            openEntity(entities.get(position));
        }
    }

    private void openEntity(VodDownLoadMyEntity entity){
    }

    /**
     * Marks the presenter as paused, gives the adapter the current selection again and switches
     * the adapter to edit mode.
     */
    public void pause(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24631, new Class[0], Void.TYPE).isSupported) {
        } else {
            paused = true;
            if (adapter != null) {
                adapter.setSelectedEntities(selectedEntities);
                adapter.enterEditMode();
            }
        }
    }

    public void reset(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24632, new Class[0], Void.TYPE).isSupported) {
        } else {
            paused = false;
            if (selectedEntities != null) {
                // A fresh empty set replaces the old one. clearSelection below passes it to the
                // adapter.
                selectedEntities = new HashSet<>();
            }
            clearSelection();
            // Edit mode is left only after the selection and the button text have been reset.
            if (adapter != null) {
                adapter.exitEditMode();
            }
        }
    }

}
