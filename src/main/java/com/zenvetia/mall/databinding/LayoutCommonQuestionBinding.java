/*
 * Declares the binding API for the common-question layout. It holds two public views, a bindable
 * CommonQuestionVmodel slot and two static inflate factories. The three-argument inflate passes
 * the default binding component to the four-argument one. That one calls
 * ViewDataBinding.inflateInternal with layout_common_question. A concrete subclass implements
 * setViewModel.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.question.CommonQuestionVmodel;

import app.res3.LayoutIds;

public abstract class LayoutCommonQuestionBinding extends ViewDataBinding {
  /**
   * Static redirect slot that the three-argument inflate hands to PatchProxy.proxy along with its
   * arguments.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final LinearLayout contentLayout;

  /**
   * Written by the subclass setViewModel, which also raises a dirty flag and requests a rebind;
   * assigning it directly would leave the views unrefreshed.
   */
  @Bindable
  protected CommonQuestionVmodel viewModel;

  public LayoutCommonQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, LinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
  }

  public abstract void setViewModel(@Nullable CommonQuestionVmodel viewModel);

  @NonNull
  public static LayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 for the proxy argument array; when the proxy
    // reports isSupported, its result is returned in place of normal inflation.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31465, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCommonQuestionBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCommonQuestionBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads end here; the result is cast to this abstract type, so callers reach the
    // concrete binding through it.
    return (LayoutCommonQuestionBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_common_question, root, attachToRoot, component);
  }
}
