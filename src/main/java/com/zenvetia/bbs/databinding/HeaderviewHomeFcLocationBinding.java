/*
 * Declares the binding type for a location header layout: callers get typed references to a
 * current-location label and five hot-region text views, plus static factories that inflate or
 * bind that layout. Each non-deprecated factory first offers the call to PatchProxy and returns
 * its result when the call is handled there. Otherwise it forwards to a deprecated overload using
 * DataBindingUtil's default component. Those overloads give the layout id to ViewDataBinding,
 * which creates the concrete subclass.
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

public abstract class HeaderviewHomeFcLocationBinding extends ViewDataBinding {
  /**
   * Static patch hook passed to every PatchProxy.proxy call in this class, so it is shared by all
   * instances.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView tvBeijingHot;

  @NonNull
  public final TextView tvCurrentLocation;

  @NonNull
  public final TextView tvGuangdongHot;

  @NonNull
  public final TextView tvHebeiHot;

  @NonNull
  public final TextView tvJiangsuHot;

  @NonNull
  public final TextView tvZhejiangHot;

  /**
   * Called by the concrete subclass with the views it located; _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  public HeaderviewHomeFcLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvBeijingHot, TextView tvCurrentLocation, TextView tvGuangdongHot, TextView tvHebeiHot, TextView tvJiangsuHot,
      TextView tvZhejiangHot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvBeijingHot = tvBeijingHot;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvGuangdongHot = tvGuangdongHot;
    this.tvHebeiHot = tvHebeiHot;
    this.tvJiangsuHot = tvJiangsuHot;
    this.tvZhejiangHot = tvZhejiangHot;
  }

  public static HeaderviewHomeFcLocationBinding bind(@NonNull View view) {
    // The true flag and null receiver mark a static call; when isSupported is false, the normal
    // path below runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8254, new Class[]{View.class}, HeaderviewHomeFcLocationBinding.class);
    if (result.isSupported) {
      return (HeaderviewHomeFcLocationBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderviewHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 8252, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HeaderviewHomeFcLocationBinding.class);
    if (result.isSupported) {
      return (HeaderviewHomeFcLocationBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderviewHomeFcLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets ViewDataBinding create the binding registered for this layout, so the
    // cast holds as long as that class extends this one.
    return (HeaderviewHomeFcLocationBinding)bind(component, view, LayoutIds.headerview_home_fc_location);
  }

  @Deprecated
  @NonNull
  public static HeaderviewHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeaderviewHomeFcLocationBinding>inflateInternal(inflater, LayoutIds.headerview_home_fc_location, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderviewHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8253, new Class[]{LayoutInflater.class}, HeaderviewHomeFcLocationBinding.class);
    if (result.isSupported) {
      return (HeaderviewHomeFcLocationBinding) result.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderviewHomeFcLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false leaves the new view without a parent or parent layout params until
    // the caller adds it.
    return ViewDataBinding.<HeaderviewHomeFcLocationBinding>inflateInternal(inflater, LayoutIds.headerview_home_fc_location, null, false, component);
  }
}
