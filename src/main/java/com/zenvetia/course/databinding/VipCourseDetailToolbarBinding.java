/*
 * Binds the VIP course detail toolbar layout to typed fields for the back button, two image icons
 * and two text labels. Both inflate overloads end in bind, which finds each child by ID and passes
 * the results to the private constructor, so every field is non-null once an object exists. Each
 * public static method first offers its call to PatchProxy with changeQuickRedirect, and runs its
 * own body only when that redirect does not handle it.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class VipCourseDetailToolbarBinding implements ViewBinding {
  /**
   * Static hook shared by the three static entry points; a result it handles replaces their normal
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView actionbarButtonBack;

  @NonNull
  public final ImageView ivAttenInfo;

  @NonNull
  public final ImageView ivDownloadAllCourseHeader;

  @NonNull
  public final TextView tvAttenInfo;

  @NonNull
  public final TextView tvDownloadAllCourseHeader;

  /**
   * Reached only from bind, after all five lookups have succeeded.
   */
  private VipCourseDetailToolbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView actionbarButtonBack, @NonNull ImageView ivAttenInfo,
      @NonNull ImageView ivDownloadAllCourseHeader, @NonNull TextView tvAttenInfo,
      @NonNull TextView tvDownloadAllCourseHeader) {
    this.rootView = rootView;
    this.actionbarButtonBack = actionbarButtonBack;
    this.ivAttenInfo = ivAttenInfo;
    this.ivDownloadAllCourseHeader = ivDownloadAllCourseHeader;
    this.tvAttenInfo = tvAttenInfo;
    this.tvDownloadAllCourseHeader = tvDownloadAllCourseHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VipCourseDetailToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the argument and its type to the redirect; a supported result is returned as this
    // binding.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 20206, new Class[] { LayoutInflater.class }, VipCourseDetailToolbarBinding.class);
    if (proxyResult.isSupported) {
        return (VipCourseDetailToolbarBinding) proxyResult.result;
    }
    // Delegates with no parent, so the returned root is not attached to any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VipCourseDetailToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels as a Byte, 1 or 0, because the redirect takes its arguments as
    // objects.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : 0) }, null, changeQuickRedirect, true, 20207, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, VipCourseDetailToolbarBinding.class);
    if (proxyResult.isSupported) {
        return (VipCourseDetailToolbarBinding) proxyResult.result;
    }
    // Attachment is left to the addView below; with attachToParent true, parent must be non-null,
    // or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.vip_course_detail_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VipCourseDetailToolbarBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 20208, new Class[] { View.class }, VipCourseDetailToolbarBinding.class);
    if (proxyResult.isSupported) {
        return (VipCourseDetailToolbarBinding) proxyResult.result;
    }
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Stops at the first missing view, with id naming it. For example, if tv_atten_info is absent,
    // the two lookups after it are skipped.
    missingId: {
      id = ViewIds.actionbarButtonBack;
      // Each lookup returns null when no child has the ID; a child of the wrong class throws
      // ClassCastException instead.
      ImageView actionbarButtonBack = ViewBindings.findChildViewById(rootView, id);
      if (actionbarButtonBack == null) {
        break missingId;
      }

      id = ViewIds.iv_atten_info;
      ImageView ivAttenInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivAttenInfo == null) {
        break missingId;
      }

      id = ViewIds.iv_download_all_course_header;
      ImageView ivDownloadAllCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivDownloadAllCourseHeader == null) {
        break missingId;
      }

      id = ViewIds.tv_atten_info;
      TextView tvAttenInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvAttenInfo == null) {
        break missingId;
      }

      id = ViewIds.tv_download_all_course_header;
      TextView tvDownloadAllCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadAllCourseHeader == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout without a lookup; any other root class throws
      // ClassCastException here.
      return new VipCourseDetailToolbarBinding((RelativeLayout) rootView, actionbarButtonBack,
          ivAttenInfo, ivDownloadAllCourseHeader, tvAttenInfo, tvDownloadAllCourseHeader);
    }
    // Reports the missing view by resource name, taken from the ID left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
