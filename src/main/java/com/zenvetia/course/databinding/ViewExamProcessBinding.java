/*
 * Declares the data-binding holder for the exam-process layout: seven child views as final fields,
 * plus four bindable values (a title, a selected flag, a status and an ExamProcessViewModel). The
 * setters are abstract, so a concrete subclass supplies how values are stored; the getters here
 * only return the m-prefixed fields. The non-deprecated inflate and bind overloads each check
 * PatchProxy first. They then forward to a deprecated overload with
 * DataBindingUtil.getDefaultComponent(), which calls ViewDataBinding's inflateInternal or bind
 * with LayoutIds.view_exam_process.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.home.ExamProcessViewModel;

import app.resources.LayoutIds;

public abstract class ViewExamProcessBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivDot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final LinearLayout layoutControl;

  @NonNull
  public final LinearLayout layoutProcess;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected String mProcessTitle;

  @Bindable
  protected Boolean mSelected;

  @Bindable
  protected Integer mStatus;

  @Bindable
  protected ExamProcessViewModel mViewModel;

  /**
   * Passes the binding component, the root and the local field count to ViewDataBinding, then
   * keeps the child views handed in. The constructor does no lookups itself.
   */
  public ViewExamProcessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDot, ImageView ivIcon, LinearLayout layoutContent, LinearLayout layoutControl,
      LinearLayout layoutProcess, TextView tvStatus, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDot = ivDot;
    this.ivIcon = ivIcon;
    this.layoutContent = layoutContent;
    this.layoutControl = layoutControl;
    this.layoutProcess = layoutProcess;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, like the other three setters. getProcessTitle only reads mProcessTitle, so it
   * returns a title only after a subclass has stored one.
   */
  public abstract void setProcessTitle(@Nullable String processTitle);

  @Nullable
  public String getProcessTitle() {
    return mProcessTitle;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return mSelected;
  }

  public abstract void setStatus(@Nullable Integer status);

  @Nullable
  public Integer getStatus() {
    return mStatus;
  }

  public abstract void setViewModel(@Nullable ExamProcessViewModel viewModel);

  @Nullable
  public ExamProcessViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot?(byte)1:(byte)0)}, null, changeQuickRedirect, true, 20103, new java.lang.Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewExamProcessBinding.class);
    if (proxyResult.isSupported) {
      return (ViewExamProcessBinding) proxyResult.result;
    }
    // Forwards to the deprecated four-argument overload with the default component, so the
    // PatchProxy check happens only once, here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20104, new java.lang.Class[]{LayoutInflater.class}, ViewExamProcessBinding.class);
    if (proxyResult.isSupported) {
      return (ViewExamProcessBinding) proxyResult.result;
    }
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewExamProcessBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 20105, new java.lang.Class[]{View.class}, ViewExamProcessBinding.class);
    if (proxyResult.isSupported) {
      return (ViewExamProcessBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does its work directly, with no PatchProxy check. inflateInternal inflates
    // LayoutIds.view_exam_process and attaches it to root only when attachToRoot is true.
    return ViewDataBinding.<ViewExamProcessBinding>inflateInternal(inflater, LayoutIds.view_exam_process, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewExamProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewExamProcessBinding>inflateInternal(inflater, LayoutIds.view_exam_process, null, false, component);
  }

  @Deprecated
  public static ViewExamProcessBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind is keyed on LayoutIds.view_exam_process and returns a general
    // ViewDataBinding, so the result is cast to this type.
    return (ViewExamProcessBinding)bind(component, view, LayoutIds.view_exam_process);
  }
}
