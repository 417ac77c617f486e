/*
 * Declares the data binding for the screenshots layout: two LinearLayouts, two ImageViews and two
 * TextViews, plus a bindable VideoControlViewModel slot filled through the abstract setVmodel. The
 * static factories end in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the layout
 * id, which yield the concrete subclass. The non-deprecated overloads first check PatchProxy and
 * then pass DataBindingUtil's default component to the deprecated ones.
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
import com.zenvetia.course.ui.video.fragvideo.VideoControlViewModel;

import app.resources.LayoutIds;

public abstract class LayoutScreenShotsBinding extends ViewDataBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public final ImageView screenshotsIcon;

  @NonNull
  public final LinearLayout screenshotsLl;

  @NonNull
  public final ImageView screenshotsQuestionIcon;

  @NonNull
  public final LinearLayout screenshotsQuestionLl;

  @NonNull
  public final TextView tvScreenshots;

  @NonNull
  public final TextView tvScreenshotsQuestion;

  /**
   * Protected so the concrete subclass's setVmodel can store it. getVmodel reads it back and
   * returns null until a model is set.
   */
  @Bindable
  protected VideoControlViewModel mVmodel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
   * Subclasses pass in the child views they have already found by id.
   */
  public LayoutScreenShotsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView screenshotsIcon, LinearLayout screenshotsLl, ImageView screenshotsQuestionIcon,
      LinearLayout screenshotsQuestionLl, TextView tvScreenshots,
      TextView tvScreenshotsQuestion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.screenshotsIcon = screenshotsIcon;
    this.screenshotsLl = screenshotsLl;
    this.screenshotsQuestionIcon = screenshotsQuestionIcon;
    this.screenshotsQuestionLl = screenshotsQuestionLl;
    this.tvScreenshots = tvScreenshots;
    this.tvScreenshotsQuestion = tvScreenshotsQuestion;
  }

  /**
   * Left abstract, so the concrete binding decides whether storing the model also schedules a
   * rebind.
   */
  public abstract void setVmodel(@Nullable VideoControlViewModel vmodel);

  @Nullable
  public VideoControlViewModel getVmodel() {
    return mVmodel;
  }

  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19808, new Class[]{LayoutInflater.class}, LayoutScreenShotsBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScreenShotsBinding) proxyResult.result;
      }
      // Routes to the two-argument overload, which inflates with no parent and without attaching.
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
      // The attach flag goes to PatchProxy boxed as a Byte of 1 or 0, while the type list names
      // Boolean.TYPE.
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, root, new Byte(attachToRoot ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19807, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutScreenShotsBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScreenShotsBinding) proxyResult.result;
      }
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads skip the PatchProxy check and call ViewDataBinding directly.
   * inflateInternal inflates layout_screen_shots, adds it to root only when attachToRoot is true,
   * and returns the binding for that layout.
   */
  @Deprecated
  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutScreenShotsBinding>inflateInternal(inflater, LayoutIds.layout_screen_shots, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutScreenShotsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false give a detached view with no parent layout params.
    return ViewDataBinding.<LayoutScreenShotsBinding>inflateInternal(inflater, LayoutIds.layout_screen_shots, null, false, component);
  }

  public static LayoutScreenShotsBinding bind(@NonNull View view) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{view}, null, changeQuickRedirect, true, 19809, new Class[]{View.class}, LayoutScreenShotsBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScreenShotsBinding) proxyResult.result;
      }
      return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutScreenShotsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding.bind building the binding registered for
    // layout_screen_shots, so view must be the root of that layout.
    return (LayoutScreenShotsBinding) ViewDataBinding.bind(component, view, LayoutIds.layout_screen_shots);
  }
}
