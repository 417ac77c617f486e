/*
 * Adapts a list of finished downloads (DownloadCoursewareEntity) into DownloadDoneAudioItemView
 * rows. The owning fragment fills it with setEntities, shares its selection with
 * setSelectedEntities and shows or hides checkboxes with enterEditMode and exitEditMode; each of
 * these ends in notifyDataSetChanged. The list then calls getView, which passes the work to
 * bindView to configure a new or recycled row from editMode and the selection set. Most methods
 * first offer the call to PatchProxy and return its result when it reports the call as supported.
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

public class DownloadDoneAudioAdapter extends BaseAdapter
{
    public static ChangeQuickRedirect changeQuickRedirect;

    private DownloadDoneAudioFragment fragment;

    private LayoutInflater inflater;

    /**
     * Captured once in the constructor. When it is null, the edit-mode and selection setters store
     * their value but schedule no redraw.
     */
    private Activity activity;

    private List<DownloadCoursewareEntity> entities = new ArrayList<>();

    private boolean editMode = false;

    private OnCheckStateChangeListener checkStateListener;

    /**
     * The caller's own set, kept by reference, so later changes the caller makes show on the next
     * bind; null means nothing is selected.
     */
    private Set<DownloadCoursewareEntity> selectedEntities;

    private OnDeleteFileListener deleteFileListener;

    /**
     * The activity is read from the fragment here, so an adapter built before the fragment is
     * attached keeps a null activity for good.
     */
    public DownloadDoneAudioAdapter(DownloadDoneAudioFragment fragment)
    {
        this.fragment = fragment;
        activity = fragment.getActivity();
        inflater = activity == null ? null : LayoutInflater.from(activity);
    }

    private boolean isSelected(DownloadCoursewareEntity entity)
    {
        // A supported proxy result carries a boxed Boolean that replaces the set lookup below.
        PatchProxyResult result = PatchProxy.proxy(new Object[] {entity}, this, changeQuickRedirect, false, 23991, new Class[] {DownloadCoursewareEntity.class}, Boolean.TYPE);
        if (result.isSupported)
        {
            return ((Boolean) result.result).booleanValue();
        }

        if (selectedEntities == null)
        {
            return false;
        }
        // Set.contains decides membership, so the entity's equals and hashCode determine whether a
        // row shows as checked.
        return selectedEntities.contains(entity);
    }

    public void setSelectedEntities(Set<DownloadCoursewareEntity> selectedEntities)
    {
        if (PatchProxy.proxy(new Object[] {selectedEntities}, this, changeQuickRedirect, false, 23990, new Class[] {Set.class}, Void.TYPE).isSupported)
        {
            return;
        }

        this.selectedEntities = selectedEntities;
        if (this.activity == null)
        {
            return;
        }

        // runOnUiThread runs the redraw at once on the UI thread and posts it from any other
        // thread, so this setter can be called off the UI thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23994, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });
    }

    /**
     * This calls notifyDataSetChanged directly rather than through runOnUiThread, so callers need
     * to be on the UI thread.
     */
    public void setEntities(List<DownloadCoursewareEntity> entities)
    {
        if (PatchProxy.proxy(new Object[] {entities}, this, changeQuickRedirect, false, 23983, new Class[] {List.class}, Void.TYPE).isSupported)
        {
            return;
        }

        // Clearing and then calling addAll copies the references, so later edits to the caller's
        // list do not reach the adapter.
        this.entities.clear();
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listener)
    {
        this.checkStateListener = listener;
    }

    public void setOnDeleteFileListener(OnDeleteFileListener listener)
    {
        this.deleteFileListener = listener;
    }

    public void enterEditMode()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23988, new Class[0], Void.TYPE).isSupported)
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
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23992, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });
    }

    public void exitEditMode()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23989, new Class[0], Void.TYPE).isSupported)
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
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23993, new Class[0], Void.TYPE).isSupported)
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 23984, new Class[0], Integer.TYPE);
        if (result.isSupported)
        {
            return ((Integer) result.result).intValue();
        }

        return entities.size();
    }

    @Override
    public Object getItem(int position)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position}, this, changeQuickRedirect, false, 23985, new Class[] {int.class}, Object.class);
        if (result.isSupported)
        {
            return result.result;
        }

        // Out-of-range positions return null instead of throwing. With three entities, position 2
        // gives the third one and position 3 gives null.
        return entities.size() > position ? entities.get(position) : null;
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position, convertView, parent}, this, changeQuickRedirect, false, 23986, new Class[] {int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }

        return bindView(convertView, position);
    }

    private View bindView(View view, int position)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {view, position}, this, changeQuickRedirect, false, 23987, new Class[] {View.class, Integer.TYPE}, View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }

        if (view == null)
        {
            view = new DownloadDoneAudioItemView(activity);
        }
        // A null item leaves the row as it was, returned without binding.
        DownloadCoursewareEntity item = (DownloadCoursewareEntity) getItem(position);
        if (item == null)
        {
            return view;
        }

        // Each field is set on every bind because a recycled row still carries the checkbox,
        // checked state, entity and scroll offset of its last item.
        if (editMode)
        {
            ((DownloadDoneAudioItemView) view).showCheckBox();
        } else
        {
            ((DownloadDoneAudioItemView) view).hideCheckBox();
        }

        ((DownloadDoneAudioItemView) view).setInitialChecked(isSelected(item));

        view.setTag(position);
        ((DownloadDoneAudioItemView) view).setEntity(item);
        ((DownloadDoneAudioItemView) view).resetScroll();
        // A null listener is not pushed, so a recycled view keeps whatever listener it already
        // had.
        if (checkStateListener != null)
        {
            ((DownloadDoneAudioItemView) view).setOnCheckStateChangeListner(checkStateListener);
        }

        if(deleteFileListener != null)
        {
            ((DownloadDoneAudioItemView) view).setOnDeleteFileListner(deleteFileListener);
        }
        return view;
    }

    public interface OnCheckStateChangeListener
    {
        void onCheckChanged(DownloadCoursewareEntity entity);

        void onItemClick2(DownloadCoursewareEntity entity);

        void onItemDelete(DownloadCoursewareEntity entity);
    }

    /**
     * Declares no methods; the adapter only stores an instance and passes it to row views.
     */
    public interface OnDeleteFileListener
    {
    }
}
