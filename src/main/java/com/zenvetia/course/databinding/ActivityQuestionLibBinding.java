/*
 * Gives typed access to the question library layout, whose RelativeLayout root holds one required
 * FrameLayout. inflate builds the view tree and passes its root to bind. bind looks up the frame
 * by id and throws NullPointerException naming the id if it is absent. Each static method first
 * consults the patch proxy through the shared redirect field and returns the proxy's result when
 * it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityQuestionLibBinding implements ViewBinding {
  /**
   * Shared by the three static methods below as the redirect handed to PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutQuestionlib;

  private ActivityQuestionLibBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout frameLayoutQuestionlib) {
    this.rootView = rootView;
    this.frameLayoutQuestionlib = frameLayoutQuestionlib;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionLibBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater}, null, changeQuickRedirect, true, 18520,
        new Class[]{LayoutInflater.class}, ActivityQuestionLibBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionLibBinding) robustRedirect.result;
    }
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionLibBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18521, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQuestionLibBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionLibBinding) robustRedirect.result;
    }

    // Attach stays false here so inflate returns the root itself rather than the parent. A parent
    // is required when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(LayoutIds.activity_question_lib, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionLibBinding bind(@NonNull View rootView) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{rootView}, null, changeQuickRedirect, true, 18522,
        new Class[]{View.class}, ActivityQuestionLibBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionLibBinding) robustRedirect.result;
    }

    // A single required view needs no labelled block, so the null check throws directly.
    int id = ViewIds.frameLayout_questionlib;
    FrameLayout frameLayoutQuestionlib = ViewBindings.findChildViewById(rootView, id);
    if (frameLayoutQuestionlib == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast throws ClassCastException when the root is not a RelativeLayout.
    return new ActivityQuestionLibBinding((RelativeLayout) rootView, frameLayoutQuestionlib);
  }
}
