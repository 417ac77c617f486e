/*
 * Gives the password login screen typed access to its views. inflate builds the
 * activity_password_login tree and may add it to a parent, and bind finds nineteen required
 * descendants by id and stores them, with the RelativeLayout root, in public final fields. No
 * field is ever reassigned, so a binding stays tied to the one tree it was built from. Each static
 * method returns a PatchProxy result instead of its own when changeQuickRedirect supports it.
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

public final class ActivityPasswordLoginBinding implements ViewBinding {
  /**
   * Consulted by all three static methods here; while it yields no supported result, they run
   * their own bodies.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout root;

  @NonNull
  public final CheckBox agreementCheck;

  @NonNull
  public final Button startLearnButton;

  /**
   * A second CheckBox besides agreementCheck; the two are told apart only by their ids,
   * cb_pwd_visible and agreement_check_switch.
   */
  @NonNull
  public final CheckBox passwordVisibleCheck;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final ImageButton clearButton;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final LinearLayout agreementLayout;

  @NonNull
  public final LinearLayout loginLayout;

  /**
   * A RelativeLayout found inside the tree, distinct from the RelativeLayout root returned by
   * getRoot.
   */
  @NonNull
  public final RelativeLayout countryLayout;

  @NonNull
  public final TextView agreementText;

  @NonNull
  public final TextView countryCodeText;

  @NonNull
  public final TextView countryShortText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView freePasswordLoginText;

  @NonNull
  public final TextView privacyText;

  @NonNull
  public final TextView wxLoginText;

  /**
   * Typed as plain View, so only View methods are available; the same holds for phoneLine.
   */
  @NonNull
  public final View passwordLine;

  @NonNull
  public final View phoneLine;

  /**
   * Takes the root plus nineteen views in the same order bind finds them; private, so bind's null
   * checks are the only way in.
   */
  private ActivityPasswordLoginBinding(@NonNull RelativeLayout root,
      @NonNull CheckBox agreementCheck, @NonNull Button startLearnButton,
      @NonNull CheckBox passwordVisibleCheck, @NonNull EditText passwordInput,
      @NonNull EditText phoneInput, @NonNull ImageButton clearButton,
      @NonNull ImageView logoImage, @NonNull LinearLayout agreementLayout,
      @NonNull LinearLayout loginLayout, @NonNull RelativeLayout countryLayout,
      @NonNull TextView agreementText, @NonNull TextView countryCodeText,
      @NonNull TextView countryShortText, @NonNull TextView forgetPasswordText,
      @NonNull TextView freePasswordLoginText, @NonNull TextView privacyText,
      @NonNull TextView wxLoginText, @NonNull View passwordLine, @NonNull View phoneLine) {
    // Plain field copies; no view is checked or changed here.
    this.root = root;
    this.agreementCheck = agreementCheck;
    this.startLearnButton = startLearnButton;
    this.passwordVisibleCheck = passwordVisibleCheck;
    this.passwordInput = passwordInput;
    this.phoneInput = phoneInput;
    this.clearButton = clearButton;
    this.logoImage = logoImage;
    this.agreementLayout = agreementLayout;
    this.loginLayout = loginLayout;
    this.countryLayout = countryLayout;
    this.agreementText = agreementText;
    this.countryCodeText = countryCodeText;
    this.countryShortText = countryShortText;
    this.forgetPasswordText = forgetPasswordText;
    this.freePasswordLoginText = freePasswordLoginText;
    this.privacyText = privacyText;
    this.wxLoginText = wxLoginText;
    this.passwordLine = passwordLine;
    this.phoneLine = phoneLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a copy or wrapper.
    return root;
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater
    }, null, ActivityPasswordLoginBinding.changeQuickRedirect, true, 572, new Class[]{LayoutInflater.class}, ActivityPasswordLoginBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPasswordLoginBinding) proxyResult.result;
    }
    // Delegates with no parent and no attach, so the caller must attach the returned root itself
    // if it is to be shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte)(attachToParent ? 1 : 0))
    }, null, ActivityPasswordLoginBinding.changeQuickRedirect, true, 573, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, ActivityPasswordLoginBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPasswordLoginBinding) proxyResult.result;
    }
    // Inflating with attachToRoot false returns this layout's root, not parent; the attach below
    // then adds it, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_password_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordLoginBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView
    }, null, ActivityPasswordLoginBinding.changeQuickRedirect, true, 574, new Class[]{View.class}, ActivityPasswordLoginBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityPasswordLoginBinding) proxyResult.result;
    }
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // The first lookup; if this view is absent, no later id is tried and the message names
      // agreement_check_switch.
      id = R.ViewIds.agreement_check_switch;
      CheckBox agreementCheck = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheck == null) {
        break missingId;
      }

      id = R.ViewIds.btn_start_learn;
      Button startLearnButton = ViewBindings.findChildViewById(rootView, id);
      if (startLearnButton == null) {
        break missingId;
      }

      id = R.ViewIds.cb_pwd_visible;
      CheckBox passwordVisibleCheck = ViewBindings.findChildViewById(rootView, id);
      if (passwordVisibleCheck == null) {
        break missingId;
      }

      id = R.ViewIds.et_password;
      EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.ViewIds.et_phone;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // Lookups take the variable's declared type, so a view with id ib_clear that is not an
      // ImageButton fails at this assignment with ClassCastException rather than through the
      // missing-id path.
      id = R.ViewIds.ib_clear;
      ImageButton clearButton = ViewBindings.findChildViewById(rootView, id);
      if (clearButton == null) {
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

      id = R.ViewIds.ll_login;
      LinearLayout loginLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginLayout == null) {
        break missingId;
      }

      // countryLayout is looked up after the two LinearLayouts and before the seven TextViews,
      // matching the constructor's parameter order.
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

      id = R.ViewIds.tv_forget_password;
      TextView forgetPasswordText = ViewBindings.findChildViewById(rootView, id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_free_password_login;
      TextView freePasswordLoginText = ViewBindings.findChildViewById(rootView, id);
      if (freePasswordLoginText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_privacy;
      TextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_wx_login;
      TextView wxLoginText = ViewBindings.findChildViewById(rootView, id);
      if (wxLoginText == null) {
        break missingId;
      }

      // Both line views are fetched as plain View, so any view type with these ids is accepted.
      id = R.ViewIds.view_password_line;
      View passwordLine = ViewBindings.findChildViewById(rootView, id);
      if (passwordLine == null) {
        break missingId;
      }

      id = R.ViewIds.view_phone_line;
      View phoneLine = ViewBindings.findChildViewById(rootView, id);
      if (phoneLine == null) {
        break missingId;
      }

      // The root cast requires a RelativeLayout; a different root throws ClassCastException even
      // though all nineteen children were found.
      return new ActivityPasswordLoginBinding((RelativeLayout) rootView, agreementCheck,
          startLearnButton, passwordVisibleCheck, passwordInput, phoneInput, clearButton, logoImage,
          agreementLayout, loginLayout, countryLayout, agreementText, countryCodeText,
          countryShortText, forgetPasswordText, freePasswordLoginText, privacyText, wxLoginText,
          passwordLine, phoneLine);
    }
    // Only a break reaches this point, so id is the first of the nineteen ids whose view was null,
    // for example et_phone when that is the earliest missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
