/*
 * Drives the list of finished courseware downloads: it reads completed entries through
 * DownloadCoursewareDaoUtil, hands them to a DownloadDoneCoursewareAdapter, and tells the fragment
 * which list, empty view, labels and counts to show. Selection lives in selectedSet and
 * allSelected. The adapter's check callbacks and the select-all button fill it, and deleteSelected
 * consumes it by removing each file and database row and then reloading. loadCoursewareList must
 * run before any delete or open, because it is the only place that creates daoUtil and the
 * adapter. Every method except the constructor starts with a PatchProxy check and returns early
 * when that check reports the call as supported.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.resources.ViewIds;

public class DownloadDoneCoursewarePresenter implements View.OnClickListener, DownloadDoneCoursewareAdapter.OnCheckStateChangeListener, DownloadDoneCoursewareAdapter.OnDeleteFileListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener{
    /**
     * Static redirect slot passed to every PatchProxy check in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * 全部已下载内容
     */
    private List<DownloadCoursewareEntity> coursewareList = new ArrayList<>();
    /**
     * 是否处于编辑状态
     */
    private boolean editing = false;
    /**
     * 是否全选/取消全选
     */
    private boolean allSelected = false;
    /**
     * 当前已选择的下载项目
     */
    private Set<DownloadCoursewareEntity> selectedSet = new HashSet<>();
    /**
     * dao
     */
    private DownloadCoursewareDaoUtil daoUtil;
    /**
     * Taken from the fragment in the constructor, so it is null if the fragment was not yet
     * attached at that moment.
     */
    private Activity activity;
    private DownloadDoneCoursewareFragment fragment;
    /**
     * Null until the first non-empty load creates it, which is why the selection and edit methods
     * guard against null.
     */
    private DownloadDoneCoursewareAdapter adapter;

    /**
     * Only stores references: the dao and the adapter are created later by loadCoursewareList.
     */
    public DownloadDoneCoursewarePresenter(DownloadDoneCoursewareFragment fragment){
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    /**
     * Keeps the select-all button label in step with allSelected: true shows the cancel label and
     * false shows select-all, so call it after every change to that flag.
     */
    private void updateSelectAllText(){
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,24117,new Class[0],Void.TYPE).isSupported){
            return;
        }
        if(allSelected){
            fragment.showCancelSelectAll();
        }else{
            fragment.showSelectAll();
        }
    }

    /**
     * 取消全选
     */
    private void deselectAll(){
        if(PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,24107,new Class[0],Void.TYPE).isSupported){
            return;
        }
        if(selectedSet != null){
            selectedSet.clear();
        }
        allSelected = false;
        fragment.updateSelectedCount(0);
        if(adapter != null){
            // Pushes the emptied set to the adapter so rows drop their check marks along with the
            // zero count.
            adapter.setSelectedEntities(selectedSet);
        }
        updateSelectAllText();
    }

    /**
     * 删除一项下载项目
     * @param entity
     */
    private void deleteCourseware(DownloadCoursewareEntity entity){
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24109, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported){
            return;
        }
        if(entity == null) return;
        // A null or empty path skips the disk step, but the database row below is still removed.
        if(entity.getDir() != null && entity.getDir().length() > 0){
            File file = new File(entity.getDir());
            if(file.exists()){
                file.delete();
            }
        }
        daoUtil.deleteEntity(entity);
    }

    private void openCourseware(DownloadCoursewareEntity entity){
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24116, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported){
            return;
        }
        // An entry without a path does nothing, so it is not marked as opened either.
        if(entity == null || entity.getDir() == null || entity.getDir().length() < 1) return;
        // The opened flag is saved before the launch is tried, so it stays set even when no app
        // can open the file.
        if(!entity.getHasOpen()){
            entity.setHasOpen(true);
            daoUtil.updateEntity(entity);
        }
        // The helper builds a view intent for the path. A null result is skipped, and a missing
        // handler is caught so the click does not crash the screen.
        Intent intent = DensityUtils.getOpenFileIntent(activity, entity.getDir());
        if(intent != null){
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 当前选中条目的状态改变
     * @param entity
     */
    @Override
    public void onCheckChanged(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24110, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported){
            return;
        }
        if(entity == null) return;
        // A set ignores duplicates, so checking the same entity twice still reports 1. allSelected
        // is left unchanged here.
        selectedSet.add(entity);
        fragment.updateSelectedCount(selectedSet.size());
    }

    @Override
    public void onCheckCancelled(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24111, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported){
            return;
        }
        if(entity == null) {
            fragment.updateSelectedCount(0);
            return;
        }
        // Removing a selected entry also clears allSelected, so the button goes back to offering
        // select-all. Example: 3 selected, uncheck one, and the count shows 2.
        if(selectedSet.size() >= 1 && selectedSet.contains(entity)){
            selectedSet.remove(entity);
            fragment.updateSelectedCount(selectedSet.size());
            allSelected = false;
            updateSelectAllText();
        }else{
            fragment.updateSelectedCount(0);
        }
    }

    // 非编辑状态下选中该项并进入编辑状态
    @Override
    public void onItemDelete(DownloadCoursewareEntity entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24112, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported){
            return;
        }
        // Only acts outside edit mode; while editing, row deletes go through the check boxes and
        // the delete button instead.
        if(!editing){
            onCheckChanged(entity);
            fragment.deleteSelected();
        }
    }

    public void deleteSelected(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24108, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // With nothing selected, neither the fragment nor the database is touched.
        if(selectedSet == null || selectedSet.size() < 1) return;
        for(DownloadCoursewareEntity entity : selectedSet){
            deleteCourseware(entity);
        }
        selectedSet.clear();
        allSelected = false;
        updateSelectAllText();
        fragment.updateSelectedCount(0);
        // After the files and rows are gone, the count and labels are reset, the fragment is told
        // to enter edit mode, and the list is reread so deleted rows disappear or the empty view
        // shows.
        fragment.enterEditMode();
        loadCoursewareList();
    }

    /**
     * 加载所有已下载的数据
     */
    public void loadCoursewareList(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24102, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // The dao is created lazily with the fragment's current activity on the first load.
        if(daoUtil == null){
            daoUtil = new DownloadCoursewareDaoUtil(fragment.getActivity());
        }
        // Clearing and refilling the same list instance keeps the reference the adapter got
        // through setEntities pointing at the current data.
        coursewareList.clear();
        coursewareList.addAll(daoUtil.getDoneCoursewareList());
        if(coursewareList == null || coursewareList.size() < 1){
            fragment.showEmpty();
        }else{
            // The first non-empty load builds the adapter and registers this presenter for both
            // check and delete events. Later loads reuse that adapter through onDataLoaded, and an
            // empty load leaves it as it is.
            if(adapter == null){
                adapter = new DownloadDoneCoursewareAdapter(fragment);
                adapter.setOnCheckStateChangeListener(this);
                adapter.setOnDeleteFileListener(this);
                adapter.setEntities(coursewareList);
                fragment.showList(adapter);
            }else{
                fragment.onDataLoaded(adapter,coursewareList);
            }
        }
    }

    public void selectAll(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24106, new Class[0], Void.TYPE).isSupported){
            return;
        }
        if(coursewareList == null) return;
        // Adds every loaded entry and reports the list size as the count; with 3 rows already
        // selected and 5 loaded, the set holds 5 and the count shows 5.
        for(DownloadCoursewareEntity entity : coursewareList){
            selectedSet.add(entity);
        }
        fragment.updateSelectedCount(coursewareList.size());
        allSelected = true;
        updateSelectAllText();
        if(adapter != null){
            adapter.setSelectedEntities(selectedSet);
        }
    }

    public void enterEditMode(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24103, new Class[0], Void.TYPE).isSupported){
            return;
        }
        editing = true;
        if(adapter != null){
            // The current selection is handed over before switching, so the adapter opens edit
            // mode with those rows already checked.
            adapter.setSelectedEntities(selectedSet);
            adapter.enterEditMode();
        }
    }

    public void exitEditMode(){
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24104, new Class[0], Void.TYPE).isSupported){
            return;
        }
        editing = false;
        allSelected = false;
        if (selectedSet != null){
            // A fresh set replaces the old one, so the next edit session starts empty;
            // enterEditMode passes the new set to the adapter.
            selectedSet = new HashSet<>();
        }
        if(adapter != null){
            adapter.exitEditMode();
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 24105, new Class[]{View.class}, Void.TYPE).isSupported){
            return;
        }
        int id = view.getId();
        // 全选按钮
        if (id == ViewIds.fragment_download_done_btn_select_all){
            // The button toggles on allSelected: when set it clears everything, otherwise it
            // selects every loaded row.
            if (allSelected){
                deselectAll();
            }else{
                selectAll();
            }
        } // 删除按钮
        else if(view.getId() == ViewIds.fragment_download_done_btn_delete){
            deleteSelected();
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if (PatchProxy.proxy(new Object[]{adapterView, view, new Integer(i), new Long(l)}, this, changeQuickRedirect, false, 24115, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported){
            return;
        }
        if (coursewareList == null || coursewareList.size() == 0) return;
        // The click position indexes coursewareList directly, and positions past its end are
        // ignored.
        if (coursewareList.size() > i) {
            openCourseware(coursewareList.get(i));
        }
    }

    // 刷新数据
    @Override
    public void onRefresh() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24114, new Class[0], Void.TYPE).isSupported){
            return;
        }
        // Pull-to-refresh rereads the database by the same path as the first load.
        loadCoursewareList();
    }
}
