/*
 * Binds the study_help_dialog layout, a RelativeLayout root with one required Button.
 * inflate(LayoutInflater) forwards with a null parent, the three-argument inflate inflates and
 * optionally attaches, and bind finds the button or throws. Each static method first lets
 * changeQuickRedirect answer via PatchProxy and returns its result if supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class StudyHelpDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnKnow;

  /**
   * Only bind calls this, after it has found the button, so btnKnow is never null.
   */
  private StudyHelpDialogBinding(@NonNull RelativeLayout rootView, @NonNull Button btnKnow) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static StudyHelpDialogBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19992, new Class[]{LayoutInflater.class}, StudyHelpDialogBinding.class);
    if (result.isSupported) {
      return (StudyHelpDialogBinding) result.result;
    }
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @NonNull
  public static StudyHelpDialogBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, (Object) null, redirect, true, 19993, paramTypes, StudyHelpDialogBinding.class);
    if (result.isSupported) {
      return (StudyHelpDialogBinding) result.result;
    }
    // Not attached during inflation, so the returned view is this layout's RelativeLayout root,
    // which bind casts; parent may be null only when attachToParent is false.
    View root = layoutInflater.inflate(LayoutIds.study_help_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyHelpDialogBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19994, new Class[]{View.class}, StudyHelpDialogBinding.class);
    if (result.isSupported) {
      return (StudyHelpDialogBinding) result.result;
    }
    // With only one required child there is a single failure case: no btn_know under the root
    // gives a NullPointerException carrying that ID's resource name.
    int btnKnowId = ViewIds.btn_know;
    Button button = (Button) ViewBindings.findChildViewById(view, btnKnowId);
    if (button != null) {
      return new StudyHelpDialogBinding((RelativeLayout) view, button);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(btnKnowId)));
  }
}
