/*
 * Concrete binding for activity_user_info_collection that exposes views but has no variables or
 * observable fields. The public constructor maps the layout's views into six slots, picks the five
 * views out by slot, then marks bindings as pending. pendingFlags carries the rebinding state:
 * invalidateAll sets it, executeBindings clears it, hasPendingBindings reads it, each under this
 * object's lock.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class ActivityUserInfoCollectionBindingImpl extends ActivityUserInfoCollectionBinding {

    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final IncludedLayouts includedLayouts;

    /**
     * Maps each view id to its slot in the array from mapBindings; slot 0 is left for the root.
     */
    @Nullable
    private static final SparseIntArray viewIdMap;

    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * Non-zero while a rebind is pending; always read and written while synchronized on this
     * object.
     */
    private long pendingFlags;

    static {
        includedLayouts = null;

        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.iv_header, 1);
        viewIdMap.put(R.id.main_title, 2);
        viewIdMap.put(R.id.subtitle, 3);
        viewIdMap.put(R.id.btn_confirm, 4);
        viewIdMap.put(R.id.rv_sku_list, 5);
    }

    public ActivityUserInfoCollectionBindingImpl(@Nullable DataBindingComponent root, @NonNull View view) {
        // Six slots: the root in slot 0 and the five ids of viewIdMap in slots 1 to 5.
        this(root, view, mapBindings(root, view, 6, includedLayouts, viewIdMap));
    }

    private ActivityUserInfoCollectionBindingImpl(DataBindingComponent root, View view, Object[] bindings) {
        // Slots are routed to the parent constructor by viewIdMap: R.id.btn_confirm maps to 4, so
        // bindings[4] becomes btnConfirm, and R.id.iv_header maps to 1, so bindings[1] becomes
        // ivHeader.
        super(root, view, 0, (TextView) bindings[4], (ImageView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[5], (TextView) bindings[3]);
        this.pendingFlags = -1L;
        this.rootLayout = (ConstraintLayout) bindings[0];
        // The root's tag is cleared and setRootTag then associates this binding with the view.
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 691, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Marks that bindings are pending, then requestRebind schedules executeBindings.
            this.pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags != 0) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id by returning true; nothing is stored or bound.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound; clearing the flag makes hasPendingBindings return false until the
            // next invalidateAll.
            this.pendingFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed (the field count passed up is 0), so a change never
        // triggers a rebind.
        return false;
    }
}
