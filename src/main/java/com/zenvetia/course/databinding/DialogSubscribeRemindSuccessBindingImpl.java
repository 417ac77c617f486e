/*
 * Implements the subscribe-reminder binding. The constructor maps the layout's root, a text view
 * and the close icon into slots, then marks everything dirty. setContent or setVariable stores the
 * text and sets a dirty bit. executeBindings later clears the bits and writes the stored text into
 * the text view. mDirtyFlags is read and written only inside synchronized(this), so a set that
 * lands during a rebind pass keeps its bit for the next pass.
 */
package com.zenvetia.course.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.BindingVariables;
import app.resources.ViewIds;

public class DialogSubscribeRemindSuccessBindingImpl extends DialogSubscribeRemindSuccessBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only the close icon is found by view id, into slot 2; slots 0 and 1 (root and text view)
    // come from the layout's binding tags, giving the 3 slots requested from mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(ViewIds.iv_close, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final TextView mboundView1;

  public DialogSubscribeRemindSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private DialogSubscribeRemindSuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing observable is tracked, which is why onFieldChange always
    // returns false.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The binding tags are needed only for mapping, so they are cleared once the views are held.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    // setRootTag links the root view to this binding so it can be looked up from the view later.
    setRootTag(root);
    // Schedules the first pass with bit 1 set, so the text view is written even if setContent is
    // never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18849, new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // Assignment rather than OR drops a pending content bit, but 0x2 alone still passes the
        // 0x3 test in executeBindings, so the text is still written.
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
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 18850, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (patchProxyResult.isSupported) {
      return (Boolean) patchProxyResult.result;
    }
    boolean variableSet = true;
    // Only the content variable is accepted; any other id returns false, and a non-String value
    // for content throws ClassCastException at the cast.
    if (BindingVariables.content == variableId) {
      setContent((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContent(@Nullable String Content) {
    if (PatchProxy.proxy(new Object[]{Content}, this, changeQuickRedirect, false, 18851, new Class[]{String.class}, Void.TYPE).isSupported) {
      return;
    }
    this.mContent = Content;
    synchronized(this) {
        // Bit 0 marks content as changed, per the flag mapping below.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BindingVariables.content);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 18852, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Snapshot and clear under one lock, so a setContent arriving mid-pass sets a fresh bit for
    // the next pass instead of being wiped.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String iContent = mContent;

    // Example: after setContent("Hi") the snapshot is 0x1, 0x1 & 0x3 is 1, so the text view shows
    // "Hi"; with a snapshot of 0 the view is left alone.
    if ((dirtyFlags & 0x3L) != 0) {
      TextViewBindingAdapter.setText(this.mboundView1, iContent);
    }
  }
  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): content
      flag 1 (0x2L): null
    flag mapping end*/
}
