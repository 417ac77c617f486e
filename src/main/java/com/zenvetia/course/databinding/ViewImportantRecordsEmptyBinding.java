/*
 * Wraps an inflated layout whose root is a ConstraintLayout, exposing nine of its children as
 * typed final fields. The inflate overloads funnel into the three-argument one, which inflates the
 * layout and passes the root to bind. bind looks up each child by id and builds the holder only
 * when every lookup succeeds. Otherwise it throws, naming the first missing id. Each public static
 * method first calls PatchProxy.proxy with changeQuickRedirect. When that call reports itself
 * supported, its result is returned instead of running the method's own body.
 */
package com.zenvetia.course.databinding;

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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ViewImportantRecordsEmptyBinding implements ViewBinding {
  /**
   * Static hook handed to every PatchProxy.proxy call in this class; a patch that handles a call
   * supplies the value the method returns.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  /**
   * Root of the inflated layout, returned by getRoot; bind fills it by casting the view it was
   * given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView emptyImg;

  @NonNull
  public final TextView num1Tv1;

  @NonNull
  public final TextView num1Tv2;

  @NonNull
  public final TextView num2Tv1;

  @NonNull
  public final TextView num2Tv2;

  @NonNull
  public final ImageView tip1Icon;

  @NonNull
  public final ImageView tip2Icon;

  @NonNull
  public final ImageView tipImg;

  @NonNull
  public final TextView tipTv;

  /**
   * Private, so instances come only from bind, after all nine children have been found non-null.
   */
  private ViewImportantRecordsEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView emptyImg, @NonNull TextView num1Tv1, @NonNull TextView num1Tv2,
      @NonNull TextView num2Tv1, @NonNull TextView num2Tv2, @NonNull ImageView tip1Icon,
      @NonNull ImageView tip2Icon, @NonNull ImageView tipImg, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.emptyImg = emptyImg;
    this.num1Tv1 = num1Tv1;
    this.num1Tv2 = num1Tv2;
    this.num2Tv1 = num2Tv1;
    this.num2Tv2 = num2Tv2;
    this.tip1Icon = tip1Icon;
    this.tip2Icon = tip2Icon;
    this.tipImg = tipImg;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewImportantRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 20180, new Class[]{LayoutInflater.class}, ViewImportantRecordsEmptyBinding.class);
    if (result.isSupported) {
      return (ViewImportantRecordsEmptyBinding) result.result;
    }
    // Passes no parent and no attach, so the returned root is detached and gets no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewImportantRecordsEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte) (attachToParent?1:0))}, null, changeQuickRedirect, true, 20181, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ViewImportantRecordsEmptyBinding.class);
    if (result.isSupported) {
      return (ViewImportantRecordsEmptyBinding) result.result;
    }
    // Inflates with attach false even when attaching, so parent only supplies layout params and
    // the add happens separately below; attachToParent true with a null parent fails at
    // parent.addView.
    View root = inflater.inflate(LayoutIds.view_important_records_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewImportantRecordsEmptyBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 20182, new Class[]{View.class}, ViewImportantRecordsEmptyBinding.class);
    if (result.isSupported) {
      return (ViewImportantRecordsEmptyBinding) result.result;
    }
    // Leaving the block means the child view with the current id is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so id holds that child's id; for
      // example, if empty_img is found but num1_tv1 is not, the exception names num1_tv1.
      id = ViewIds.empty_img;
      ImageView emptyImg = ViewBindings.findChildViewById(rootView, id);
      if (emptyImg == null) {
        break missingId;
      }

      id = ViewIds.num1_tv1;
      TextView num1Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (num1Tv1 == null) {
        break missingId;
      }

      id = ViewIds.num1_tv2;
      TextView num1Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (num1Tv2 == null) {
        break missingId;
      }

      id = ViewIds.num2_tv1;
      TextView num2Tv1 = ViewBindings.findChildViewById(rootView, id);
      if (num2Tv1 == null) {
        break missingId;
      }

      id = ViewIds.num2_tv2;
      TextView num2Tv2 = ViewBindings.findChildViewById(rootView, id);
      if (num2Tv2 == null) {
        break missingId;
      }

      id = ViewIds.tip1_icon;
      ImageView tip1Icon = ViewBindings.findChildViewById(rootView, id);
      if (tip1Icon == null) {
        break missingId;
      }

      id = ViewIds.tip2_icon;
      ImageView tip2Icon = ViewBindings.findChildViewById(rootView, id);
      if (tip2Icon == null) {
        break missingId;
      }

      id = ViewIds.tip_img;
      ImageView tipImg = ViewBindings.findChildViewById(rootView, id);
      if (tipImg == null) {
        break missingId;
      }

      id = ViewIds.tip_tv;
      TextView tipTv = ViewBindings.findChildViewById(rootView, id);
      if (tipTv == null) {
        break missingId;
      }

      // Reached only when all nine children were found; the cast throws ClassCastException if the
      // root passed in is not a ConstraintLayout.
      return new ViewImportantRecordsEmptyBinding((ConstraintLayout) rootView, emptyImg, num1Tv1,
          num1Tv2, num2Tv1, num2Tv2, tip1Icon, tip2Icon, tipImg, tipTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // itself throws if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
