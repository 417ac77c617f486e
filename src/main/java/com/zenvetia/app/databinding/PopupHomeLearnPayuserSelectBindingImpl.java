/*
 * Concrete binding for the selection popup: it maps the root layout, the included toolbar and the
 * two RecyclerViews from the inflated views, and it keeps the toolbar in step with this binding.
 * Setting the view model sets dirty bit 0x2, and invalidateAll sets 0x4 and also invalidates the
 * toolbar. executeBindings passes the view model to the toolbar when either bit is pending, then
 * runs the toolbar's own pending bindings. hasPendingBindings and setLifecycleOwner also cover the
 * toolbar, and each overridden method first offers its call to PatchProxy, returning early when it
 * reports the call as supported.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel;

public class PopupHomeLearnPayuserSelectBindingImpl extends PopupHomeLearnPayuserSelectBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes the toolbar layout at slot 1; an array size of 4 covers the
        // root, the toolbar and both recyclers.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0 , new String[] {"toolbar_home_learn_payuser"}, new int[] {1}, new int[] {R.layout.toolbar_home_learn_payuser});
        sViewsWithIds = new SparseIntArray();
        // The two recyclers are mapped by id to slots 2 and 3.
        sViewsWithIds.put(R.id.recycler_pkg, 2);
        sViewsWithIds.put(R.id.recycler_sub, 3);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;

    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x4.
     */
    private long mDirtyFlags = -1L;

    public PopupHomeLearnPayuserSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupHomeLearnPayuserSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the toolbar, whose changes
        // onToolbarChanged handles.
        super(bindingComponent, root, 1
            , (com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBinding) bindings[1]
            , (RecyclerView) bindings[2]
            , (RecyclerView) bindings[3]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // finally
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1720, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning replaces earlier bits, but 0x4 alone still passes the 0x6 mask, so the
                // toolbar receives the view model on the next pass.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its own views refresh in the same pass.
        toolbarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1721, new Class[0], Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the toolbar counts as pending here, because this binding's
        // executeBindings is what runs it.
        if (toolbarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] args = {new Integer(variableId), variable};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1722, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        boolean variableSet = true;
            // Only id 383 belongs to this layout; any other id returns false.
            if (383 == variableId) {
                setViewModel((com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel ViewModel) {
        if (PatchProxy.proxy(new Object[]{ViewModel}, this, changeQuickRedirect, false, 1723, new Class[]{com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(383);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (PatchProxy.proxy(new Object[]{lifecycleOwner}, this, changeQuickRedirect, false, 1724, new Class[]{LifecycleOwner.class }, Void.TYPE).isSupported) {
            return;
        }
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the toolbar observe LiveData under the same lifecycle as this
        // binding.
        this.toolbarBinding.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] args = {new Integer(localFieldId), object, new Integer(fieldId)};
        PatchProxyResult proxyResult = PatchProxy.proxy(args, this, changeQuickRedirect, false, 1725, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return ((Boolean) proxyResult.result).booleanValue();
        }
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBinding) object, fieldId);
        }
        return false;
    }
    private boolean onToolbarChanged(com.zenvetia.app.databinding.ToolbarHomeLearnPayuserBinding Toolbar, int fieldId) {
        // field id 0 means any property of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 matches no mask in executeBindings, so it only schedules a pass in
                    // which the toolbar's pending bindings run.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1726, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.app.ui.learn.HomeLearnPayUserViewModel viewModel = this.viewModel;
        // Bit 0x2 (new view model) or bit 0x4 (full invalidate) passes the model down to the
        // toolbar.
        if ((dirtyFlags & 0x6L) != 0) {
                this.toolbarBinding.setViewModel(viewModel);
        }
        // This runs on every pass, even without local bits, so changes in the toolbar are applied
        // within this binding's pass.
        executeBindingsOn(toolbarBinding);
    }
}
