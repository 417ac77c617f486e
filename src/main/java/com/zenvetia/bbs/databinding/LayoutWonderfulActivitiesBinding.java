/*
 * Provides the binding for the wonderful-activities layout: handles to a LinearLayout container, a
 * HorizontalScrollView and a CustomBoldTextView title, plus one bindable
 * HomeBBSWonderFulActivitiesLayout variable. Subclasses must implement its setter. Instances come
 * from the static inflate and bind methods, which resolve LayoutIds.layout_wonderful_activities
 * through ViewDataBinding. Each non-deprecated factory first calls PatchProxy.proxy and returns
 * its result when isSupported is true. Otherwise it calls the deprecated overload with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.homecommunity.HomeBBSWonderFulActivitiesLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.customView.CustomBoldTextView;

public abstract class LayoutWonderfulActivitiesBinding extends ViewDataBinding {
  /**
   * Redirect handed to each PatchProxy.proxy call here; the static factories pass null as the
   * target because they have no instance.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Public view handles, assigned once in the constructor from the views the subclass maps.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final CustomBoldTextView tvTitle;

  /**
   * Bindable variable stored by the subclass setter; getView returns the last value set, which may
   * be null.
   */
  @Bindable
  protected HomeBBSWonderFulActivitiesLayout mView;

  /**
   * _localFieldCount is how many observable slots the subclass tracks, passed straight to
   * ViewDataBinding.
   */
  public LayoutWonderfulActivitiesBinding(Object _bindingComponent, View _root,
                                          int _localFieldCount, LinearLayout container, HorizontalScrollView scrollView,
                                          CustomBoldTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.scrollView = scrollView;
    this.tvTitle = tvTitle;
  }

  public abstract void setView(@Nullable HomeBBSWonderFulActivitiesLayout view);

  @Nullable
  public HomeBBSWonderFulActivitiesLayout getView() {
    return mView;
  }

  @NonNull
  @Deprecated
  public static LayoutWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWonderfulActivitiesBinding>inflateInternal(inflater, LayoutIds.layout_wonderful_activities, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object[] argument
    // list; when the hook reports isSupported, its result is returned instead of inflating.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8845, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, LayoutWonderfulActivitiesBinding.class);
    if (result.isSupported) {
      return (LayoutWonderfulActivitiesBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached to any
    // parent.
    return ViewDataBinding.<LayoutWonderfulActivitiesBinding>inflateInternal(inflater, LayoutIds.layout_wonderful_activities, null, false, component);
  }

  @NonNull
  public static LayoutWonderfulActivitiesBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8846, new Class[]{LayoutInflater.class}, LayoutWonderfulActivitiesBinding.class);
    if (result.isSupported) {
      return (LayoutWonderfulActivitiesBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWonderfulActivitiesBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view of layout_wonderful_activities through the inherited
    // ViewDataBinding.bind.
    return (LayoutWonderfulActivitiesBinding)bind(component, view, LayoutIds.layout_wonderful_activities);
  }

  public static LayoutWonderfulActivitiesBinding bind(@NonNull View view) {
    // The single View argument is checked with the hook first; if the hook does not handle it, the
    // call falls through to the default component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8847, new Class[]{View.class}, LayoutWonderfulActivitiesBinding.class);
    if (result.isSupported) {
      return (LayoutWonderfulActivitiesBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
