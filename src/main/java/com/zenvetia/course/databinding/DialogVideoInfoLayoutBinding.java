/*
 * Declares the data-binding class for the dialog_video_info_layout layout: seven public view
 * fields and static inflate and bind methods. The class is left abstract, and the Impl subclass
 * maps the views and passes them to the constructor. The non-deprecated entry points first consult
 * the Robust patch in changeQuickRedirect. They then pass the default binding component from
 * DataBindingUtil to the deprecated overloads, which call ViewDataBinding's inflateInternal or
 * bind with this layout's ID. No view lookups happen in this class; the view array is built in the
 * subclass constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public abstract class DialogVideoInfoLayoutBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final View DivlineBottomControl;

  @NonNull
  public final LinearLayout linBottomControl;

  @NonNull
  public final RelativeLayout rlvCloseVideoInfo;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final TextView tvCopyVideoInfo;

  @NonNull
  public final TextView tvTestVideoNet;

  @NonNull
  public final TextView tvVideoInfoTitle;

  /**
   * _localFieldCount is the number of observable objects the binding watches; the Impl subclass
   * passes 0.
   */
  public DialogVideoInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View DivlineBottomControl, LinearLayout linBottomControl,
      RelativeLayout rlvCloseVideoInfo, RecyclerView rvVideoList, TextView tvCopyVideoInfo,
      TextView tvTestVideoNet, TextView tvVideoInfoTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.DivlineBottomControl = DivlineBottomControl;
    this.linBottomControl = linBottomControl;
    this.rlvCloseVideoInfo = rlvCloseVideoInfo;
    this.rvVideoList = rvVideoList;
    this.tvCopyVideoInfo = tvCopyVideoInfo;
    this.tvTestVideoNet = tvTestVideoNet;
    this.tvVideoInfoTitle = tvVideoInfoTitle;
  }

  @NonNull
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18914, new Class[]{LayoutInflater.class}, DialogVideoInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoInfoLayoutBinding) proxyResult.result;
    }
    // The one-argument form goes through the component overload, which inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18913, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, DialogVideoInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoInfoLayoutBinding) proxyResult.result;
    }
    // The default component comes from DataBindingUtil, so every non-deprecated path shares the
    // app-wide component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Hands the layout ID and all the arguments to ViewDataBinding.inflateInternal, which inflates
    // the layout and returns the typed binding.
    return ViewDataBinding.<DialogVideoInfoLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_video_info_layout, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static DialogVideoInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, but with no parent and no attach.
    return ViewDataBinding.<DialogVideoInfoLayoutBinding>inflateInternal(inflater, LayoutIds.dialog_video_info_layout, null, false, component);
  }

  /**
   * Binds an existing view tree; the patch hook runs first, and then the default component is
   * used.
   */
  public static DialogVideoInfoLayoutBinding bind(@NonNull View view) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 18915, new Class[]{android.view.View.class}, DialogVideoInfoLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (DialogVideoInfoLayoutBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVideoInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout ID and view; the cast holds
    // because the Impl subclass extends this class.
    return (DialogVideoInfoLayoutBinding)bind(component, view, LayoutIds.dialog_video_info_layout);
  }
}
