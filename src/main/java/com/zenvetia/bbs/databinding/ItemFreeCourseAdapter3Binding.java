/*
 * Holds typed access to the views of the item_free_course_adapter3 layout, which exposes one
 * SimpleDraweeView as sivBac. Each public entry point first offers the call to PatchProxy with
 * changeQuickRedirect, and returns the proxy's result when isSupported is set. Otherwise the short
 * overloads fill in DataBindingUtil.getDefaultComponent() and hand off to the component-taking
 * overloads. Those call ViewDataBinding.bind or inflateInternal with
 * LayoutIds.item_free_course_adapter3. The class is abstract, so the concrete instance comes from
 * ItemFreeCourseAdapter3BindingImpl, which supplies the view.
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

public abstract class ItemFreeCourseAdapter3Binding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView sivBac;

  /**
   * _localFieldCount is forwarded unchanged to ViewDataBinding; the subclass passes 0, because the
   * layout observes no fields.
   */
  public ItemFreeCourseAdapter3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView sivBac) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sivBac = sivBac;
  }

  public static ItemFreeCourseAdapter3Binding bind(@NonNull View view) {
    // When the proxy reports isSupported, its result is cast and returned and the default path
    // below is skipped entirely.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8469,
        new Class[]{View.class}, ItemFreeCourseAdapter3Binding.class);
    if (result.isSupported) {
      return (ItemFreeCourseAdapter3Binding) result.result;
    }
    // Uses the process-wide default component, so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFreeCourseAdapter3Binding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view under this layout id; the cast relies on the binding produced
    // for that layout being this type.
    return (ItemFreeCourseAdapter3Binding)bind(component, view, LayoutIds.item_free_course_adapter3);
  }

  @NonNull
  public static ItemFreeCourseAdapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte (1 for true, 0 for false) to fit the Object[] argument array,
    // while the Class[] still declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8467,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ItemFreeCourseAdapter3Binding.class);
    if (result.isSupported) {
      return (ItemFreeCourseAdapter3Binding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeCourseAdapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemFreeCourseAdapter3Binding)inflateInternal(inflater, LayoutIds.item_free_course_adapter3, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFreeCourseAdapter3Binding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8468,
        new Class[]{LayoutInflater.class}, ItemFreeCourseAdapter3Binding.class);
    if (result.isSupported) {
      return (ItemFreeCourseAdapter3Binding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFreeCourseAdapter3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return (ItemFreeCourseAdapter3Binding)inflateInternal(inflater, LayoutIds.item_free_course_adapter3, null, false, component);
  }
  /**
   * One shared static handle passed to every PatchProxy.proxy call in this class; it is public and
   * non-final, so code outside the class can assign it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
}
