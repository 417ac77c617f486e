/*
 * Binds the views of the activity_protocol_confirm layout to typed fields: two buttons, an image,
 * a linear layout, a scroll view and twenty text views under a RelativeLayout root. Callers go
 * through inflate, which inflates the layout, attaches it to a parent only on request and passes
 * the result to bind. bind looks each child up by id and hands them all to the private
 * constructor. Each static entry point first asks PatchProxy whether a replacement is installed,
 * and returns that replacement's result when it is.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ActivityProtocolConfirmBinding implements ViewBinding {
  /**
   * Passed as the redirect argument of PatchProxy.proxy by all three static methods; being public
   * and static, one value set from outside applies to every call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot; bind fills it by
   * casting the view it was given to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout root;

  /**
   * Each public field below is final and set once in the constructor from the view bind found
   * under the matching id, so none of them is null once an instance exists.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView ivWarn;

  @NonNull
  public final LinearLayout llControls;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Value and title views such as tvArea and tvAreaTitle have separate ids, and bind looks up the
   * value view before its title.
   */
  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaTitle;

  @NonNull
  public final TextView tvAttention;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCityTitle;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvEmailTitle;

  @NonNull
  public final TextView tvLicenseId;

  @NonNull
  public final TextView tvLicenseIdTitle;

  @NonNull
  public final TextView tvLicenseType;

  @NonNull
  public final TextView tvLicenseTypeTitle;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvPeriodTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWarn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor just stores them.
   */
  private ActivityProtocolConfirmBinding(@NonNull RelativeLayout root, @NonNull Button btnBack,
      @NonNull Button btnConfirm, @NonNull ImageView ivWarn, @NonNull LinearLayout llControls,
      @NonNull ScrollView scrollView, @NonNull TextView tvArea, @NonNull TextView tvAreaTitle,
      @NonNull TextView tvAttention, @NonNull TextView tvCity, @NonNull TextView tvCityTitle,
      @NonNull TextView tvEmail, @NonNull TextView tvEmailTitle, @NonNull TextView tvLicenseId,
      @NonNull TextView tvLicenseIdTitle, @NonNull TextView tvLicenseType,
      @NonNull TextView tvLicenseTypeTitle, @NonNull TextView tvMobile,
      @NonNull TextView tvMobileTitle, @NonNull TextView tvName, @NonNull TextView tvNameTitle,
      @NonNull TextView tvNote, @NonNull TextView tvPeriod, @NonNull TextView tvPeriodTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvWarn) {
    this.root = root;
    this.btnBack = btnBack;
    this.btnConfirm = btnConfirm;
    this.ivWarn = ivWarn;
    this.llControls = llControls;
    this.scrollView = scrollView;
    this.tvArea = tvArea;
    this.tvAreaTitle = tvAreaTitle;
    this.tvAttention = tvAttention;
    this.tvCity = tvCity;
    this.tvCityTitle = tvCityTitle;
    this.tvEmail = tvEmail;
    this.tvEmailTitle = tvEmailTitle;
    this.tvLicenseId = tvLicenseId;
    this.tvLicenseIdTitle = tvLicenseIdTitle;
    this.tvLicenseType = tvLicenseType;
    this.tvLicenseTypeTitle = tvLicenseTypeTitle;
    this.tvMobile = tvMobile;
    this.tvMobileTitle = tvMobileTitle;
    this.tvName = tvName;
    this.tvNameTitle = tvNameTitle;
    this.tvNote = tvNote;
    this.tvPeriod = tvPeriod;
    this.tvPeriodTitle = tvPeriodTitle;
    this.tvTitle = tvTitle;
    this.tvWarn = tvWarn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that was passed to bind, typed as the layout's RelativeLayout root.
    return root;
  }

  /**
   * Convenience form that inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy gets the arguments, no receiver because the method is static, the shared redirect
    // and this method's own number; if it reports the call as supported, its result is cast and
    // returned and the body below never runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 591, new Class[]{LayoutInflater.class}, ActivityProtocolConfirmBinding.class);
    if (result.isSupported) {
      return (ActivityProtocolConfirmBinding) result.result;
    }
    // A null parent means the root's layout parameters are not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProtocolConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array handed
    // to PatchProxy, while boolean.class names its declared type.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 592, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityProtocolConfirmBinding.class);
    if (result.isSupported) {
      return (ActivityProtocolConfirmBinding) result.result;
    }
    // Inflating with attachToRoot false still lets a non-null parent supply layout parameters for
    // the root, and leaves the attaching to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_protocol_confirm, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    // The inflated layout must contain every required child, or bind throws instead of returning.
    return bind(root);
  }

  @NonNull
  public static ActivityProtocolConfirmBinding bind(@NonNull View rootView) {
    // Same patch check as the inflate methods, keyed by this method's own number.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 593, new Class[]{View.class}, ActivityProtocolConfirmBinding.class);
    if (result.isSupported) {
      return (ActivityProtocolConfirmBinding) result.result;
    }
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
    // when several views are absent; for example, with btn_back found but btn_confirm missing, id
    // still holds activity_protocol_confirm_btn_confirm when the block is left.
    missingId: {
      id = com.zenvetia.app.R.id.activity_protocol_confirm_btn_back;
      // findChildViewById searches the views under rootView for the id and returns null when none
      // matches, and that null is the only early way out of the block.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_iv_warn;
      ImageView ivWarn = ViewBindings.findChildViewById(rootView, id);
      if (ivWarn == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_ll_controls;
      LinearLayout llControls = ViewBindings.findChildViewById(rootView, id);
      if (llControls == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_scrollview;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_area_title;
      TextView tvAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_attention;
      TextView tvAttention = ViewBindings.findChildViewById(rootView, id);
      if (tvAttention == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_city_title;
      TextView tvCityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCityTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_email;
      TextView tvEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvEmail == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_email_title;
      TextView tvEmailTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_licenseid;
      TextView tvLicenseId = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseId == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_licenseid_title;
      TextView tvLicenseIdTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseIdTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_licensetype;
      TextView tvLicenseType = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseType == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_licensetype_title;
      TextView tvLicenseTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLicenseTypeTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_mobile_title;
      TextView tvMobileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMobileTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_period_title;
      TextView tvPeriodTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = com.zenvetia.app.R.id.activity_protocol_confirm_tv_warn;
      TextView tvWarn = ViewBindings.findChildViewById(rootView, id);
      if (tvWarn == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeeded; rootView is cast to RelativeLayout,
      // so a root of any other type throws ClassCastException here.
      return new ActivityProtocolConfirmBinding((RelativeLayout) rootView, btnBack, btnConfirm,
          ivWarn, llControls, scrollView, tvArea, tvAreaTitle, tvAttention, tvCity, tvCityTitle,
          tvEmail, tvEmailTitle, tvLicenseId, tvLicenseIdTitle, tvLicenseType, tvLicenseTypeTitle,
          tvMobile, tvMobileTitle, tvName, tvNameTitle, tvNote, tvPeriod, tvPeriodTitle, tvTitle,
          tvWarn);
    }
    // getResourceName turns the failing id into its full name in the form package:id/entry, so the
    // message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers get either a fully bound
    // instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
