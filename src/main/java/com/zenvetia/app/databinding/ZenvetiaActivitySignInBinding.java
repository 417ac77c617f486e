/*
 * Binds the zenvetia_activity_sign_in layout to typed references: a RelativeLayout root plus nine
 * required children (a CheckBox, a Button, two ImageViews, a LinearLayout, three TextViews and a
 * VideoView). Both inflate overloads lead into bind. bind resolves every child under the root in a
 * set order and builds the binding only when all are found. Before doing its own work, each static
 * factory asks PatchProxy first and returns its result when isSupported is true. Resource IDs here
 * use snake_case names while the fields use camelCase.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

/**
 * The type Zenvetia activity sign in binding.
 */
public final class ZenvetiaActivitySignInBinding implements ViewBinding {
  /**
   * Static redirect shared by the three factories' PatchProxy.proxy calls, so one assignment
   * affects all of them.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root of zenvetia_activity_sign_in. bind casts the given view to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox agreementCheckSwitch;

  @NonNull
  public final Button btnStartLearn;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivSlogan;

  @NonNull
  public final LinearLayout llAgreement;

  @NonNull
  public final TextView tourist;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so instances are made only by bind once every child lookup has returned a view.
   */
  private ZenvetiaActivitySignInBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox agreementCheckSwitch, @NonNull Button btnStartLearn,
      @NonNull ImageView ivLogo, @NonNull ImageView ivSlogan, @NonNull LinearLayout llAgreement,
      @NonNull TextView tourist, @NonNull TextView tvAgreement, @NonNull TextView tvPrivacy,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.agreementCheckSwitch = agreementCheckSwitch;
    this.btnStartLearn = btnStartLearn;
    this.ivLogo = ivLogo;
    this.ivSlogan = ivSlogan;
    this.llAgreement = llAgreement;
    this.tourist = tourist;
    this.tvAgreement = tvAgreement;
    this.tvPrivacy = tvPrivacy;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * 生成{@link ZenvetiaActivitySignInBinding} 实例.
   *
   * @param inflater {@link LayoutInflater}
   * @return {@link ZenvetiaActivitySignInBinding}
   */
  @NonNull
  public static ZenvetiaActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy is given the argument, null in place of an instance, and the parameter and return
    // types; a supported result bypasses inflation.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 1523, new Class[]{LayoutInflater.class}, ZenvetiaActivitySignInBinding.class);
    if (patchProxyResult.isSupported) {
      return (ZenvetiaActivitySignInBinding) patchProxyResult.result;
    }
    else {
      // A null parent gives the root no container layout params and attaches nothing; the caller
      // must add getRoot to a hierarchy itself.
      return inflate(inflater, null, false);
    }
  }

  /**
   * 生成{@link ZenvetiaActivitySignInBinding} 实例.
   *
   * @param inflater {@link LayoutInflater}
   * @param parent 父容器 {@link ViewGroup}
   * @param attachToParent 是否添加到父
   * @return {@link ZenvetiaActivitySignInBinding}
   */
  @NonNull
  public static ZenvetiaActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag is passed to PatchProxy as a Byte of 1 or 0, with Boolean.TYPE recording its
    // declared type.
    Object[] proxyArgs = new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    PatchProxyResult patchProxyResult = PatchProxy.proxy(proxyArgs, null, changeQuickRedirect, true, 1524, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ZenvetiaActivitySignInBinding.class);
    if (patchProxyResult.isSupported) {
      return (ZenvetiaActivitySignInBinding) patchProxyResult.result;
    }
    else {
      // Attach is always false at this point so the inflater returns the layout root itself; a
      // given parent only contributes layout params.
      View root = inflater.inflate(R.layout.zenvetia_activity_sign_in, parent, false);
      // A true attachToParent requires a non-null parent, since addView is called on it without a
      // check.
      if (attachToParent) {
        parent.addView(root);
      }

      // Attachment comes before bind, so a missing child throws only after the root has been added
      // to parent.
      return bind(root);
    }

  }

  @NonNull
  public static ZenvetiaActivitySignInBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1525, new Class[]{View.class}, ZenvetiaActivitySignInBinding.class);
    if (patchProxyResult.isSupported) {
      return (ZenvetiaActivitySignInBinding) patchProxyResult.result;
    }
    else {
      // id follows the lookup in progress and moves forward only after success, so the error below
      // names the first view missing in this order.
      int id = R.ViewIds.agreement_check_switch;
      CheckBox agreementCheckSwitch = ViewBindings.findChildViewById(rootView, id);
      if (agreementCheckSwitch != null) {
        id = R.ViewIds.btn_start_learn;
        Button btnStartLearn = ViewBindings.findChildViewById(rootView, id);
        if (btnStartLearn != null) {
          id = R.ViewIds.iv_logo;
          ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
          if (ivLogo != null) {
            id = R.ViewIds.iv_slogan;
            ImageView ivSlogan = ViewBindings.findChildViewById(rootView, id);
            if (ivSlogan != null) {
              id = R.ViewIds.ll_agreement;
              LinearLayout llAgreement = ViewBindings.findChildViewById(rootView, id);
              if (llAgreement != null) {
                id = R.ViewIds.tourist;
                TextView tourist = ViewBindings.findChildViewById(rootView, id);
                if (tourist != null) {
                  id = R.ViewIds.tv_agreement;
                  TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
                  if (tvAgreement != null) {
                    id = R.ViewIds.tv_privacy;
                    TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
                    if (tvPrivacy != null) {
                      id = R.ViewIds.video_view;
                      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
                      if (videoView != null) {
                        // The cast needs a RelativeLayout root; any other root class fails with
                        // ClassCastException rather than the missing-view error.
                        return new ZenvetiaActivitySignInBinding((RelativeLayout) rootView, agreementCheckSwitch, btnStartLearn, ivLogo, ivSlogan, llAgreement, tourist, tvAgreement, tvPrivacy, videoView);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }

      // Example: if agreement_check_switch and btn_start_learn resolve but iv_logo does not, id is
      // still R.ViewIds.iv_logo and the message ends with that resource's full name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
}
