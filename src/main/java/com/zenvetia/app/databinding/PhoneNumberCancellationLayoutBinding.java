/*
 * Inflates or binds the phone_number_cancellation_layout resource and holds typed references to
 * its ConstraintLayout root and seven child views. Both inflate overloads end in bind, which finds
 * each child by id and builds the instance through the private constructor. The one-argument
 * inflate calls the three-argument one with no parent. Every static factory first passes its call
 * to PatchProxy with the shared changeQuickRedirect hook; when the returned result reports
 * isSupported, that result is returned instead of running the method body.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class PhoneNumberCancellationLayoutBinding implements ViewBinding {
  /**
   * Static hook shared by all three factories; each passes it to PatchProxy.proxy along with its
   * own arguments and parameter types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final NestedScrollView contentNsv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final ImageView iKnowIv;

  @NonNull
  public final ImageView noReplacementIv;

  @NonNull
  public final TextView phoneNumberNoChangeTipTv;

  @NonNull
  public final ImageView replacementIv;

  @NonNull
  public final ImageView tipsCloseIv;

  /**
   * Private, so instances come only from bind, after every view has been found; each final field
   * is set once here.
   */
  private PhoneNumberCancellationLayoutBinding(@NonNull ConstraintLayout root,
      @NonNull NestedScrollView contentNsv, @NonNull TextView contentTv,
      @NonNull ImageView iKnowIv, @NonNull ImageView noReplacementIv,
      @NonNull TextView phoneNumberNoChangeTipTv, @NonNull ImageView replacementIv,
      @NonNull ImageView tipsCloseIv) {
    this.root = root;
    this.contentNsv = contentNsv;
    this.contentTv = contentTv;
    this.iKnowIv = iKnowIv;
    this.noReplacementIv = noReplacementIv;
    this.phoneNumberNoChangeTipTv = phoneNumberNoChangeTipTv;
    this.replacementIv = replacementIv;
    this.tipsCloseIv = tipsCloseIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PhoneNumberCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,1472,new Class[]{LayoutInflater.class},PhoneNumberCancellationLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PhoneNumberCancellationLayoutBinding) proxyResult.result;
    }
	// A null parent and false give a root with no layout params from a parent, and the root stays
	// detached.
	return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberCancellationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)},null,changeQuickRedirect,true,1473,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},PhoneNumberCancellationLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PhoneNumberCancellationLayoutBinding) proxyResult.result;
    }
	// The flag is fixed at false here and the view is added afterwards, so the parent's layout
	// params still apply and bind receives the layout root rather than the parent.
	View root = inflater.inflate(R.layout.phone_number_cancellation_layout, parent, false);
    // A true flag needs a non-null parent, otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberCancellationLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,1474,new Class[]{View.class},PhoneNumberCancellationLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (PhoneNumberCancellationLayoutBinding) proxyResult.result;
    }
    int id;
    // Each lookup stores its id in id before searching, so a break out of this labeled block
    // leaves id naming the view that was not found. Checks run in field order, so only the first
    // missing view is reported.
    missingId: {
      id = R.id.content_nsv;
      NestedScrollView contentNsv = ViewBindings.findChildViewById(rootView, id);
      if (contentNsv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.i_know_iv;
      ImageView iKnowIv = ViewBindings.findChildViewById(rootView, id);
      if (iKnowIv == null) {
        break missingId;
      }

      id = R.id.no_replacement_iv;
      ImageView noReplacementIv = ViewBindings.findChildViewById(rootView, id);
      if (noReplacementIv == null) {
        break missingId;
      }

      id = R.id.phone_number_no_change_tip_tv;
      TextView phoneNumberNoChangeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberNoChangeTipTv == null) {
        break missingId;
      }

      id = R.id.replacement_iv;
      ImageView replacementIv = ViewBindings.findChildViewById(rootView, id);
      if (replacementIv == null) {
        break missingId;
      }

      id = R.id.tips_close_iv;
      ImageView tipsCloseIv = ViewBindings.findChildViewById(rootView, id);
      if (tipsCloseIv == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new PhoneNumberCancellationLayoutBinding((ConstraintLayout) rootView, contentNsv,
          contentTv, iKnowIv, noReplacementIv, phoneNumberNoChangeTipTv, replacementIv, tipsCloseIv);
    }
    // getResourceName turns the numeric id into its full resource name, for example one ending in
    // id/i_know_iv when that view is missing, and it is thrown inside a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
