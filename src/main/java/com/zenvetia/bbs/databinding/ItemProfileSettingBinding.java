/*
 * Declares the data-binding base for a profile setting row with five @Bindable values: two strings
 * and three nullable Booleans. Getters read the protected fields, and the setters are abstract, so
 * a concrete subclass writes the fields and refreshes the views. Inflation and binding go through
 * ViewDataBinding's inflateInternal and bind with the item_profile_setting layout, and the
 * non-deprecated entries pass DataBindingUtil's default component. Each non-deprecated entry first
 * lets the Robust PatchProxy return a patched result.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemProfileSettingBinding extends ViewDataBinding {
  /**
   * Shared patch hook passed to each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @Bindable
  protected String mContent;

  /**
   * Boxed Boolean, so besides true and false it can be null until a value is set.
   */
  @Bindable
  protected Boolean mShowArrow;

  @Bindable
  protected Boolean mShowDivider;

  @Bindable
  protected String mTitle;

  @Bindable
  protected Boolean mVisibility;

  /**
   * Passes the binding component, root view and local field count straight to ViewDataBinding.
   */
  public ItemProfileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContent(@Nullable String content);

  @Nullable
  public String getContent() {
    // Returns whatever the subclass setter last stored, or null if setContent was never called.
    return mContent;
  }

  public abstract void setShowArrow(@Nullable Boolean showArrow);

  @Nullable
  public Boolean getShowArrow() {
    // May be null, so callers unboxing it must check first.
    return mShowArrow;
  }

  public abstract void setShowDivider(@Nullable Boolean showDivider);

  @Nullable
  public Boolean getShowDivider() {
    return mShowDivider;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  public abstract void setVisibility(@Nullable Boolean visibility);

  @Nullable
  public Boolean getVisibility() {
    return mVisibility;
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, ItemProfileSettingBinding.changeQuickRedirect, true, 8622, new Class[]{LayoutInflater.class}, ItemProfileSettingBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemProfileSettingBinding) patchProxyResult.result;
    }
    // Fills in the default component and calls the deprecated two-argument overload, which
    // inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, ItemProfileSettingBinding.changeQuickRedirect, true, 8621, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemProfileSettingBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemProfileSettingBinding) patchProxyResult.result;
    }
    // Adds the default component and forwards parent and attachToParent unchanged to the
    // four-argument overload.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates item_profile_setting and returns the binding generated for it, cast
    // to this type.
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, LayoutIds.item_profile_setting, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemProfileSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload but fixed to a null parent and no attachment.
    return ViewDataBinding.<ItemProfileSettingBinding>inflateInternal(inflater, LayoutIds.item_profile_setting, null, false, component);
  }

  public static ItemProfileSettingBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, ItemProfileSettingBinding.changeQuickRedirect, true, 8623, new Class[]{View.class}, ItemProfileSettingBinding.class);
    if (patchProxyResult.isSupported) {
      return (ItemProfileSettingBinding) patchProxyResult.result;
    }
    // Uses the default component, so bind(view) and bind(view, default component) give the same
    // result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProfileSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout id so it creates the binding for
    // item_profile_setting, and its result is cast to this type.
    return (ItemProfileSettingBinding) ViewDataBinding.bind(component, view, LayoutIds.item_profile_setting);
  }
}
