/*
 * Drives the downloaded-files list: it loads finished downloads from the database, keeps the
 * user's selection, and deletes chosen records together with their files. Rows report check
 * changes and long presses through the adapter listener methods implemented here. The fragment's
 * buttons, list taps and pull-to-refresh call in through `onClick`, `onItemClick` and `onRefresh`.
 * The `entities`, `selectedEntities`, `allSelected` and `paused` fields are the state these
 * callbacks share. `loadDoneList` must run before any deletion or open, because it creates the DAO
 * on first use.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.zenvetia.core.greendao.dao.DownloadIndexDaoUtil;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;
import com.zenvetia.core.utils.DensityUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.resources.ViewIds;

public class DownloadDoneResourcePresenter implements View.OnClickListener, DownloadDoneResourceAdapter.OnCheckStateChangeListener, DownloadDoneResourceAdapter.OnDeleteFileListener, SwipeRefreshLayout.OnRefreshListener, AdapterView.OnItemClickListener{
    private DownloadIndexDaoUtil daoUtil;

    /**
     * Holds only entities whose file types pass `DensityUtils.isSupportedFile`; list positions
     * index into this filtered list.
     */
    private List<DownloadIndexEntity> entities = new ArrayList<>();

    private DownloadDoneResourceAdapter adapter;

    private DownloadDoneResourceFragment fragment;

    /**
     * Set while delete mode is active; it blocks long-press selection in `onItemDelete`.
     */
    private boolean paused = false;

    private boolean allSelected = false;

    private Activity activity;

    private Set<DownloadIndexEntity> selectedEntities = new HashSet<>();

    public DownloadDoneResourcePresenter(DownloadDoneResourceFragment fragment) {
        this.fragment = fragment;
        activity = fragment.getActivity();
    }

    /**
     * 根据是否全选 更新checkbox状态
     */
    private void updateSelectAllState () {
        if (allSelected) {
            fragment.showCancelSelectAll();
        } else {
            fragment.showSelectAll();
        }
    }

    /**
     * 清空列表选项
     */
    private void clearSelection() {
        if (selectedEntities != null) {
            selectedEntities.clear();
        }
        fragment.updateSelectedCount(0);
        // The same set instance, now empty, is passed back so the adapter sees the cleared state.
        allSelected = false;
        if (adapter != null)
            adapter.setSelectedEntities(selectedEntities);
        updateSelectAllState();
    }

    /**
     * The file is removed before the row; a failed file delete is ignored and the row is still
     * deleted.
     */
    private void deleteEntityAndFile (DownloadIndexEntity entity) {
        if (entity == null)
            return;
        //删除本地文件
        if (entity.getDir() != null && entity.getDir().length() > 0) {
            File f = new File(entity.getDir());
            if(f.exists())
                f.delete();
        }
        //删除数据表项
        daoUtil.deleteEntity(entity);
    }

    private void openEntity(final DownloadIndexEntity entity) {
        if (entity == null || entity.getDir() == null
                || entity.getDir().length() < 1)
            return;

        if (!entity.getHasOpen()) {
            entity.setHasOpen(true);
            daoUtil.updateEntity(entity);
        }
        Intent intent = DensityUtils.getOpenFileIntent(activity,
                entity.getDir());
        if (intent != null) {
            try {
                fragment.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCheckChanged(DownloadIndexEntity entity) {
        if (entity == null)
            return;
        // Adding an entity the set already holds leaves the count unchanged, as far as the
        // entity's `equals` and `hashCode` treat the two as one.
        selectedEntities.add(entity);
        fragment.updateSelectedCount(selectedEntities.size());
    }

    @Override
    public void onItemClick4(DownloadIndexEntity entity) {
        if (entity == null) {
            fragment.updateSelectedCount(0);
            return;
        }
        // Unchecking an entity that is not in the selection reports a count of 0 rather than the
        // set's size.
        if (selectedEntities.size() < 1 || !selectedEntities.contains(entity)) {
            fragment.updateSelectedCount(0);
            return;
        }
        selectedEntities.remove(entity);
        fragment.updateSelectedCount(selectedEntities.size());
        if (allSelected) {
            allSelected = false;
        }
        updateSelectAllState();
    }

    @Override
    public void onItemDelete(DownloadIndexEntity entity) {
        // A long press outside delete mode selects the pressed row and switches the fragment into
        // delete mode.
        if (!paused) {
            onCheckChanged(entity);
            fragment.showDeleteMode();
        }
    }

    /**
     * 删除数据表项以及本地文件
     * 更新列表内容
     */
    public void deleteSelected() {
        if (selectedEntities == null || selectedEntities.size() < 1)
            return;

        // The set itself is not cleared here; the reload and later `enableSelection` handle the
        // reset.
        for (DownloadIndexEntity entity : selectedEntities) {
            deleteEntityAndFile(entity);
        }

        fragment.updateSelectedCount(0);

        fragment.showEditMode();

        loadDoneList();
    }

    /**
     * 检索数据表已下载信息
     * 更新列表数据
     * 无数据时显示空界面
     */
    public void loadDoneList() {
        if (daoUtil == null && activity != null)
            daoUtil = new DownloadIndexDaoUtil(activity);


        // The list is refilled in place, so the adapter's reference to `entities` stays valid.
        entities.clear();
        entities.addAll(daoUtil.getDoneList());
        // Walking backwards keeps indices valid while removing. With 3 entries where index 1 is
        // unsupported, i=2 is kept, i=1 is removed, and i=0 is still at index 0.
        for(int i=entities.size()-1;i>=0;i--) {
            if(!DensityUtils.isSupportedFile(entities.get(i).getFileName())) {
                entities.remove(i);
            }
        }
        if (entities == null || entities.size() < 1) {
            fragment.showEmptyView();
            return;
        }

        // The first non-empty load builds the adapter and registers this presenter as its
        // listener; later loads only push the new data.
        if (adapter == null) {
            adapter = new DownloadDoneResourceAdapter(fragment);
            adapter.setOnCheckStateChangeListener(this);
            adapter.setOnDeleteFileListener(this);
            adapter.setEntities(entities);
            fragment.showList(adapter);
        } else {
            fragment.updateListData(adapter,entities);
        }
    }

    /**
     * 全选列表选项
     */
    public void selectAll() {
        if (entities == null)
            return;
        for (DownloadIndexEntity entity : entities) {
            selectedEntities.add(entity);
        }
        // The count is the list size, assuming the set ends up holding exactly the listed
        // entities.
        fragment.updateSelectedCount(entities.size());
        allSelected = true;
        updateSelectAllState();
        if (adapter != null)
            adapter.setSelectedEntities(selectedEntities);
    }

    /**
     * 进入删除模式后 禁用点击等操作
     */
    public void disableSelection() {
        paused = true;
        if (adapter != null) {
            adapter.setSelectedEntities(selectedEntities);
            adapter.enterEditMode();
        }
    }

    /**
     * 推出删除模式后
     * 恢复点击状态
     */
    public void enableSelection() {
        paused = false;
        allSelected = false;
        // A new empty set replaces the old one rather than clearing it, so an object still holding
        // the old set keeps its contents.
        if (selectedEntities != null)
            selectedEntities = new HashSet<>();
        if (adapter != null)
            adapter.exitEditMode();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == ViewIds.fragment_download_done_btn_select_all) {
            // The select-all button toggles: with everything selected, it clears the selection
            // instead.
            if (allSelected) {
                clearSelection();
            }
            else
                selectAll();
        } else if (id == ViewIds.fragment_download_done_btn_delete) {
            deleteSelected();
        }
    }

    @Override
    public void onRefresh() {
        loadDoneList();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Positions past the end of the filtered list are ignored.
        if (entities == null || entities.size() == 0 || entities.size() <= position)
            return;
        openEntity(entities.get(position));
    }
}
