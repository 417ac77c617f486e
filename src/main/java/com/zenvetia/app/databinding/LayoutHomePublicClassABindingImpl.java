/*
 * Maps the inflated views into the base fields and writes the category name of the bound
 * PublicClassListBean into categoryView. invalidateAll and setPublicClass record changes as bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits, and
 * updates the text when bit 0x2 or 0x4 is set. invalidateAll, setVariable, setPublicClass and
 * executeBindings first ask the Robust patch proxy and return its result when it reports the call
 * as supported.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.publicclass.NoScrollRecyclerView;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean;

import homepage.publicclass.PublicClassViewModel;

public class LayoutHomePublicClassABindingImpl extends LayoutHomePublicClassABinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to bindings slots 2 to 5. Slots 0 and 1 (the root and categoryView) are missing
   * here because they are located through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts with all bits set, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.layout_mall, 3);
    sViewsWithIds.put(R.id.tv_change, 4);
    sViewsWithIds.put(R.id.rv_public_class, 5);
  }

  public LayoutHomePublicClassABindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private LayoutHomePublicClassABindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match sViewsWithIds. For example, R.id.layout_mall is stored in slot 3, so
    // bindings[3] becomes mallLayout; a mismatch gives a ClassCastException or the wrong view.
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (ConstraintLayout) bindings[3],
        (View) bindings[2], (NoScrollRecyclerView) bindings[5], (TextView) bindings[4],
        (ShapeTextView) bindings[1]);
    // The marker tags are only needed to find these views while mapping, so they are cleared once
    // the fields are set.
    this.containerLayout.setTag(null);
    this.categoryView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1407, new Class[0], Void.TYPE).isSupported) {
      return;
  }
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{Integer.valueOf(variableId), variable
}, this, changeQuickRedirect, false, 1408, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
      boolean variableSet = true;
    // 97 is also the id announced by notifyPropertyChanged in setPublicClass. A value of the wrong
    // type for either accepted id fails its cast with a ClassCastException.
    if (411 == variableId) {
      setPresenter((PublicClassViewModel) variable);
    }
    else if (97 == variableId) {
      setPublicClass((PublicClassListBean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPublicClass(@Nullable PublicClassListBean Class) {
    if (PatchProxy.proxy(new Object[]{Class}, this, changeQuickRedirect, false, 1409, new Class[]{PublicClassListBean.class}, Void.TYPE).isSupported) {
      return;
  }
    this.publicClass = Class;
    synchronized (this) {
      // OR keeps any pending 0x4 from invalidateAll. For example, 0x4 | 0x2 = 0x6, and the next
      // executeBindings clears both bits together.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable PublicClassViewModel presenter) {
    // No dirty bit exists for presenter, so storing it neither requests a rebind nor changes any
    // view.
    this.presenter = presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1410, new Class[0], Void.TYPE).isSupported) {
      return;
  }
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under the same lock the setters use means a concurrent setter's bit
      // either joins this snapshot or stays for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String publicClassCategoryName = null;
    com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean publicClass = this.publicClass;

    // Example: after only setPublicClass the snapshot is 0x2, and 0x2 & 0x6 = 0x2, so the name is
    // read. A null publicClass leaves the name null, and that null is what reaches the adapter.
    if ((dirtyFlags & 0x6L) != 0) {
        if (publicClass != null) {
          // read publicClass.categoryName
          publicClassCategoryName = publicClass.getCategoryName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.categoryView, publicClassCategoryName);
    }
  }
}
