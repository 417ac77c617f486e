/*
 * Gives typed access to the view_class_detail_video layout: a RelativeLayout root holding a
 * JCVideoPlayerStandard, exposed as videoView. Every static inflate and bind factory ends in the
 * constructor. The constructor maps the layout's views into an index array, clears the root's tag
 * and marks the binding dirty. The binding has no variables or expressions, so a binding pass only
 * resets the dirty flag.
 */
package com.zenvetia.course.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.zenvetia.app.R;

import fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard;

public class ViewClassDetailVideoBinding extends ViewDataBinding  {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the array built by mapBindings; slot 0 is always the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.videoView, 1);
    }
    /**
     * -1L has every bit set, so a new binding reports pending work until its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard videoView;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no local field id ever asks for a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    public ViewClassDetailVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 2 covers the two slots: the root at 0 and videoView at 1.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the layout tag that bind checked, and setRootTag then stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        this.videoView = (fm.jiecao.jcvideoplayer_lib.JCVideoPlayerStandard) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is read and written only under this lock, so this reset and the swap in
        // executeBindings cannot interleave.
        synchronized(this) {
                mDirtyFlags = 1;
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
        // Returns true for any id without storing the value, as there is nothing to bind.
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping the flags to zero is the whole pass; after it, hasPendingBindings is false
            // until invalidateAll runs again.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewClassDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewClassDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so the cast matches this
        // layout.
        return (ViewClassDetailVideoBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_class_detail_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewClassDetailVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewClassDetailVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no container layout params before bind checks
        // its tag.
        return bind(inflater.inflate(R.layout.view_class_detail_video, null, false), bindingComponent);
    }
    @NonNull
    public static ViewClassDetailVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewClassDetailVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other view, or one with no tag,
        // throws RuntimeException.
        if (!"layout/view_class_detail_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewClassDetailVideoBinding(bindingComponent, view);
    }
    
}
