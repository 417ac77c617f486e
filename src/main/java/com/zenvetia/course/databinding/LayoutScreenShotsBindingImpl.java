/*
 * Concrete screenshots binding. The public constructor maps the view tree once: mapBindings puts
 * the root in slot 0 and the six id'd views in the slots named by sViewsWithIds, and the private
 * constructor casts each slot to its field. A long of dirty flags, guarded by synchronized(this),
 * drives rebinding: invalidateAll sets it and requests a rebind, hasPendingBindings reports it,
 * and executeBindings clears it. No view property is set from the model during binding.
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
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class LayoutScreenShotsBindingImpl extends LayoutScreenShotsBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each id maps to a slot in the bindings array. For example, ViewIds.tv_screenshots goes to
    // slot 3, which the private constructor casts to TextView and passes as tvScreenshots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.screenshots_ll, 1);
    sViewsWithIds.put(ViewIds.screenshots_icon, 2);
    sViewsWithIds.put(ViewIds.tv_screenshots, 3);
    sViewsWithIds.put(ViewIds.screenshots_question_ll, 4);
    sViewsWithIds.put(ViewIds.screenshots_question_icon, 5);
    sViewsWithIds.put(ViewIds.tv_screenshots_question, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public LayoutScreenShotsBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                      @NonNull View root) {
    // 7 is the array size: slot 0 for the root plus slots 1 to 6 for the ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private LayoutScreenShotsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count, so no observable field is tracked.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root's tag is cleared here, and setRootTag then stores this binding on the root so it
    // can be found from the view later.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Starts with work pending, so the first rebind runs executeBindings.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
      if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 19810, new Class[0], Void.TYPE).isSupported) {
          return;
      }
      synchronized(this) {
            // Any nonzero value counts as pending for hasPendingBindings.
            mDirtyFlags = 0x2L;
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
      // variableId is boxed as an Integer for PatchProxy, and a supported result is unboxed as a
      // Boolean.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 19811, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
      if (proxyResult.isSupported) {
          return ((Boolean) proxyResult.result).booleanValue();
      }
      boolean variableSet = true;
    // Only BindingVariables.vmodel is accepted, and any other id returns false. A value that is
    // not a VideoControlViewModel throws ClassCastException at the cast.
    if (BindingVariables.vmodel == variableId) {
      setVmodel((VideoControlViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
}

  @Override
  public void setVmodel(@Nullable VideoControlViewModel Vmodel) {
    // Stores the reference only: no dirty flag is raised and no rebind is requested.
    this.mVmodel = Vmodel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 nothing is registered, so there is no change to react to.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Clearing to 0 is the whole binding step. hasPendingBindings stays false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
}
