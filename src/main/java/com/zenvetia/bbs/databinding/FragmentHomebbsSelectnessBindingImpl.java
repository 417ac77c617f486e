/*
 * Binds a view model's isHasNetwork flag to the visibility of a no-network layout inside a
 * RelativeLayout that also holds a PostRecyclerView. Setting the model or changing the observed
 * ObservableBoolean sets bits in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits, re-registers the listener and shows the no-network view only when the
 * flag reads false. Most methods first ask PatchProxy whether a patch handles the call and, if it
 * does, return that result instead of running their own body.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.homecommunity.HomeBBSSelectnessFragment;
import com.zenvetia.bbs.ViewIds;

import bindingutil.ViewUtils;

public class FragmentHomebbsSelectnessBindingImpl extends FragmentHomebbsSelectnessBinding {
    /**
     * Patch redirect handed to the PatchProxy.proxy calls in this class.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the recycler view is located through this ID map; it lands in slot 2 of the
        // three-slot bindings array that the private constructor reads.
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomebbsSelectnessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private FragmentHomebbsSelectnessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, matching local field ID 0
        // used for isHasNetwork; slot 2 holds the recycler view and slot 1 the no-network layout.
        super(bindingComponent, root, 1
                , (com.zenvetia.core.PostRecyclerView) bindings[2]
                , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[1]
        );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewNoNetwork.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings pass sets the no-network visibility
        // before any model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8140, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Plain assignment is enough here, because executeBindings treats any of the three
            // flag bits the same way.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 8141, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        boolean variableSet = true;
        // Only the vmodel variable is accepted; any other ID leaves state untouched and returns
        // false so the caller knows it was not handled.
        if (BindingIds.vmodel == variableId) {
            setVmodel((HomeBBSSelectnessFragment.ViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable HomeBBSSelectnessFragment.ViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8142, new Class[]{HomeBBSSelectnessFragment.ViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized (this) {
            // Flag 1 records a new model; notifyPropertyChanged then informs listeners on this
            // binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 8143, new Class[]{Integer.TYPE, Object.class, Integer.TYPE}, Boolean.TYPE);
        if (patchProxyResult.isSupported) {
            return (Boolean) patchProxyResult.result;
        }
        // Local field 0 is the isHasNetwork registration made in executeBindings; no other local
        // field exists, so every other ID returns false.
        switch (localFieldId) {
            case 0:
                return onChangeVmodelIsHasNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmodelIsHasNetwork(androidx.databinding.ObservableBoolean VmodelIsHasNetwork, int fieldId) {
        // An ObservableBoolean reports a value change with the _all field ID; returning true after
        // setting flag 0 makes the data binding runtime schedule a rebind.
        if (fieldId == BindingIds._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 8144, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing the flags under the lock means a change that arrives while
            // views are being updated sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean Vmodel_isHasNetwork = false;
        androidx.databinding.ObservableBoolean VmodelIsHasNetwork = null;
        HomeBBSSelectnessFragment.ViewModel vmodel = mVmodel;

        // Mask 0x7 covers all three flags, so a model swap, a value change and a full invalidation
        // all take this one path.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vmodel != null) {
                    // read vmodel.isHasNetwork
                    VmodelIsHasNetwork = vmodel.isHasNetwork;
                }
                // Re-registering on each pass moves the listener to the current model's
                // ObservableBoolean; with a null model, null is passed and local field 0 is left
                // without a listener.
                updateRegistration(0, VmodelIsHasNetwork);


                // A null model or a null field leaves the value false, so after the negation below
                // the no-network view is shown.
                if (VmodelIsHasNetwork != null) {
                    // read vmodel.isHasNetwork.get()
                    Vmodel_isHasNetwork = VmodelIsHasNetwork.get();
                }


                // read !vmodel.isHasNetwork.get()
                Vmodel_isHasNetwork = !Vmodel_isHasNetwork;
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value was negated above. For example, isHasNetwork true gives false here and
            // hides the no-network layout, while false gives true and shows it.
            ViewUtils.setVisible(this.viewNoNetwork, Vmodel_isHasNetwork);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vmodel.isHasNetwork
        flag 1 (0x2L): vmodel
        flag 2 (0x4L): null
    flag mapping end*/
}
