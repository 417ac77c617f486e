/*
 * Holds typed references to the top video control bar's views (back, change and more icons,
 * chapter and speed text, picture-in-picture) plus a VideoControlViewModel variable. It exposes
 * bind and inflate entry points for the include_video_control_up layout. The shorter overloads
 * forward to deprecated ones with DataBindingUtil's default component, and those hand the work to
 * ViewDataBinding. Before forwarding, each short overload lets PatchProxy return a replacement
 * result when a redirect on changeQuickRedirect reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

import app.resources.LayoutIds;

public abstract class IncludeVideoControlUpBinding extends ViewDataBinding {
  /**
   * A redirect here that reports isSupported short-circuits bind(view) and both short inflate
   * overloads.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivChange;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final TextView tvChapter;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final ImageView videoPictureInPicture;

  /**
   * Null until a value is stored by the implementing class; getVmodel returns it as is.
   */
  @Bindable
  protected VideoControlViewModel mVmodel;

  /**
   * The six views arrive in this parameter order, ivBack first and videoPictureInPicture last;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public IncludeVideoControlUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivChange, ImageView ivMore, TextView tvChapter, TextView tvSpeed,
      ImageView videoPictureInPicture) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivChange = ivChange;
    this.ivMore = ivMore;
    this.tvChapter = tvChapter;
    this.tvSpeed = tvSpeed;
    this.videoPictureInPicture = videoPictureInPicture;
  }

  /**
   * Abstract here; storing into mVmodel and scheduling a refresh of the views are left to the
   * implementing class.
   */
  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @Nullable
  public VideoControlViewModel getVmodel() {
    return mVmodel;
  }

  public static IncludeVideoControlUpBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19252, new Class[]{View.class}, IncludeVideoControlUpBinding.class);
    // Without a patch result, forwards to bind(view, component) with the default component.
    return patchProxyResult.isSupported ? (IncludeVideoControlUpBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoControlUpBinding bind(@NonNull View view, @Nullable Object component) {
    // The include_video_control_up layout id selects which binding class ViewDataBinding creates
    // for the given view.
    return (IncludeVideoControlUpBinding)bind(component, view, LayoutIds.include_video_control_up);
  }

  @NonNull
  public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is packed as a Byte of 1 or 0, while its declared class in the type array stays
    // Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19250, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, IncludeVideoControlUpBinding.class);
    return patchProxyResult.isSupported ? (IncludeVideoControlUpBinding) patchProxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19251, new Class[]{LayoutInflater.class}, IncludeVideoControlUpBinding.class);
    // Without a patch result, forwards to inflate(inflater, component), which always inflates
    // without a parent.
    return patchProxyResult.isSupported ? (IncludeVideoControlUpBinding) patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // new tree is added to it.
    return (IncludeVideoControlUpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.include_video_control_up, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeVideoControlUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the returned binding's root view is not attached anywhere
    // until the caller adds it.
    return (IncludeVideoControlUpBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.include_video_control_up, null, false, component);
  }
}
