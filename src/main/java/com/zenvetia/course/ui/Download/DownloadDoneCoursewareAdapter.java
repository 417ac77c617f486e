/*
 * Turns finished courseware downloads (DownloadCoursewareEntity) into
 * DownloadDoneCoursewareItemView rows. setEntities replaces the rows, setSelectedEntities and the
 * two edit-mode methods change how rows are drawn and then request a redraw, and getView runs
 * bindView to apply that state to each new or recycled row. Apart from the listener setters and
 * getItemId, each method first asks PatchProxy whether to return a proxied result in place of its
 * own body.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.view.LayoutInflater;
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

public class DownloadDoneCoursewareAdapter extends BaseAdapter
{
    /**
     * The static redirect passed to every PatchProxy.proxy call in this class, including the calls
     * inside the anonymous runnables.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private DownloadDoneCoursewareFragment fragment;

    private LayoutInflater inflater;

    private Activity activity;

    /**
     * The adapter owns this list. setEntities replaces its contents, never the reference.
     */
    private List<DownloadCoursewareEntity> entities = new ArrayList<>();

    /**
     * Read by bindView on every bind. Changing it does nothing visible until the rows are redrawn.
     */
    private boolean editMode = false;

    private OnCheckStateChangeListener checkStateListener;

    private Set<DownloadCoursewareEntity> selectedEntities;

    private OnDeleteFileListener deleteFileListener;

    public DownloadDoneCoursewareAdapter(DownloadDoneCoursewareFragment fragment)
    {
        this.fragment = fragment;
        activity = fragment.getActivity();
        // The inflater comes from the activity the fragment has at construction time.
        inflater = LayoutInflater.from(activity);
    }

    private boolean isSelected(DownloadCoursewareEntity entity)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {entity}, this, changeQuickRedirect, false, 24058, new Class[] {DownloadCoursewareEntity.class}, Boolean.TYPE);
        if (result.isSupported)
        {
            return ((Boolean) result.result).booleanValue();
        }

        if (selectedEntities == null)
        {
            return false;
        }

        // A row counts as checked only when its entity is in the current set; a null set means no
        // rows are checked.
        return selectedEntities.contains(entity);
    }

    public void setSelectedEntities(Set<DownloadCoursewareEntity> selectedEntities)
    {
        if (PatchProxy.proxy(new Object[] {selectedEntities}, this, changeQuickRedirect, false, 24057, new Class[] {Set.class}, Void.TYPE).isSupported)
        {
            return;
        }

        // The set is stored before the activity check, so a later bind sees the new selection even
        // when no redraw can be posted.
        this.selectedEntities = selectedEntities;
        if (this.activity == null)
        {
            return;
        }

        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24061, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });
    }

    public void setEntities(List<DownloadCoursewareEntity> entities)
    {
        if (PatchProxy.proxy(new Object[] {entities}, this, changeQuickRedirect, false, 24050, new Class[] {List.class}, Void.TYPE).isSupported)
        {
            return;
        }

        this.entities.clear();
        this.entities.addAll(entities);
        // Redraws at once from the calling thread, whereas the edit-mode and selection setters go
        // through runOnUiThread.
        notifyDataSetChanged();
    }

    /**
     * Only stored here. bindView pushes it to each row as that row binds, so rows already on
     * screen get it on their next rebind.
     */
    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listener)
    {
        this.checkStateListener = listener;
    }

    public void setOnDeleteFileListener(OnDeleteFileListener listener)
    {
        this.deleteFileListener = listener;
    }

    /**
     * Sets the flag and schedules a redraw so the visible rows rebind with their checkboxes shown.
     */
    public void enterEditMode()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24055, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }

        editMode = true;
        if (this.activity == null)
        {
            return;
        }

        this.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24059, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });
    }

    /**
     * Clears the flag and schedules a redraw that hides the checkboxes; with no activity, only the
     * flag changes.
     */
    public void exitEditMode()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24056, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }

        editMode = false;
        if (this.activity == null)
        {
            return;
        }

        this.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24060, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getCount()
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24051, new Class[0], Integer.TYPE);
        if (result.isSupported)
        {
            return ((Integer) result.result).intValue();
        }

        // One row per entity; an empty list gives zero rows.
        return entities.size();
    }

    @Override
    public Object getItem(int position)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position}, this, changeQuickRedirect, false, 24052, new Class[] {int.class}, Object.class);
        if (result.isSupported)
        {
            return result.result;
        }

        // With two entities, position 1 returns the second and position 2 returns null rather than
        // throwing.
        return entities.size() > position ? entities.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        // The position itself is the id, so ids follow list order and change when setEntities
        // reorders the rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position, convertView, parent}, this, changeQuickRedirect, false, 24053, new Class[] {int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }

        return bindView(convertView, position);
    }

    private View bindView(View view, int position)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {view, position}, this, changeQuickRedirect, false, 24054, new Class[] {View.class, Integer.TYPE}, View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }

        if (view == null)
        {
            // A null view means no recycled row is available, so a new item view is built on the
            // stored activity.
            view = new DownloadDoneCoursewareItemView(activity);
        }
        DownloadCoursewareEntity item = (DownloadCoursewareEntity) getItem(position);
        if (item == null)
        {
            return view;
        }

        if (editMode)
        {
            ((DownloadDoneCoursewareItemView) view).showCheckBox();
        } else
        {
            ((DownloadDoneCoursewareItemView) view).hideCheckBox();
        }

        ((DownloadDoneCoursewareItemView) view).setInitialChecked(isSelected(item));

        // The tag holds the row's current position, rewritten on each bind because recycled views
        // move between positions.
        view.setTag(position);
        ((DownloadDoneCoursewareItemView) view).setEntity(item);
        ((DownloadDoneCoursewareItemView) view).resetScroll();
        if (checkStateListener != null)
        {
            ((DownloadDoneCoursewareItemView) view).setOnCheckStateChangeListner(checkStateListener);
        }

        if(deleteFileListener!= null)
        {
            ((DownloadDoneCoursewareItemView) view).setOnDeleteFileListner(deleteFileListener);
        }
        return view;
    }

    /**
     * Callbacks that the adapter only hands to row views; nothing in this class calls them.
     */
    public interface OnCheckStateChangeListener
    {
        void onCheckChanged(DownloadCoursewareEntity entity);

        void onCheckCancelled(DownloadCoursewareEntity entity);

        void onItemDelete(DownloadCoursewareEntity entity);
    }

    public interface OnDeleteFileListener
    {
    }
}
