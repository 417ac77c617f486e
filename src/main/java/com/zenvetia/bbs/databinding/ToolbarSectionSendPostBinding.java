/*
 * Declares the data-binding type for the section page's send-post toolbar: two TextViews for the
 * send button and back control, plus a bindable ConcernedAlbumViewModel. The static inflate and
 * bind overloads pass DataBindingUtil's default component down to ViewDataBinding.inflateInternal
 * or bind with the toolbar_section_send_post layout, then cast the result to this type. setVmodel
 * is left abstract for a subclass. The non-deprecated entries first consult the Robust PatchProxy
 * hook and return its result when it reports the call as supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.send.ConcernedAlbumViewModel;
import com.zenvetia.bbs.LayoutIds;

/**
 * 版块页面的发帖toolbar
 */
public abstract class ToolbarSectionSendPostBinding extends ViewDataBinding {
  /**
   * Static patch redirect handed to each PatchProxy.proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final TextView toolbarBbsBtnSend;
  @NonNull
  public final TextView toolbarBbsIvBack;
  /**
   * Bindable model slot, null until a subclass's setVmodel writes it; getVmodel simply reads it
   * back.
   */
  @Bindable
  protected ConcernedAlbumViewModel mVmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; both views arrive
   * already found by the caller.
   */
  public ToolbarSectionSendPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toolbarBbsBtnSend, TextView toolbarBbsIvBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbarBbsBtnSend = toolbarBbsBtnSend;
    this.toolbarBbsIvBack = toolbarBbsIvBack;
  }

  public abstract void setVmodel(@Nullable ConcernedAlbumViewModel vmodel);

  @Nullable
  public ConcernedAlbumViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static ToolbarSectionSendPostBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8961, new Class[]{LayoutInflater.class}, ToolbarSectionSendPostBinding.class);
    if(proxy.isSupported) {
      return (ToolbarSectionSendPostBinding) proxy.result;
    }
    // Uses the default component and reaches the deprecated overload below, which inflates with a
    // null parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ToolbarSectionSendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0)}, null, changeQuickRedirect, true, 8960, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ToolbarSectionSendPostBinding.class);
    if(proxy.isSupported) {
      return (ToolbarSectionSendPostBinding) proxy.result;
    }
    // Same path as above, but keeps the caller's parent and attach choice.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSectionSendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, attaching to parent only when
    // attachToParent is true.
    return ViewDataBinding.<ToolbarSectionSendPostBinding>inflateInternal(inflater, LayoutIds.toolbar_section_send_post, parent, attachToParent, component);
  }

  public static ToolbarSectionSendPostBinding bind(@NonNull View view) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8962, new Class[]{View.class}, ToolbarSectionSendPostBinding.class);
    if(proxy.isSupported) {
      return (ToolbarSectionSendPostBinding) proxy.result;
    }
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ToolbarSectionSendPostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ToolbarSectionSendPostBinding>inflateInternal(inflater, LayoutIds.toolbar_section_send_post, null, false, component);
  }

  @Deprecated
  public static ToolbarSectionSendPostBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data-binding bind which layout the view must come from; the result
    // is cast to this type.
    return (ToolbarSectionSendPostBinding)bind(component, view, LayoutIds.toolbar_section_send_post);
  }
}
