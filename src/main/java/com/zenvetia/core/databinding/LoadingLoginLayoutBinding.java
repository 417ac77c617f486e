/*
 * Binds the login loading layout: a RelativeLayout root holding a TextView and a
 * LottieAnimationView. The one-argument inflate forwards with no parent; the three-argument
 * inflate builds LayoutRes2.loading_login_layout, attaches it on request and passes the root to
 * bind. bind finds both children and throws a NullPointerException naming the first missing ID.
 * Each static method first checks PatchProxy with changeQuickRedirect and returns a supported
 * redirected result instead of running its own body.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class LoadingLoginLayoutBinding implements ViewBinding {
  /**
   * Static hook that all three static methods pass to PatchProxy.proxy; this class never sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final LottieAnimationView loadingAnimation;

  /**
   * Private, so a binding exists only after bind has confirmed both child views are present.
   */
  private LoadingLoginLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView loadingText,
      @NonNull LottieAnimationView loadingAnimation) {
    this.rootView = rootView;
    this.loadingText = loadingText;
    this.loadingAnimation = loadingAnimation;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached root, since it forwards a null parent and false; this overload has its own
   * redirect check in front of the forwarding.
   */
  @NonNull
  public static LoadingLoginLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 13427, new Class[]{LayoutInflater.class}, LoadingLoginLayoutBinding.class);
    if (result.isSupported) {
      return (LoadingLoginLayoutBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingLoginLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13428,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        LoadingLoginLayoutBinding.class);
    if (result.isSupported) {
      return (LoadingLoginLayoutBinding) result.result;
    }
    // attachToRoot is false so the result is the layout root; when a parent is given it only
    // shapes the layout params until the explicit addView.
    View root = inflater.inflate(LayoutRes2.loading_login_layout, parent, false);
    // A null parent combined with true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the text view first, then the animation. If dialog_loading_tv_loading is found but
   * lav_load is not, id ends as IdRes2.lav_load and the message names lav_load.
   */
  @NonNull
  public static LoadingLoginLayoutBinding bind(@NonNull View rootView) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13429, new Class[]{View.class}, LoadingLoginLayoutBinding.class);
    if (result.isSupported) {
      return (LoadingLoginLayoutBinding) result.result;
    }
    // Lives outside the labeled block so its value after a break still identifies the failing
    // lookup.
    int id;
    missingId: {
      id = IdRes2.dialog_loading_tv_loading;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = IdRes2.lav_load;
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; another class throws ClassCastException here even
      // when both children were found.
      return new LoadingLoginLayoutBinding((RelativeLayout) rootView, loadingText, loadingAnimation);
    }
    // Only reached by a break, turning the ID into its resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
