/*
 * Gives typed access to the views of the dialog_free_video_exit_add_wx layout: a ConstraintLayout
 * root holding three TextViews and one plain View. inflate(inflater) calls the three-argument
 * inflate, which inflates the layout, optionally attaches it, and passes the root to bind. bind
 * finds the four children and constructs the binding, throwing when one is absent. Every static
 * method first asks PatchProxy.proxy and returns its result whenever isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogFreeVideoExitAddWxBinding implements ViewBinding {
  /**
   * Handed to PatchProxy.proxy by the three static methods; the bodies run only while the proxy
   * does not report support.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTeacherWx;

  /**
   * Typed as plain View, so the lookup accepts any view class that carries the view_head_bg id.
   */
  @NonNull
  public final View viewHeadBg;

  private DialogFreeVideoExitAddWxBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCopy, @NonNull TextView tvExit, @NonNull TextView tvTeacherWx,
      @NonNull View viewHeadBg) {
    this.rootView = rootView;
    this.tvCopy = tvCopy;
    this.tvExit = tvExit;
    this.tvTeacherWx = tvTeacherWx;
    this.viewHeadBg = viewHeadBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFreeVideoExitAddWxBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18810, new Class[]{LayoutInflater.class}, DialogFreeVideoExitAddWxBinding.class);
    if (result.isSupported) {
      return (DialogFreeVideoExitAddWxBinding) result.result;
    }
    // Behaves as inflate(inflater, null, false), so the result is unattached and the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFreeVideoExitAddWxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 or 0, to fit the Object[] argument array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18811,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogFreeVideoExitAddWxBinding.class);
    if (result.isSupported) {
      return (DialogFreeVideoExitAddWxBinding) result.result;
    }
    // Passing parent with attach false still gives the root layout parameters for that parent;
    // addView below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.dialog_free_video_exit_add_wx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFreeVideoExitAddWxBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18812, new Class[]{View.class}, DialogFreeVideoExitAddWxBinding.class);
    if (result.isSupported) {
      return (DialogFreeVideoExitAddWxBinding) result.result;
    }
    // The id of each lookup is kept so a missing view can be reported by name.
    int id;
    // The first absent view ends the search. For instance, if tv_copy and tv_exit are found but
    // tv_teacher_wx is not, id holds ViewIds.tv_teacher_wx, view_head_bg is never looked up, and
    // the message names package:id/tv_teacher_wx.
    missingId: {
      id = ViewIds.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = ViewIds.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = ViewIds.tv_teacher_wx;
      TextView tvTeacherWx = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherWx == null) {
        break missingId;
      }

      id = ViewIds.view_head_bg;
      View viewHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (viewHeadBg == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new DialogFreeVideoExitAddWxBinding((ConstraintLayout) rootView, tvCopy, tvExit,
          tvTeacherWx, viewHeadBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
