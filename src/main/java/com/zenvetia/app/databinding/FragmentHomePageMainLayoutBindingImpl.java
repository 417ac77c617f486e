/*
 * Concrete binding for the home page main layout with no variables and no observed fields:
 * mapBindings locates the root and four views through viewIdMap, and dirtyFlags only records
 * whether a binding pass is still due. invalidateAll sets the flag and requests a rebind,
 * executeBindings only clears it, so hasPendingBindings turns false after the first pass.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.app.R;

public class FragmentHomePageMainLayoutBindingImpl extends FragmentHomePageMainLayoutBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
  @Nullable
  private static final SparseIntArray viewIdMap = new SparseIntArray();
  private long dirtyFlags = -1L;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    // Maps layout ids to slots 1 to 4; slot 0 holds the root.
    viewIdMap.put(R.id.signed_in_iv, 1);
    viewIdMap.put(R.id.tab_layout_tl, 2);
    viewIdMap.put(R.id.tab_more_iv, 3);
    viewIdMap.put(R.id.viewpager2, 4);
  }

  public FragmentHomePageMainLayoutBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
    this(component, view, mapBindings(component, view, 5, includedLayouts, viewIdMap));
  }

  private FragmentHomePageMainLayoutBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
    // Local field count is 0 since nothing is observed; the slots are cast in the base
    // constructor's order.
    super(component, view, 0, (ImageView) bindings[1], (TabLayout) bindings[2], (ImageView) bindings[3], (ViewPager2) bindings[4]);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag((Object) null);
    this.setRootTag(view);
    this.invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1001, new Class[0], Void.TYPE).isSupported) {
      synchronized (this) {
        this.dirtyFlags = 1L;
      }

      this.requestRebind();
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.dirtyFlags != 0L;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id, even though no variable is stored.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No views bind expressions, so a pass only clears the flag under the same lock that
    // hasPendingBindings uses.
    synchronized (this) {
      this.dirtyFlags = 0L;
    }
  }
}
