/*
 * Declares the binding API for the more-questions layout. It has no public views, only a bindable
 * CommonQuestionVmodel slot and static inflate factories. The factories go through
 * ViewDataBinding.inflateInternal with layout_common_question_more.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public abstract class LayoutCommonQuestionMoreBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Assigned by the subclass setViewModel, which also marks a rebind; the click callback reads it
   * when a click happens.
   */
  @Bindable
  protected CommonQuestionVmodel viewModel;

  public LayoutCommonQuestionMoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable CommonQuestionVmodel viewModel);

  @NonNull
  public static LayoutCommonQuestionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot travels as a Byte of 1 or 0; a supported proxy result is returned in place of
    // inflation.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31474, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutCommonQuestionMoreBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutCommonQuestionMoreBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutCommonQuestionMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads end here; the three-argument form supplies DataBindingUtil's default
    // component.
    return (LayoutCommonQuestionMoreBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_common_question_more, root, attachToRoot, component);
  }
}
