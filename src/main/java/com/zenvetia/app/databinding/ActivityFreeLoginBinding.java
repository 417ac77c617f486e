/*
 * Gives typed access to the activity_free_login layout: a RelativeLayout root plus nineteen child
 * views held in public final fields. Both inflate overloads create the tree with no attachment
 * during inflation, optionally add it to a parent afterwards, and hand the root to bind. bind
 * resolves each child id in a fixed order, tracking the id in progress so that a failure reports
 * exactly which view was absent. Every static entry point asks PatchProxy first, using the shared
 * changeQuickRedirect field, and returns early with the proxied value when that call is reported
 * as supported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityFreeLoginBinding implements ViewBinding {
  /**
   * One static slot for the whole class, passed to each PatchProxy.proxy call in inflate and bind;
   * it is null until assigned.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Set only by the private constructor from the root that bind was given, so getRoot always
   * returns the same RelativeLayout for this instance.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Looked up under agreement_check_switch, the one field here whose id does not follow the usual
   * type-prefix-and-name pattern of the others.
   */
  @NonNull
  public final CheckBox agreementCheckBox;

  @NonNull
  public final Button smsCodeButton;

  /**
   * Looked up under et_phone; like every field here it is non-null once construction finishes,
   * because bind returns nothing when a lookup fails.
   */
  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout animLayout;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * Looked up under ll_login_disable, separately from loginLayout under ll_login; both must exist
   * in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout loginDisableLayout;

  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView countryShortText;

  @NonNull
  public final TextView loginShowText;

  @NonNull
  public final TextView passwordLoginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView touristText;

  @NonNull
  public final TextView wxLoginText;

  /**
   * Takes the nineteen children in the order bind finds them, after the root; it only stores them
   * and performs no lookup or check.
   */
  private ActivityFreeLoginBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CheckBox agreementCheckBox, @NonNull Button smsCodeButton,
      @NonNull EditText phoneEdit, @NonNull ImageButton clearButton, @NonNull ImageView backImage,
      @NonNull ImageView logoImage, @NonNull LinearLayout agreementLayout,
      @NonNull LinearLayout animLayout, @NonNull LinearLayout loginLayout,
      @NonNull LinearLayout loginDisableLayout, @NonNull RelativeLayout countryLayout,
      @NonNull TextView agreementText, @NonNull TextView countryCodeText,
      @NonNull TextView countryShortText, @NonNull TextView loginShowText,
      @NonNull TextView passwordLoginText, @NonNull TextView privacyText,
      @NonNull TextView touristText, @NonNull TextView wxLoginText) {
    this.rootLayout = rootLayout;
    this.agreementCheckBox = agreementCheckBox;
    this.smsCodeButton = smsCodeButton;
    this.phoneEdit = phoneEdit;
    this.clearButton = clearButton;
    this.backImage = backImage;
    this.logoImage = logoImage;
    this.agreementLayout = agreementLayout;
    this.animLayout = animLayout;
    this.loginLayout = loginLayout;
    this.loginDisableLayout = loginDisableLayout;
    this.countryLayout = countryLayout;
    this.agreementText = agreementText;
    this.countryCodeText = countryCodeText;
    this.countryShortText = countryShortText;
    this.loginShowText = loginShowText;
    this.passwordLoginText = passwordLoginText;
    this.privacyText = privacyText;
    this.touristText = touristText;
    this.wxLoginText = wxLoginText;
  }

  /**
   * Satisfies ViewBinding with the RelativeLayout type, so callers get the root without casting it
   * from View.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  /**
   * Equivalent to passing a null parent and false; the result is detached and has no
   * parent-derived layout params.
   */
  @NonNull
  public static ActivityFreeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // When PatchProxy reports the call as supported, its result replaces the normal path and the
    // three-argument overload is never reached.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 471, new Class[]{LayoutInflater.class}, ActivityFreeLoginBinding.class);
    if (result.isSupported) {
      return (ActivityFreeLoginBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * The parent may be null only when attachToParent is false, since the attach step below calls
   * addView on it directly.
   */
  @NonNull
  public static ActivityFreeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is converted to a Byte of 1 or 0 for the argument array, and its type is listed
    // as Boolean.TYPE in the matching class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 472, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityFreeLoginBinding.class);
    if (result.isSupported) {
      return (ActivityFreeLoginBinding) result.result;
    }
    // Passing false here keeps the inflated root as the returned View, so bind searches the login
    // layout itself and not the parent it may be added to.
    View root = inflater.inflate(R.layout.activity_free_login, parent, false);
    // Adding after inflation gives the same attachment as inflating with true, while keeping the
    // root reference that bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Needs a root whose children carry all nineteen ids; the cast on construction also requires
   * that root to be a RelativeLayout.
   */
  @NonNull
  public static ActivityFreeLoginBinding bind(@NonNull View rootView) {
    // A supported proxied call returns before any lookup runs, so none of the checks below apply
    // to it.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 473, new Class[]{View.class}, ActivityFreeLoginBinding.class);
    if (result.isSupported) {
      return (ActivityFreeLoginBinding) result.result;
    }
    // Assigned before every lookup, so at a break it holds the id that failed; Java's definite
    // assignment rules are met because the first assignment comes before any break.
    int id;
    // Breaking out of this block skips the constructor call and lands on the exception. Example:
    // with every view present except tv_privacy, the first sixteen lookups succeed, the
    // seventeenth breaks, and the message names tv_privacy.
    missingId: {
      // The lookup order follows the fields; when several views are missing, only the first in
      // this order is reported.
      id = R.ViewIds.agreement_check_switch;
      CheckBox agreementCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckBox == null) {
        break missingId;
      }

      id = R.ViewIds.btn_sms_code;
      Button smsCodeButton = ViewBindings.findChildViewById(rootView, id);
      if (smsCodeButton == null) {
        break missingId;
      }

      id = R.ViewIds.et_phone;
      EditText phoneEdit = ViewBindings.findChildViewById(rootView, id);
      if (phoneEdit == null) {
        break missingId;
      }

      id = R.ViewIds.ib_clear;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
        break missingId;
      }

      id = R.ViewIds.iv_back;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      id = R.ViewIds.iv_logo;
      ImageView logoImage = ViewBindings.findChildViewById(rootView, id);
      if (logoImage == null) {
        break missingId;
      }

      id = R.ViewIds.ll_agreement;
      LinearLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_anim;
      LinearLayout animLayout = ViewBindings.findChildViewById(rootView, id);
      if (animLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      id = R.ViewIds.ll_login_disable;
      LinearLayout loginDisableLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginDisableLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_country;
      RelativeLayout countryLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryLayout == null) {
        break missingId;
      }

      id = R.ViewIds.tv_agreement;
      TextView agreementText = ViewBindings.findChildViewById(rootView, id);
      if (agreementText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_country_code;
      TextView countryCodeText = ViewBindings.findChildViewById(rootView, id);
      if (countryCodeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_country_short;
      TextView countryShortText = ViewBindings.findChildViewById(rootView, id);
      if (countryShortText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_login_show;
      TextView loginShowText = ViewBindings.findChildViewById(rootView, id);
      if (loginShowText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_password_login;
      TextView passwordLoginText = ViewBindings.findChildViewById(rootView, id);
      if (passwordLoginText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_tourist;
      TextView touristText = ViewBindings.findChildViewById(rootView, id);
      if (touristText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wx_login;
      TextView wxLoginText = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeed, so the constructor never receives a null
      // child.
      return new ActivityFreeLoginBinding((RelativeLayout) rootView, agreementCheckBox,
          smsCodeButton, phoneEdit, clearButton, backImage, logoImage, agreementLayout, animLayout,
          loginLayout, loginDisableLayout, countryLayout, agreementText, countryCodeText,
          countryShortText, loginShowText, passwordLoginText, privacyText, touristText,
          wxLoginText);
    }
    // Converts the failing id into its resource name for the message; the layout either binds
    // fully or this NullPointerException is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
