/*
 * Declares the typed binding for the video control fragment layout. It holds final references to
 * the layout's views and to five nested include bindings, plus the bindable view-model variable.
 * The static inflate and bind factories all end up in the data binding library's inflateInternal
 * or bind, using the fragment_video_control layout id. The overloads without a component argument
 * supply the library's default component. Before doing so, each non-deprecated factory first
 * offers the call to a patch hook, which can return a substitute binding instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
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
import com.zenvetia.course.ui.video.fragvideo.VideoFragListLayout;

import app.resources.LayoutIds;

public abstract class FragmentVideoControlBinding extends ViewDataBinding {
    /**
     * Static redirect handed to every PatchProxy.proxy call in this class; the factories here pass
     * it with a null receiver because they are static.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public final LinearLayout barrageLl;
  @NonNull
  public final IncludeVideoControlBottomBinding includeBottom;
  @NonNull
  public final IncludeVideoProgressBinding includeProgress;
  @NonNull
  public final IncludeVideoControlUpBinding includeUp;
  @NonNull
  public final ImageView ivBarrageIcon;
  @NonNull
  public final ImageView ivGiftIcon;
  @NonNull
  public final VideoFragListLayout layoutFrags;
  @NonNull
  public final LayoutScreenShotsBinding screenshotsLayout;
  @NonNull
  public final TextView screenshotsTip;
  @NonNull
  public final ViewScreenshotsBinding screenshotsview;
  @NonNull
  public final SeekBar seekbarBottom;
  @NonNull
  public final TextView tvSendBarrageTips;
  /**
   * Written only through the subclass's setVmodel, so getVmodel returns null until a model has
   * been set.
   */
  @Bindable
  protected VideoControlViewModel mVmodel;

  /**
   * The subclass passes 7 as _localFieldCount, one slot per observable it can register. The views
   * and include bindings are stored exactly as given, without null checks, even though the fields
   * are marked NonNull.
   */
  public FragmentVideoControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout barrageLl, IncludeVideoControlBottomBinding includeBottom,
      IncludeVideoProgressBinding includeProgress, IncludeVideoControlUpBinding includeUp,
      ImageView ivBarrageIcon, ImageView ivGiftIcon, VideoFragListLayout layoutFrags,
      LayoutScreenShotsBinding screenshotsLayout, TextView screenshotsTip,
      ViewScreenshotsBinding screenshotsview, SeekBar seekbarBottom, TextView tvSendBarrageTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.barrageLl = barrageLl;
    this.includeBottom = includeBottom;
    this.includeProgress = includeProgress;
    this.includeUp = includeUp;
    this.ivBarrageIcon = ivBarrageIcon;
    this.ivGiftIcon = ivGiftIcon;
    this.layoutFrags = layoutFrags;
    this.screenshotsLayout = screenshotsLayout;
    this.screenshotsTip = screenshotsTip;
    this.screenshotsview = screenshotsview;
    this.seekbarBottom = seekbarBottom;
    this.tvSendBarrageTips = tvSendBarrageTips;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind, so the views update
   * on the next binding pass rather than immediately.
   */
  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @Nullable
  public VideoControlViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The boolean is packed as a Byte of 1 or 0 in the argument array. If the hook reports the
    // call as supported, its result is cast and returned and the normal inflation is skipped.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19143, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, FragmentVideoControlBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoControlBinding) proxyResult.result;
    }
    // Falls through to the deprecated four-argument overload with the library's default binding
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19144, new Class[]{LayoutInflater.class}, FragmentVideoControlBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoControlBinding) proxyResult.result;
    }
    // Same hook-then-fallback pattern, ending in the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated root is added to root. With a null root, layout
    // parameters from the XML root are not applied.
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, LayoutIds.fragment_video_control, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent and attachToRoot false, so the caller must add the
    // returned root view itself.
    return ViewDataBinding.<FragmentVideoControlBinding>inflateInternal(inflater, LayoutIds.fragment_video_control, null, false, component);
  }

  public static FragmentVideoControlBinding bind(@NonNull View view) {
    // If the patch hook does not handle the call, binding goes through the default component.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19145, new Class[]{View.class}, FragmentVideoControlBinding.class);
    if (proxyResult.isSupported) {
      return (FragmentVideoControlBinding) proxyResult.result;
    }
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a fragment_video_control layout; the library result
    // is cast to this type.
    return (FragmentVideoControlBinding)bind(component, view, LayoutIds.fragment_video_control);
  }
}
