/*
 * Binds layout activity_goto_video_activity, a RelativeLayout root with one required ImageView,
 * into typed fields. The inflate overloads end in bind, which finds that ImageView by id and
 * throws naming it if absent. Each static method first calls PatchProxy.proxy with
 * changeQuickRedirect and returns the proxy's result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public final class ActivityGotoVideoActivityBinding implements ViewBinding {
  /**
   * Static hook shared by the three factory methods and passed to every PatchProxy.proxy call.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCloseNoCourseHintActivity;

  private ActivityGotoVideoActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCloseNoCourseHintActivity) {
    this.rootView = rootView;
    this.ivCloseNoCourseHintActivity = ivCloseNoCourseHintActivity;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGotoVideoActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result replaces the call; otherwise this delegates with no parent and no
    // attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18398, new Class[]{LayoutInflater.class}, ActivityGotoVideoActivityBinding.class);
    if (result.isSupported) {
      return (ActivityGotoVideoActivityBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGotoVideoActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18399,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityGotoVideoActivityBinding.class);
    if (result.isSupported) {
      return (ActivityGotoVideoActivityBinding) result.result;
    }
    // Inflating with attach false returns the layout root rather than parent, which bind casts to
    // RelativeLayout. attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(LayoutIds.activity_goto_video_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGotoVideoActivityBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18400, new Class[]{View.class}, ActivityGotoVideoActivityBinding.class);
    if (result.isSupported) {
      return (ActivityGotoVideoActivityBinding) result.result;
    }
    // With a single lookup, a failure always reports ViewIds.iv_close_no_course_hint_activity.
    int id;
    missingId: {
      id = ViewIds.iv_close_no_course_hint_activity;
      // A view with that id but another class throws ClassCastException here instead of the
      // missing-view error.
      ImageView ivCloseNoCourseHintActivity =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseNoCourseHintActivity == null) {
        break missingId;
      }

      return new ActivityGotoVideoActivityBinding((RelativeLayout) rootView,
          ivCloseNoCourseHintActivity);
    }
    // getResourceName gives the full package:type/entry name appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
