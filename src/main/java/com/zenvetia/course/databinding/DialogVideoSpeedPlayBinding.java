/*
 * Builds a typed holder for the dialog_video_speed_play layout. inflate inflates the layout and
 * hands the root to bind, which looks up each required child view by id and keeps it in a final
 * field, or throws naming the first id it cannot find. Each static entry point first calls
 * PatchProxy.proxy; when that reports the call as supported, its result is returned and the
 * method's own body is skipped. The root must be a RelativeLayout, because bind casts it and
 * stores it in both the getRoot field and the public rootView field.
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

public final class DialogVideoSpeedPlayBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind sets it to the same object as the public rootView field, so both
   * hold the inflated root.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView dialogBack;

  @NonNull
  public final ImageView ivLine01;

  @NonNull
  public final ImageView ivLine02;

  @NonNull
  public final ImageView ivLine03;

  @NonNull
  public final ImageView ivLine04;

  @NonNull
  public final ImageView ivMoreOperationSpeed;

  @NonNull
  public final RelativeLayout llLine01;

  @NonNull
  public final RelativeLayout llLine02;

  @NonNull
  public final RelativeLayout llLine03;

  @NonNull
  public final RelativeLayout llLine04;

  /**
   * Unlike the other public fields, this is not a child lookup but the root itself, cast to
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView tvLine01;

  @NonNull
  public final TextView tvLine02;

  @NonNull
  public final TextView tvLine03;

  @NonNull
  public final TextView tvLine04;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so each argument is non-null.
   */
  private DialogVideoSpeedPlayBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView dialogBack, @NonNull ImageView ivLine01, @NonNull ImageView ivLine02,
      @NonNull ImageView ivLine03, @NonNull ImageView ivLine04,
      @NonNull ImageView ivMoreOperationSpeed, @NonNull RelativeLayout llLine01,
      @NonNull RelativeLayout llLine02, @NonNull RelativeLayout llLine03,
      @NonNull RelativeLayout llLine04, @NonNull RelativeLayout rootView,
      @NonNull TextView tvLine01, @NonNull TextView tvLine02, @NonNull TextView tvLine03,
      @NonNull TextView tvLine04) {
    this.rootLayout = rootLayout;
    this.dialogBack = dialogBack;
    this.ivLine01 = ivLine01;
    this.ivLine02 = ivLine02;
    this.ivLine03 = ivLine03;
    this.ivLine04 = ivLine04;
    this.ivMoreOperationSpeed = ivMoreOperationSpeed;
    this.llLine01 = llLine01;
    this.llLine02 = llLine02;
    this.llLine03 = llLine03;
    this.llLine04 = llLine04;
    this.rootView = rootView;
    this.tvLine01 = tvLine01;
    this.tvLine02 = tvLine02;
    this.tvLine03 = tvLine03;
    this.tvLine04 = tvLine04;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogVideoSpeedPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy reports the call as supported, its result replaces the delegation below.
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater},null, changeQuickRedirect,true,18930,new Class[]{LayoutInflater.class},DialogVideoSpeedPlayBinding.class);
    if(proxy.isSupported){
      return (DialogVideoSpeedPlayBinding) proxy.result;
    }
    // With a null parent and no attaching, the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVideoSpeedPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null, changeQuickRedirect,true,18931,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},DialogVideoSpeedPlayBinding.class);
    if(proxy.isSupported){
      return (DialogVideoSpeedPlayBinding) proxy.result;
    }
    // Passing parent with attach set to false lets the inflater build layout params from it;
    // attaching is then done by hand below.
    View root = inflater.inflate(LayoutIds.dialog_video_speed_play, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVideoSpeedPlayBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy=PatchProxy.proxy(new Object[]{rootView},null, changeQuickRedirect,true,18932,new Class[]{View.class},DialogVideoSpeedPlayBinding.class);
    if(proxy.isSupported){
      return (DialogVideoSpeedPlayBinding) proxy.result;
    }
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each search, so after a break it still holds the missing view's id. For
      // example, a missing iv_line_03 leaves id equal to ViewIds.iv_line_03, and the three views
      // found before it are discarded.
      id = ViewIds.dialog_back;
      // A null result means no view under the root carries this id; the lookups run in field
      // order.
      ImageView dialogBack = ViewBindings.findChildViewById(rootView, id);
      if (dialogBack == null) {
        break missingId;
      }

      id = ViewIds.iv_line_01;
      ImageView ivLine01 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine01 == null) {
        break missingId;
      }

      id = ViewIds.iv_line_02;
      ImageView ivLine02 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine02 == null) {
        break missingId;
      }

      id = ViewIds.iv_line_03;
      ImageView ivLine03 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine03 == null) {
        break missingId;
      }

      id = ViewIds.iv_line_04;
      ImageView ivLine04 = ViewBindings.findChildViewById(rootView, id);
      if (ivLine04 == null) {
        break missingId;
      }

      id = ViewIds.iv_more_operation_speed;
      ImageView ivMoreOperationSpeed = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreOperationSpeed == null) {
        break missingId;
      }

      id = ViewIds.ll_line_01;
      RelativeLayout llLine01 = ViewBindings.findChildViewById(rootView, id);
      if (llLine01 == null) {
        break missingId;
      }

      id = ViewIds.ll_line_02;
      RelativeLayout llLine02 = ViewBindings.findChildViewById(rootView, id);
      if (llLine02 == null) {
        break missingId;
      }

      id = ViewIds.ll_line_03;
      RelativeLayout llLine03 = ViewBindings.findChildViewById(rootView, id);
      if (llLine03 == null) {
        break missingId;
      }

      id = ViewIds.ll_line_04;
      RelativeLayout llLine04 = ViewBindings.findChildViewById(rootView, id);
      if (llLine04 == null) {
        break missingId;
      }

      // The cast sits after the lookups above, so a missing earlier view ends in the
      // NullPointerException below rather than a ClassCastException. A root that is not a
      // RelativeLayout fails here.
      RelativeLayout rootView1 = (RelativeLayout) rootView;

      id = ViewIds.tv_line_01;
      TextView tvLine01 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine01 == null) {
        break missingId;
      }

      id = ViewIds.tv_line_02;
      TextView tvLine02 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine02 == null) {
        break missingId;
      }

      id = ViewIds.tv_line_03;
      TextView tvLine03 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine03 == null) {
        break missingId;
      }

      id = ViewIds.tv_line_04;
      TextView tvLine04 = ViewBindings.findChildViewById(rootView, id);
      if (tvLine04 == null) {
        break missingId;
      }

      return new DialogVideoSpeedPlayBinding((RelativeLayout) rootView, dialogBack, ivLine01,
          ivLine02, ivLine03, ivLine04, ivMoreOperationSpeed, llLine01, llLine02, llLine03,
          llLine04, rootView1, tvLine01, tvLine02, tvLine03, tvLine04);
    }
    // getResourceName turns the integer id into its resource name, so the message names the
    // missing view instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
/**
 * Read by every PatchProxy.proxy call in this class; nothing in this class assigns it.
 */
public static ChangeQuickRedirect changeQuickRedirect;
}
