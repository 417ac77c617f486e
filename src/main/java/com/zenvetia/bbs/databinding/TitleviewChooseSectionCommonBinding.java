/*
 * Declares the data-binding type for the titleview_choose_section_common layout and funnels each
 * creation path into ViewDataBinding. The inflate and bind methods without a component argument
 * insert DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those
 * name the layout id and let inflateInternal or the static ViewDataBinding.bind build the
 * instance, which is then cast to this type. Before delegating, the non-deprecated methods return
 * a PatchProxy result instead whenever changeQuickRedirect marks the call as supported.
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

public abstract class TitleviewChooseSectionCommonBinding extends ViewDataBinding {
  /**
   * Static and shared: one value governs whether any of the three patched static methods is
   * redirected.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The local field count goes straight to ViewDataBinding;
   * TitleviewChooseSectionCommonBindingImpl supplies 0.
   */
  public TitleviewChooseSectionCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8934,
        new Class[]{LayoutInflater.class}, TitleviewChooseSectionCommonBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionCommonBinding) result.result;
    }
    // The default component can be null; the next overload takes a nullable component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root itself.
    return ViewDataBinding.<TitleviewChooseSectionCommonBinding>inflateInternal(inflater, LayoutIds.titleview_choose_section_common, null, false, component);
  }

  @NonNull
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is carried as a Byte of 1 or 0 while boolean.class names its type.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8933,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        TitleviewChooseSectionCommonBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionCommonBinding) result.result;
    }
    // Only the component is added; root and attachToRoot pass through as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static TitleviewChooseSectionCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing titleview_choose_section_common here is what ties the result to this binding type.
    return ViewDataBinding.<TitleviewChooseSectionCommonBinding>inflateInternal(inflater, LayoutIds.titleview_choose_section_common, root, attachToRoot, component);
  }

  public static TitleviewChooseSectionCommonBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8935,
        new Class[]{View.class}, TitleviewChooseSectionCommonBinding.class);
    if (result.isSupported) {
      return (TitleviewChooseSectionCommonBinding) result.result;
    }
    // Fills in the default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TitleviewChooseSectionCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view belongs to titleview_choose_section_common; a binding for another
    // layout fails it.
    return (TitleviewChooseSectionCommonBinding)bind(component, view, LayoutIds.titleview_choose_section_common);
  }
}
