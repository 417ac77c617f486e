/*
 * Shows finished resource downloads (DownloadIndexEntity) as DownloadDoneResourceItemView rows.
 * The fragment supplies rows with setEntities and drives checkbox mode and selection through
 * enterEditMode, exitEditMode and setSelectedEntities; each ends in notifyDataSetChanged, and
 * getView hands every new or recycled row to bindView. Most methods start with a PatchProxy check
 * whose supported result replaces the body.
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
import com.zenvetia.core.greendao.dao.DownloadIndexEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class DownloadDoneResourceAdapter extends BaseAdapter
{
    public static ChangeQuickRedirect changeQuickRedirect;

    private DownloadDoneResourceFragment fragment;

    private LayoutInflater inflater;

    private Activity activity;

    /**
     * Holds copies of the caller's references; its contents are replaced in place by setEntities.
     */
    private List<DownloadIndexEntity> entities = new ArrayList<>();

    private boolean editMode = false;

    private OnCheckStateChangeListener checkStateListener;

    /**
     * Shared with the caller by reference, so the caller's later changes show on the next bind;
     * null counts as an empty selection.
     */
    private Set<DownloadIndexEntity> selectedEntities;

    private OnDeleteFileListener deleteFileListener;

    /**
     * The activity is captured once here and is used both for building row views and for posting
     * redraws.
     */
    public DownloadDoneResourceAdapter(DownloadDoneResourceFragment fragment)
    {
        this.fragment = fragment;
        activity = fragment.getActivity();
        inflater = LayoutInflater.from(activity);
    }

    private boolean isSelected(DownloadIndexEntity entity)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {entity}, this, changeQuickRedirect, false, 24126, new Class[] {DownloadIndexEntity.class}, Boolean.TYPE);
        if (result.isSupported)
        {
            // When the proxy reports the call as supported, its boxed Boolean replaces the
            // contains check.
            return ((Boolean) result.result).booleanValue();
        }

        if (selectedEntities == null)
        {
            return false;
        }

        return selectedEntities.contains(entity);
    }

    public void setSelectedEntities(Set<DownloadIndexEntity> selectedEntities)
    {
        if (PatchProxy.proxy(new Object[] {selectedEntities}, this, changeQuickRedirect, false, 24125, new Class[] {Set.class}, Void.TYPE).isSupported)
        {
            return;
        }

        this.selectedEntities = selectedEntities;
        if (this.activity == null)
        {
            return;
        }

        // The redraw goes through the UI thread because the list must change on that thread, which
        // lets the selection be pushed from any thread.
        activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24129, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });

    }

    public void setEntities(List<DownloadIndexEntity> entities)
    {
        if (PatchProxy.proxy(new Object[] {entities}, this, changeQuickRedirect, false, 24118, new Class[] {List.class}, Void.TYPE).isSupported)
        {
            return;
        }

        // Clearing and then calling addAll keeps this list independent of the caller's, so later
        // changes to the argument are not seen.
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
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24123, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }

        // The flag is set before the activity check, so without an activity it still takes effect
        // at the next bind.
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
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24127, new Class[0], Void.TYPE).isSupported)
                {
                    return;
                }

                notifyDataSetChanged();
            }
        });
    }

    public void exitEditMode()
    {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24124, new Class[0], Void.TYPE).isSupported)
        {
            return;
        }

        editMode = false;
        if (this.activity == null)
        {
            return;
        }

        // The redraw makes every visible row rebind and hide its checkbox.
        this.activity.runOnUiThread(new Runnable()
        {
            @Override
            public void run()
            {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24128, new Class[0], Void.TYPE).isSupported)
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
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 24119, new Class[0], Integer.TYPE);
        if (result.isSupported)
        {
            return ((Integer) result.result).intValue();
        }

        return entities.size();
    }

    @Override
    public Object getItem(int position)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position}, this, changeQuickRedirect, false, 24120, new Class[] {int.class}, Object.class);
        if (result.isSupported)
        {
            return result.result;
        }

        // Positions at or past the end return null, which bindView treats as "leave the row
        // unbound".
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
        PatchProxyResult result = PatchProxy.proxy(new Object[] {position, convertView, parent}, this, changeQuickRedirect, false, 24121, new Class[] {int.class, View.class, ViewGroup.class}, View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }

        // getView adds nothing of its own; all row setup is in bindView.
        return bindView(convertView, position);
    }

    private View bindView(View view, int position)
    {
        PatchProxyResult result = PatchProxy.proxy(new Object[] {view, position}, this, changeQuickRedirect, false, 24122, new Class[] {View.class, Integer.TYPE}, View.class);
        if (result.isSupported)
        {
            return (View) result.result;
        }

        if (view == null)
        {
            view = new DownloadDoneResourceItemView(activity);
        }
        // getItem can return null for an out-of-range position, and the row is then returned as it
        // came in.
        DownloadIndexEntity item = (DownloadIndexEntity) getItem(position);
        if (item == null)
        {
            return view;
        }

        // Checkbox visibility and checked state are set on every bind so that a recycled row does
        // not show the previous item's state.
        if (editMode)
        {
            ((DownloadDoneResourceItemView) view).showCheckBox();
        } else
        {
            ((DownloadDoneResourceItemView) view).hideCheckBox();
        }

        ((DownloadDoneResourceItemView) view).setInitialChecked(isSelected(item));

        view.setTag(position);
        ((DownloadDoneResourceItemView) view).setEntity(item);
        ((DownloadDoneResourceItemView) view).resetScroll();
        if (checkStateListener != null)
        {
            ((DownloadDoneResourceItemView) view).setOnCheckStateChangeListner(checkStateListener);
        }

        // The delete listener is pushed only when set; a recycled view otherwise keeps the one it
        // already had.
        if(deleteFileListener != null)
        {
            ((DownloadDoneResourceItemView) view).setOnDeleteFileListner(deleteFileListener);
        }
        return view;
    }

    public interface OnCheckStateChangeListener
    {
        void onCheckChanged(DownloadIndexEntity entity);

        void onItemClick4(DownloadIndexEntity entity);

        void onItemDelete(DownloadIndexEntity entity);
    }

    /**
     * Declares no methods; instances are only stored and passed to each row view.
     */
    public interface OnDeleteFileListener
    {
    }
}
