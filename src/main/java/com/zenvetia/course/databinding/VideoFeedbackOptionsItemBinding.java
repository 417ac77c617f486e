/*
 * Wraps a one-view list item layout whose root is itself a CheckedTextView. inflate builds
 * LayoutIds.video_feedback_options_item and passes the root to bind, which casts it and stores it
 * twice. Each entry point lets PatchProxy.proxy return a result first.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class VideoFeedbackOptionsItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final CheckedTextView rootView;

  /**
   * Refers to the same object as rootView, since the layout has no child views to look up.
   */
  @NonNull
  public final CheckedTextView itemView;

  private VideoFeedbackOptionsItemBinding(@NonNull CheckedTextView rootView,
      @NonNull CheckedTextView itemView) {
    this.rootView = rootView;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CheckedTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoFeedbackOptionsItemBinding inflate(@NonNull LayoutInflater inflater) {
    Object[] objArr = {inflater};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20050, new Class[]{LayoutInflater.class}, VideoFeedbackOptionsItemBinding.class);
    // With no parent, the inflated item gets no parent layout params.
    return proxy.isSupported ? (VideoFeedbackOptionsItemBinding) proxy.result : inflate(inflater, null, false);
  }

  @NonNull
  public static VideoFeedbackOptionsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] objArr = {inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20051, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, VideoFeedbackOptionsItemBinding.class);
    if (proxy.isSupported) {
      return (VideoFeedbackOptionsItemBinding) proxy.result;
    }
    // attachToRoot false makes inflate return the CheckedTextView root itself, so the cast in bind
    // can succeed.
    View root = inflater.inflate(LayoutIds.video_feedback_options_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoFeedbackOptionsItemBinding bind(@NonNull View rootView) {
    Object[] objArr = {rootView};
    PatchProxyResult proxy = PatchProxy.proxy(objArr, null, changeQuickRedirect, true, 20052, new Class[]{View.class}, VideoFeedbackOptionsItemBinding.class);
    if (proxy.isSupported) {
      return (VideoFeedbackOptionsItemBinding) proxy.result;
    }
    // This check runs only after the proxy call, so a proxy result is returned even for a null
    // rootView. Without a proxy result, null throws here with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Throws ClassCastException if the bound view is not a CheckedTextView.
    CheckedTextView itemView = (CheckedTextView) rootView;

    return new VideoFeedbackOptionsItemBinding((CheckedTextView) rootView, itemView);
  }
}
