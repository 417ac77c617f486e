/*
 * Declares the binding API for the home exam-progress layout. It exposes a public RecyclerView and
 * title TextView, a bindable HomeExamProcessViewModel slot and static inflate factories. The
 * factories go through ViewDataBinding.inflateInternal with layout_home_exam_process. A concrete
 * subclass implements setViewModel and the binding logic.
 */
package com.zenvetia.mall.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import app.res3.LayoutIds;

public abstract class LayoutHomeExamProcessBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleText;

  /**
   * Set through the subclass setViewModel, which also raises a dirty flag; writing it directly
   * would not refresh the views.
   */
  @Bindable
  protected HomeExamProcessViewModel viewModel;

  public LayoutHomeExamProcessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable HomeExamProcessViewModel viewModel);

  @NonNull
  public static LayoutHomeExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0; when the proxy reports isSupported, its result
    // replaces normal inflation.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31482, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutHomeExamProcessBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutHomeExamProcessBinding) proxyResult.result;
    }
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutHomeExamProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both overloads end here; the three-argument form supplies DataBindingUtil's default
    // component.
    return (LayoutHomeExamProcessBinding) ViewDataBinding.inflateInternal(inflater, LayoutIds.layout_home_exam_process, root, attachToRoot, component);
  }
}
