/*
 * Fills the simpler public class binding from a mapped view array and keeps categoryText showing
 * the category name of the bound publicClass. invalidateAll sets mDirtyFlags to 0x4 and
 * setPublicClass ORs in 0x2, and both then request a rebind. executeBindings takes and clears the
 * flags and rewrites the text whenever either bit is present, while setPresenter only stores its
 * argument. Four methods return early with the patch proxy's result when the proxy reports
 * support: invalidateAll, setVariable, setPublicClass and executeBindings.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean;

import homepage.publicclass.PublicClassViewModel;

public class LayoutHomePublicClassBindingImpl extends LayoutHomePublicClassBinding  {
  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only the divider and the list are looked up by id, in slots 2 and 3; slots 0 and 1 hold the
   * tagged root and categoryText.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * -1 has all 64 bits set, so the binding reports pending work from the moment it exists.
   */
  private long mDirtyFlags = -1;

  static {
    sViewsWithIds.put(R.id.line, 2);
    sViewsWithIds.put(R.id.rv_public_class, 3);
  }

  public LayoutHomePublicClassBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private LayoutHomePublicClassBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the base constructor's order, not slot order. For example, categoryText
    // comes from slot 1 even though it is the last parameter.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (View) bindings[2],
        (RecyclerView) bindings[3], (TextView) bindings[1]);
    this.rootLayout.setTag(null);
    this.categoryText.setTag(null);
    setRootTag(root);
    // Called after every field is assigned, so the first rebind it queues finds all views in
    // place.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1414, new Class[0], Void.TYPE).isSupported) {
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
}, this, changeQuickRedirect, false, 1415, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxyResult.isSupported) {
      return ((Boolean) proxyResult.result).booleanValue();
    }
      boolean variableSet = true;
    if (411 == variableId) {
      setPresenter((PublicClassViewModel) variable);
    }
    else if (97 == variableId) {
      setPublicClass((PublicClassListBean) variable);
    }
    else {
      // Unknown ids return false, so a caller can tell that this layout has no such variable.
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setPublicClass(@Nullable PublicClassListBean Class) {
    if (PatchProxy.proxy(new Object[]{Class}, this, changeQuickRedirect, false, 1416, new Class[]{PublicClassListBean.class}, Void.TYPE).isSupported) {
      return;
  }
    this.publicClass = Class;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    // Observers of the binding hear of the change to property 97 before the views are refreshed.
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  public void setPresenter(@Nullable PublicClassViewModel presenter) {
    this.presenter = presenter;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1417, new Class[0], Void.TYPE).isSupported) {
      return;
  }
    long dirtyFlags = 0;
    synchronized (this) {
      // The snapshot and the reset happen in one locked block, so a setPublicClass racing with
      // this pass is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String publicClassCategoryName = null;
    com.zenvetia.app.ui.homepage.publicclass.PublicClassListBean publicClass = this.publicClass;

    // 0x6 covers both the publicClass bit and the invalidate bit. For example, a snapshot of 0x4
    // after invalidateAll still reads and writes the name.
    if ((dirtyFlags & 0x6L) != 0) {
        if (publicClass != null) {
          // read publicClass.categoryName
          publicClassCategoryName = publicClass.getCategoryName();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.categoryText, publicClassCategoryName);
    }
  }
}
