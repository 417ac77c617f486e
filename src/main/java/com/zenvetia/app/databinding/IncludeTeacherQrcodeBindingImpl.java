/*
 * Binds a single string, imageUrl, to the QR-code image. setImageUrl stores it, sets dirty bit 0x1
 * and requests a rebind; executeBindings later passes the stored URL to ViewUtils.loadImage.
 * invalidateAll uses bit 0x2 to force the same load. No observable fields are registered, so
 * onFieldChange always returns false.
 */
package com.zenvetia.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

import bindingutil.ViewUtils;

public class IncludeTeacherQrcodeBindingImpl extends IncludeTeacherQrcodeBinding  {

  public static ChangeQuickRedirect changeQuickRedirect;

  @Nullable
  private static final ViewDataBinding.IncludedLayouts includedLayouts;
      static {
    includedLayouts = null;
  }

  @Nullable
  private static final SparseIntArray viewIdMap;
      static {
    // Each value is the view's index in the bindings array. Index 0 (root) and index 1
    // (qrCodeImage) have no entry here and are collected by mapBindings without this map.
    viewIdMap = new SparseIntArray();
    viewIdMap.put(R.ViewIds.layout_qr, 2);
    viewIdMap.put(R.ViewIds.tv_tip, 3);
    viewIdMap.put(R.ViewIds.dotline, 4);
    viewIdMap.put(R.ViewIds.btn_save, 5);
    viewIdMap.put(R.ViewIds.layout_title, 6);
    viewIdMap.put(R.ViewIds.layout_list, 7);
  }

  private long dirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootLayout;

  public IncludeTeacherQrcodeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
    // 8 is the size of the bindings array, covering indices 0 through 7.
    this(bindingComponent, view, mapBindings(bindingComponent, view, 8, includedLayouts, viewIdMap));
  }
  private IncludeTeacherQrcodeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // localFieldCount 0: this layout registers no observables.
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[5]
      , (android.view.View) bindings[4]
      , (com.facebook.drawee.view.SimpleDraweeView) bindings[1]
      , (android.widget.LinearLayout) bindings[7]
      , (android.widget.RelativeLayout) bindings[2]
      , (android.widget.LinearLayout) bindings[6]
      , (android.widget.TextView) bindings[3]
      );
    // Only the views without an entry in viewIdMap have their tag cleared here.
    this.qrCodeImage.setTag(null);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1116,
        new Class[0], void.class).isSupported) {
      return;
    }
    synchronized(this) {
        // 0x2 alone still matches the 0x3 mask in executeBindings, so a full invalidation reloads
        // the image.
        dirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{variableId, variable}, this, changeQuickRedirect, false, 1117, new Class[]{int.class, Object.class}, boolean.class);
    if (proxyResult.isSupported) {
      return (boolean)proxyResult.result;
    }
      boolean variableSet = true;
    // 268 is the id that setImageUrl also reports through notifyPropertyChanged. Other ids return
    // false.
    if (268 == variableId) {
      setImageUrl((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  /**
   * 设置图片地址
   */
  @Override
  public void setImageUrl(@Nullable String imageUrl) {
    if (PatchProxy.proxy(new Object[]{imageUrl},
        this, changeQuickRedirect, false, 1118, new Class[]{String.class}, void.class).isSupported) {
      return;
    }
    this.imageUrl = imageUrl;
    synchronized(this) {
        dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(268);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 1119,
        new Class[0], void.class).isSupported) {
      return;
    }
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are snapshotted and cleared under the lock, so a setImageUrl call during
        // binding schedules another pass.
        dirtyFlags = this.dirtyFlags;
        this.dirtyFlags = 0;
    }
    java.lang.String imageUrl = this.imageUrl;

    if ((dirtyFlags & 0x3L) != 0) {

        // The stored URL is passed as is, including null. The other three arguments are the same
        // on every call.
        ViewUtils.loadImage(this.qrCodeImage, imageUrl, 0.0F, 0.0F, null);
    }
  }
}
