/*
 * Concrete data binding for the RecyclerView layout; it has no variables or expressions, so
 * binding work consists only of tracking a dirty flag. The public constructor maps the inflated
 * tree into two slots, root and RecyclerView, passes the RecyclerView to the base class, tags the
 * root, and then marks everything dirty. invalidateAll sets the flag and asks for a rebind;
 * executeBindings clears it; hasPendingBindings reports whether it is still set.
 */
package com.zenvetia.message.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.res2.IdRes2;

public class MessageUserAdListLayoutBindingImpl extends MessageUserAdListLayoutBinding {
    public static ChangeQuickRedirect changeQuickRedirect;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = new android.util.SparseIntArray();
    static {
        viewsWithIds.put(IdRes2.recycler_view, 1);
    }
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    /**
     * Starting at -1, with every bit set, makes hasPendingBindings true before the first
     * invalidateAll or executeBindings.
     */
    private long dirtyFlags = -1;

    public MessageUserAdListLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills a two-slot array, using viewsWithIds to
        // place the RecyclerView at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private MessageUserAdListLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Slot 0 holds the FrameLayout root; clearing its tag removes the layout marker that was
        // read during mapping.
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);

        // The root tag must be set before invalidateAll, since the rebind it requests goes through
        // this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33994, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized(this) {
                // Access to dirtyFlags is synchronized, so a binding pass and an invalidation on
                // different threads do not interleave their writes.
                dirtyFlags = 1;
        }
        // requestRebind schedules executeBindings instead of running it at once, so the flag stays
        // 1 until then.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a binding pass only resets the flag to 0.
            this.dirtyFlags = 0;
        }
    }

    /**
     * @return true if the field data has been changed since the last bind.
     */
    @Override
    public boolean onFieldChange( int localFieldId, Object object, int fieldId ) {
        // No observable fields are tracked here (the count passed was 0), so field changes never
        // call for a rebind.
        return false;
    }
}
