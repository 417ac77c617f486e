/*
 * Turns in-progress downloads (DownloadIndexEntity) into DownloadingResourceItemView rows.
 * setEntities replaces the rows, setEditMode and setSelectedEntities change how rows are drawn and
 * then request a redraw, and getView builds or reuses a row and binds the entity, checkbox and
 * listener to it. notifyDataSetChanged is overridden so that every redraw passes through the
 * suppressNotify check. Most methods first consult PatchProxy and return its result when it
 * reports the call as supported.
 */
package com.zenvetia.course.ui.Download;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownloadingAdapter extends BaseAdapter
{
    public static ChangeQuickRedirect changeQuickRedirect;

    private DownloadingFragment fragment;

    private Activity activity;

    /**
     * Owned by the adapter and refilled in place by setEntities.
     */
    private List<DownloadIndexEntity> entities = new ArrayList<>();

    private boolean editMode = false;

    private OnCheckStateChangeListener checkStateListener;

    private Set<DownloadIndexEntity> selectedEntities;

    /**
     * While true, every redraw request is dropped, including those from setEntities and the posted
     * runnables.
     */
    private boolean suppressNotify = false;

    public DownloadingAdapter(DownloadingFragment fragment)
    {
        this.fragment = fragment;
        // No inflater is kept; row views are built straight from this activity in getView.
        activity = fragment.getActivity();
    }

    private boolean isSelected(DownloadIndexEntity entity)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {entity}, this, changeQuickRedirect, false, 24213, new Class[] {DownloadIndexEntity.class}, Boolean.TYPE);
        if (result.isSupported)
        {
            return ((Boolean) result.result).booleanValue();
        }

        if (selectedEntities == null)
        {
            return false;
        }

        // Selection is judged by Set.contains on the caller's set, so entity equality decides the
        // checked state.
        return selectedEntities.contains(entity);
    }

    public void setSelectedEntities(Set<DownloadIndexEntity> selectedEntities)
    {
        if (PatchProxy.proxy(new Object[] {selectedEntities}, this, changeQuickRedirect, false, 24212, new Class[] {Set.class}, Void.TYPE).isSupported)
        {
            return;
        }

        this.selectedEntities = selectedEntities;
        if (this.activity == null)
        {
            return;
        }

        // The redraw is posted through runOnUiThread so the selection can be pushed from a
        // background thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24216, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });

    }

    public void setEntities(List<DownloadIndexEntity> entities)
    {
        if (PatchProxy.proxy(new Object[] {entities}, this, changeQuickRedirect, false, 24207, new Class[] {List.class}, Void.TYPE).isSupported)
        {
            return;
        }

        // The argument's references are copied, so later changes to the caller's list do not
        // affect the rows.
        this.entities.clear();
        this.entities.addAll(entities);
        notifyDataSetChanged();
    }

    public void setOnCheckStateChangeListener(OnCheckStateChangeListener listener)
    {
        this.checkStateListener = listener;
    }

    /**
     * One setter covers entering and leaving edit mode. The flag is stored even when no activity
     * exists to post the redraw.
     */
    public void setEditMode(boolean editMode)
    {
        // The boolean goes into the proxy's argument array as a byte, 1 for true and 0 for false.
        if (PatchProxy.proxy(new Object[] {editMode ? (byte) 1 : (byte) 0}, this, changeQuickRedirect, false, 24211, new Class[] {Boolean.TYPE}, Void.TYPE).isSupported)
        {
            return;
        }

        this.editMode = editMode;
        if (this.activity == null)
        {
            return;
        }

        this.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24215, new Class[0], Void.TYPE).isSupported)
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24208, new Class[0], Integer.TYPE);
        if (result.isSupported)
        {
            return ((Integer) result.result).intValue();
        }

        return entities.size();
    }

    @Override
    public Object getItem(int position)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position}, this, changeQuickRedirect, false, 24209, new Class[] {int.class}, Object.class);
        if (result.isSupported)
        {
            return result.result;
        }

        // There is no range check here, so a position past the end throws
        // IndexOutOfBoundsException from the list.
        return entities.get(position);
    }

    @Override
    public long getItemId(int position)
    {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position, convertView, parent}, this, changeQuickRedirect, false, 24210, new Class[] {int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }

        DownloadingResourceItemView view;
        if (convertView == null)
        {
            view = new DownloadingResourceItemView(activity);
            // The fragment is handed over only when a view is created; recycled views keep the
            // fragment they got at creation.
            view.setFragment(fragment);
        } else
        {
            view = (DownloadingResourceItemView) convertView;
        }

        DownloadIndexEntity item = (DownloadIndexEntity) getItem(position);
        if (item == null)
        {
            return null;
        }

        view.setEntity(item);


        // In edit mode the row swaps its delete button for a checkbox and takes its checked state
        // from the selection. Outside edit mode only the checkbox is hidden.
        if (editMode)
        {
            view.showCheckBox();
            view.hideDeleteButton();
            view.setInitialChecked(isSelected(item));
        } else
        {
            view.hideCheckBox();
        }

        if (checkStateListener != null)
        {
            // A null listener is not pushed, so a recycled row keeps its earlier listener.
            view.setOnCheckStateChangeListner(checkStateListener);
        }

        return view;
    }

    @Override
    public void notifyDataSetChanged()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24214, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }

        // A redraw reaches the list only when suppression is off, so while it is on the list keeps
        // showing its previous data.
        if (!suppressNotify)
        {
            super.notifyDataSetChanged();
        }
    }

    /**
     * Callbacks that are only passed to row views; the adapter never calls them.
     */
    public interface OnCheckStateChangeListener
    {
        void onCheckChanged(DownloadIndexEntity entity);

        void onItemClick(DownloadIndexEntity entity);
    }
}
