/*
 * Feeds in-progress downloads to a list view as VideoDownloadingItemVIew rows. setData replaces
 * the rows and records a course id and a position. getView binds rows whose provider is "baijia"
 * and whose course id matches the recorded one together with that position, and binds all other
 * rows with the entity alone. In edit mode each row shows a checkbox, checked from the set shared
 * through setSelectedEntities. That setter redraws on the UI thread, while setData redraws on the
 * caller's thread.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.VodDownLoadMyEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class VideoDownloadingAdapter extends BaseAdapter {
    public static ChangeQuickRedirect changeQuickRedirect;

    private Activity activity;
    private VideoDownloadingFragment fragment;
    private List<VodDownLoadMyEntity> entities = new ArrayList<>();
    /**
     * Shared by reference with the owner, so the owner's later changes show at the next redraw. It
     * is null until setSelectedEntities is called, and isSelected reads null as nothing selected.
     */
    private Set<VodDownLoadMyEntity> selectedEntities;
    private boolean editMode = false;
    private VideoDownloadingAdapter.DownloadingCheckStateListener checkListener;
    private boolean suppressNotify = false;
    /**
     * Compared with each entity's course id in getView; only matching "baijia" rows receive
     * currentPosition.
     */
    private String courseId;
    private long currentPosition;
    public VideoDownloadingAdapter(VideoDownloadingFragment fragment) {
        this.fragment = fragment;
        // The fragment's context is cast to Activity, which is used both to build rows and to post
        // redraws with runOnUiThread.
        activity = (Activity) fragment.getContext();
    }

    /**
     * True only when a set exists and contains the entity, judged by its equals and hashCode.
     */
    private boolean isSelected(VodDownLoadMyEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24655, new Class[]{VodDownLoadMyEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            return this.selectedEntities == null ? false : this.selectedEntities.contains(entity);
        }
    }

    /**
     * Stores the shared set and redraws on the UI thread, so it may be called from a worker
     * thread. Without an activity the set is kept and used at the next redraw.
     */
    public void setSelectedEntities(Set<VodDownLoadMyEntity> entities) {
        if (!PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 24654, new Class[]{Set.class}, Void.TYPE).isSupported) {
            this.selectedEntities = entities;
            if (this.activity != null) {
                this.activity.runOnUiThread(new Runnable() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    public void run() {
                        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24658, new Class[0], Void.TYPE).isSupported) {
                            VideoDownloadingAdapter.this.notifyDataSetChanged();
                        }

                    }
                });
            }

        }
    }

    /**
     * Copies the entities into the adapter's own list and stores the two values that getView
     * compares against. It then redraws synchronously, so callers must be on the UI thread.
     */
    public void setData(List<VodDownLoadMyEntity> entities, String courseId, long currentPosition) {
        if (!PatchProxy.proxy(new Object[]{entities, courseId, new Long(currentPosition)}, this, changeQuickRedirect, false, 24649, new Class[]{List.class, String.class, Long.TYPE}, Void.TYPE).isSupported) {
            this.entities.clear();
            this.entities.addAll(entities);
            this.courseId = courseId;
            this.currentPosition = currentPosition;
            this.notifyDataSetChanged();
        }
    }

    public void setCheckListener(VideoDownloadingAdapter.DownloadingCheckStateListener checkListener) {
        this.checkListener = checkListener;
    }

    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24650, new Class[0], Integer.TYPE);
        return result.isSupported ? (Integer) result.result : this.entities.size();
    }

    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24651, new Class[]{Integer.TYPE}, Object.class);
        // Positions at or past the end give null; with 2 entities, position 2 returns null.
        return result.isSupported ? result.result : this.entities.size() > position ? this.entities.get(position) : null;
    }

    public long getItemId(int position) {
        return (long)position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 24652, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            View view = convertView;
            // Only newly built rows get the fragment; recycled rows already hold it from when they
            // were created.
            if (convertView == null) {
                VideoDownloadingItemVIew itemView = new VideoDownloadingItemVIew(this.activity);
                itemView.setFragment(this.fragment);
                view = itemView;
            }

            VodDownLoadMyEntity entity = (VodDownLoadMyEntity)this.getItem(position);
            // A position past the end yields no row at all.
            if (entity == null) {
                return null;
            } else {
                // Entries of the course currently playing get the playback position as well
                if("baijia".equals(entity.getLiveProvider()) && entity.getCourseId() != null && entity.getCourseId().equals(this.courseId)){
                    ((VideoDownloadingItemVIew)view).bindEntity(entity, this.currentPosition);
                }else{
                    ((VideoDownloadingItemVIew)view).setEntity(entity);
                }

                // Only in edit mode is the checked state applied and the row's delete button
                // closed. Outside it the checkbox is just hidden.
                if (this.editMode) {
                    VideoDownloadingItemVIew itemView = (VideoDownloadingItemVIew)view;
                    itemView.showCheckBox();
                    itemView.closeDeleteButton();
                    boolean isChecked = this.isSelected(entity);
                    itemView.setInitialChecked(isChecked);
                } else {
                    ((VideoDownloadingItemVIew)view).hideCheckBox();
                }

                // The listener is only assigned when present, so with none set a recycled row
                // keeps its earlier listener.
                if (this.checkListener != null) {
                    ((VideoDownloadingItemVIew)view).setOnCheckStateChangeListner(this.checkListener);
                }

                return view;
            }
        }
    }

    public void notifyDataSetChanged() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24656, new Class[0], Void.TYPE).isSupported) {
            // A redraw passes to BaseAdapter only while suppressNotify is false, which is its
            // starting value.
            if (!this.suppressNotify) {
                super.notifyDataSetChanged();
            }

        }
    }

    /**
     * Checkbox events from a row, each carrying that row's entity.
     */
    public interface DownloadingCheckStateListener {
        void onItemUnchecked(VodDownLoadMyEntity entity);

        void onItemChecked(VodDownLoadMyEntity entity);
    }
}
