/*
 * Concrete binding for the location header: it collects the layout's root LinearLayout and six
 * id-bearing text views into an array, passes the text views to the base class and keeps the root.
 * The layout declares no variables or observable fields, so rebinding only clears a dirty flag
 * that invalidateAll, hasPendingBindings and executeBindings share under the instance lock.
 */
package com.zenvetia.bbs.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.bbs.ViewIds;

public class HeaderviewHomeFcLocationBindingImpl extends HeaderviewHomeFcLocationBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(ViewIds.tv_current_location, 1);
    sViewsWithIds.put(ViewIds.tv_beijing_hot, 2);
    sViewsWithIds.put(ViewIds.tv_guangdong_hot, 3);
    sViewsWithIds.put(ViewIds.tv_hebei_hot, 4);
    sViewsWithIds.put(ViewIds.tv_jiangsu_hot, 5);
    sViewsWithIds.put(ViewIds.tv_zhejiang_hot, 6);
  }
  @NonNull
  private final LinearLayout mboundView0;

  public HeaderviewHomeFcLocationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 7 is the array length: the root plus six mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private HeaderviewHomeFcLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order: tv_beijing_hot in slot 2 is
    // passed first and tv_current_location in slot 1 second. 0 means no observable fields.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        , (TextView) bindings[6]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the root's tag read during mapping; setRootTag then attaches this binding to the root
    // view.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0],this, changeQuickRedirect, false, 8255, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  /**
   * All bits set means a binding is pending from the start; the initializer runs before the
   * constructor body, whose invalidateAll narrows it to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
