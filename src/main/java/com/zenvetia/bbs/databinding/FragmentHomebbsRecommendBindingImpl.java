/*
 * Binds the recommend-feed layout to a HomeBBSRecommendFragment.ViewModel, showing the no-network
 * view while isHasNetwork is false or absent. Construction maps the views and calls invalidateAll.
 * Model changes through setVModel or setVariable, and observable changes through onFieldChange,
 * only set bits in mDirtyFlags. executeBindings consumes those bits under the same lock and
 * updates the view's visibility. Each public method except hasPendingBindings begins by offering
 * the call to PatchProxy.proxy and returns early when that result is supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bindingutil.ViewUtils;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;

public class FragmentHomebbsRecommendBindingImpl extends FragmentHomebbsRecommendBinding {

    /**
     * Patch hook for this class, passed to every PatchProxy.proxy call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only recyclerView is collected by id, into slot 2. The root (slot 0) and the no-network
        // view (slot 1) are located through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.recyclerView, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomebbsRecommendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots cover the root, the no-network view and the recycler view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentHomebbsRecommendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot is reserved for isHasNetwork; bindings[2] and bindings[1] fill the
        // base class's recyclerView and viewNoNetwork.
        super(bindingComponent, root, 1
            , (com.zenvetia.core.PostRecyclerView) bindings[2]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Removes the binding tags mapBindings relied on, since the views are now held in fields.
        this.viewNoNetwork.setTag(null);
        setRootTag(root);
        // Forces the initial bind so the view's visibility reflects a missing model straight away.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8132, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Replaces any earlier bits with the full-invalidation bit 0x4, which falls inside
                // the 0x7 mask used by executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks only this binding's own flags, since the layout has no included bindings
        // (sIncludes is null).
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = FragmentHomebbsRecommendBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8133, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
            // Only BindingIds.vModel is handled. For example, passing any other id returns false
            // and leaves mVModel as it was.
            if (BindingIds.vModel == variableId) {
                setVModel((com.zenvetia.bbs.homecommunity.HomeBBSRecommendFragment.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = FragmentHomebbsRecommendBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8135, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Only slot 0, registered in executeBindings for isHasNetwork, is handled; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVModelIsHasNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVModelIsHasNetwork(androidx.databinding.ObservableBoolean VModel_isHasNetwork, int fieldId) {
        // Whole-object notifications add bit 0x1 and return true so a rebind is requested; any
        // other field id is ignored.
        if (BindingIds._all == fieldId) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void setVModel(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSRecommendFragment.ViewModel VModel) {
        if (PatchProxy.proxy(new Object[]{VModel}, this, changeQuickRedirect, false, 8134, new Class[]{com.zenvetia.bbs.homecommunity.HomeBBSRecommendFragment.ViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // The model is assigned before bit 0x2 is set, so the pass that requestRebind schedules
        // reads the new model. The listener on the old field is swapped in executeBindings.
        this.mVModel = VModel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8136, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and resets the flags atomically. A change arriving during the update sets a
            // new bit and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.bbs.homecommunity.HomeBBSRecommendFragment.ViewModel VModel = mVModel;
            boolean viewNoNetworkVisibleAndroidxDatabindingViewDataBindingSafeUnboxVModelIsHasNetword = false;
            androidx.databinding.ObservableBoolean VModel_isHasNetwork = null;
            boolean VModel_isHasNetwork_get = false;
        // Any of the bits 0x1, 0x2 or 0x4 reaches this block; for instance, a setVModel followed
        // by a field change leaves 0x3, and 0x3 & 0x7 is nonzero.
        if ((dirtyFlags & 0x7L) != 0) {

                if (VModel != null) {
                    // read VModel.isHasNetwork
                    VModel_isHasNetwork = VModel.isHasNetwork;
                }
                // Moves observable slot 0 to the current field, or clears it when the model is
                // null, so set calls on the new field reach onFieldChange.
                updateRegistration(0, VModel_isHasNetwork);

                if (VModel_isHasNetwork != null) {
                    // read VModel.isHasNetwork.get()
                    VModel_isHasNetwork_get = VModel_isHasNetwork.get();
                }

                // read !VModel.isHasNetwork.get()
                viewNoNetworkVisibleAndroidxDatabindingViewDataBindingSafeUnboxVModelIsHasNetword = !VModel_isHasNetwork_get;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Passes the negated flag: a null model or field gives true, so the no-network view is
            // shown, while isHasNetwork holding true gives false.
            ViewUtils.setVisible(this.viewNoNetwork, viewNoNetworkVisibleAndroidxDatabindingViewDataBindingSafeUnboxVModelIsHasNetword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
