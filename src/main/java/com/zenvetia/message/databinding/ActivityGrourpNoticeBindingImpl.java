/*
 * Builds the group notice binding from an inflated root. The static sViewsWithIds table gives each
 * id a slot, and ViewDataBinding.mapBindings fills a ten-slot array that the private constructor
 * casts into the base class fields. The layout has no variables or expressions, so dirtyFlags is
 * the only state: invalidateAll sets it and requests a rebind, and executeBindings just clears it.
 * Only invalidateAll checks PatchProxy first.
 */
package com.zenvetia.message.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.res2.IdRes2;

public class ActivityGrourpNoticeBindingImpl extends ActivityGrourpNoticeBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Starts with every bit set, so hasPendingBindings is true until the first executeBindings
     * clears it.
     */
    private long dirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds.put(IdRes2.toolbar, 1);
        sViewsWithIds.put(IdRes2.rv_act_group_notice, 2);
        sViewsWithIds.put(IdRes2.ll_null_group_notice, 3);
        sViewsWithIds.put(IdRes2.group_notice_refresh_layout, 4);
        sViewsWithIds.put(IdRes2.no_bulletin_rl, 5);
        sViewsWithIds.put(IdRes2.no_bulletin_iv, 6);
        sViewsWithIds.put(IdRes2.no_bulletin_tv, 7);
        sViewsWithIds.put(IdRes2.no_bulletin_tv1, 8);
        sViewsWithIds.put(IdRes2.create_bulletin_btn, 9);
    }

    public ActivityGrourpNoticeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: the root in slot 0 plus the nine ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityGrourpNoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each bindings index matches the slot in sViewsWithIds; for example create_bulletin_btn
        // maps to 9, and bindings[9] becomes createBulletinButton.
        super(bindingComponent, root, 0, (Button)bindings[9], (ZenvetiaNoNetworkLayout)bindings[4], (LinearLayout)bindings[3], (ImageView)bindings[6], (RelativeLayout)bindings[5], (TextView)bindings[7], (TextView)bindings[8], (PostRecyclerView)bindings[2], (View)bindings[1]);
        this.rootLayout = (RelativeLayout)bindings[0];
        // Clears the tag that mapBindings used to find the root view.
        this.rootLayout.setTag((Object)null);
        // Links this binding to root so the binding can later be retrieved from the view.
        this.setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // dirtyFlags is read and written only under this object's lock, because rebinds may be
        // requested and executed at different times.
        synchronized(this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void invalidateAll() {
        // Returns early when a patch handles the call, leaving dirtyFlags unchanged and no rebind
        // requested.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 33560, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        synchronized(this) {
            // Sets only bit 1, not all bits, so any non-zero value means a pending rebind.
            this.dirtyFlags = 1L;
        }

        this.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // No expressions are evaluated; the method only clears the pending state so
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }
}
