/*
 * Keeps typed references to the FrameLayout root of the activity_without_wechat_click layout and
 * its five required children, one TextView and four ImageViews. The two inflate overloads differ
 * only in whether a parent is supplied. Both end in bind, which checks all five ids in declaration
 * order and only then calls the private constructor, so every field comes from a view that was
 * found. Each public static method begins with a PatchProxy check on changeQuickRedirect, whose
 * supported result ends the method early.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class ActivityWithoutWechatClickBinding implements ViewBinding {

  /**
   * Static redirect passed to PatchProxy.proxy by inflate and bind; an unsupported result lets the
   * regular code continue.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRight;

  @NonNull
  public final ImageView contactTeacher1;

  @NonNull
  public final ImageView contactTeacher2;

  @NonNull
  public final ImageView emptyAd;

  @NonNull
  public final ImageView ivBack;

  /**
   * Private, so in this code instances come only from bind after all five lookups succeed.
   */
  private ActivityWithoutWechatClickBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnRight, @NonNull ImageView contactTeacher1,
      @NonNull ImageView contactTeacher2, @NonNull ImageView emptyAd, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnRight = btnRight;
    this.contactTeacher1 = contactTeacher1;
    this.contactTeacher2 = contactTeacher2;
    this.emptyAd = emptyAd;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithoutWechatClickBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater}, null, changeQuickRedirect, true, 18591, new Class[]{LayoutInflater.class}, ActivityWithoutWechatClickBinding.class);
    if(proxyResult.isSupported){ return (ActivityWithoutWechatClickBinding)proxyResult.result;}

    // Forwards with parent null and attachToParent false, giving a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithoutWechatClickBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18592, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityWithoutWechatClickBinding.class);
    if(proxyResult.isSupported){ return (ActivityWithoutWechatClickBinding)proxyResult.result;}

    // attachToRoot is always false here, because passing true would make inflate return parent
    // instead of the layout root that bind expects.
    View root = inflater.inflate(LayoutIds.activity_without_wechat_click, parent, false);
    if (attachToParent) {
      // Dereferences parent, so callers passing true must also pass a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithoutWechatClickBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  com.meituan.robust.PatchProxy.proxy(new Object[]{ rootView}, null, changeQuickRedirect, true, 18593, new Class[]{View.class}, ActivityWithoutWechatClickBinding.class);
    if(proxyResult.isSupported){ return (ActivityWithoutWechatClickBinding)proxyResult.result;}

    // Each id assignment comes before its lookup, so after a break id identifies the first missing
    // view; later views are not searched.
    int id;
    missingId: {
      id = ViewIds.btnRight;
      TextView btnRight = ViewBindings.findChildViewById(rootView, id);
      if (btnRight == null) {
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

      id = ViewIds.emptyAd;
      ImageView emptyAd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAd == null) {
        break missingId;
      }

      id = ViewIds.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here even after every child was
      // found.
      return new ActivityWithoutWechatClickBinding((FrameLayout) rootView, btnRight, contactTeacher1,
          contactTeacher2, emptyAd, ivBack);
    }
    // Builds the message from the resource name of the id that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
