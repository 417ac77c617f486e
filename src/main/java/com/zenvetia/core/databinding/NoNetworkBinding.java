/*
 * Binds the no-network layout: a LinearLayout root holding a refresh Button, an ImageView and a
 * tips TextView. inflate builds LayoutRes2.no_network, attaches it on request and calls bind,
 * which looks up three children and reuses the root as contentLayout. A missing child ends bind
 * with a NullPointerException naming its ID. Both static methods first consult PatchProxy with
 * changeQuickRedirect, and a supported result replaces the rest of the method.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class NoNetworkBinding implements ViewBinding {
  /**
   * Static hook handed to PatchProxy.proxy by inflate and bind and not assigned anywhere in this
   * class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button refreshButton;

  @NonNull
  public final ImageView picture;

  /**
   * Refers to the same object as rootView, because bind passes the root for both, so getRoot() and
   * contentLayout return the same view.
   */
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView tips;

  private NoNetworkBinding(@NonNull LinearLayout rootView, @NonNull Button refreshButton,
      @NonNull ImageView picture, @NonNull LinearLayout contentLayout, @NonNull TextView tips) {
    this.rootView = rootView;
    this.refreshButton = refreshButton;
    this.picture = picture;
    this.contentLayout = contentLayout;
    this.tips = tips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * parent must be non-null when attachToParent is true, since addView is then called on it.
   */
  @NonNull
  public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13434,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        NoNetworkBinding.class);
    if (result.isSupported) {
      return (NoNetworkBinding) result.result;
    }
    // Inflating without attaching gives back the layout root, which bind needs, even when a parent
    // is passed for layout params.
    View root = inflater.inflate(LayoutRes2.no_network, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the button, then the picture, then the tips. For example, if the button and picture
   * exist but tv_no_network_tips does not, id is left at that ID and the exception names it.
   */
  @NonNull
  public static NoNetworkBinding bind(@NonNull View rootView) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13435, new Class[]{View.class}, NoNetworkBinding.class);
    if (result.isSupported) {
      return (NoNetworkBinding) result.result;
    }
    // Declared before the block so the ID of the failed lookup is still available after the break.
    int id;
    missingId: {
      id = IdRes2.btn_no_network_refresh;
      Button refreshButton = ViewBindings.findChildViewById(rootView, id);
      if (refreshButton == null) {
        break missingId;
      }

      id = IdRes2.iv_no_network_picture;
      ImageView picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up, because findChildViewById searches only
      // below rootView; so this step has no null check, and the cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      id = IdRes2.tv_no_network_tips;
      TextView tips = ViewBindings.findChildViewById(rootView, id);
      if (tips == null) {
        break missingId;
      }

      return new NoNetworkBinding((LinearLayout) rootView, refreshButton, picture, contentLayout,
          tips);
    }
    // Runs only after a break and converts the missing ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
