/*
 * Binds the views of the activity_my_viewing_history_no_order layout, whose root must be a
 * FrameLayout, to typed final fields so callers can use them without their own lookups. Callers
 * either inflate the layout through one of the two inflate methods, which both end in bind, or
 * pass an already inflated root straight to bind. bind resolves each listed child id in a fixed
 * order and either builds the binding or throws, naming the first id it could not find. Each
 * static entry point first asks the changeQuickRedirect hook, and returns the hook's result
 * instead when the hook takes the call.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityMyTellaVanNoOrderBinding implements ViewBinding {
  /**
   * Hook shared by all three static entry points; while it is null, PatchProxy reports the call as
   * unsupported and the normal method body runs.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind casts it to FrameLayout
   * before it lands here.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public view below is non-null once an instance exists, because bind calls the constructor
   * only after every lookup has returned a view.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final TextView chooseAll;

  @NonNull
  public final LinearLayout consult;

  @NonNull
  public final ImageView contactTeacher1;

  @NonNull
  public final ImageView contactTeacher2;

  @NonNull
  public final ShapeTextView contactTeacher3;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final ImageView emptyAd;

  @NonNull
  public final FrameLayout emptyView;

  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  @NonNull
  public final ImageView getNow;

  @NonNull
  public final PostRecyclerView historyRecyclerView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView noData;

  @NonNull
  public final ConstraintLayout withWeChat;

  @NonNull
  public final FrameLayout withoutWeChat;

  /**
   * Private, so bind is the only way to obtain an instance, and bind passes only non-null views.
   */
  private ActivityMyTellaVanNoOrderBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView btnRight, @NonNull TextView chooseAll,
      @NonNull LinearLayout consult, @NonNull ImageView contactTeacher1,
      @NonNull ImageView contactTeacher2, @NonNull ShapeTextView contactTeacher3,
      @NonNull TextView delete, @NonNull TextView desc, @NonNull TextView desc2,
      @NonNull ImageView emptyAd, @NonNull FrameLayout emptyView,
      @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull ImageView getNow,
      @NonNull PostRecyclerView historyRecyclerView, @NonNull ImageView ivBack,
      @NonNull ImageView noData, @NonNull ConstraintLayout withWeChat,
      @NonNull FrameLayout withoutWeChat) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.btnRight = btnRight;
    this.chooseAll = chooseAll;
    this.consult = consult;
    this.contactTeacher1 = contactTeacher1;
    this.contactTeacher2 = contactTeacher2;
    this.contactTeacher3 = contactTeacher3;
    this.delete = delete;
    this.desc = desc;
    this.desc2 = desc2;
    this.emptyAd = emptyAd;
    this.emptyView = emptyView;
    this.errorView = errorView;
    this.getNow = getNow;
    this.historyRecyclerView = historyRecyclerView;
    this.ivBack = ivBack;
    this.noData = noData;
    this.withWeChat = withWeChat;
    this.withoutWeChat = withoutWeChat;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTellaVanNoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18467, new Class[]{LayoutInflater.class}, ActivityMyTellaVanNoOrderBinding.class);
    if (result.isSupported) {
      return (ActivityMyTellaVanNoOrderBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTellaVanNoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18468,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityMyTellaVanNoOrderBinding.class);
    if (result.isSupported) {
      return (ActivityMyTellaVanNoOrderBinding) result.result;
    }
    // Inflating with attachToRoot false lets the parent supply layout params without adding the
    // root. The add is done below only on request, so a null parent with attachToParent true fails
    // with NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.activity_my_viewing_history_no_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTellaVanNoOrderBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18469, new Class[]{View.class}, ActivityMyTellaVanNoOrderBinding.class);
    if (result.isSupported) {
      return (ActivityMyTellaVanNoOrderBinding) result.result;
    }
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    // Each lookup leaves this block at its first null, which skips all later lookups and the
    // constructor. The block itself ends in a return, so control reaches the code after it only
    // through a break.
    missingId: {
      id = ViewIds.bottomLayout;
      // findChildViewById searches only the root's descendants, not the root itself, and returns
      // null when rootView is not a ViewGroup; in that case the first id, bottomLayout, is
      // reported missing.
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

      id = ViewIds.consult;
      LinearLayout consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = ViewIds.contact_teacher1;
      ImageView contactTeacher1 = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacher1 == null) {
        break missingId;
      }

      id = ViewIds.contact_teacher2;
      ImageView contactTeacher2 = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacher2 == null) {
        break missingId;
      }

      id = ViewIds.contact_teacher3;
      ShapeTextView contactTeacher3 = ViewBindings.findChildViewById(rootView, id);
      if (contactTeacher3 == null) {
        break missingId;
      }

      id = ViewIds.delete;
      TextView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = ViewIds.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = ViewIds.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = ViewIds.emptyAd;
      ImageView emptyAd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAd == null) {
        break missingId;
      }

      id = ViewIds.emptyView;
      FrameLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.errorView;
      ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.get_now;
      ImageView getNow = ViewBindings.findChildViewById(rootView, id);
      if (getNow == null) {
        break missingId;
      }

      id = ViewIds.historyRecyclerView;
      PostRecyclerView historyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerView == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.no_data;
      ImageView noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }

      id = ViewIds.withWeChat;
      ConstraintLayout withWeChat = ViewBindings.findChildViewById(rootView, id);
      if (withWeChat == null) {
        break missingId;
      }

      id = ViewIds.withoutWeChat;
      FrameLayout withoutWeChat = ViewBindings.findChildViewById(rootView, id);
      if (withoutWeChat == null) {
        break missingId;
      }

      // Even when every child was found, this cast throws ClassCastException if the bound root is
      // not a FrameLayout.
      return new ActivityMyTellaVanNoOrderBinding((FrameLayout) rootView, bottomLayout,
          btnRight, chooseAll, consult, contactTeacher1, contactTeacher2, contactTeacher3, delete,
          desc, desc2, emptyAd, emptyView, errorView, getNow, historyRecyclerView, ivBack, noData,
          withWeChat, withoutWeChat);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message; for
    // example, a missing delete view is reported by the resource name of ViewIds.delete rather
    // than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
