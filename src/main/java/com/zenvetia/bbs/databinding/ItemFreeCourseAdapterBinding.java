/*
 * Holds typed access to the item_free_course_adapter layout, whose one exposed view is the
 * SimpleDraweeView sivBac. Each public static entry point first offers the call to PatchProxy
 * through changeQuickRedirect, and returns the proxy's result when isSupported is true. Otherwise
 * the overloads without a component add DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated component-taking forms. Those forms call ViewDataBinding.bind or inflateInternal with
 * LayoutIds.item_free_course_adapter. ItemFreeCourseAdapterBindingImpl supplies the concrete
 * instance and the view.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;

public abstract class ItemFreeCourseAdapterBinding extends ViewDataBinding {

  @NonNull
  public final SimpleDraweeView sivBac;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0, as the layout
   * observes no fields.
   */
  public ItemFreeCourseAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sivBac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivBac = sivBac;
  }

  public static ItemFreeCourseAdapterBinding bind(@NonNull View view) {
    // If the proxy marks the call isSupported, its result replaces this method's own work.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8473,
        new Class[]{View.class}, ItemFreeCourseAdapterBinding.class);
    if (result.isSupported) {
      return (ItemFreeCourseAdapterBinding) result.result;
    }
    // Supplies the default component, so callers can bind without passing one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeCourseAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view under this layout id; the cast holds only if the binding made for
    // that layout is this type.
    return (ItemFreeCourseAdapterBinding)bind(component, view, LayoutIds.item_free_course_adapter);
  }

  @NonNull
  public static ItemFreeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte (1 or 0) for the Object[] argument list, while the Class[]
    // still names boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8471,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFreeCourseAdapterBinding.class);
    if (result.isSupported) {
      return (ItemFreeCourseAdapterBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to inflateInternal as given, so a null root with attachToRoot true
    // leaves nothing to attach to.
    return (ItemFreeCourseAdapterBinding)inflateInternal(inflater, LayoutIds.item_free_course_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8472,
        new Class[]{LayoutInflater.class}, ItemFreeCourseAdapterBinding.class);
    if (result.isSupported) {
      return (ItemFreeCourseAdapterBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeCourseAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching; the caller must place the returned root
    // view itself.
    return (ItemFreeCourseAdapterBinding)inflateInternal(inflater, LayoutIds.item_free_course_adapter, null, false, component);
  }

  /**
   * A single static handle shared by every PatchProxy.proxy call here; it is public and non-final,
   * so it can be set from outside the class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
