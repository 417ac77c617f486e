/*
 * Declares the abstract data-binding holder for item_city_free_course, which exposes one TextView,
 * tvCityName, supplied by the concrete subclass constructor, and has no bindable variables.
 * Overloads of inflate and bind that take no component first let PatchProxy answer the call. They
 * then fetch DataBindingUtil's default component and forward to deprecated overloads. Those pass
 * it, with the item_city_free_course layout ID, to ViewDataBinding's inflateInternal or bind.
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

public abstract class ItemCityFreeCourseBinding extends ViewDataBinding {
  // Robust hot-patch redirect; each method first defers to a loaded patch
  public static ChangeQuickRedirect changeQuickRedirect;

  // widgets
  @NonNull
  public final TextView tvCityName;

  // functions
  @NonNull
  public static ItemCityFreeCourseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8405,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemCityFreeCourseBinding.class);
    if (result.isSupported) {
      return (ItemCityFreeCourseBinding) result.result;
    }
    // Parent and attach flag pass through unchanged; attachment is decided inside inflateInternal.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityFreeCourseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent, @Nullable final Object dataBindingComponent) {
    return (ItemCityFreeCourseBinding) inflateInternal(inflater, LayoutIds.item_city_free_course, parent, attachToParent, dataBindingComponent);
  }

  @NonNull
  public static ItemCityFreeCourseBinding inflate(@NonNull final LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8406,
        new Class[]{LayoutInflater.class}, ItemCityFreeCourseBinding.class);
    if (result.isSupported) {
      return (ItemCityFreeCourseBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCityFreeCourseBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object dataBindingComponent) {
    // Null parent and no attachment, so the returned root is standalone.
    return (ItemCityFreeCourseBinding) inflateInternal(inflater, LayoutIds.item_city_free_course, null, false, dataBindingComponent);
  }

  public static ItemCityFreeCourseBinding bind(@NonNull final View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8407,
        new Class[]{View.class}, ItemCityFreeCourseBinding.class);
    if (result.isSupported) {
      return (ItemCityFreeCourseBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCityFreeCourseBinding bind(@NonNull final View view, @Nullable final Object bindingComponent) {
    // The layout ID lets the library check the view before creating the binding; the cast assumes
    // the binding registered for this layout is this class.
    return (ItemCityFreeCourseBinding)bind(bindingComponent, view, LayoutIds.item_city_free_course);
  }

  public ItemCityFreeCourseBinding(final Object bindingComponent,
      final View root, final int localFieldCount, final TextView tvCityName) {
    // The superclass records the component and root and sizes its observed-field table from
    // localFieldCount before the text view is stored.
    super(bindingComponent, root, localFieldCount);
    // Assigned once from the view the subclass mapped, so it is final for the life of the binding.
    this.tvCityName = tvCityName;
  }
}
