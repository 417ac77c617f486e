/*
 * Binds the activity_pre_change_phone_no layout into a holder of fourteen typed child views, a
 * nested ToolbarBinding and the ConstraintLayout root. Control runs from the one-argument inflate
 * to the three-argument inflate and then to bind, which checks each required ID in turn and
 * constructs the holder only after all of them are found. Each static method first tries
 * PatchProxy.proxy and, when the result reports isSupported, returns that result instead of
 * running its own body.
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

public final class ActivityPreChangePhoneNoBinding implements ViewBinding {
  /**
   * Shared by the three static methods below as the redirect argument to PatchProxy.proxy; nothing
   * in this class sets it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Exposed through getRoot; its type comes from the cast in bind, so the inflated layout must
   * have a ConstraintLayout at its root.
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
  public final LinearLayout llCountry;

  @NonNull
  public final TextView mGetVerCodeTv;

  @NonNull
  public final EditText mInputVerCodeEt;

  @NonNull
  public final TextView mOriginPhoneNoTv;

  @NonNull
  public final TextView mPleaseInputNoTv;

  @NonNull
  public final TextView mVerificationCodeTv;

  /**
   * Wraps the toolbar view as a ToolbarBinding so that callers reach its children through that
   * binding.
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
  public final View viewPhoneLine;

  @NonNull
  public final View viewVerCodeLine;

  /**
   * Reachable only through bind, which supplies references already checked to be non-null.
   */
  private ActivityPreChangePhoneNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnStartLearn, @NonNull EditText etPhone, @NonNull ImageButton ibClear,
      @NonNull LinearLayout llCountry, @NonNull TextView mGetVerCodeTv,
      @NonNull EditText mInputVerCodeEt, @NonNull TextView mOriginPhoneNoTv,
      @NonNull TextView mPleaseInputNoTv, @NonNull TextView mVerificationCodeTv,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvCountryCode,
      @NonNull TextView tvCountryShort, @NonNull TextView tvTipsContent, @NonNull View viewPhoneLine,
      @NonNull View viewVerCodeLine) {
    this.rootView = rootView;
    this.btnStartLearn = btnStartLearn;
    this.etPhone = etPhone;
    this.ibClear = ibClear;
    this.llCountry = llCountry;
    this.mGetVerCodeTv = mGetVerCodeTv;
    this.mInputVerCodeEt = mInputVerCodeEt;
    this.mOriginPhoneNoTv = mOriginPhoneNoTv;
    this.mPleaseInputNoTv = mPleaseInputNoTv;
    this.mVerificationCodeTv = mVerificationCodeTv;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryShort = tvCountryShort;
    this.tvTipsContent = tvTipsContent;
    this.viewPhoneLine = viewPhoneLine;
    this.viewVerCodeLine = viewVerCodeLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result short-circuits the method, and the delegation below never runs.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 582, new Class[]{LayoutInflater.class}, ActivityPreChangePhoneNoBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPreChangePhoneNoBinding)patchProxyResult.result;
    }
    // A null parent with false means the root is returned unattached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreChangePhoneNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the argument array, paired with Boolean.TYPE
    // in the parameter-type array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 583, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityPreChangePhoneNoBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPreChangePhoneNoBinding)patchProxyResult.result;
    }
    // attachToParent is not passed through here: false is always given, and attaching is handled
    // by the branch below.
    View root = inflater.inflate(R.layout.activity_pre_change_phone_no, parent, false);
    // If this is true, parent must be non-null, since addView is called on it before bind checks
    // any IDs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up views in declaration order, from btnStartLearn to viewVerCodeLine, and throws on the
   * first one that is absent.
   */
  @NonNull
  public static ActivityPreChangePhoneNoBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 584, new Class[]{View.class}, ActivityPreChangePhoneNoBinding.class);
    if (patchProxyResult.isSupported){
      return (ActivityPreChangePhoneNoBinding)patchProxyResult.result;
    }
    // Tracks the ID currently being looked up so that the code after the block can report which
    // view was missing.
    int id;
    // Each failed lookup breaks to the throw after this block; reaching the end of the block
    // returns the finished binding.
    missingId: {
      id = R.ViewIds.btn_start_learn;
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

      id = R.ViewIds.ll_country;
      LinearLayout llCountry = ViewBindings.findChildViewById(rootView, R.ViewIds.ll_country);
      if (llCountry == null) {
        break missingId;
      }

      id = R.ViewIds.mGetVerCodeTv;
      TextView mGetVerCodeTv = ViewBindings.findChildViewById(rootView, R.ViewIds.mGetVerCodeTv);
      if (mGetVerCodeTv == null) {
        break missingId;
      }

      id = R.ViewIds.mInputVerCodeEt;
      EditText mInputVerCodeEt = ViewBindings.findChildViewById(rootView, R.ViewIds.mInputVerCodeEt);
      if (mInputVerCodeEt == null) {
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
      // Called only after a non-null toolbar view has been found; the resulting binding, not the
      // view, is what the holder keeps.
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

      // Casting here assumes a ConstraintLayout root; any other root type fails with
      // ClassCastException even though every ID was found.
      return new ActivityPreChangePhoneNoBinding((ConstraintLayout) rootView, btnStartLearn, etPhone,
          ibClear, llCountry, mGetVerCodeTv, mInputVerCodeEt, mOriginPhoneNoTv, mPleaseInputNoTv,
          mVerificationCodeTv, binding_toolbar, tvCountryCode, tvCountryShort, tvTipsContent,
          viewPhoneLine, viewVerCodeLine);
    }
    // Converts the failing numeric ID to its resource name, so a missing mGetVerCodeTv is reported
    // as a name ending in id/mGetVerCodeTv rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
