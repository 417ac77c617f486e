/*
 * Holds typed references to a ConstraintLayout root and to its confirm text, icon image and title
 * text. bind looks up each child by id in a fixed order. It stops at the first id that cannot be
 * found and throws a NullPointerException naming that id's resource; otherwise it builds the
 * instance through the private constructor. The root object fills both rootView and contentLayout.
 * Before any lookup, bind passes its argument to PatchProxy.proxy with a null target and the
 * static flag, and returns that result if it is supported.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class LayoutStudentsConfirmCompletedBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmText;
  /**
   * icon
   */
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout contentLayout;
  /**
   * title
   */
  @NonNull
  public final TextView titleText;

  private LayoutStudentsConfirmCompletedBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView confirmText, @NonNull ImageView iconImage,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmText = confirmText;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStudentsConfirmCompletedBinding bind(@NonNull View rootView) {
    Object[] args = {rootView};
    ChangeQuickRedirect changeQuickRedirect = LayoutStudentsConfirmCompletedBinding.changeQuickRedirect;
    Class[] parameterTypes = {View.class};
    PatchProxyResult proxyResult = PatchProxy.proxy(args, null, changeQuickRedirect, true, 1439, parameterTypes, LayoutStudentsConfirmCompletedBinding.class);
    if (proxyResult.isSupported) {
      return (LayoutStudentsConfirmCompletedBinding)proxyResult.result;
    }
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return, and id still holds
    // the value that was not found.
    missingId: {
      id = R.id.confirm;
      TextView confirmText = ViewBindings.findChildViewById(rootView, id);
      if (confirmText == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      // The same root object is stored as both contentLayout and rootView. A root of any other
      // type throws ClassCastException here, before the title is even looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new LayoutStudentsConfirmCompletedBinding((ConstraintLayout) rootView, confirmText,
          iconImage, contentLayout, titleText);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
