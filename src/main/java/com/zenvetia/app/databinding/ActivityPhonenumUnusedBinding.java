/*
 * Holds typed references to the views of the activity_phonenum_unused layout: eighteen child
 * views, one nested ToolbarBinding and the ConstraintLayout root. The one-argument inflate calls
 * the three-argument inflate, which inflates the layout, attaches it if asked and passes the root
 * to bind. bind looks up each required child by ID in a fixed order and builds the holder only
 * when every lookup succeeds. Before doing its own work, each static entry point offers the call
 * to PatchProxy.proxy and returns the proxied result when that result reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

public final class ActivityPhonenumUnusedBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class; no code here assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; bind casts the view it is given to ConstraintLayout, so the layout root
   * must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnStartLearn;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageButton ibClear;

  @NonNull
  public final ImageButton ibClearIdcard;

  @NonNull
  public final ImageButton ibClearName;

  @NonNull
  public final LinearLayout llCountry;

  @NonNull
  public final TextView mIdCrad;

  @NonNull
  public final EditText mInputIdCardEt;

  @NonNull
  public final EditText mInputNameEt;

  @NonNull
  public final TextView mOriginPhoneNoTv;

  @NonNull
  public final TextView mPleaseInputNoTv;

  @NonNull
  public final TextView mVerificationCodeTv;

  /**
   * Holds a nested binding built from the view with the toolbar ID, not the raw view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryShort;

  @NonNull
  public final TextView tvTipsContent;

  @NonNull
  public final View viewNameLine;

  @NonNull
  public final View viewPhoneLine;

  @NonNull
  public final View viewVerCodeLine;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor just stores the references.
   */
  private ActivityPhonenumUnusedBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartLearn,
      @NonNull EditText etPhone, @NonNull ImageButton ibClear, @NonNull ImageButton ibClearIdcard,
      @NonNull ImageButton ibClearName, @NonNull LinearLayout llCountry, @NonNull TextView mIdCrad,
      @NonNull EditText mInputIdCardEt, @NonNull EditText mInputNameEt, @NonNull TextView mOriginPhoneNoTv,
      @NonNull TextView mPleaseInputNoTv, @NonNull TextView mVerificationCodeTv,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCountryCode, @NonNull TextView tvCountryShort,
      @NonNull TextView tvTipsContent, @NonNull View viewNameLine, @NonNull View viewPhoneLine,
      @NonNull View viewVerCodeLine) {
    this.rootView = rootView;
    this.btnStartLearn = btnStartLearn;
    this.etPhone = etPhone;
    this.ibClear = ibClear;
    this.ibClearIdcard = ibClearIdcard;
    this.ibClearName = ibClearName;
    this.llCountry = llCountry;
    this.mIdCrad = mIdCrad;
    this.mInputIdCardEt = mInputIdCardEt;
    this.mInputNameEt = mInputNameEt;
    this.mOriginPhoneNoTv = mOriginPhoneNoTv;
    this.mPleaseInputNoTv = mPleaseInputNoTv;
    this.mVerificationCodeTv = mVerificationCodeTv;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryShort = tvCountryShort;
    this.tvTipsContent = tvTipsContent;
    this.viewNameLine = viewNameLine;
    this.viewPhoneLine = viewPhoneLine;
    this.viewVerCodeLine = viewVerCodeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container; same as calling inflate(inflater, null, false).
   */
  @NonNull
  public static ActivityPhonenumUnusedBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy.proxy reports the call as supported, its result is returned and the
    // inflation below is skipped.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 579, new Class[]{LayoutInflater.class}, ActivityPhonenumUnusedBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPhonenumUnusedBinding)patchProxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach set to false, so the parent can shape the
   * root's layout params while attaching is done separately below.
   */
  @NonNull
  public static ActivityPhonenumUnusedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean argument goes into the argument array as a Byte, 1 for true and 0 for false,
    // while the type array lists Boolean.TYPE.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 580, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPhonenumUnusedBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPhonenumUnusedBinding)patchProxyResult.result;
    }
    View root = inflater.inflate(R.layout.activity_phonenum_unused, parent, false);
    // A true attachToParent with a null parent throws when addView is called; the root is added
    // before bind runs, so if bind then throws, the root stays in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first missing view instead of collecting every missing ID, so the error names
   * only the earliest failure in lookup order.
   */
  @NonNull
  public static ActivityPhonenumUnusedBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 581, new Class[]{View.class}, ActivityPhonenumUnusedBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPhonenumUnusedBinding)patchProxyResult.result;
    }
    // Set just before each lookup, so when a break leaves the block it holds the ID of the view
    // that was not found.
    int id;
    // The success path returns from inside this labeled block; breaking out of it is the only way
    // to reach the throw below.
    missingId: {
      id = R.ViewIds.btn_start_learn;
      // A null result means no view with this ID was found below rootView and ends the lookups at
      // once.
      Button btnStartLearn = ViewBindings.findChildViewById(rootView, R.ViewIds.btn_start_learn);
      if (btnStartLearn == null) {
        break missingId;
      }

      id = R.ViewIds.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, R.ViewIds.et_phone);
      if (etPhone == null) {
        break missingId;
      }

      id = R.ViewIds.ib_clear;
      ImageButton ibClear = ViewBindings.findChildViewById(rootView, R.ViewIds.ib_clear);
      if (ibClear == null) {
        break missingId;
      }

      id = R.ViewIds.ib_clear_idcard;
      ImageButton ibClearIdcard = ViewBindings.findChildViewById(rootView, R.ViewIds.ib_clear_idcard);
      if (ibClearIdcard == null) {
        break missingId;
      }

      id = R.ViewIds.ib_clear_name;
      ImageButton ibClearName = ViewBindings.findChildViewById(rootView, R.ViewIds.ib_clear_name);
      if (ibClearName == null) {
        break missingId;
      }

      id = R.ViewIds.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_country);
      if (llCountry == null) {
        break missingId;
      }

      id = R.ViewIds.mIdCrad;
      TextView mIdCrad = ViewBindings.findChildViewById(rootView, R.ViewIds.mIdCrad);
      if (mIdCrad == null) {
        break missingId;
      }

      id = R.ViewIds.mInputIdCardEt;
      EditText mInputIdCardEt = ViewBindings.findChildViewById(rootView, R.ViewIds.mInputIdCardEt);
      if (mInputIdCardEt == null) {
        break missingId;
      }

      id = R.ViewIds.mInputNameEt;
      EditText mInputNameEt = ViewBindings.findChildViewById(rootView, R.ViewIds.mInputNameEt);
      if (mInputNameEt == null) {
        break missingId;
      }

      id = R.ViewIds.mOriginPhoneNoTv;
      TextView mOriginPhoneNoTv = ViewBindings.findChildViewById(rootView, R.ViewIds.mOriginPhoneNoTv);
      if (mOriginPhoneNoTv == null) {
        break missingId;
      }

      id = R.ViewIds.mPleaseInputNoTv;
      TextView mPleaseInputNoTv = ViewBindings.findChildViewById(rootView, R.ViewIds.mPleaseInputNoTv);
      if (mPleaseInputNoTv == null) {
        break missingId;
      }

      id = R.ViewIds.mVerificationCodeTv;
      TextView mVerificationCodeTv = ViewBindings.findChildViewById(rootView, R.ViewIds.mVerificationCodeTv);
      if (mVerificationCodeTv == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only after the toolbar view is confirmed non-null, turning it into the nested binding
      // stored in the toolbar field.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_country_code;
      TextView tvCountryCode = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_country_code);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.ViewIds.tv_country_short;
      TextView tvCountryShort = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_country_short);
      if (tvCountryShort == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tips_content;
      TextView tvTipsContent = ViewBindings.findChildViewById(rootView, R.ViewIds.tv_tips_content);
      if (tvTipsContent == null) {
        break missingId;
      }

      id = R.ViewIds.view_name_line;
      View viewNameLine = ViewBindings.findChildViewById(rootView, R.ViewIds.view_name_line);
      if (viewNameLine == null) {
        break missingId;
      }

      id = R.ViewIds.view_phone_line;
      View viewPhoneLine = ViewBindings.findChildViewById(rootView, R.ViewIds.view_phone_line);
      if (viewPhoneLine == null) {
        break missingId;
      }

      id = R.ViewIds.view_ver_code_line;
      View viewVerCodeLine = ViewBindings.findChildViewById(rootView, R.ViewIds.view_ver_code_line);
      if (viewVerCodeLine == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root view that is not a
      // ConstraintLayout throws ClassCastException here.
      return new ActivityPhonenumUnusedBinding((ConstraintLayout) rootView, btnStartLearn, etPhone,
          ibClear, ibClearIdcard, ibClearName, llCountry, mIdCrad, mInputIdCardEt, mInputNameEt,
          mOriginPhoneNoTv, mPleaseInputNoTv, mVerificationCodeTv, binding_toolbar, tvCountryCode,
          tvCountryShort, tvTipsContent, viewNameLine, viewPhoneLine, viewVerCodeLine);
    }
    // getResourceName turns the numeric ID into its full resource name; for example, a missing
    // et_phone gives a message that ends in id/et_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception rather than left as a null field, which keeps the
    // @NonNull contract on every public field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
