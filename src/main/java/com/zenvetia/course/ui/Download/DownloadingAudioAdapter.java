/*
 * Supplies the rows of a list of downloading audio items, building one DownloadingAudioItemView
 * per row and reusing recycled rows. setItems copies the entities into the adapter's own list.
 * setEditMode and setEntities change how rows are drawn and then ask for a redraw on the
 * activity's UI thread. In edit mode each row shows a checkbox whose starting state depends on
 * whether the entity is in the set passed to setEntities, and the listener from
 * setCheckStateListener is handed to every row. Most methods first ask PatchProxy whether a patch
 * replaces them, and if so they return the patched result instead of running their body.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadCoursewareEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownloadingAudioAdapter extends BaseAdapter {
     /**
      * Handed to each newly created row view in getView.
      */
     private DownloadingAudioFragment fragment;
    /**
     * Entities currently marked as selected, kept by reference and not copied. When null,
     * isSelected reports every entity as unselected.
     */
    private Set<DownloadCoursewareEntity> entities;
    /**
     * Static hook that PatchProxy reads in each guarded method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * The activity is captured once, here. If the fragment is not yet attached, getActivity
     * returns null, and setEntities and setEditMode then store their values but never trigger a
     * redraw.
     */
    public DownloadingAudioAdapter(DownloadingAudioFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }
    /**
     * Membership is checked with Set.contains, so it relies on the entity's equals and hashCode. A
     * null set gives false.
     */
    private boolean isSelected(DownloadCoursewareEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24223, new Class[]{DownloadCoursewareEntity.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        if (entities == null) {
            return false;
        } else {
            return entities.contains(entity);
        }
    }

    /**
     * The redraw is posted through runOnUiThread, so this may be called from any thread. On the UI
     * thread itself the runnable runs at once.
     */
    public void setEntities(Set<DownloadCoursewareEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 24222, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entities = entities;

        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24226, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Rows report checkbox toggles through this interface; the adapter only passes the listener on
     * to each row.
     */
    public interface AudioCheckStateListener {
        void onChecked(DownloadCoursewareEntity entity);

        void onUnchecked(DownloadCoursewareEntity entity);
    }

    /**
     * The adapter's own copy of the rows. It is cleared and refilled, so later changes to the
     * caller's list do not show until setItems is called again.
     */
    private List<DownloadCoursewareEntity> items = new ArrayList<>();
    private Activity activity;
    private boolean editMode = false;
    private AudioCheckStateListener checkStateListener;
    private boolean notifyBlocked = false;

    /**
     * Unlike setEntities and setEditMode, this notifies on the calling thread, so it should be
     * called from the UI thread. A null list makes addAll throw NullPointerException after the old
     * rows are already cleared.
     */
    public void setItems(List<DownloadCoursewareEntity> items) {
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 24217, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void setCheckStateListener(AudioCheckStateListener listener) {
        this.checkStateListener = listener;
    }

    public void setEditMode(boolean value) {
        // The boolean is boxed as a Byte of 1 or 0 to fit PatchProxy's argument array.
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24221, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        editMode = value;

        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24225, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24218, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24219, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Positions at or past the end yield null. For example, with 3 items, position 3 returns
        // null.
        return items.size() > position ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable across calls to setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 24220, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // setFragment runs only when a row view is first created; recycled views keep the fragment
        // they were given then.
        if (convertView == null) {
            convertView = new DownloadingAudioItemView(activity);
            ((DownloadingAudioItemView) convertView).setFragment(fragment);
        }
        DownloadCoursewareEntity entity = (DownloadCoursewareEntity) getItem(position);
        if (entity == null) {
            return null;
        }
        DownloadingAudioItemView item = (DownloadingAudioItemView) convertView;
        item.setEntity(entity);

        // The check state is set on every bind, because a recycled view would otherwise keep the
        // previous row's checkbox state. Entering edit mode also hides the row's delete button.
        if (editMode) {
            item.showCheckbox();
            item.hideDeleteButton();
            item.setInitialChecked(isSelected(entity));
        } else {
            item.hideCheckbox();
        }
        if (checkStateListener != null) {
            item.setOnCheckStateChangeListner(checkStateListener);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24224, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // While notifyBlocked is true, every redraw request from setItems, setEntities and
        // setEditMode is dropped.
        if (notifyBlocked) {
            return;
        }
        super.notifyDataSetChanged();
    }
}
