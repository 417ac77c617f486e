/*
 * Implements the feed divider binding, which shows its root view only when position is nonzero.
 * setPosition stores the value, sets dirty bit 1 and requests a rebind, while invalidateAll sets
 * bit 2. executeBindings takes and clears the bits under the lock, and if either bit is set it
 * calls ViewUtils.setVisible on the root. The constructor maps the single root view and calls
 * invalidateAll, so the first pass runs with the default position 0.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;

import bindingutil.ViewUtils;

public class LayoutFeedDividerBindingImpl extends LayoutFeedDividerBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 1 means the position changed and bit 2 means a full rebind. Access is guarded by
   * synchronized (this).
   */
  private long mDirtyFlags;
  @NonNull
  private final View mboundView0;

  /**
   * The constructor passes 0 observed fields, so this always reports no change.
   */
  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  public LayoutFeedDividerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
    // mapBindings has one slot, the root view, and takes no id map because sViewsWithIds is null.
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
  }

  private LayoutFeedDividerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    super(dataBindingComponent, view, 0);
    // Every bit starts set until invalidateAll narrows them to bit 2.
    this.mDirtyFlags = -1L;
    View view2 = (View) objArr[0];
    this.mboundView0 = view2;
    // Clearing the tag removes the marker that mapBindings used to find the root.
    view2.setTag(null);
    setRootTag(view);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8775, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // A full rebind needs only bit 2, because executeBindings reads mPosition directly.
      this.mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0;
    }
  }

  @Override // com.zenvetia.bbs.databinding.LayoutFeedDividerBinding
  public void setPosition(int i) {
    if (PatchProxy.proxy(new Object[]{new Integer(i)}, this, changeQuickRedirect, false, 8777, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
      return;
    }
    this.mPosition = i;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BindingIds.position);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int i, @Nullable Object obj) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{new Integer(i), obj}, this, changeQuickRedirect, false, 8776, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    if (BindingIds.position != i) {
      return false;
    }
    // The value is unboxed, so null throws NullPointerException and a non-Integer throws
    // ClassCastException.
    setPosition(((Integer) obj).intValue());
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8778, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long j;
    synchronized (this) {
      // The flags are read and zeroed together, so a concurrent setPosition leaves its bit for the
      // next pass.
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // Example: position 0 gives setVisible(view, false) and position 3 gives setVisible(view,
    // true). A negative value is also nonzero, so it shows the view too.
    int i = this.mPosition;
    View view = this.mboundView0;
    // Mask 3 covers both bits, so either a position change or a full rebind refreshes the
    // visibility.
    if ((j & 3) != 0) {
      ViewUtils.setVisible(view, i != 0);
    }
  }
}
