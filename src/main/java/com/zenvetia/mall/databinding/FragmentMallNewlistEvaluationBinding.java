/*
 * Binds the evaluation section of the mall list page: a ConstraintLayout root with two ImageViews,
 * an arrow and an image. It has only bind, which FragmentMallNewlistBinding calls on the view
 * found under the evaluation id. bind looks up both images, then casts the root, and throws a
 * NullPointerException naming the first absent image id.
 */
package com.zenvetia.mall.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.res3.ViewIds;

public final class FragmentMallNewlistEvaluationBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView img;

  /**
   * Same object as rootView, produced by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  private FragmentMallNewlistEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrow, @NonNull ImageView img,
      @NonNull ConstraintLayout containerLayout) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.img = img;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallNewlistEvaluationBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,31219,new Class[]{View.class},FragmentMallNewlistEvaluationBinding.class);
    if (result.isSupported) {
      return (FragmentMallNewlistEvaluationBinding) result.result;
    }
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      // Order matters for the error: if evaluating_arrow is absent the message names it even when
      // evaluating_img is also gone.
      id = ViewIds.evaluating_arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = ViewIds.evaluating_img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a missing image is reported before a wrong root type;
      // a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      return new FragmentMallNewlistEvaluationBinding((ConstraintLayout) rootView, arrow, img,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
