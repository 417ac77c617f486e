/*
 * Declares the data-binding type for LayoutIds.item_school_name, with one text view field and
 * static factories that return a concrete instance. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and pass it to the deprecated overloads that take an
 * explicit component. Those in turn call ViewDataBinding's inflateInternal or bind with this
 * layout's id. Each non-deprecated overload first offers the call to PatchProxy.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

/**
 * Abstract, so inflateInternal and bind return the concrete subclass the data-binding runtime maps
 * to this layout id.
 */
public abstract class ItemSchoolNameBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvNameItemSchoolName;

  /**
   * Passes the component, root and local field count up to ViewDataBinding before storing the text
   * view reference.
   */
  public ItemSchoolNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvNameItemSchoolName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvNameItemSchoolName = tvNameItemSchoolName;
  }

  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
  PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8645, new Class[]{android.view.LayoutInflater.class, android.view.ViewGroup.class, Boolean.TYPE}, ItemSchoolNameBinding.class);
  if (result.isSupported) {
      return (ItemSchoolNameBinding) result.result;
  }
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater) {
  PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8646, new Class[]{android.view.LayoutInflater.class}, ItemSchoolNameBinding.class);
  if (result.isSupported) {
      return (ItemSchoolNameBinding) result.result;
  }
    // Inflates with no parent and attach false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSchoolNameBinding bind(@NonNull View view) {
  PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8647, new Class[]{android.view.View.class}, ItemSchoolNameBinding.class);
  if (result.isSupported) {
      return (ItemSchoolNameBinding) result.result;
  }
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The returned binding's root is the inflated view, which is added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<ItemSchoolNameBinding>inflateInternal(inflater, LayoutIds.item_school_name, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSchoolNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attach false.
    return ViewDataBinding.<ItemSchoolNameBinding>inflateInternal(inflater, LayoutIds.item_school_name, null, false, component);
  }

  @Deprecated
  public static ItemSchoolNameBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is given this layout's id and returns the base type, which is why the
    // result is cast.
    return (ItemSchoolNameBinding)bind(component, view, LayoutIds.item_school_name);
  }
}
