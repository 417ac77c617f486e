/*
 * Declares the abstract data-binding type for a city row that exposes one TextView. The static
 * factories without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Those overloads hand the layout id to ViewDataBinding's
 * inflateInternal or bind. The library then returns the concrete subclass it maps to that layout.
 * The three patchable entry points ask PatchProxy first, while the deprecated ones do not.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;

public abstract class ItemCityExamplanBinding extends ViewDataBinding {
  /**
   * Shared by the three PatchProxy.proxy calls below, and not written in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView tvCityName;

  /**
   * _localFieldCount is how many observable fields the subclass tracks;
   * ItemCityExamplanBindingImpl passes 0.
   */
  public ItemCityExamplanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCityName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCityName = tvCityName;
  }

  @NonNull
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19304, new Class[]{LayoutInflater.class}, ItemCityExamplanBinding.class);
    if (result.isSupported) {
      return (ItemCityExamplanBinding) result.result;
    }
    // This routes through the two-argument deprecated overload, which inflates with no parent and
    // no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19303, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemCityExamplanBinding.class);
    if (result.isSupported) {
      return (ItemCityExamplanBinding) result.result;
    }
    // When attachToRoot is true, the inflated view is added to root by the library.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCityExamplanBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19305, new Class[]{View.class}, ItemCityExamplanBinding.class);
    if (result.isSupported) {
      return (ItemCityExamplanBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * None of the deprecated overloads consult PatchProxy, so a patch on the public overloads does
   * not affect callers that pass a component directly.
   */
  @Deprecated
  @NonNull
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCityExamplanBinding>inflateInternal(inflater, LayoutIds.item_city_examplan, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCityExamplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCityExamplanBinding>inflateInternal(inflater, LayoutIds.item_city_examplan, null, false, component);
  }

  @Deprecated
  public static ItemCityExamplanBinding bind(@NonNull View view, @Nullable Object component) {
    // This relies on ViewDataBinding's protected static helper to bind an existing view for this
    // layout id. The cast assumes the view was inflated from item_city_examplan.
    return (ItemCityExamplanBinding)bind(component, view, LayoutIds.item_city_examplan);
  }
}
