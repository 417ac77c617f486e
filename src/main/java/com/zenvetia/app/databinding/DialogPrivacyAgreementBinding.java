/*
 * Maps the privacy agreement dialog layout onto typed TextView and ScrollView fields under a
 * ConstraintLayout root. Either inflate overload builds the tree from
 * R.layout.dialog_privacy_agreement and passes it to bind, which resolves every child by id and
 * calls the private constructor. getRoot returns that ConstraintLayout. Each static method first
 * defers to PatchProxy.proxy with changeQuickRedirect and returns its result unchanged when
 * isSupported is true. If any id is absent, bind ends with a NullPointerException that names the
 * first missing one.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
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

public final class DialogPrivacyAgreementBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView submitText;

  @NonNull
  public final TextView titleText;

  /**
   * The scroll container around the agreement text, found by the id svContent; it is a child of
   * the root, not the root itself.
   */
  @NonNull
  public final ScrollView contentScroll;

  private DialogPrivacyAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull TextView contentText, @NonNull TextView submitText,
      @NonNull TextView titleText, @NonNull ScrollView contentScroll) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.contentText = contentText;
    this.submitText = submitText;
    this.titleText = titleText;
    this.contentScroll = contentScroll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 904,
        new Class[]{LayoutInflater.class}, DialogPrivacyAgreementBinding.class);
    if (result.isSupported) {
      return (DialogPrivacyAgreementBinding) result.result;
    }
    // Same as inflate(inflater, null, false): the tree comes back detached, with no parent to
    // supply its layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 905, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        DialogPrivacyAgreementBinding.class);
    if (result.isSupported) {
      return (DialogPrivacyAgreementBinding) result.result;
    }
    // The parent only shapes the root's layout parameters here; whether the root joins that parent
    // depends on the flag below.
    View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
    if (attachToParent) {
      // Callers that pass attachToParent as true must also pass a non-null parent, because addView
      // is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 906,
        new Class[]{View.class}, DialogPrivacyAgreementBinding.class);
    if (result.isSupported) {
      return (DialogPrivacyAgreementBinding) result.result;
    }
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order, from cancel, content, submit and title to svContent. The first
    // null breaks out with id left on that view, so at most one missing id is reported per call.
    missingId: {
      id = R.ViewIds.privacy_cancel;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.ViewIds.privacy_content;
      TextView contentText = ViewBindings.findChildViewById(rootView, id);
      if (contentText == null) {
        break missingId;
      }

      id = R.ViewIds.privacy_submit;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.ViewIds.privacy_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.ViewIds.svContent;
      ScrollView contentScroll = ViewBindings.findChildViewById(rootView, id);
      if (contentScroll == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all five children were found.
      return new DialogPrivacyAgreementBinding((ConstraintLayout) rootView, cancelText, contentText,
          submitText, titleText, contentScroll);
    }
    // Reached only through a break, so id names the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
