/*
 * Holds typed references to the views of the activity_noob_package layout. inflate builds the view
 * tree and may add it to a parent, then passes the tree to bind, which finds six required children
 * by id and stores them with the root in one immutable object. Each static method first asks
 * PatchProxy whether changeQuickRedirect supplies a result, and returns that result instead of
 * running its own body when it does.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityNoobPackageBinding implements ViewBinding {
  /**
   * Static and shared by every instance; each PatchProxy.proxy call in this class passes it, and a
   * supported result replaces the method's own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final LinearLayout claimNowLayout;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ImageView noobPackageImage;

  @NonNull
  public final TextView bottomCountdownText;

  @NonNull
  public final TextView countdownText;

  @NonNull
  public final TextView titleText;

  /**
   * Private, so instances come only from bind after it has found every child and cast the root.
   */
  private ActivityNoobPackageBinding(@NonNull RelativeLayout root,
      @NonNull LinearLayout claimNowLayout, @NonNull ImageView closeButton,
      @NonNull ImageView noobPackageImage, @NonNull TextView bottomCountdownText,
      @NonNull TextView countdownText, @NonNull TextView titleText) {
    this.root = root;
    this.claimNowLayout = claimNowLayout;
    this.closeButton = closeButton;
    this.noobPackageImage = noobPackageImage;
    this.bottomCountdownText = bottomCountdownText;
    this.countdownText = countdownText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityNoobPackageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater
    }, null, ActivityNoobPackageBinding.changeQuickRedirect, true, 566, new Class[]{LayoutInflater.class}, ActivityNoobPackageBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityNoobPackageBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoobPackageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels to the proxy as a Byte of 1 or 0, while the Class array still lists
    // boolean.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent ? 1 : 0))
    }, null, ActivityNoobPackageBinding.changeQuickRedirect, true, 567, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityNoobPackageBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityNoobPackageBinding) proxyResult.result;
    }
    // Passing false makes inflate return the layout's own root rather than parent, which bind
    // needs; a given parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.activity_noob_package, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoobPackageBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView
    }, null, ActivityNoobPackageBinding.changeQuickRedirect, true, 568, new Class[]{View.class}, ActivityNoobPackageBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityNoobPackageBinding) proxyResult.result;
    }
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first miss, so with both iv_close and tv_title
      // absent the exception names iv_close.
      id = R.ViewIds.iv_claim_now;
      LinearLayout claimNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimNowLayout == null) {
        break missingId;
      }

      id = R.ViewIds.iv_close;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.ViewIds.iv_noob_package;
      ImageView noobPackageImage = ViewBindings.findChildViewById(rootView, id);
      if (noobPackageImage == null) {
        break missingId;
      }

      id = R.ViewIds.tv_bottom_countdown;
      TextView bottomCountdownText = ViewBindings.findChildViewById(rootView, id);
      if (bottomCountdownText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_countdown;
      TextView countdownText = ViewBindings.findChildViewById(rootView, id);
      if (countdownText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all six children
      // were found.
      return new ActivityNoobPackageBinding((RelativeLayout) rootView, claimNowLayout, closeButton,
          noobPackageImage, bottomCountdownText, countdownText, titleText);
    }
    // Reached only by a break, when id still holds the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
