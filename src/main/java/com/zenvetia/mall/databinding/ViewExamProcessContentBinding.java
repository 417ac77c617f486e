/*
 * Declares the data-binding contract for an exam-progress content view. It holds three text views
 * located in the layout and six bindable inputs: status, stage, name, time, begin and a view
 * model. Every setter is abstract, so the concrete binding for the layout stores each value.
 * inflate finds that concrete class through ViewDataBinding.inflateInternal using the layout id.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.mall.home.HomeExamProcessViewModel;

import app.res3.LayoutIds;

public abstract class ViewExamProcessContentBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final TextView statusView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView beginView;

  /**
   * Boxed Integer and Long types let each input be null, as the setter annotations allow.
   */
  @Bindable
  protected Integer status;

  @Bindable
  protected Integer stage;

  @Bindable
  protected String name;

  @Bindable
  protected String time;

  @Bindable
  protected Long begin;

  @Bindable
  protected HomeExamProcessViewModel viewModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable listener slots the concrete binding
   * uses.
   */
  public ViewExamProcessContentBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, TextView statusView, TextView timeView,
                                       TextView beginView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.statusView = statusView;
    this.timeView = timeView;
    this.beginView = beginView;
  }

  public abstract void setStatus(@Nullable Integer status);

  public abstract void setStage(@Nullable Integer stage);

  public abstract void setName(@Nullable String name);

  public abstract void setTime(@Nullable String time);

  public abstract void setBegin(@Nullable Long begin);

  public abstract void setViewModel(@Nullable HomeExamProcessViewModel viewModel);

  @NonNull
  public static ViewExamProcessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 to fit the patch hook's argument array. With no
    // redirect, the call goes to the four-argument overload with the default component.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 31584, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ViewExamProcessContentBinding.class);
    if (result.isSupported) {
      return (ViewExamProcessContentBinding) result.result;
    } else {
      return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());}
  }

  @Deprecated
  @NonNull
  public static ViewExamProcessContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // ViewDataBinding chooses the concrete binding class registered for this layout id, and
    // component may be null.
    return ViewDataBinding.<ViewExamProcessContentBinding>inflateInternal(inflater, LayoutIds.view_exam_process_content, parent, attachToParent, component);
  }
}
