/*
 * Inflates or wraps the submit-appeal layout and exposes its required children as typed public
 * fields under a LinearLayout root. inflate calls inflateWithParent with no parent; that method
 * inflates the layout, may attach it, and passes the root to bind. bind looks up each id in a
 * fixed order and throws on the first one that is missing, so a returned binding has every field
 * set. Each static factory first offers its call to PatchProxy through the shared
 * changeQuickRedirect hook, and returns the proxied result when that result reports isSupported.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;

@SuppressWarnings("ALL")
public final class ActivitySubmitAppealBinding implements ViewBinding {
  /**
   * Passed to the PatchProxy.proxy call at the start of every static factory in this class; a
   * factory skips its own body only when the returned result reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private and exposed only through getRoot. It is typed LinearLayout because bind casts the
   * supplied root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button uploadAgainNegativeButton;

  @NonNull
  public final Button uploadAgainPositiveButton;

  @NonNull
  public final RelativeLayout addNegativeLayout;

  @NonNull
  public final RelativeLayout addPositiveLayout;

  @NonNull
  public final SimpleDraweeView cardNegativeImage;

  @NonNull
  public final SimpleDraweeView cardPositiveImage;

  /**
   * Holds the ToolbarBinding built from the toolbar view, not the view itself, so the toolbar's
   * own children are reached through this binding.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView addNegativeText;

  @NonNull
  public final TextView addPositiveText;

  @NonNull
  public final TextView appealDetailText;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null; the
   * constructor stores each argument unchanged.
   */
  private ActivitySubmitAppealBinding(@NonNull LinearLayout rootView, @NonNull Button submitButton,
      @NonNull Button uploadAgainNegativeButton, @NonNull Button uploadAgainPositiveButton,
      @NonNull RelativeLayout addNegativeLayout, @NonNull RelativeLayout addPositiveLayout,
      @NonNull SimpleDraweeView cardNegativeImage, @NonNull SimpleDraweeView cardPositiveImage,
      @NonNull ToolbarBinding toolbar, @NonNull TextView addNegativeText,
      @NonNull TextView addPositiveText, @NonNull TextView appealDetailText) {
    this.rootView = rootView;
    this.submitButton = submitButton;
    this.uploadAgainNegativeButton = uploadAgainNegativeButton;
    this.uploadAgainPositiveButton = uploadAgainPositiveButton;
    this.addNegativeLayout = addNegativeLayout;
    this.addPositiveLayout = addPositiveLayout;
    this.cardNegativeImage = cardNegativeImage;
    this.cardPositiveImage = cardPositiveImage;
    this.toolbar = toolbar;
    this.addNegativeText = addNegativeText;
    this.addPositiveText = addPositiveText;
    this.appealDetailText = appealDetailText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflateWithParent(inflater, null, false): with no parent, the root gets no layout
   * params from a container and is not attached anywhere.
   */
  @NonNull
  public static ActivitySubmitAppealBinding inflate(@NonNull LayoutInflater inflater) {
    // PatchProxy receives the argument values, their types and the return class; when it reports
    // isSupported, its result is cast and returned and nothing is inflated.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true,637, new Class[]{LayoutInflater.class},ActivitySubmitAppealBinding.class);
    if(proxyResult.isSupported){
      return (ActivitySubmitAppealBinding)proxyResult.result;
    }
    return inflateWithParent(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitAppealBinding inflateWithParent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array as a Byte of 1 or 0.
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{inflater,parent, new Byte(attachToParent?(byte)1:(byte)0)}, null,changeQuickRedirect,true,638, new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},ActivitySubmitAppealBinding.class);
    if(proxyResult.isSupported){
      return (ActivitySubmitAppealBinding)proxyResult.result;
    }
    // Inflating with attachToRoot false lets a non-null parent supply layout params, while this
    // method decides about attaching; the value returned is the inflated layout's own root, not
    // the parent.
    View root = inflater.inflate(R.layout.activity_submit_appeal, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitAppealBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult =  PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,639, new Class[]{View.class},ActivitySubmitAppealBinding.class);
    if(proxyResult.isSupported){
      return (ActivitySubmitAppealBinding)proxyResult.result;
    }
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block with id still holding the failing id, and the
    // return is skipped. For example, if btn_submit and btn_upload_again_negative resolve but
    // btn_upload_again_positive does not, the exception names that third id.
    missingId: {
      id = R.ViewIds.btn_submit;
      Button submitButton = ViewBindings.findChildViewById(rootView, id);
      if (submitButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_upload_again_negative;
      Button uploadAgainNegativeButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadAgainNegativeButton == null) {
        break missingId;
      }

      id = R.ViewIds.btn_upload_again_positive;
      Button uploadAgainPositiveButton = ViewBindings.findChildViewById(rootView, id);
      if (uploadAgainPositiveButton == null) {
        break missingId;
      }

      id = R.ViewIds.rl_add_negative;
      RelativeLayout addNegativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNegativeLayout == null) {
        break missingId;
      }

      id = R.ViewIds.rl_add_positive;
      RelativeLayout addPositiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (addPositiveLayout == null) {
        break missingId;
      }

      id = R.ViewIds.sd_card_negative;
      SimpleDraweeView cardNegativeImage = ViewBindings.findChildViewById(rootView, id);
      if (cardNegativeImage == null) {
        break missingId;
      }

      id = R.ViewIds.sd_card_positive;
      SimpleDraweeView cardPositiveImage = ViewBindings.findChildViewById(rootView, id);
      if (cardPositiveImage == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is found as a plain View and wrapped by ToolbarBinding.bind before the later
      // lookups run; the constructor receives the wrapper, not the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.ViewIds.tv_add_negative;
      TextView addNegativeText = ViewBindings.findChildViewById(rootView, id);
      if (addNegativeText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_add_positive;
      TextView addPositiveText = ViewBindings.findChildViewById(rootView, id);
      if (addPositiveText == null) {
        break missingId;
      }

      id = R.ViewIds.tv_appeal_detail;
      TextView appealDetailText = ViewBindings.findChildViewById(rootView, id);
      if (appealDetailText == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // even when all children were found.
      return new ActivitySubmitAppealBinding((LinearLayout) rootView, submitButton,
          uploadAgainNegativeButton, uploadAgainPositiveButton, addNegativeLayout, addPositiveLayout,
          cardNegativeImage, cardPositiveImage, binding_toolbar, addNegativeText, addPositiveText,
          appealDetailText);
    }
    // getResourceName turns the failing id into its full resource name for the message, and the
    // exception reaches whoever called bind or either inflate method.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
