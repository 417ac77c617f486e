/*
 * Declares the binding type for a detail header layout with a SimpleDraweeView and an
 * ExpandableTextView, exposing both as typed fields. Each non-deprecated static factory first
 * offers the call to PatchProxy and returns its result when handled. Otherwise it calls a
 * deprecated overload with DataBindingUtil's default component, which may be null. Those overloads
 * pass the layout id to ViewDataBinding to inflate or bind the layout and create the concrete
 * subclass.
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
import com.zenvetia.core.ui.customView.ExpandableTextView;

public abstract class HeaderviewNiceChoiceDetailBinding extends ViewDataBinding {
  /**
   * Static patch hook read by each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final SimpleDraweeView sdvHeaderviewNcd;

  @NonNull
  public final ExpandableTextView tvBriefHeaderviewNcd;

  /**
   * Used by the concrete subclass; the two views arrive already located from the inflated layout.
   */
  public HeaderviewNiceChoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView sdvHeaderviewNcd,
      ExpandableTextView tvBriefHeaderviewNcd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sdvHeaderviewNcd = sdvHeaderviewNcd;
    this.tvBriefHeaderviewNcd = tvBriefHeaderviewNcd;
  }

  public static HeaderviewNiceChoiceDetailBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8265, new Class[]{View.class}, HeaderviewNiceChoiceDetailBinding.class);
    if (result.isSupported) {
      return (HeaderviewNiceChoiceDetailBinding) result.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte, 1 or 0, so it fits the Object array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 8263, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, HeaderviewNiceChoiceDetailBinding.class);
    if (result.isSupported) {
      return (HeaderviewNiceChoiceDetailBinding) result.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeaderviewNiceChoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding uses the layout id to create the matching binding, so the result is cast
    // back to this type.
    return (HeaderviewNiceChoiceDetailBinding)bind(component, view, LayoutIds.headerview_nice_choice_detail);
  }

  @Deprecated
  @NonNull
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With root null, the layout is inflated detached and attachToRoot has no effect.
    return ViewDataBinding.<HeaderviewNiceChoiceDetailBinding>inflateInternal(inflater, LayoutIds.headerview_nice_choice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8264, new Class[]{LayoutInflater.class}, HeaderviewNiceChoiceDetailBinding.class);
    if (result.isSupported) {
      return (HeaderviewNiceChoiceDetailBinding) result.result;
    }
    // Forwards to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static HeaderviewNiceChoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<HeaderviewNiceChoiceDetailBinding>inflateInternal(inflater, LayoutIds.headerview_nice_choice_detail, null, false, component);
  }
}
