/*
 * Implements the share item binding. The setters record the changed variable as a bit in
 * mDirtyFlags and request a rebind. Later, executeBindings reads and clears those bits under the
 * object lock and pushes only the affected values into the views. The item's title goes to the
 * text view. The root layout's click listener is a CallbackListener that calls back into
 * _internalCallbackOnClick, which reads the current item and handler at click time. The
 * constructor maps the views and then calls invalidateAll, so the first pass binds everything.
 */
package com.zenvetia.bbs.databinding;

import com.zenvetia.bbs.generated.callback.CallbackListener;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.BindingIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.share.ZenvetiaShareAdapter;

import share.ShareHandler;

public class ItemviewZenvetiaShareBindingImpl extends ItemviewZenvetiaShareBinding implements CallbackListener.CallbackInterface {
  public static ChangeQuickRedirect changeQuickRedirect;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Maps ids of views that have no binding expression to their slot in the mapBindings array. Only
   * the icon is listed, at slot 2.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  /**
   * Pending changes, kept as bits and decoded in executeBindings. It is read and written only
   * inside synchronized blocks.
   */
  private long mDirtyFlags;
  @NonNull
  private final RelativeLayout mboundView0;

  /**
   * The only click listener for the item. It is created once, so a full rebind can attach the same
   * object again.
   */
  @Nullable
  private final View.OnClickListener mCallback11;

  /**
   * The constructor passes 0 observed fields, so there is never a field change to react to.
   */
  @Override // androidx.databinding.ViewDataBinding
  public boolean onFieldChange(int i, Object obj, int i2) {
    return false;
  }

  /**
   * The id argument is not checked because only one callback, id 1, is created. A null handler
   * makes the click do nothing, and a null item is still passed to onItemClick.
   */
  @Override // CallbackListener.CallbackInterface
  public final void _internalCallbackOnClick(int i, View view) {
    if (PatchProxy.proxy(new Object[]{Integer.valueOf(i), view}, this, changeQuickRedirect, false, 8771, new Class[]{Integer.TYPE, View.class}, Void.TYPE).isSupported) {
      return;
    }
    ZenvetiaShareAdapter.ShareItem shareItem = this.mItem;
    ShareHandler shareHandler = this.mVmodel;
    boolean z = shareHandler != null;
    if (z) {
      shareHandler.onItemClick(view, shareItem);
    }
  }

  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    sViewsWithIds = sparseIntArray;
    sparseIntArray.put(ViewIds.icon, 2);
  }

  /**
   * mapBindings fills three slots: slot 0 is the root RelativeLayout, slot 1 is the text view and
   * slot 2 is the icon taken from sViewsWithIds.
   */
  public ItemviewZenvetiaShareBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
    this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 3, sIncludes, sViewsWithIds));
  }

  private ItemviewZenvetiaShareBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
    super(dataBindingComponent, view, 0, (ImageView) objArr[2], (TextView) objArr[1]);
    // Every bit starts set, and invalidateAll below narrows this to the full-rebind bit 4.
    this.mDirtyFlags = -1L;
    RelativeLayout relativeLayout = (RelativeLayout) objArr[0];
    this.mboundView0 = relativeLayout;
    // Clearing the tags removes the markers that mapBindings used to find these views.
    relativeLayout.setTag(null);
    this.textView.setTag(null);
    setRootTag(view);
    // Created before invalidateAll, so the first executeBindings has a listener to attach.
    this.mCallback11 = new CallbackListener(this, 1);
    invalidateAll();
  }

  @Override // androidx.databinding.ViewDataBinding
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8766, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    synchronized (this) {
      // This assigns the bits instead of OR-ing them, which drops any pending item or handler bit.
      // That is harmless because bit 4 makes executeBindings refresh both the title and the
      // listener.
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Returns true while any bit is set, such as between a setter call and the next
      // executeBindings.
      return this.mDirtyFlags != 0;
    }
  }

  @Override // com.zenvetia.bbs.databinding.ItemviewZenvetiaShareBinding
  public void setVmodel(@Nullable ShareHandler shareHandler) {
    if (PatchProxy.proxy(new Object[]{shareHandler}, this, changeQuickRedirect, false, 8769, new Class[]{ShareHandler.class}, Void.TYPE).isSupported) {
      return;
    }
    // Bit 2 is recorded but never tested in executeBindings, because the handler is read only when
    // a click arrives.
    this.mVmodel = shareHandler;
    synchronized (this) {
      this.mDirtyFlags |= 2;
    }
    notifyPropertyChanged(BindingIds.vmodel);
    super.requestRebind();
  }

  @Override // com.zenvetia.bbs.databinding.ItemviewZenvetiaShareBinding
  public void setItem(@Nullable ZenvetiaShareAdapter.ShareItem shareItem) {
    if (PatchProxy.proxy(new Object[]{shareItem}, this, changeQuickRedirect, false, 8768, new Class[]{ZenvetiaShareAdapter.ShareItem.class}, Void.TYPE).isSupported) {
      return;
    }
    // Bit 1 makes the next executeBindings read the title again.
    this.mItem = shareItem;
    synchronized (this) {
      this.mDirtyFlags |= 1;
    }
    notifyPropertyChanged(BindingIds.item);
    super.requestRebind();
  }

  @Override // androidx.databinding.ViewDataBinding
  public boolean setVariable(int i, @Nullable Object obj) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{Integer.valueOf(i), obj}, this, changeQuickRedirect, false, 8767, new Class[]{Integer.TYPE, Object.class}, Boolean.TYPE);
    if (proxy.isSupported) {
      return ((Boolean) proxy.result).booleanValue();
    }
    // An unknown id returns false and changes nothing. A value of the wrong type throws
    // ClassCastException at the cast.
    if (BindingIds.item == i) {
      setItem((ZenvetiaShareAdapter.ShareItem) obj);
    } else if (BindingIds.vmodel != i) {
      return false;
    } else {
      setVmodel((ShareHandler) obj);
    }
    return true;
  }

  @Override // androidx.databinding.ViewDataBinding
  public void executeBindings() {
    String str;
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 8770, new Class[0], Void.TYPE).isSupported) {
      return;
    }
    long j;
    synchronized (this) {
      // The flags are read and zeroed in one locked step, so a setter that runs during this pass
      // leaves its bit for the next pass and the change is not lost.
      j = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    // dirty bits: 1 = item, 2 = vmodel, 4 = full rebind
    long j2 = j & 5;
    ZenvetiaShareAdapter.ShareItem shareItem = this.mItem;
    // Example: after only setItem, j is 1, so j2 is 1 and the title is read. After only setVmodel,
    // j is 2, so j2 is 0 and the text view is left alone. A null item with j2 set clears the text.
    if (j2 == 0 || shareItem == null) {
      str = null;
    } else {
      str = shareItem.getTitle();
    }
    // The listener is attached only on a full rebind, since it never changes after construction.
    if ((j & 4) != 0) {
      this.mboundView0.setOnClickListener(this.mCallback11);
    }
    if (j2 != 0) {
      TextViewBindingAdapter.setText(this.textView, str);
    }
  }
}
