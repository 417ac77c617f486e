/*
 * Keeps a topic-list screen's list and its empty-state container in step with a view model's
 * showEmpty flag. The constructor maps the inflated layout into an array of views, keeps them, and
 * calls invalidateAll. setVmodel and observer callbacks OR bits into mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits, reads vmodel.showEmpty, re-registers as its
 * observer, and gives the two views opposite visibility. Every read and write of mDirtyFlags after
 * construction holds the object's lock, and every override except hasPendingBindings first lets
 * PatchProxy answer the call.
 */
package com.zenvetia.bbs.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import bindingutil.ViewUtils;

public class ActivityClassifyTopiclistBindingImpl extends ActivityClassifyTopiclistBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the toolbar is found by resource id, at binding slot 3; slots 1 and 2 (list and
        // empty container) and slot 0 (root) are filled by mapBindings from the layout itself.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.zenvetia.bbs.ViewIds.toolbar, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * All bits start set, but the constructor's invalidateAll replaces them with 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ChangeQuickRedirect changeQuickRedirect;

    public ActivityClassifyTopiclistBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the size of the bindings array, one slot per view index 0 to 3 that the private
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityClassifyTopiclistBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the single observed field, vmodel.showEmpty, registered
        // as local field 0 in executeBindings.
        super(bindingComponent, root, 1
            , (com.zenvetia.core.PostRecyclerView) bindings[1]
            , (android.view.View) bindings[3]
            );
        // Clearing the tags drops the markers the layout used to locate these views, so they no
        // longer look like unbound views.
        this.listView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty so the first executeBindings sets both visibilities even
        // before a view model is given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7740, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Assigning rather than OR-ing is enough because 0x4 alone falls inside the 0x7
                // mask that executeBindings checks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including the initial all-ones value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        PatchProxyResult result = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 7741, new Class[]{int.class, Object.class }, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Any other variable id returns false, telling the caller this layout has no such
        // variable.
        if (com.zenvetia.bbs.BindingIds.vmodel == variableId) {
            setVmodel((com.zenvetia.bbs.topic.ClassifyTopicListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVmodel(@Nullable com.zenvetia.bbs.topic.ClassifyTopicListViewModel Vmodel) {
        if (PatchProxy.proxy(new Object[]{Vmodel}, this, changeQuickRedirect, false, 7742, new Class[]{com.zenvetia.bbs.topic.ClassifyTopicListViewModel.class }, Void.TYPE).isSupported) {
            return;
        }
        this.mVmodel = Vmodel;
        synchronized(this) {
                // Bit 0x2 marks the view model itself as changed, so the next bind re-reads
                // showEmpty from the new object and moves the observer to it.
                mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.zenvetia.bbs.BindingIds.vmodel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{localFieldId, object, fieldId}, this, changeQuickRedirect, false, 7743, new Class[]{int.class, Object.class, int.class }, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        // Local field 0 is the showEmpty observable registered in executeBindings; no other ids
        // are registered, so they return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmodelShowEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmodelShowEmpty(androidx.databinding.ObservableBoolean VmodelShowEmpty, int fieldId) {
        // Only a change reported under the _all id marks bit 0x1; returning true lets the base
        // binding schedule a rebind, while false leaves the views untouched.
        if (fieldId == com.zenvetia.bbs.BindingIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 7744, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a change that arrives while
            // the views are being set raises new bits and another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        boolean boolean_Invisible = false;
        boolean boolean_VISIBLE = false;
        com.zenvetia.bbs.topic.ClassifyTopicListViewModel vmodel = mVmodel;
        androidx.databinding.ObservableBoolean vmodelShowEmpty = null;

        // 0x7 covers all three flags, so any change at all re-reads showEmpty.
        if ((dirtyFlags & 0x7L) != 0) {


                if (vmodel != null) {
                    // read vmodel.showEmpty
                    vmodelShowEmpty = vmodel.showEmpty;
                }
                // Registering with null when vmodel or its field is null drops any observer left
                // on an earlier object.
                updateRegistration(0, vmodelShowEmpty);


                if (vmodelShowEmpty != null) {
                    // read vmodel.showEmpty.get()
                    boolean_VISIBLE = vmodelShowEmpty.get();
                }
                // the list shows only while the empty view is hidden
                boolean_Invisible = !boolean_VISIBLE;
        }
        // Worked case: showEmpty true gives the list false and the empty container true; a null
        // vmodel leaves showEmpty false, so the list is shown and the container hidden.
        if ((dirtyFlags & 0x7L) != 0) {

            ViewUtils.setVisible(this.listView, boolean_Invisible);
            ViewUtils.setVisible(this.mboundView2, boolean_VISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): vmodel.showEmpty
        flag 1 (0x2L): vmodel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
