/*
 * Supplies the rows of a list of downloading courseware items, creating one
 * DownloadingCoursewareItemView per row and reusing recycled rows. setItems copies the entities
 * into the adapter's own list. setEditMode and setEntities change how rows are drawn and post a
 * redraw to the activity's UI thread. In edit mode each row shows a checkbox whose starting state
 * comes from membership in the set given to setEntities, and the listener from
 * setCheckStateListener is passed to each row. Most methods first consult PatchProxy and return a
 * patched result when it reports one.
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

public class DownloadingCoursewareAdapter extends BaseAdapter {
    /**
     * Static hook that PatchProxy reads in each guarded method of this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Passed to every row view when it is first created.
     */
    private DownloadingCoursewareFragment fragment;
    /**
     * Kept by reference and not copied, so later changes by the caller affect how rows are drawn
     * on the next bind. When null, nothing counts as selected.
     */
    private Set<DownloadCoursewareEntity> entities;

    /**
     * 设置选中的实体集合
     */
    public void setEntities(Set<DownloadCoursewareEntity> entities) {
        if (PatchProxy.proxy(new Object[]{entities}, this, changeQuickRedirect, false, 24317, new Class[]{Set.class}, Void.TYPE).isSupported) {
            return;
        }
        this.entities = entities;

        if (activity == null) {
            return;
        }
        // runOnUiThread lets callers on background threads change the selection. The redraw then
        // happens on the UI thread, where the list expects it.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24321, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * Relies on the entity's equals and hashCode through Set.contains. Returns false when no set
     * has been given.
     */
    private boolean isSelected(DownloadCoursewareEntity entity) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 24318, new Class[]{DownloadCoursewareEntity.class}, Boolean.TYPE);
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
     * Implemented by the owner and handed unchanged to every bound row, which reports each
     * checkbox toggle through it.
     */
    public interface CoursewareCheckStateListener {
        void onChecked(DownloadCoursewareEntity entity);

        void onUnchecked(DownloadCoursewareEntity entity);
    }

    /**
     * The adapter owns this list. setItems clears and refills it rather than keeping the caller's
     * list.
     */
    private List<DownloadCoursewareEntity> items = new ArrayList<>();
    private Activity activity;
    private boolean editMode = false;
    private CoursewareCheckStateListener checkStateListener;
    /**
     * When true, notifyDataSetChanged returns without redrawing.
     */
    private boolean notifyBlocked = false;

    /**
     * 设置适配器的选项
     */
    public void setItems(List<DownloadCoursewareEntity> items) {
        // A null argument throws NullPointerException from addAll after the list has already been
        // emptied. This method notifies on the calling thread.
        if (PatchProxy.proxy(new Object[]{items}, this, changeQuickRedirect, false, 24312, new Class[]{List.class}, Void.TYPE).isSupported) {
            return;
        }
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * 设置监听器
     */
    public void setCheckStateListener(CoursewareCheckStateListener listener) {
        this.checkStateListener = listener;
    }

    /**
     * 设置适配器是否为编辑模式
     */
    public void setEditMode(boolean value) {
        // The boolean is passed to PatchProxy boxed as a Byte of 1 or 0.
        if (PatchProxy.proxy(new Object[]{new Byte(value ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 24316, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        editMode = value;

        // Without an activity the new mode is stored but only shows on the next redraw triggered
        // elsewhere.
        if (activity == null) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24320, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                notifyDataSetChanged();
            }
        });
    }

    /**
     * getActivity is read once here. A fragment that is not yet attached leaves activity null for
     * the adapter's whole lifetime.
     */
    public DownloadingCoursewareAdapter(DownloadingCoursewareFragment fragment) {
        this.fragment = fragment;
        this.activity = fragment.getActivity();
    }

    @Override
    public int getCount() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24313, new Class[0], Integer.TYPE);
        if (result.isSupported) {
            return (Integer) result.result;
        }
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position)}, this, changeQuickRedirect, false, 24314, new Class[]{Integer.TYPE}, Object.class);
        if (result.isSupported) {
            return result.result;
        }
        // Returns null for positions at or past the end. For example, with 2 items, position 2
        // gives null.
        return items.size() > position ? items.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        // The id is the position itself, so it changes whenever the rows are reordered by
        // setItems.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(position), convertView, parent}, this, changeQuickRedirect, false, 24315, new Class[]{Integer.TYPE, View.class, ViewGroup.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // Recycled rows skip this block, so setFragment is called once per view, when it is
        // created.
        if (convertView == null) {
            convertView = new DownloadingCoursewareItemView(activity);
            ((DownloadingCoursewareItemView) convertView).setFragment(fragment);
        }
        DownloadCoursewareEntity entity = (DownloadCoursewareEntity) getItem(position);
        if (entity == null) {
            return null;
        }
        DownloadingCoursewareItemView item = (DownloadingCoursewareItemView) convertView;
        item.setEntity(entity);

        // The initial check state is reapplied on every bind, so a recycled view does not carry
        // over another row's checkbox. Any open delete menu is closed when edit mode starts.
        if (editMode) {
            item.showCheckBox();
            item.closeDeleteMenu();
            item.setInitialChecked(isSelected(entity));
        } else {
            item.hideCheckBox();
        }

        // A null listener leaves whatever listener a recycled view already had.
        if (checkStateListener != null) {
            item.setOnCheckStateChangeListner(checkStateListener);
        }
        return convertView;
    }

    @Override
    public void notifyDataSetChanged() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24319, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Gate used by every redraw path in this adapter, including the runnables posted by
        // setEntities and setEditMode.
        if (notifyBlocked) {
            return;
        }
        super.notifyDataSetChanged();
    }
}
