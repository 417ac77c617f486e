/*
 * Gives typed access to the float_video_view layout: a ConstraintLayout root holding two
 * RelativeLayouts, a close ImageView, a LinearLayout and a LottieAnimationView. inflate creates
 * the tree from the layout resource and passes its root to bind. bind looks up the five children
 * in a fixed order and stops at the first missing one, throwing NullPointerException with that
 * id's resource name. Each static method first calls PatchProxy.proxy and returns the proxy's
 * result in place of its own work when isSupported is true.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * View Binding 类，对应布局 float_video_view.xml。
 *
 * <p>该类为自动生成代码，用于绑定布局文件中的视图，简化视图引用并提供类型安全的访问方式。</p>
 *
 */
public final class FloatVideoViewBinding implements ViewBinding {
  /**
   * Shared static hook handed to PatchProxy.proxy by both inflate and bind before they do their
   * own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RelativeLayout floatVideoMainView;

  @NonNull
  public final RelativeLayout floatVideoMinView;

  @NonNull
  public final ImageView videoCloseImg;

  @NonNull
  public final LinearLayout videoRetryLlyt;

  @NonNull
  public final LottieAnimationView videoStatusLabel;

  /**
   * Private, so the only way to get an instance is bind, which calls this only once all five
   * children were found.
   */
  private FloatVideoViewBinding(@NonNull ConstraintLayout root,
      @NonNull RelativeLayout floatVideoMainView, @NonNull RelativeLayout floatVideoMinView,
      @NonNull ImageView videoCloseImg, @NonNull LinearLayout videoRetryLlyt,
      @NonNull LottieAnimationView videoStatusLabel) {
    this.root = root;
    this.floatVideoMainView = floatVideoMainView;
    this.floatVideoMinView = floatVideoMinView;
    this.videoCloseImg = videoCloseImg;
    this.videoRetryLlyt = videoRetryLlyt;
    this.videoStatusLabel = videoStatusLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static FloatVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, so it fits the Object array
    // handed to the proxy, while the Class array still records boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 964, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FloatVideoViewBinding.class);
    if (result.isSupported) {
      return (FloatVideoViewBinding) result.result;
    }
    // Inflating with attach set to false lets parent supply layout params without adding the view;
    // the manual addView below then needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.float_video_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatVideoViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 965, new Class[]{View.class}, FloatVideoViewBinding.class);
    if (result.isSupported) {
      return (FloatVideoViewBinding) result.result;
    }
    int id;
    // Lookups run in field order; if float_video_main_view and float_video_min_view exist but
    // video_close_img does not, the break leaves id set to video_close_img and that name appears
    // in the exception.
    missingId: {
      id = R.id.float_video_main_view;
      RelativeLayout floatVideoMainView = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoMainView == null) {
        break missingId;
      }

      id = R.id.float_video_min_view;
      RelativeLayout floatVideoMinView = ViewBindings.findChildViewById(rootView, id);
      if (floatVideoMinView == null) {
        break missingId;
      }

      id = R.id.video_close_img;
      ImageView videoCloseImg = ViewBindings.findChildViewById(rootView, id);
      if (videoCloseImg == null) {
        break missingId;
      }

      id = R.id.video_retry_llyt;
      LinearLayout videoRetryLlyt = ViewBindings.findChildViewById(rootView, id);
      if (videoRetryLlyt == null) {
        break missingId;
      }

      id = R.id.video_status_label;
      LottieAnimationView videoStatusLabel = ViewBindings.findChildViewById(rootView, id);
      if (videoStatusLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new FloatVideoViewBinding((ConstraintLayout) rootView, floatVideoMainView,
          floatVideoMinView, videoCloseImg, videoRetryLlyt, videoStatusLabel);
    }
    // Only reached through a break, so id is always the first missing child, turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
