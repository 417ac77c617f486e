/*
 * Binds the views of LayoutIds.activity_my_viewing_history, whose FrameLayout root contains ten
 * views found by id, among them a PostRecyclerView, a ZenvetiaNoNetworkLayout, and several
 * TextViews, ImageViews and layouts. The inflate methods inflate the layout and pass its root to
 * bind. bind checks every id in a fixed order and builds the binding only when all ten are found;
 * otherwise it throws with the name of the first missing id. Each static method first offers its
 * call to PatchProxy through changeQuickRedirect, and an isSupported result replaces the normal
 * body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityMyTellaVanBinding implements ViewBinding {
  /**
   * Static hook shared by the three static methods; when PatchProxy returns a result not marked
   * isSupported, each method runs its own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The root passed to bind, typed as FrameLayout for getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView chooseAll;

  @NonNull
  public final TextView delete;

  @NonNull
  public final ImageView emptyAd;

  @NonNull
  public final TextView emptyBtn;

  /**
   * emptyView and errorView are filled by bind like any other field; this binding never shows or
   * hides them.
   */
  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  @NonNull
  public final PostRecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Stores all ten references unchanged; bind is its only caller and passes them in the order the
   * fields are declared.
   */
  private ActivityMyTellaVanBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnRight, @NonNull TextView chooseAll,
      @NonNull TextView delete, @NonNull ImageView emptyAd, @NonNull TextView emptyBtn,
      @NonNull FrameLayout emptyView, @NonNull ZenvetiaNoNetworkLayout errorView,
      @NonNull PostRecyclerView historyRecyclerView, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRight = btnRight;
    this.chooseAll = chooseAll;
    this.delete = delete;
    this.emptyAd = emptyAd;
    this.emptyBtn = emptyBtn;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.historyRecyclerView = historyRecyclerView;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTellaVanBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18464, new Class[]{LayoutInflater.class}, ActivityMyTellaVanBinding.class);
    if (result.isSupported) {
      return (ActivityMyTellaVanBinding) result.result;
    }
    // Same as inflate(inflater, null, false) unless PatchProxy handles the call first.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTellaVanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18465,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMyTellaVanBinding.class);
    if (result.isSupported) {
      return (ActivityMyTellaVanBinding) result.result;
    }
    // parent is passed only for layout params, because attachToRoot is false and inflate returns
    // the layout root itself.
    View root = inflater.inflate(LayoutIds.activity_my_viewing_history, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Runs ten lookups in declaration order and stops at the first failure; for example, if emptyAd
   * is missing, bottomLayout through delete have been found, id holds emptyAd, and the five ids
   * after it are never looked up.
   */
  @NonNull
  public static ActivityMyTellaVanBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18466, new Class[]{View.class}, ActivityMyTellaVanBinding.class);
    if (result.isSupported) {
      return (ActivityMyTellaVanBinding) result.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = ViewIds.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = ViewIds.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
        break missingId;
      }

      id = ViewIds.chooseAll;
      TextView chooseAll = ViewBindings.findChildViewById(rootView, id);
      if (chooseAll == null) {
        break missingId;
      }

      id = ViewIds.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = ViewIds.emptyAd;
      ImageView emptyAd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAd == null) {
        break missingId;
      }

      id = ViewIds.emptyBtn;
      TextView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      // errorView must be a ZenvetiaNoNetworkLayout in the layout. A view of another type with this
      // id does not return null but fails at this assignment.
      id = ViewIds.errorView;
      ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.historyRecyclerView;
      // As with errorView, a view of a class other than PostRecyclerView at this id fails at the
      // assignment, not at the null check.
      PostRecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // Cast to FrameLayout, so the layout root must be a FrameLayout or a subclass of it.
      return new ActivityMyTellaVanBinding((FrameLayout) rootView, bottomLayout, btnRight,
          chooseAll, delete, emptyAd, emptyBtn, emptyView, errorView, historyRecyclerView, ivBack);
    }
    // Reached only through break; getResourceName gives the full package:type/entry name of the
    // missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
