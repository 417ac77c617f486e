/*
 * Holds typed references to the bottom video control bar's views and its VideoControlViewModel
 * variable. It offers static entry points that either attach to an existing view tree (bind) or
 * inflate the include_video_control_bottom layout (inflate). The short bind and inflate overloads
 * pass DataBindingUtil's default component to deprecated overloads, which hand the work to
 * ViewDataBinding. Before forwarding, each short overload asks PatchProxy whether a replacement is
 * registered through changeQuickRedirect, and if so returns that result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;
import com.zenvetia.course.ui.video.fragvideo.view.VideoSeekBar;

import app.resources.LayoutIds;

public abstract class IncludeVideoControlBottomBinding extends ViewDataBinding {
  /**
   * PatchProxy.proxy consults this redirect in each patched method; when it reports isSupported,
   * the method returns the redirect's result and skips its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageButton btnChatSetting;

  @NonNull
  public final ImageButton btnChatSwitch;

  @NonNull
  public final ImageButton btnPlay;

  /**
   * Null until setVmodel is called; getVmodel returns it as is.
   */
  @Bindable
  protected VideoControlViewModel mVmodel;

  @NonNull
  public final VideoSeekBar seekbar;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots the subclass tracks; the four
   * views come from the subclass's mapped bindings array.
   */
  public IncludeVideoControlBottomBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnChatSetting, ImageButton btnChatSwitch, ImageButton btnPlay,
      VideoSeekBar seekbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChatSetting = btnChatSetting;
    this.btnChatSwitch = btnChatSwitch;
    this.btnPlay = btnPlay;
    this.seekbar = seekbar;
  }

  /**
   * Abstract here; storing the model and scheduling a refresh of the views are left to the
   * implementing class.
   */
  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @Nullable
  public VideoControlViewModel getVmodel() {
    return mVmodel;
  }

  public static IncludeVideoControlBottomBinding bind(@NonNull View view) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19243, new Class[]{View.class}, IncludeVideoControlBottomBinding.class);
    // Without a patch result, forwards to the deprecated two-argument bind with the default
    // component.
    return patchProxyResult.isSupported ? (IncludeVideoControlBottomBinding) patchProxyResult.result : bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeVideoControlBottomBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which binding class ViewDataBinding creates for the given view.
    return (IncludeVideoControlBottomBinding)bind(component, view, LayoutIds.include_video_control_bottom);
  }

  @NonNull
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is boxed as a Byte of 1 or 0 in the argument array, while its declared
    // parameter type stays Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19241, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, IncludeVideoControlBottomBinding.class);
    return patchProxyResult.isSupported ? (IncludeVideoControlBottomBinding) patchProxyResult.result : inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19242, new Class[]{LayoutInflater.class}, IncludeVideoControlBottomBinding.class);
    // Without a patch result, forwards to inflate(inflater, component), which always inflates
    // without a parent.
    return patchProxyResult.isSupported ? (IncludeVideoControlBottomBinding) patchProxyResult.result : inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, root supplies layout parameters and attachToRoot decides whether the
    // inflated tree is added to it.
    return (IncludeVideoControlBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.include_video_control_bottom, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static IncludeVideoControlBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null root and attachToRoot false, so the caller must add the returned
    // binding's root view to a hierarchy itself.
    return (IncludeVideoControlBottomBinding)ViewDataBinding.inflateInternal(inflater, LayoutIds.include_video_control_bottom, null, false, component);
  }
}
