/*
 * Hosts a horizontally scrolling list of course items inside a FrameLayout, driven by the
 * HomeMyCourseViewModel passed in at construction. setup inflates the data-binding layout, binds
 * the view model to it, hands the view model's jsonList to a HomeCourseAdapter and registers a
 * list callback so that later insertions and removals redraw the adapter. getTabsX reports the
 * current x position of the layout's tab row. Each method first offers its call to the Robust
 * PatchProxy and returns early when a patch handles it.
 */
package com.zenvetia.app.ui.main;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.databinding.LayoutHomeCourseBinding;

import org.json.JSONObject;

@Deprecated
public class HomeMyCourseLayout extends FrameLayout {
    /**
     * Slot read by the Robust patch mechanism; while it holds no patch, every PatchProxy check
     * falls through to the code below it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private LayoutHomeCourseBinding binding;
    private HomeCourseAdapter adapter;

    public HomeMyCourseLayout(Context context, HomeMyCourseViewModel vm) {
        super(context);
        setup(context, vm);
    }

    private void setup(Context context, HomeMyCourseViewModel vm) {
        if (PatchProxy.proxy(new Object[]{context, vm}, this, changeQuickRedirect, false, 4043,
                new Class[]{Context.class, HomeMyCourseViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Inflates against this view so layout params resolve, but with attachToRoot false; the
        // addView call below then attaches the root exactly once.
        binding = LayoutHomeCourseBinding.inflate(LayoutInflater.from(context), this, false);
        adapter = new HomeCourseAdapter(context);
        addView(binding.getRoot());
        binding.setMyCourseViewModel(vm);
        adapter.setData(vm.jsonList);
        // Items are laid out left to right in a single row.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.setAdapter(adapter);
        // Refresh the adapter whenever items are added to or removed from the shared list
        vm.jsonList.addOnListChangedCallback(new ObservableList.OnListChangedCallback<ObservableList<JSONObject>>() {
            public static ChangeQuickRedirect changeQuickRedirect;

            // Whole-list changes, in-place item changes and moves are all ignored, so only
            // insertions and removals reach notifyAdapter; replacing an element with set() does
            // not redraw.
            @Override
            public void onChanged(ObservableList<JSONObject> sender) {
            }

            @Override
            public void onItemRangeChanged(ObservableList<JSONObject> sender, int positionStart, int itemCount) {
            }

            @Override
            public void onItemRangeInserted(ObservableList<JSONObject> sender, int positionStart, int itemCount) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this,
                        changeQuickRedirect, false, 4046,
                        new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                notifyAdapter();
            }

            @Override
            public void onItemRangeMoved(ObservableList<JSONObject> sender, int fromPosition, int toPosition,
                    int itemCount) {
            }

            @Override
            public void onItemRangeRemoved(ObservableList<JSONObject> sender, int positionStart, int itemCount) {
                if (PatchProxy.proxy(new Object[]{sender, new Integer(positionStart), new Integer(itemCount)}, this,
                        changeQuickRedirect, false, 4047,
                        new Class[]{ObservableList.class, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                notifyAdapter();
            }
        });
    }

    private void notifyAdapter() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4044, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Redraws every item rather than the changed range, so one replacement through setJsonList
        // (clear, then addAll) can trigger two full refreshes.
        adapter.notifyDataSetChanged();
    }

    public float getTabsX() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 4045,
                new Class[0], Float.TYPE);
        if (result.isSupported) {
            return (Float) result.result;
        }
        // Returns the view's current x in pixels within its parent, which is 0 before the first
        // layout pass.
        return binding.layoutTabs.getX();
    }
}
