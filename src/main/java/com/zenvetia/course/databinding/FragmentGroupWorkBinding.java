/*
 * Abstract data-binding base for the group work layout, exposing a RecyclerView and a no-network
 * placeholder view. The overloads without a component argument check the patch proxy first. They
 * then supply DataBindingUtil's default component and fall through to the deprecated overloads.
 * Those hand the layout id to ViewDataBinding, which inflates or binds the view and returns the
 * concrete subclass.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;

public abstract class FragmentGroupWorkBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewEmpty;

  /**
   * Receives views already located by the subclass; _localFieldCount goes unchanged to
   * ViewDataBinding as the number of observed local fields.
   */
  public FragmentGroupWorkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, ZenvetiaNoNetworkLayout viewEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.viewEmpty = viewEmpty;
  }

  @NonNull
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        19045, new Class[]{LayoutInflater.class},
        FragmentGroupWorkBinding.class);
    if (result.isSupported) {
      return (FragmentGroupWorkBinding) result.result;
    }
    // Goes through the two-argument component overload, which inflates with a null parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true,
        19044, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentGroupWorkBinding.class);
    if (result.isSupported) {
      return (FragmentGroupWorkBinding) result.result;
    }
    // parent and attachToParent reach inflateInternal unchanged, along with the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // The type argument only fixes the declared return type; the layout id fragment_group_work
    // decides what is inflated.
    return ViewDataBinding.<FragmentGroupWorkBinding>inflateInternal(inflater, LayoutIds.fragment_group_work, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGroupWorkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentGroupWorkBinding>inflateInternal(inflater, LayoutIds.fragment_group_work, null, false, component);
  }

  @NonNull
  public static FragmentGroupWorkBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true,
        19046, new Class[]{View.class},
        FragmentGroupWorkBinding.class);
    if (result.isSupported) {
      return (FragmentGroupWorkBinding) result.result;
    }
    // Uses the same default component as the inflate overloads, so both paths bind alike.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGroupWorkBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to bind the view; the result is cast down to this
    // abstract type.
    return (FragmentGroupWorkBinding)bind(component, view, LayoutIds.fragment_group_work);
  }
}
