/*
 * Wraps the dialog_study_welfare layout in a typed holder that exposes its ConstraintLayout root
 * and five child views: a close image, a claim layout, a button image, a background image and a
 * time text. Callers either inflate the layout through one of the two inflate methods, both of
 * which end in bind, or pass an already inflated view to bind. bind looks up each child by id in a
 * fixed order and throws a NullPointerException naming the first id it cannot find. Each static
 * entry point first offers the call to the PatchProxy hook in changeQuickRedirect and returns the
 * hook's result when it reports isSupported.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class DialogStudyWelfareBinding implements ViewBinding {
  /**
   * Hook read by every PatchProxy.proxy call in this class; the static methods take their normal
   * path unless the proxy result reports isSupported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final ConstraintLayout claimNowLayout;

  @NonNull
  public final ImageView studyFreeButton;

  @NonNull
  public final ImageView studyWelfareBg;

  @NonNull
  public final TextView time;

  private DialogStudyWelfareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView cancel,
      @NonNull ConstraintLayout claimNowLayout, @NonNull ImageView studyFreeButton,
      @NonNull ImageView studyWelfareBg, @NonNull TextView time) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.claimNowLayout = claimNowLayout;
    this.studyFreeButton = studyFreeButton;
    this.studyWelfareBg = studyWelfareBg;
    this.time = time;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogStudyWelfareBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        rootView
    }, null, changeQuickRedirect, true, 933, new Class[]{View.class}, DialogStudyWelfareBinding.class);
    if (proxyResult.isSupported) {
      return (DialogStudyWelfareBinding) proxyResult.result;
    }
    int id;
    // The labeled block lets a failed lookup break out while id still holds the id just searched,
    // so the error below names exactly that view; reaching the return means all five views were
    // found.
    missingId: {
      id = R.ViewIds.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.ViewIds.claim_now;
      ConstraintLayout claimNowLayout = ViewBindings.findChildViewById(rootView, id);
      if (claimNowLayout == null) {
        break missingId;
      }

      id = R.ViewIds.study_free_btn;
      ImageView studyFreeButton = ViewBindings.findChildViewById(rootView, id);
      if (studyFreeButton == null) {
        break missingId;
      }

      id = R.ViewIds.study_welfare_bg;
      ImageView studyWelfareBg = ViewBindings.findChildViewById(rootView, id);
      if (studyWelfareBg == null) {
        break missingId;
      }

      id = R.ViewIds.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a view of another type passed to bind throws
      // ClassCastException here even when every child exists.
      return new DialogStudyWelfareBinding((ConstraintLayout) rootView, cancel, claimNowLayout,
          studyFreeButton, studyWelfareBg, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogStudyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater
    }, null, changeQuickRedirect, true, 931, new Class[]{LayoutInflater.class}, DialogStudyWelfareBinding.class);
    if (proxyResult.isSupported) {
      return (DialogStudyWelfareBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogStudyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{
        inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)
    }, null, changeQuickRedirect, true, 932, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, DialogStudyWelfareBinding.class);
    if (proxyResult.isSupported) {
      return (DialogStudyWelfareBinding) proxyResult.result;
    }
    // Inflating with attach set to false still lets parent supply layout params, and attaching is
    // done by hand below; a true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_study_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
