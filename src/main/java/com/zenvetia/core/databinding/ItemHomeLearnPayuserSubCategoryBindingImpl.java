/*
 * Writes a subject's name into the sub-category item's text view. setSubject marks bit 0x1 and
 * invalidateAll marks 0x2, each followed by a rebind request; executeBindings takes and clears
 * both bits under the lock and writes the name. The arrow view has no binding expression and is
 * located by id through sViewsWithIds. With no observable fields registered, onFieldChange never
 * causes a rebind.
 */
package com.zenvetia.core.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.BindingIds;
import app.router.IdRes2;

public class ItemHomeLearnPayuserSubCategoryBindingImpl extends ItemHomeLearnPayuserSubCategoryBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Maps the arrow view's id to binding index 2, so mapBindings locates it by id rather than
        // by binding tag and places it in bindings[2].
        sViewsWithIds.put(IdRes2.iv_arrow, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;
    /**
     * -1 keeps the binding pending until the constructor's invalidateAll sets 0x2; 0x1 is the
     * subject bit.
     */
    private long dirtyFlags = -1L;

    public ItemHomeLearnPayuserSubCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 3 slots: 0 the LinearLayout root, 1 the name text found by tag, 2 the arrow found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeLearnPayuserSubCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.root = (android.widget.LinearLayout) bindings[0];
        // Only the tagged views have their binding tags cleared; the arrow, matched by id, keeps
        // its tag.
        this.root.setTag(null);
        this.subjectNameView.setTag(null);
        setRootTag(root);
        // 0x2 falls inside the 0x3 mask, so the first pass writes the name text even when no
        // subject has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13392, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 13393, new Class[]{int.class, Object.class}, Boolean.TYPE);
        if (proxyResult.isSupported) {
            return (boolean) proxyResult.result;
        }
        boolean variableSet = true;
        // Only the subject variable exists in this layout; any other id returns false.
        if (BindingIds.subject == variableId) {
            setSubject((com.zenvetia.core.greendao.entity.SubjectEntityNew) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubject(@Nullable com.zenvetia.core.greendao.entity.SubjectEntityNew Subject) {
        if (PatchProxy.proxy(new Object[]{Subject}, this, changeQuickRedirect, false, 13394, new Class[]{com.zenvetia.core.greendao.entity.SubjectEntityNew.class}, Void.TYPE).isSupported) {
            return;
        }
        this.subject = Subject;
        synchronized(this) {
            // 0x1 is in the 0x3 mask, so each new subject, including null, rewrites the name.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.subject);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: with a local field count of 0 no observable is registered, so no field
        // change can mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        if (PatchProxy.proxy(new Object[]{}, this, changeQuickRedirect, false, 13395, new Class[]{}, Void.TYPE).isSupported) {
            return;
        }
        long dirtyFlags = 0;
        // Clearing the bits under the lock means a setSubject that arrives during this pass sets
        // 0x1 again and gets its own pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String subjectGetSubjectName = null;
        com.zenvetia.core.greendao.entity.SubjectEntityNew subject = this.subject;

        if ((dirtyFlags & 0x3L) != 0) {


                // A null subject leaves the name null, and that null replaces any name written by
                // an earlier pass.
                if (subject != null) {
                    // read subject.subjectName
                    subjectGetSubjectName = subject.getSubjectName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subjectNameView, subjectGetSubjectName);
        }
    }
}
