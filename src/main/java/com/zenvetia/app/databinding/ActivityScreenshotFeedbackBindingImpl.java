/*
 * Concrete data binding for the screenshot feedback layout. The public constructor maps the
 * inflated tree into a five-slot array through sViewsWithIds, and the private one hands those
 * slots to the base constructor and marks the binding dirty. setVariable routes two variable ids
 * to setters that only store the value, and executeBindings just clears the dirty flags, so
 * neither variable updates any view.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.screenshot.ScreenShotFeedBackActivity;
import com.zenvetia.app.ui.signin.SignCardViewModel;
import com.zenvetia.core.databinding.ToolbarBinding;

public class ActivityScreenshotFeedbackBindingImpl extends ActivityScreenshotFeedbackBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 0 is the root and is left out of this map; the ids map to slots 1 to 4, which are the
    // indices the private constructor reads, so the two must change together.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.tablayout_feedback, 2);
    sViewsWithIds.put(R.id.viewpager, 3);
    sViewsWithIds.put(R.id.v_divider_feedback, 4);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public ActivityScreenshotFeedbackBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the slot count: one for the root plus the four ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ActivityScreenshotFeedbackBindingImpl(
      DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // 0 is the count of observed local fields, which fits onFieldChange always returning false;
    // the toolbar slot is wrapped with ToolbarBinding.bind only when that view was found.
    super(bindingComponent, root, 0
        , (TabLayout) bindings[2]
        , bindings[1] != null ? ToolbarBinding.bind((View) bindings[1]) : null
        , (View) bindings[4]
        , (ViewPager) bindings[3]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // The root LinearLayout's tag is cleared first, then setRootTag records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 600, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Sets a single nonzero flag so hasPendingBindings reports true until executeBindings
        // clears it.
        mDirtyFlags = 0x4L;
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
    // Unknown ids return false; a value of the wrong class for a known id throws
    // ClassCastException at the cast.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{new Integer(variableId), variable}, this, changeQuickRedirect, false, 601, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // Data binding variable ids of the view model and the activity
    if (411 == variableId) {
      setSignCardViewModel((SignCardViewModel) variable);
    }
    else if (3 == variableId) {
      setActivity((ScreenShotFeedBackActivity) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSignCardViewModel(@Nullable SignCardViewModel SignCardViewModel) {
    this.signCardViewModel = SignCardViewModel;
  }
  @Override
  public void setActivity(@Nullable ScreenShotFeedBackActivity Activity) {
    this.activity = Activity;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the dirty flags; nothing is written to any view.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
