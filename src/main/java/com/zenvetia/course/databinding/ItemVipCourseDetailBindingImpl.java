/*
 * Concrete binding for the item_vip_course_detail layout. It maps the inflated tree into an array
 * of views and passes them to the abstract parent in field order. It tracks only a dirty flag,
 * because it has no variables or observable fields. The constructor marks everything dirty and
 * requests a rebind. executeBindings then just clears the flag, which hasPendingBindings reads
 * under the same lock.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ItemVipCourseDetailBindingImpl extends ItemVipCourseDetailBinding {
    public static ChangeQuickRedirect changeQuickRedirect;
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array; slot 0 is reserved for the root.
     * For example, tv_status_vip_course_adapter lands in slot 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor runs
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(ViewIds.tv_status_vip_course_adapter, 1);
        sViewsWithIds.put(ViewIds.tv_name_vip_course_adapter, 2);
        sViewsWithIds.put(ViewIds.sdv_avater_vip_course_adapter, 3);
        sViewsWithIds.put(ViewIds.tv_user_name_vip_course, 4);
        sViewsWithIds.put(ViewIds.tv_coure_time_vip_course, 5);
        sViewsWithIds.put(ViewIds.v_diviver_bottom_vip_course_dapter, 6);
        sViewsWithIds.put(ViewIds.ll_below_vip_course_adapter, 7);
        sViewsWithIds.put(ViewIds.rl_download_vip_course_dapter, 8);
        sViewsWithIds.put(ViewIds.iv_download_vip_course_adapter, 9);
        sViewsWithIds.put(ViewIds.v_vertical_vip_course_adapter, 10);
        sViewsWithIds.put(ViewIds.rl_homework_vip_course_adapter, 11);
        sViewsWithIds.put(ViewIds.iv_homework_vip_course_adapter, 12);
        sViewsWithIds.put(ViewIds.tv_homework_vip_course_adapter, 13);
        sViewsWithIds.put(ViewIds.rl_empty_vip_course_adapter, 14);
        sViewsWithIds.put(ViewIds.rl_empty2_vip_course_adapter, 15);
        sViewsWithIds.put(ViewIds.rl_goto_class_vip_course_adapter, 16);
        sViewsWithIds.put(ViewIds.tv_goto_class_vip_course_adapter, 17);
    }

    public ItemVipCourseDetailBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 18 slots: the root plus the 17 ids registered above. A new id needs a larger count, or
        // mapBindings has no slot for it.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 18, sIncludes, sViewsWithIds));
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
        // Accepts any variable id and stores nothing, so a caller's value has no effect on the
        // views.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed (localFieldCount is 0), so a change never triggers a rebind.
        return false;
    }

    @Override
    public void invalidateAll() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19641, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        synchronized (this) {
            // Marks the binding dirty before requestRebind, so hasPendingBindings reports true
            // until executeBindings runs.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind, so the only work is clearing the dirty flag under the same lock as
            // the readers.
            this.mDirtyFlags = 0;
        }
    }

    private ItemVipCourseDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are picked to match the parent's field order. The first argument,
        // ivDownloadVipCourseAdapter, takes slot 9 because iv_download_vip_course_adapter was
        // registered as 9, and rlContentVipCourseAdapter takes slot 0, the root.
        super(dataBindingComponent, view, 0, (ImageView) bindings[9], (ImageView) bindings[12], (LinearLayout) bindings[7], (RelativeLayout) bindings[0], (RelativeLayout) bindings[8], (RelativeLayout) bindings[15], (RelativeLayout) bindings[14], (RelativeLayout) bindings[16], (RelativeLayout) bindings[11], (SimpleDraweeView) bindings[3], (TextView) bindings[5], (TextView) bindings[17], (TextView) bindings[13], (TextView) bindings[2], (TextView) bindings[1], (TextView) bindings[4], (View) bindings[6], (View) bindings[10]);
        // Clears the root's layout tag once mapping has used it, so the tag cannot be read as a
        // layout marker again.
        this.rlContentVipCourseAdapter.setTag(null);
        // Stores this binding on the root view, so a later bind on the same view can find the
        // existing binding.
        setRootTag(view);
        // Schedules the first executeBindings pass through requestRebind.
        invalidateAll();
    }
}
