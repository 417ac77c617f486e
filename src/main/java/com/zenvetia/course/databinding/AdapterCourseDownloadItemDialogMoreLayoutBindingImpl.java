/*
 * Concrete binding for the course-download dialog layout, with no variables and no observed
 * fields, so its rebind cycle only tracks a dirty flag. The public constructor has mapBindings
 * walk the view tree into a six-slot array, with sViewsWithIds placing each child by id. The
 * private constructor then hands those slots to the superclass and marks everything invalid.
 * invalidateAll sets the flag and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class AdapterCourseDownloadItemDialogMoreLayoutBindingImpl extends AdapterCourseDownloadItemDialogMoreLayoutBinding  {
public static ChangeQuickRedirect changeQuickRedirect;


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each child's view id to its slot in the bindings array; slot 0 holds the root
        // LinearLayout, which is why mapBindings is given 6.
        sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(ViewIds.icon_course_title_iv, 1);
            sViewsWithIds.put(ViewIds.course_title_tv, 2);
            sViewsWithIds.put(ViewIds.course_copy_link_tv, 3);
            sViewsWithIds.put(ViewIds.course_like_tv, 4);
            sViewsWithIds.put(ViewIds.course_diss_tv, 5);
    }
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Starts at -1 with all bits set; construction resets it to 1 through invalidateAll, and zero
     * means no binding is pending.
     */
    private long mDirtyFlags = -1L;

    public AdapterCourseDownloadItemDialogMoreLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private AdapterCourseDownloadItemDialogMoreLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered into the superclass parameter order: 3 copy link, 5 diss, 4 like, 2
        // title, 1 icon; the 0 is the local field count because nothing is observed.
        super(bindingComponent, root, 0
                ,(TextView) bindings[3]
                ,(TextView) bindings[5]
                ,(TextView) bindings[4]
                ,(TextView) bindings[2]
                ,(ImageView) bindings[1]
                );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag; setRootTag then associates this binding with root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
          if( PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18600, new Class[0], Void.TYPE).isSupported ) {
            return;
        }    synchronized(this) {
                // The write is guarded by this object's lock, as are the read in
                // hasPendingBindings and the reset in executeBindings.
                mDirtyFlags = 0x1L;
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
    public void executeBindings() {
        synchronized(this) {
            // Clears the flag only; this layout has no expressions, so no view is updated.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing, since this binding has no fields to
        // hold a value.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId){
        return false;
    }

}
