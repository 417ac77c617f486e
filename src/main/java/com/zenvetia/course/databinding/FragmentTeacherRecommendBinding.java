/*
 * Binds the teacher recommendation layout, rooted in a RelativeLayout, to two RecyclerViews and
 * four TextViews. Both inflate overloads end in bind, which looks up the six children in a fixed
 * order and either builds the instance or throws for the first one missing. Every static method
 * consults PatchProxy.proxy with the shared changeQuickRedirect before its own body. The ID names
 * tv_deposit and tv_buy_deposit also appear in the video chat room binding. Because each lookup
 * starts at the root it is given, the same name in another layout does not interfere.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentTeacherRecommendBinding implements ViewBinding {
  /**
   * Redirect read by all three static methods when they call PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView rvCoupon;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvBuyDeposit;

  @NonNull
  public final TextView tvCouponTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvDeposit;

  /**
   * Private; bind is the only caller, and it passes views it has already found.
   */
  private FragmentTeacherRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView rvCoupon, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvBuyDeposit, @NonNull TextView tvCouponTitle,
      @NonNull TextView tvCourseTitle, @NonNull TextView tvDeposit) {
    this.rootView = rootView;
    this.rvCoupon = rvCoupon;
    this.rvCourse = rvCourse;
    this.tvBuyDeposit = tvBuyDeposit;
    this.tvCouponTitle = tvCouponTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvDeposit = tvDeposit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull

  public static FragmentTeacherRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result short-circuits the delegation to the three-argument inflate.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19137,
          new Class[]{LayoutInflater.class}, FragmentTeacherRecommendBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherRecommendBinding) result.result;
    }
    // No parent means no layout params come from a parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentTeacherRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte (1 or 0) in the argument array, and the Class array declares
    // it as boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19138,
          new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentTeacherRecommendBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherRecommendBinding) result.result;
    }
    // attachToParent is applied by hand below instead of by the inflater, and the root is still
    // passed to bind either way.
    View root = inflater.inflate(LayoutIds.fragment_teacher_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentTeacherRecommendBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19139,
          new Class[]{View.class}, FragmentTeacherRecommendBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherRecommendBinding) result.result;
    }
    int id;
    // Each id is set before its lookup, so the throw after the block always reports the exact view
    // that was missing.
    missingId: {
      id = ViewIds.rv_coupon;
      // The generic return type is inferred from the variable, so a view with this ID of some
      // other class fails with a ClassCastException here rather than returning null.
      RecyclerView rvCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rvCoupon == null) {
        break missingId;
      }

      id = ViewIds.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = ViewIds.tv_buy_deposit;
      TextView tvBuyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDeposit == null) {
        break missingId;
      }

      id = ViewIds.tv_coupon_title;
      TextView tvCouponTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCouponTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_course_title;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires the root to be a
      // RelativeLayout.
      return new FragmentTeacherRecommendBinding((RelativeLayout) rootView, rvCoupon, rvCourse,
          tvBuyDeposit, tvCouponTitle, tvCourseTitle, tvDeposit);
    }
    // Example: if rv_coupon and rv_course are found but tv_buy_deposit is not, id holds
    // tv_buy_deposit, and the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
