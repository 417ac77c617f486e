/*
 * Loads the finished audio downloads from the DAO, hands them to the fragment through an adapter,
 * and keeps the set of entries the user has selected. Item rows report checks, unchecks and long
 * presses through the adapter listener methods, while the fragment's select-all and delete buttons
 * arrive through onClick. Deleting removes each selected file from storage and its row from the
 * database, then reloads the list. loadData creates the DAO helper, so it has to run before
 * anything that deletes or opens an entry.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.resources.ViewIds;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.dao.DownloadCoursewareDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public class DownloadDoneAudioPresenter implements DownloadDoneAudioAdapter.OnCheckStateChangeListener,View.OnClickListener,SwipeRefreshLayout.OnRefreshListener,AdapterView.OnItemClickListener,DownloadDoneAudioAdapter.OnDeleteFileListener {
	public static ChangeQuickRedirect changeQuickRedirect;
	/**
	 * The same list instance is given to the adapter on first load and refilled on later loads.
	 */
	private List<DownloadCoursewareEntity> dataList = new ArrayList<DownloadCoursewareEntity>();
	private DownloadDoneAudioFragment fragment;
	private Activity activity;
	private DownloadCoursewareDaoUtil daoUtil;
	private DownloadDoneAudioAdapter adapter;
	private boolean selectionDisabled = false;
	private boolean allSelected = false;
	/**
	 * Being a set, it ignores repeat selections, so the count shown is the number of distinct
	 * entries.
	 */
	private Set<DownloadCoursewareEntity> selectedEntities = new HashSet<DownloadCoursewareEntity>();

	public DownloadDoneAudioPresenter(DownloadDoneAudioFragment fragment){
		this.fragment = fragment;
		this.activity = fragment.getActivity();
	}
	public void loadData(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24034, new Class[0], Void.TYPE).isSupported)
			return;

		if(daoUtil == null)
			daoUtil = new DownloadCoursewareDaoUtil(activity);
		dataList.clear();
		// On later calls an adapter already exists, so the refreshed list is passed to the
		// fragment instead of creating a new adapter.
		dataList.addAll(daoUtil.getDoneAudioList());
		if(dataList == null || dataList.size()<1){
			fragment.showEmptyState();
		}else{
			if(adapter==null){
				adapter = new DownloadDoneAudioAdapter(fragment);
				adapter.setOnCheckStateChangeListener(this);
				adapter.setOnDeleteFileListener(this);
				adapter.setEntities(dataList);
				fragment.showList(adapter);
			}else{
				fragment.updateAdapterData(adapter, dataList);
			}
		}
	}
	public void lockSelection(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24035, new Class[0], Void.TYPE).isSupported)
			return;

		// While this flag is set, onItemDelete ignores long presses.
		selectionDisabled = true;
		if(adapter!=null){
			adapter.setSelectedEntities(selectedEntities);
			adapter.enterEditMode();
		}
	}
	public void unlockSelection(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24036, new Class[0], Void.TYPE).isSupported)
			return;

		selectionDisabled = false;
		allSelected = false;
		if(selectedEntities != null){
			// A new empty set replaces the old one instead of clearing it, so a set handed to the
			// adapter earlier keeps its contents.
			selectedEntities = new HashSet<DownloadCoursewareEntity>();
		}
		if(adapter!=null){
			adapter.exitEditMode();
		}
	}
	public void onCheckChanged(DownloadCoursewareEntity entity) {
		if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24042, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported)
			return;

		if(entity == null)
			return;
		// Example: with A already selected, adding B shows 2, and adding A again still shows 2.
		selectedEntities.add(entity);
		fragment.updateSelectedCount(selectedEntities.size());
	}

	public void onClick(View v) {
		if(PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 24037, new Class[]{View.class}, Void.TYPE).isSupported)
			return;

		int id = v.getId();
		// The select-all button toggles between selecting and deselecting everything, based on
		// allSelected.
		if (id == ViewIds.fragment_download_done_btn_select_all) {
				if(allSelected)
					deselectAll();
				else
					selectAll();
		} else if (id == ViewIds.fragment_download_done_btn_delete) {
				deleteSelected();
		}
	}

	public void onRefresh() {
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24046, new Class[0], Void.TYPE).isSupported)
			return;

		loadData();
	}
	private void updateSelectAllButton(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24049, new Class[0], Void.TYPE).isSupported)
			return;

		if(allSelected)
			fragment.showCancelSelectAll();
		else
			fragment.showSelectAll();
	}
	public void selectAll(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24038, new Class[0], Void.TYPE).isSupported)
			return;

		if(dataList == null)
			return;
		Iterator<DownloadCoursewareEntity> iterator = dataList.iterator();
		while(iterator.hasNext()){
			// The count comes from the list size; with 3 loaded entries and 1 already selected,
			// the set ends up with 3 and 3 is shown.
			selectedEntities.add(iterator.next());
		}
		fragment.updateSelectedCount(dataList.size());
		allSelected = true;
		updateSelectAllButton();
		if(adapter!=null)
			adapter.setSelectedEntities(selectedEntities);
	}
    private void deselectAll(){
        if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24039, new Class[0], Void.TYPE).isSupported)
            return;

        // The set is cleared in place, so the instance the adapter holds is emptied too.
        if(selectedEntities!=null)
            selectedEntities.clear();
        fragment.updateSelectedCount(0);
        allSelected = false;
        if(adapter!=null){
            adapter.setSelectedEntities(selectedEntities);
        }
        updateSelectAllButton();
    }
	public void deleteSelected(){
		if(PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24040, new Class[0], Void.TYPE).isSupported)
			return;

		if(selectedEntities == null || selectedEntities.size() < 1)
			return;
		// Each entry loses its file and then its database row; afterwards the selection is
		// emptied, the count reset to 0 and the list reloaded without the deleted entries.
		Iterator<DownloadCoursewareEntity> iterator = selectedEntities.iterator();
		while(iterator.hasNext()){
			DownloadCoursewareEntity entity = iterator.next();
			deleteEntity(entity);
		}
		selectedEntities.clear();
		fragment.updateSelectedCount(0);
		fragment.enterEditMode();
		loadData();
	}
	private void deleteEntity(DownloadCoursewareEntity entity){
		if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24041, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported)
			return;

		if(entity == null)
			return;
		// A missing or empty path skips the file step, but the database row is still removed, so
		// the entry leaves the list either way.
		if(entity.getDir()!= null && entity.getDir().length()>0){
			File file = new File(entity.getDir());
			if(file.exists()){
				file.delete();
			}
		}
		daoUtil.deleteEntity(entity);
	}
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		if(PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 24047, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported)
			return;

		if(dataList==null || dataList.size()==0)
			return;
		// Positions at or past the end of the list are ignored.
		if(dataList.size()<=position)
			return;
		openEntity(dataList.get(position));
	}

	private void openEntity(DownloadCoursewareEntity entity) {
		if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24048, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported)
			return;

		if(entity == null||entity.getDir()==null|| entity.getDir().length()<1)
			return;
		// Entries are marked opened and saved before launching, as in the item view's openFile.
		if(!entity.getHasOpen()){
			entity.setHasOpen(true);
			daoUtil.updateEntity(entity);
		}
		Intent intent = DensityUtils.getOpenFileIntent(activity, entity.getDir());
		if(intent != null) {
			try {
				// Unlike the item view, only ActivityNotFoundException is caught here, and it is
				// only logged.
				fragment.startActivity(intent);
			} catch (ActivityNotFoundException e) {
				e.printStackTrace();
			}
		}
	}
	public void onItemClick2(DownloadCoursewareEntity entity) {
		if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24043, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported)
			return;

		if(entity==null){
			fragment.updateSelectedCount(0);
			return;
		}
		// A null entry or one not in the selection shows a count of 0 and leaves the set
		// unchanged. Example: with {A, B} selected, unchecking A shows 1 and clears allSelected,
		// so the button offers select-all again.
		if(selectedEntities.size() < 1 || !selectedEntities.contains(entity)){
			fragment.updateSelectedCount(0);
			return;
		}
		selectedEntities.remove(entity);
		fragment.updateSelectedCount(selectedEntities.size());
		allSelected = false;
		updateSelectAllButton();
	}
	public void onItemDelete(DownloadCoursewareEntity entity) {
		if(PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24044, new Class[]{DownloadCoursewareEntity.class}, Void.TYPE).isSupported)
			return;
		// A long press selects the entry and then asks the fragment to run its delete flow, unless
		// selection has been disabled.
		if(!selectionDisabled){
			onCheckChanged(entity);
			fragment.deleteSelected();
		}
	}
}
