/*
 * Declares the data-binding class for the tscript_fragment_item layout, exposing a LinearLayout, a
 * nested TscriptFragmentListItemBinding and a ZenvetiaNoNetworkLayout. The short bind and inflate
 * overloads call PatchProxy.proxy first. If the proxy does not supply a result, they fill in
 * DataBindingUtil's default component and call the deprecated overloads. Those call
 * ViewDataBinding's static bind or inflateInternal with the tscript_fragment_item layout ID and
 * cast the returned binding to this type.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;

public abstract class TscriptFragmentItemBinding extends ViewDataBinding {
   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   public final LinearLayout dataView;

   /**
    * A binding for an included layout rather than a plain view.
    */
   @NonNull
   public final TscriptFragmentListItemBinding layout;

   @NonNull
   public final ZenvetiaNoNetworkLayout noDataView;

   /**
    * localFieldCount is passed to ViewDataBinding unchanged, and the three view references are
    * stored as given.
    */
   public TscriptFragmentItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout dataView, TscriptFragmentListItemBinding layout, ZenvetiaNoNetworkLayout noDataView) {
      super(bindingComponent, root, localFieldCount);
      this.dataView = dataView;
      this.layout = layout;
      this.noDataView = noDataView;
   }

   public static TscriptFragmentItemBinding bind(@NonNull View view) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object)null, changeQuickRedirect, true, 20018, new Class[]{View.class}, TscriptFragmentItemBinding.class);
      // Without a proxy result, binds with the default component from DataBindingUtil.
      return result.isSupported ? (TscriptFragmentItemBinding)result.result : bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static TscriptFragmentItemBinding bind(@NonNull View view, @Nullable Object component) {
      // This overload makes no PatchProxy call; the layout ID tells ViewDataBinding which layout
      // the view belongs to.
      return (TscriptFragmentItemBinding)bind(component, view, LayoutIds.tscript_fragment_item);
   }

   @NonNull
   public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, (Object)null, changeQuickRedirect, true, 20017, new Class[]{LayoutInflater.class}, TscriptFragmentItemBinding.class);
      return result.isSupported ? (TscriptFragmentItemBinding)result.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, (Object)null, changeQuickRedirect, true, 20016, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, TscriptFragmentItemBinding.class);
      // Falls back to the four-argument overload with the default component.
      return result.isSupported ? (TscriptFragmentItemBinding)result.result : inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // inflateInternal receives parent and attachToParent unchanged, so attaching is left to the
      // data-binding library.
      return (TscriptFragmentItemBinding)inflateInternal(inflater, LayoutIds.tscript_fragment_item, parent, attachToParent, component);
   }

   @Deprecated
   @NonNull
   public static TscriptFragmentItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, passing the given component through.
      return (TscriptFragmentItemBinding)inflateInternal(inflater, LayoutIds.tscript_fragment_item, (ViewGroup)null, false, component);
   }
}
