/*
 * Binds the theme_topic_head_view layout, whose root must be a ConstraintLayout holding an
 * ImageView, ivHead, and a TextView, tvTheme. The one-argument inflate forwards to the
 * three-argument inflate, which inflates the layout unattached, optionally adds it to the parent,
 * and passes the root to bind. bind finds both children by id and throws a NullPointerException
 * carrying the resource name of the first one missing. Each static entry point returns the
 * PatchProxy result instead when a replacement is active for it.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;

public final class ThemeTopicHeadViewBinding implements ViewBinding {
  /**
   * Read by each PatchProxy.proxy call below to decide whether that static method is replaced.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvTheme;

  private ThemeTopicHeadViewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvTheme) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvTheme = tvTheme;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ThemeTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Static call, so the receiver is null; the index and parameter types identify this
    // single-argument overload.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8926,
        new Class[]{LayoutInflater.class}, ThemeTopicHeadViewBinding.class);
    if (result.isSupported) {
      return (ThemeTopicHeadViewBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ThemeTopicHeadViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte, 1 for true and 0 for false, for the argument array.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8927,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ThemeTopicHeadViewBinding.class);
    if (result.isSupported) {
      return (ThemeTopicHeadViewBinding) result.result;
    }
    // Inflating unattached keeps root pointing at the ConstraintLayout rather than at parent.
    View root = inflater.inflate(LayoutIds.theme_topic_head_view, parent, false);
    // Adding by hand replaces inflate's own attach step; a null parent with a true flag throws
    // here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ThemeTopicHeadViewBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8928,
        new Class[]{View.class}, ThemeTopicHeadViewBinding.class);
    if (result.isSupported) {
      return (ThemeTopicHeadViewBinding) result.result;
    }
    int id;
    // If iv_head is missing, the lookup for tv_theme is skipped and the message names iv_head.
    missingId: {
      id = ViewIds.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ViewIds.tv_theme;
      TextView tvTheme = ViewBindings.findChildViewById(rootView, id);
      if (tvTheme == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ThemeTopicHeadViewBinding((ConstraintLayout) rootView, ivHead, tvTheme);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the resource name obtained just above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
