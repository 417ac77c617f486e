/*
 * Concrete data binding for the same layout, which finds the header, divider and frame views once
 * by ID. It keeps a dirty-flag word that only records whether a rebind is pending, because the
 * layout binds no variables or observed fields. The public constructor gives the ID table to
 * mapBindings and passes the resulting array to the private constructor, which wires up the views
 * and schedules the first rebind.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;

import app.resources.ViewIds;

public class ActivityCourseDownloadSearchResultBindingImpl extends ActivityCourseDownloadSearchResultBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each ID maps to its slot in the bindings array; slot 0 holds the root, which is why
    // mapBindings is asked for 4 slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.include_course_search_header, 1);
    sViewsWithIds.put(ViewIds.v_divider_course_download, 2);
    sViewsWithIds.put(ViewIds.course_frame_root, 3);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings reports true until executeBindings first runs.
   */
  private long mDirtyFlags = -1l;

  public ActivityCourseDownloadSearchResultBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18299, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
      // Only bit 0x1 is set again here; the lock keeps reads and writes of the flags consistent
      // across threads.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Always false, because with a local field count of 0 there are no observed fields to report
    // changes for.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Nothing is bound from expressions, so executing a rebind just clears the pending state.
      mDirtyFlags = 0;
    }
  }

  private ActivityCourseDownloadSearchResultBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.FrameLayout) bindings[3]
        , (bindings[1] != null) ? CourseDownloadSearchHeaderLayoutBinding.bind((android.view.View) bindings[1]) : null
        , (android.view.View) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag after mapBindings has read it; setRootTag then records this binding on
    // the root, and invalidateAll schedules the first rebind.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
