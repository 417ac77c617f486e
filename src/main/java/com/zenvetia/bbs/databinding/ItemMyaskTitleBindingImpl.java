/*
 * Implements the item_myask_title binding over three views: a LinearLayout root, a plain View
 * shown or hidden by showSpace, and a TextView that displays the title. Each setter stores its
 * value, ORs a bit into mDirtyFlags under the object lock, notifies observers and requests a
 * rebind. executeBindings later takes and clears the flags in one step and updates only the views
 * whose bits are set. Construction calls invalidateAll, so the first pass writes both views.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;

import bindingutil.ViewUtils;

public class ItemMyaskTitleBindingImpl extends ItemMyaskTitleBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView2;
    /**
     * After construction, every read and write of this field happens inside synchronized(this).
     */
    private long mDirtyFlags;

    public ItemMyaskTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemMyaskTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // -1 sets every bit. invalidateAll just below then narrows the value to 4.
        this.mDirtyFlags = -1;
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Records this binding on the root so it can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8588, new Class[0], Void.TYPE);
        if (proxy.isSupported) {
            return;
        }
        synchronized (this) {
            // Plain assignment rather than OR. Bit 4 alone is enough because executeBindings masks
            // with 5 and 6, and both masks include 4.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 8589, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
        if (proxy.isSupported) {
            return ((Boolean) proxy.result).booleanValue();
        }
        boolean variableSet = true;
        // Routes by generated variable id. showSpace and title are cast and applied. Any other id
        // returns false so the caller knows it was not handled. A value of the wrong runtime type
        // throws ClassCastException at the cast.
        if (BindingIds.showSpace == variableId) {
            setShowSpace((Boolean) variable);
        } else if (BindingIds.title != variableId) {
            variableSet = false;
        } else {
            setTitle((String) variable);
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (the local field count is 0), so no field change
        // triggers a rebind here.
        return false;
    }

    @Override
    public void setShowSpace(@Nullable Boolean showSpace) {
        if (PatchProxy.proxy(new Object[]{showSpace}, this, changeQuickRedirect, false, 8590, new Class[]{Boolean.class}, Void.TYPE).isSupported) {
            return;
        }
        // Stores the value, then marks bit 1, notifies showSpace observers and schedules a rebind.
        // Several setter calls before the rebind runs collapse into one pass.
        this.mShowSpace = showSpace;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BindingIds.showSpace);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        if (PatchProxy.proxy(new Object[]{title}, this, changeQuickRedirect, false, 8591, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        this.mTitle = title;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BindingIds.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        boolean boxShowSpace = false;
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8592, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the flags under one lock, so a setter that runs during this
            // pass leaves its bit for the next pass instead of losing it.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Boolean showSpace = this.mShowSpace;
        String title = this.mTitle;
        // bit 1: showSpace, bit 2: title, bit 4: everything invalidated
        long showSpaceDirty = dirtyFlags & 5;
        if (showSpaceDirty != 0) {
            // safeUnbox turns a null showSpace into false instead of throwing.
            boxShowSpace = ViewDataBinding.safeUnbox(showSpace);
        }
        // Example: after only setTitle, the flags are 2. 2 & 5 is 0, so the space view is left
        // alone, while 2 & 6 is 2, so the text is set. After invalidateAll the flags are 4, and
        // both masks match.
        long titleDirty = dirtyFlags & 6;
        if (showSpaceDirty != 0) {
            ViewUtils.setVisible(this.mboundView1, boxShowSpace);
        }
        if (titleDirty != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
}
