/*
 * Declares the data-binding type for the titleview_choose_section_all layout and routes every way
 * of creating it into ViewDataBinding. The non-deprecated inflate and bind methods fill in
 * DataBindingUtil's default component and call the deprecated overloads. Those pass the layout id
 * to inflateInternal or to ViewDataBinding's static bind, and the instance that comes back is cast
 * to this type. The public entry points check PatchProxy first and return its result when a
 * replacement is active.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class TitleviewChooseSectionAllBinding extends ViewDataBinding {
  /**
   * Shared by the three non-deprecated static methods; the deprecated overloads never consult it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Subclasses pass their own count of observed local fields; TitleviewChooseSectionAllBindingImpl
   * passes 0.
   */
  public TitleviewChooseSectionAllBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8930,
        new Class[]{LayoutInflater.class}, TitleviewChooseSectionAllBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionAllBinding) result.result;
    }
    // getDefaultComponent may return null, which the component-taking overload accepts.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach mean the inflated view is returned standalone.
    return ViewDataBinding.<TitleviewChooseSectionAllBinding>inflateInternal(inflater, LayoutIds.titleview_choose_section_all, null, false, component);
  }

  @NonNull
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8929,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TitleviewChooseSectionAllBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionAllBinding) result.result;
    }
    // Forwards root and attachToRoot unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleviewChooseSectionAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, so the binding type is chosen from
    // titleview_choose_section_all.
    return ViewDataBinding.<TitleviewChooseSectionAllBinding>inflateInternal(inflater, LayoutIds.titleview_choose_section_all, root, attachToRoot, component);
  }

  public static TitleviewChooseSectionAllBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8931,
        new Class[]{View.class}, TitleviewChooseSectionAllBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionAllBinding) result.result;
    }
    // The view must be the root of a titleview_choose_section_all layout for the cast in the
    // overload below to succeed.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleviewChooseSectionAllBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls ViewDataBinding's static bind with the component first and the layout id last, then
    // narrows the result to this type.
    return (TitleviewChooseSectionAllBinding)bind(component, view, LayoutIds.titleview_choose_section_all);
  }
}
