/*
 * Feeds finished downloads to a list view as VideoDownloadDoneItemView rows. The owner fills the
 * rows with setEntities and shares its selection set through setSelectedEntities. For each row,
 * getView passes the entity, checkbox visibility from the edit flag, the checked state from that
 * set, and both listeners. enterEditMode, exitEditMode and setSelectedEntities post their redraw
 * to the UI thread, while setEntities redraws on the calling thread. Each method that calls
 * PatchProxy.proxy runs its own body only when that call does not report the call as supported.
 */
package com.zenvetia.course.ui.VideoDown;

import android.app.Activity;
import android.view.LayoutInflater;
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

public class VideoDownloadDoneAdapter extends BaseAdapter {
    /**
     * Consulted by every PatchProxy.proxy call in this class. When a call is reported as
     * supported, the returned result replaces the method body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private VideoDownloadDoneResourceFragment fragment;
    private Activity activity;
    private LayoutInflater inflater;
    /**
     * The adapter's own list. setEntities copies references into it, so later changes to the
     * caller's list only show after another setEntities call.
     */
    private List<VodDownLoadMyEntity> entities = new ArrayList<>();
    /**
     * Held by reference and not copied, so changes the owner makes to its set show at the next
     * redraw. It stays null until setSelectedEntities is called, and isChecked reads null as
     * nothing selected.
     */
    private Set<VodDownLoadMyEntity> selectedEntities;
    private VideoDownloadDoneAdapter.DoneCheckStateListener checkListener;
    /**
     * Read on every bind; when true, each row shows its checkbox.
     */
    private boolean editMode = false;
    private VideoDownloadDoneAdapter.DoneDeleteFileListener deleteListener;

    public VideoDownloadDoneAdapter(VideoDownloadDoneResourceFragment fragment) {
        this.fragment = fragment;
        // The fragment's context is cast to Activity because it serves two roles: the context for
        // new rows and the target of runOnUiThread redraws.
        activity = (Activity) fragment.getContext();
        inflater = LayoutInflater.from(activity);

    }

    /**
     * True only when a set has been supplied and contains the entity; membership goes by the
     * entity's equals and hashCode.
     */
    private boolean isChecked(VodDownLoadMyEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24586, new Class[]{VodDownLoadMyEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        } else {
            return this.selectedEntities == null ? false : this.selectedEntities.contains(entity);
        }
    }

    /**
     * Stores the set first and then redraws on the UI thread, so a worker thread may call this.
     * Without an activity the set is still stored and the next redraw picks it up.
     */
    public void setSelectedEntities(Set<VodDownLoadMyEntity> entities) {
        if (!PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 24585, new Class[]{Set.class}, Void.TYPE).isSupported) {
            this.selectedEntities = entities;
            if (this.activity == null) {
                return;
            }

            this.activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24589, new Class[0], Void.TYPE).isSupported) {
                        VideoDownloadDoneAdapter.this.notifyDataSetChanged();
                    }

                }
            });
        }
    }

    /**
     * Clears and refills the adapter's own list, then redraws immediately on the calling thread,
     * so callers must already be on the UI thread.
     */
    public void setEntities(List<VodDownLoadMyEntity> entities) {
        if (!PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 24578, new Class[]{List.class}, Void.TYPE).isSupported) {
            this.entities.clear();
            this.entities.addAll(entities);
            this.notifyDataSetChanged();
        }
    }

    public void setCheckListener(VideoDownloadDoneAdapter.DoneCheckStateListener checkListener) {
        this.checkListener = checkListener;
    }

    public void setDeleteListener(VideoDownloadDoneAdapter.DoneDeleteFileListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24579, new Class[0], Integer.TYPE);
        return result.isSupported ? (Integer) result.result : this.entities.size();
    }

    /**
     * Positions at or past the end give null instead of throwing; with 3 entities, position 3
     * returns null.
     */
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24580, new Class[]{Integer.TYPE}, Object.class);
        return result.isSupported ? result.result : this.entities.size() > position ? this.entities.get(position) : null;
    }

    /**
     * The id is just the position, so an id names a different entity after setEntities reorders
     * the list.
     */
    public long getItemId(int position) {
        return (long)position;
    }

    /**
     * Sets the flag and redraws on the UI thread, so every visible row rebinds with its checkbox
     * shown; exitEditMode does the same with the flag cleared.
     */
    public void enterEditMode() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24583, new Class[0], Void.TYPE).isSupported) {
            this.editMode = true;
            if (this.activity == null) {
                return;
            }

            this.activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24587, new Class[0], Void.TYPE).isSupported) {
                        VideoDownloadDoneAdapter.this.notifyDataSetChanged();
                    }

                }
            });
        }
    }

    public void exitEditMode() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24584, new Class[0], Void.TYPE).isSupported) {
            this.editMode = false;
            if (this.activity == null) {
                return;
            }

            this.activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                public void run() {
                    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24588, new Class[0], Void.TYPE).isSupported) {
                        VideoDownloadDoneAdapter.this.notifyDataSetChanged();
                    }

                }
            });
        }
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 24581, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        // All binding happens in bindItemView, which receives the recycled row and the position.
        return result.isSupported ? (View) result.result : this.bindItemView(convertView, position);
    }

    private View bindItemView(View convertView, int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{convertView, new Integer(position)}, this, changeQuickRedirect, false, 24582, new Class[]{View.class, Integer.TYPE}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        } else {
            // A recycled row is rebound in place; a new row is built only when none was passed and
            // an activity exists.
            View view = convertView;
            if (convertView == null && this.activity != null) {
                view = new VideoDownloadDoneItemView(this.activity);
            }

            VodDownLoadMyEntity entity = (VodDownLoadMyEntity)this.getItem(position);
            // A position past the end leaves the row as it was, without binding.
            if (entity == null) {
                return view;
            } else {
                if (this.editMode) {
                    ((VideoDownloadDoneItemView)view).showCheckBox();
                } else {
                    ((VideoDownloadDoneItemView)view).hideCheckBox();
                }

                // The checked state is reapplied on every bind because a recycled row still
                // carries the state of the entity it showed before.
                boolean isChecked = this.isChecked(entity);
                ((VideoDownloadDoneItemView)view).setInitialChecked(isChecked);
                // Stores the row's current position as its tag, replacing the one from its
                // previous bind.
                view.setTag(position);
                VideoDownloadDoneItemView itemView = (VideoDownloadDoneItemView)view;
                itemView.setEntity(entity);
                // Runs on every bind so a recycled row does not keep the scroll state left by its
                // previous entity.
                itemView.resetScroll();
                // Listeners are only assigned when set, so when one is null a recycled row keeps
                // whatever listener it already had.
                if (this.checkListener != null) {
                    itemView.setOnCheckStateChangeListner(this.checkListener);
                }

                if (this.deleteListener != null) {
                    itemView.setOnDeleteFileListner(this.deleteListener);
                }

                return view;
            }
        }
    }

    /**
     * Row events for the checkbox and deletion, each carrying the entity of the affected row.
     */
    public interface DoneCheckStateListener {
        void onItemUnchecked(VodDownLoadMyEntity entity);

        void onItemChecked(VodDownLoadMyEntity entity);

        void onItemDeleted(VodDownLoadMyEntity entity);
    }

    /**
     * Declares no methods; rows receive it through setOnDeleteFileListner.
     */
    public interface DoneDeleteFileListener {}
}
