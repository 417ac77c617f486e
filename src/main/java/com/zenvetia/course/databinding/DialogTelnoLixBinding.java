/*
 * Binds the views of the dialog_study_punch layout, whose root is a RelativeLayout, to typed
 * public fields. inflate builds the view tree and passes it to bind. bind looks up nine views by
 * id, takes the root itself as rlStudy, and constructs the holder only when every lookup succeeds.
 * The finish animation is a Lottie LottieAnimationView, and the other fields are platform views.
 * Each static entry point first calls PatchProxy.proxy and returns its result when the call is
 * reported as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class DialogTelnoLixBinding implements ViewBinding {
  /**
   * Static hook passed to every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lavFinish;

  @NonNull
  public final LinearLayout llDays;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout rlStudy;

  @NonNull
  public final TextView tvFinishTip;

  @NonNull
  public final TextView tvOver;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeOver;

  @NonNull
  public final TextView tvStudyTimeTotal;

  /**
   * Private, so instances come only from bind after every lookup has succeeded.
   */
  private DialogTelnoLixBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull LottieAnimationView lavFinish, @NonNull LinearLayout llDays,
      @NonNull RelativeLayout rlStudy, @NonNull TextView tvFinishTip, @NonNull TextView tvOver,
      @NonNull TextView tvShare, @NonNull TextView tvStudyTime, @NonNull TextView tvStudyTimeOver,
      @NonNull TextView tvStudyTimeTotal) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.lavFinish = lavFinish;
    this.llDays = llDays;
    this.rlStudy = rlStudy;
    this.tvFinishTip = tvFinishTip;
    this.tvOver = tvOver;
    this.tvShare = tvShare;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeOver = tvStudyTimeOver;
    this.tvStudyTimeTotal = tvStudyTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTelnoLixBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18843, new Class[]{LayoutInflater.class}, DialogTelnoLixBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogTelnoLixBinding) patchProxyResult.result;
    }
    // Inflates with no parent, so the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTelnoLixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18844, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, DialogTelnoLixBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogTelnoLixBinding) patchProxyResult.result;
    }
    // Inflating with attach false and then adding the view by hand keeps root as the inflated
    // layout rather than the parent, while parent still supplies layout params; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(LayoutIds.dialog_study_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind never returns null here; a missing view makes it throw instead.
    return bind(root);
  }

  @NonNull
  public static DialogTelnoLixBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18845, new Class[]{View.class}, DialogTelnoLixBinding.class);
    if (patchProxyResult.isSupported) {
      return (DialogTelnoLixBinding) patchProxyResult.result;
    }
    // id holds the last looked-up view id, so a failed lookup can be reported by name
    int id;
    // Lookups run in the order iv_close, lav_finish, ll_days, then the six text views, and the
    // first missing one ends the block; if ll_days and tv_share are both absent, the message names
    // ll_days.
    missingId: {
      id = ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ViewIds.lav_finish;
      LottieAnimationView lavFinish = ViewBindings.findChildViewById(rootView, id);
      if (lavFinish == null) {
        break missingId;
      }

      id = ViewIds.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      // rlStudy needs no lookup because it is the root; the cast throws ClassCastException for any
      // other root type before the remaining text views are checked.
      RelativeLayout rlStudy = (RelativeLayout) rootView;

      id = ViewIds.tv_finish_tip;
      TextView tvFinishTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishTip == null) {
        break missingId;
      }

      id = ViewIds.tv_over;
      TextView tvOver = ViewBindings.findChildViewById(rootView, id);
      if (tvOver == null) {
        break missingId;
      }

      id = ViewIds.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = ViewIds.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = ViewIds.tv_study_time_over;
      TextView tvStudyTimeOver = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeOver == null) {
        break missingId;
      }

      id = ViewIds.tv_study_time_total;
      TextView tvStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeTotal == null) {
        break missingId;
      }

      // The root was already cast once above, so this cast cannot fail at this point.
      return new DialogTelnoLixBinding((RelativeLayout) rootView, ivClose, lavFinish, llDays,
          rlStudy, tvFinishTip, tvOver, tvShare, tvStudyTime, tvStudyTimeOver, tvStudyTimeTotal);
    }
    // Reached only when a lookup returned null; getResourceName turns the numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
