/*
 * Gives typed, non-null access to the views of study_punch_layout. The one-argument inflate
 * forwards with a null parent, and the three-argument inflate inflates the layout, attaches it
 * when asked and passes the root to bind. bind resolves every child by ID before calling the
 * private constructor. Each static method first hands the call to changeQuickRedirect through
 * PatchProxy and, when the result is marked supported, returns that instead of running its own
 * body.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.telnolix.TelnoLixTimeRow;
import com.zenvetia.course.telnolix.timepicker.APMTimePickerView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Binding for study_punch_layout: a LinearLayout root holding five required children, among them
 * an APMTimePickerView and a TelnoLixTimeRow.
 */
public final class TelnoLixLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound to the study_punch_back ID, so field names here do not follow the layout's ID names;
   * telnoLixGuide likewise maps to study_punch_guide.
   */
  @NonNull
  public final ImageView telnoLixBack;

  @NonNull
  public final TextView telnoLixGuide;

  @NonNull
  public final APMTimePickerView timePicker;

  @NonNull
  public final TelnoLixTimeRow timeTow;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Two parameters are TextViews (telnoLixGuide, tvConfirm), so their order must match the call in
   * bind for each field to hold the intended view.
   */
  private TelnoLixLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView telnoLixBack, @NonNull TextView telnoLixGuide,
      @NonNull APMTimePickerView timePicker, @NonNull TelnoLixTimeRow timeTow,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.telnoLixBack = telnoLixBack;
    this.telnoLixGuide = telnoLixGuide;
    this.timePicker = timePicker;
    this.timeTow = timeTow;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shared, initially null static hook passed to PatchProxy.proxy by inflate and bind alike.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static TelnoLixLayoutBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19995, new Class[]{LayoutInflater.class}, TelnoLixLayoutBinding.class);
    if (result.isSupported) {
      return (TelnoLixLayoutBinding) result.result;
    }
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @NonNull
  public static TelnoLixLayoutBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, (Object) null, redirect, true, 19996, paramTypes, TelnoLixLayoutBinding.class);
    if (result.isSupported) {
      return (TelnoLixLayoutBinding) result.result;
    }
    // Attach is left false so the inflater returns the layout root for bind, while parent, when
    // given, still provides layout params; a true attachToParent with a null parent throws at
    // addView.
    View root = layoutInflater.inflate(LayoutIds.study_punch_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TelnoLixLayoutBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19997, new Class[]{View.class}, TelnoLixLayoutBinding.class);
    if (result.isSupported) {
      return (TelnoLixLayoutBinding) result.result;
    }
    // Five lookups run in constructor order: back image, guide text, time picker, time row,
    // confirm text. For example, a layout lacking time_tow fails with a NullPointerException
    // naming time_tow's resource after the first three were found, and tv_confirm is never
    // searched.
    int backId = ViewIds.study_punch_back;
    ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, backId);
    if (imageView != null) {
      int guideId = ViewIds.study_punch_guide;
      TextView textView = (TextView) ViewBindings.findChildViewById(view, guideId);
      if (textView != null) {
        int timePickerId = ViewIds.time_picker;
        APMTimePickerView timePickerView = (APMTimePickerView) ViewBindings.findChildViewById(view, timePickerId);
        if (timePickerView != null) {
          int timeRowId = ViewIds.time_tow;
          TelnoLixTimeRow telnoLixTimeRow = (TelnoLixTimeRow) ViewBindings.findChildViewById(view, timeRowId);
          if (telnoLixTimeRow != null) {
            int confirmId = ViewIds.tv_confirm;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, confirmId);
            if (textView2 != null) {
              // Reached only with all five children found; the root cast fails with a
              // ClassCastException if the layout's root is not a LinearLayout.
              return new TelnoLixLayoutBinding((LinearLayout) view, imageView, textView, timePickerView, telnoLixTimeRow, textView2);
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(confirmId)));
          }
          throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(timeRowId)));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(timePickerId)));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(guideId)));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(backId)));
  }
}
