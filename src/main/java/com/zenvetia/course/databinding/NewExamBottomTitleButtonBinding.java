/*
 * Gives typed access to a checkbox and a checked text view inside a LinearLayout root. inflate
 * inflates the layout resource, optionally attaches it to a parent, and passes the root to bind.
 * bind requires both views and builds the instance only when both are found. Each static method
 * first lets PatchProxy handle the call with the shared changeQuickRedirect field, and returns its
 * result when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * The constructor is private, so instances exist only after bind has found both child views.
 */
public final class NewExamBottomTitleButtonBinding implements ViewBinding {
  @NonNull
private final LinearLayout rootView;
  @NonNull
public final AppCompatCheckBox bottomTitleButtonImg;
  @NonNull
public final CheckedTextView bottomTitleButtonText;
  private NewExamBottomTitleButtonBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox bottomTitleButtonImg,
      @NonNull CheckedTextView bottomTitleButtonText) {
    this.rootView = rootView;
    this.bottomTitleButtonImg = bottomTitleButtonImg;
    this.bottomTitleButtonText = bottomTitleButtonText;
  }
  /**
   * Static, shared by all three static methods, and passed to each PatchProxy.proxy call. Nothing
   * in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  @NonNull
  public static NewExamBottomTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater }, null, changeQuickRedirect, true, 19869,  new Class[] { LayoutInflater.class }, NewExamBottomTitleButtonBinding.class);
  if (proxyResult.isSupported)  return  (NewExamBottomTitleButtonBinding) proxyResult.result;
    // Forwards with no parent and no attaching.
    return inflate(inflater, null, false);
  }
  @NonNull
  public static NewExamBottomTitleButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte, 1 for true and 0 for false, beside a
    // class array naming boolean.class.
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0) }, null, changeQuickRedirect, true, 19870,  new Class[] { LayoutInflater.class, ViewGroup.class,     boolean.class }, NewExamBottomTitleButtonBinding.class);
  if (proxyResult.isSupported)  return  (NewExamBottomTitleButtonBinding) proxyResult.result;
    // attachToRoot is false so root stays the inflated layout. A true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.new_exam_bottom_title_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  @NonNull
  public static NewExamBottomTitleButtonBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =    PatchProxy  .proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 19871,  new Class[] { View.class }, NewExamBottomTitleButtonBinding.class);
  if (proxyResult.isSupported)  return  (NewExamBottomTitleButtonBinding) proxyResult.result;
    // A failed lookup breaks out with the id of the missing view.
    int id;
    // The image id is checked first. If bottom_title_button_img is absent, the text view is never
    // searched and the message names the image id.
    missingId: {
      id = ViewIds.bottom_title_button_img;
      AppCompatCheckBox bottomTitleButtonImg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleButtonImg == null) {
        break missingId;
      }

      id = ViewIds.bottom_title_button_text;
      CheckedTextView bottomTitleButtonText = ViewBindings.findChildViewById(rootView, id);
      if (bottomTitleButtonText == null) {
        break missingId;
      }

      return new NewExamBottomTitleButtonBinding((LinearLayout) rootView, bottomTitleButtonImg,
          bottomTitleButtonText);
    }
    // getResourceName returns the package:type/entry form, and throws Resources.NotFoundException
    // for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
