/*
 * Concrete binding for the dialog description layout, in which only the content TextView is bound,
 * taking its text from the content string. setContent, called directly or through setVariable,
 * stores the string, sets dirty bit 0x1 under the object lock and requests a rebind.
 * executeBindings then snapshots and clears the flags and writes the text when 0x1 or the
 * invalidation bit 0x2 is set. No observable fields are registered, and onFieldChange returns
 * false.
 */
package com.zenvetia.mall.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ResourceIds;
import app.res3.ViewIds;

public class DialogActivityDescBindingImpl extends DialogActivityDescBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the close button, title and bottom image to slots 2 to 4; slot 0 is the root and slot 1
     * the tagged content text, which gives the 5 slots passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewIdToIndex;

    static {
        sViewIdToIndex = new android.util.SparseIntArray();
        sViewIdToIndex.put(ViewIds.btn_close, 2);
        sViewIdToIndex.put(ViewIds.tv_title, 3);
        sViewIdToIndex.put(ViewIds.iv_bottom, 4);
    }

    /**
     * Bit 0x1 marks a new content string and 0x2 a full invalidation; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public DialogActivityDescBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewIdToIndex));
    }

    private DialogActivityDescBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, which matches onFieldChange ignoring every callback.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[3]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Only the root and the bound content text had layout tags to clear.
        this.contentText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31151, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        Object[] objArr = {new Integer(variableId), variable};
        Class cls = Boolean.TYPE;
        Class cls2 = Integer.TYPE;
        Class[] clsArr = {cls2, Object.class};
        PatchProxyResult proxyResult = PatchProxy.proxy(objArr, this, changeQuickRedirect, false, 31152, clsArr, cls);
        if (proxyResult.isSupported) {
            return (Boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Returns false for any id other than content, leaving the binding unchanged.
        if (ResourceIds.content == variableId) {
            setContent((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setContent(@Nullable String Content) {
        if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 31153, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        this.content = Content;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResourceIds.content);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 31154, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags together under the lock means a setContent that
            // arrives mid-pass is not lost, because it sets 0x1 again for the next pass.
            mDirtyFlags = 0;
        }
        String Content = this.content;


        // Mask 0x3 covers both bits, so the first pass after construction writes the text even if
        // content is still null.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.contentText, Content);
        }
    }

}
