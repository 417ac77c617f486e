/*
 * Binds the focus-feed layout to a HomeBBSFocusFragment.ViewModel so that the no-network view is
 * shown whenever the model's isHasNetwork flag is false or missing. The constructor maps the
 * inflated views, and then invalidateAll marks everything dirty and asks for a rebind. setVmodel
 * and the observable-change path through onFieldChange only set bits in mDirtyFlags.
 * executeBindings later reads and clears those bits and pushes the result to the view. Every
 * access to mDirtyFlags after construction happens inside synchronized(this), and every public
 * method except hasPendingBindings first asks PatchProxy.proxy whether to return its result
 * instead.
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

public class FragmentHomebbsFocusBindingImpl extends FragmentHomebbsFocusBinding {

    /**
     * Static hook passed to PatchProxy.proxy at the top of the methods below; when the returned
     * result is marked supported, the method returns that result and skips its own body.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Gives mapBindings the view ids to collect: listView goes to slot 2 and tv_unread_toast
        // to slot 3. Slot 0 (the root) and slot 1 (the no-network view) are found through their
        // binding tags rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ViewIds.listView, 2);
        sViewsWithIds.put(ViewIds.tv_unread_toast, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentHomebbsFocusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for a four-slot array, one slot per view this binding exposes, and then
        // hands it to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentHomebbsFocusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can listen to; executeBindings
        // uses slot 0 of that registry for isHasNetwork. Array slots 2, 3 and 1 become the list,
        // the unread toast text and the no-network view in the base class.
        super(bindingComponent, root, 1
            , (com.zenvetia.core.PostRecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.zenvetia.core.ui.ZenvetiaNoNetworkLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root and the no-network view carried binding tags for mapBindings to find; clearing
        // them leaves those views with no leftover tag.
        this.mboundView0.setTag(null);
        this.viewNoNetwork.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so the no-network visibility is set even before any model
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8124, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigns rather than ORs. 0x4 is the full-invalidation bit, and because
                // executeBindings tests against 0x7, this bit alone forces the visibility
                // expression to be recomputed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a variable by its BindingIds id. Only vmodel is accepted; any other id changes
        // nothing and makes the method return false.
        Object[] objArr = {new Integer(variableId), variable};
        ChangeQuickRedirect changeQuickRedirect = FragmentHomebbsFocusBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[2];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8125, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
            if (BindingIds.vmodel == variableId) {
                setVmodel((com.zenvetia.bbs.homecommunity.HomeBBSFocusFragment.ViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        Object[] objArr = {new Integer(localFieldId), object, new Integer(fieldId)};
        ChangeQuickRedirect changeQuickRedirect = FragmentHomebbsFocusBindingImpl.changeQuickRedirect;
        Class[] clsArr = new Class[3];
        clsArr[0] = Integer.TYPE;
        clsArr[1] = Object.class;
        clsArr[2] = Integer.TYPE;
        PatchProxyResult proxy = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 8127, clsArr, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        // Slot 0 is the only registered observable (isHasNetwork), so a change from any other slot
        // is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelIsHasNetwork((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmodelIsHasNetwork(androidx.databinding.ObservableBoolean Vmodel_isHasNetwork, int fieldId) {
        // Only whole-object notifications count here. A match adds bit 0x1 and returns true, which
        // tells ViewDataBinding to request a rebind.
        if (BindingIds._all == fieldId) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.homecommunity.HomeBBSFocusFragment.ViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 8126, new Class[]{com.zenvetia.bbs.homecommunity.HomeBBSFocusFragment.ViewModel.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the model, marks bit 0x2, notifies property listeners about vmodel, then
        // schedules executeBindings. The old model's isHasNetwork listener is moved later, by
        // updateRegistration.
        this.mVmodel = Vmodel;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8128, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being updated then sets a fresh bit and causes another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenvetia.bbs.homecommunity.HomeBBSFocusFragment.ViewModel Vmodel = mVmodel;
            boolean viewNoNetworkVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmodelIsHasNetword = false;
            androidx.databinding.ObservableBoolean Vmodel_isHasNetwork = null;
            boolean Vmodel_isHasNetwork_get = false;
        // Mask 0x7 covers all three bits (field change 0x1, new model 0x2, full invalidation 0x4),
        // so any of them recomputes the single visibility expression.
        if ((dirtyFlags & 0x7L) != 0) {

                if (Vmodel != null) {
                    // read Vmodel.isHasNetwork
                    Vmodel_isHasNetwork = Vmodel.isHasNetwork;
                }
                // Points observable slot 0 at the current isHasNetwork, or at null when there is
                // no model. Later set calls on the new field then reach onFieldChange, and the
                // previous field's listener is dropped.
                updateRegistration(0, Vmodel_isHasNetwork);

                if (Vmodel_isHasNetwork != null) {
                    // read Vmodel.isHasNetwork.get()
                    Vmodel_isHasNetwork_get = Vmodel_isHasNetwork.get();
                }

                // read !Vmodel.isHasNetwork.get()
                viewNoNetworkVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmodelIsHasNetword = !Vmodel_isHasNetwork_get;
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Worked cases: with no model, or a null field, the get result stays false and true is
            // passed, so the no-network view is shown. With isHasNetwork holding true, false is
            // passed and the view is hidden.
            ViewUtils.setVisible(this.viewNoNetwork, viewNoNetworkVisibleAndroidxDatabindingViewDataBindingSafeUnboxVmodelIsHasNetword);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
