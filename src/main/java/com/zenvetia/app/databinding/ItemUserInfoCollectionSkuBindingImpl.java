/*
 * Implements the row binding with one behaviour: a click on the root layout passes the current
 * SkuItem to the view model. The constructor maps five view slots, creates the click delegate and
 * requests a full refresh. Setters record their variable, set a dirty bit and request a rebind,
 * but executeBindings acts only on the full-refresh bit, so no titles or images are filled here.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.listener2.DelegatingClickListener;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.app.ui.main.collection.viewmodel.SkuItem;
import com.zenvetia.app.ui.main.collection.viewmodel.UserInfoCollectionViewModel;

public class ItemUserInfoCollectionSkuBindingImpl extends ItemUserInfoCollectionSkuBinding implements DelegatingClickListener.ClickCallback {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each child id to a slot so mapBindings can find views by id rather than by binding tag;
    // slot 0 is left for the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_main_title, 1);
    sViewsWithIds.put(R.id.tv_subtitle, 2);
    sViewsWithIds.put(R.id.iv_avatar, 3);
    sViewsWithIds.put(R.id.iv_selection, 4);
  }
  /**
   * All bits start set; invalidateAll in the constructor narrows this to 0x4.
   */
  private long mDirtyFlags = -1L;
  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  // listeners
  @Nullable
  private final android.view.View.OnClickListener clickListener;

  public ItemUserInfoCollectionSkuBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemUserInfoCollectionSkuBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 holds iv_avatar and slot 4 iv_selection, so those come first as the two images,
    // followed by slots 1 and 2 as the title and subtitle.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new DelegatingClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1353, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized(this) {
        // Bit values used here: 0x1 for the sku, 0x2 for the view model and 0x4 for a full
        // refresh.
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
    PatchProxyResult result = PatchProxy.proxy(new Object[]{ Integer.valueOf(variableId), variable }, this, changeQuickRedirect, false, 1354, new Class[]{ Integer.TYPE, Object.class }, Boolean.TYPE);
    if (result.isSupported) {
      return (Boolean) result.result;
    }
    boolean variableSet = true;
    // Unknown ids return false; a variable of the wrong type makes the cast throw.
    if (154 == variableId) {
      setSku((SkuItem) variable);
    }
    else if (407 == variableId) {
      setViewModel((UserInfoCollectionViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSku(@Nullable SkuItem Sku) {
    if (PatchProxy.proxy(new Object[]{ Sku }, this, changeQuickRedirect, false, 1355, new Class[]{ SkuItem.class }, Void.TYPE).isSupported) {
      return;
    }
    this.mSku = Sku;
    synchronized(this) {
      // Example: setSku alone gives flags 0x1, and 0x1 & 0x4 is zero, so executeBindings changes
      // no view; the new sku is read only on the next click.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(154);
    super.requestRebind();
  }

  @Override
  public void setViewModel(@Nullable UserInfoCollectionViewModel ViewModel) {
    if (PatchProxy.proxy(new Object[]{ ViewModel }, this, changeQuickRedirect, false, 1356, new Class[]{ UserInfoCollectionViewModel.class }, Void.TYPE).isSupported) {
      return;
    }
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(407);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1357, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    // Snapshot and reset under the lock, so bits set by a concurrent setter are kept for the next
    // pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }

    if ((dirtyFlags & 0x4L) != 0) {
        this.rootLayout.setOnClickListener(clickListener);
    }
  }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        if (PatchProxy.proxy(new Object[]{ Integer.valueOf(sourceId), callbackArg_0 }, this, changeQuickRedirect, false, 1358, new Class[]{ Integer.TYPE, View.class }, Void.TYPE).isSupported) {
            return;
        }
        // localize variables for thread safety
        // sku
        SkuItem sku = mSku;
        // viewModel
        UserInfoCollectionViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A null sku is still passed when the view model is set; only a missing view model turns
        // the click into a no-op.
        if (viewModelJavaLangObjectNull) {
            viewModel.setCurrentSku(sku);
        }
    }
}
