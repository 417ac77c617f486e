/*
 * Wraps a layout whose only bound view is its LinearLayout root, exposing it through getRoot. The
 * inflate overloads build LayoutIds.video_feedback_p_dialog and hand the root to bind. bind checks
 * for null and casts before calling the private constructor. Every entry point first lets
 * PatchProxy.proxy supply the result.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class VideoFeedbackPDialogBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Stores only the root, because this binding exposes no child views.
   */
  private VideoFeedbackPDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedbackPDialogBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] objArr = {inflater};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20053, new Class[]{LayoutInflater.class}, VideoFeedbackPDialogBinding.class);
    // Delegates with a null parent and no attaching, so the root gets no parent layout params.
    return proxy.isSupported ? (VideoFeedbackPDialogBinding) proxy.result : inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedbackPDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20054, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoFeedbackPDialogBinding.class);
    if (proxy.isSupported) {
      return (VideoFeedbackPDialogBinding) proxy.result;
    }
    // attachToRoot false returns the LinearLayout root itself rather than parent, which bind then
    // casts.
    View root = inflater.inflate(LayoutIds.video_feedback_p_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedbackPDialogBinding bind(@NonNull View rootView) {
    Object[] objArr = {rootView};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20055, new Class[]{View.class}, VideoFeedbackPDialogBinding.class);
    if (proxy.isSupported) {
      return (VideoFeedbackPDialogBinding) proxy.result;
    }
    // Reached only when the proxy gives no result; a null view then fails here with the message
    // "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the bound view is not a LinearLayout.
    return new VideoFeedbackPDialogBinding((LinearLayout) rootView);
  }
}
