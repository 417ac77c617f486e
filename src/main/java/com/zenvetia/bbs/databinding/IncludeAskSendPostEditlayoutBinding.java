/*
 * Declares the data-binding class for the ask-send post edit layout: typed fields for the main
 * RelativeLayout, the picture ImageView and a FlexboxLayout of tags, plus the AskSendViewModel
 * variable. Instances come from the static inflate and bind helpers, which all reach
 * ViewDataBinding's inflateInternal or bind with this layout's id, using DataBindingUtil's default
 * component when none is given. A concrete subclass supplies setVmodel. The three non-deprecated
 * helpers first offer the call to PatchProxy and return its result when it is supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.askv3.AskSendViewModel;

public abstract class IncludeAskSendPostEditlayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RelativeLayout includeSectionSendPostEditlayoutMain;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final FlexboxLayout layoutTags;

  /**
   * Holds the model passed to setVmodel; getVmodel returns it, and it stays null until a model is
   * set.
   */
  @Bindable
  protected AskSendViewModel mVmodel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes 0.
   */
  public IncludeAskSendPostEditlayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout includeSectionSendPostEditlayoutMain,
      ImageView ivPic, FlexboxLayout layoutTags) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeSectionSendPostEditlayoutMain = includeSectionSendPostEditlayoutMain;
    this.ivPic = ivPic;
    this.layoutTags = layoutTags;
  }

  /**
   * Implemented by the generated subclass; setVariable routes the vmodel binding id here.
   */
  public abstract void setVmodel(@Nullable AskSendViewModel vmodel);

  @Nullable
  public AskSendViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8298, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, IncludeAskSendPostEditlayoutBinding.class);
    if (patchProxyResult.isSupported) {
        return (IncludeAskSendPostEditlayoutBinding) patchProxyResult.result;
    }

    // Delegates to the deprecated overload with the default component; the component-taking
    // overloads skip the PatchProxy check.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8299, new Class[]{LayoutInflater.class}, IncludeAskSendPostEditlayoutBinding.class);
    if (patchProxyResult.isSupported) {
        return (IncludeAskSendPostEditlayoutBinding) patchProxyResult.result;
    }

    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id under root and returns the binding created for that
    // layout, cast to this type.
    return ViewDataBinding.<IncludeAskSendPostEditlayoutBinding>inflateInternal(inflater, LayoutIds.include_ask_send_post_editlayout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeAskSendPostEditlayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the inflated root gets no parent layout params.
    return ViewDataBinding.<IncludeAskSendPostEditlayoutBinding>inflateInternal(inflater, LayoutIds.include_ask_send_post_editlayout, null, false, component);
  }

  public static IncludeAskSendPostEditlayoutBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 8300, new Class[]{View.class}, IncludeAskSendPostEditlayoutBinding.class);
    if (patchProxyResult.isSupported) {
        return (IncludeAskSendPostEditlayoutBinding) patchProxyResult.result;
    }

    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAskSendPostEditlayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding's static bind creates the binding registered for this layout id around view;
    // the cast expects that binding to be of this type.
    return (IncludeAskSendPostEditlayoutBinding)bind(component, view, LayoutIds.include_ask_send_post_editlayout);
  }
}
