/*
 * Holds typed references to the fourteen child views of the fragment_homepage layout, whose root
 * is a FrameLayout. inflate inflates the layout, attaches it to a parent only when asked, and
 * hands the root to bind. bind looks up each required view by ID in a fixed order and either
 * builds the binding or throws for the first view it cannot find. Each static method first lets
 * PatchProxy answer the call and returns the patch result when it reports the call as supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;

/**
 * Instances are created only by bind through the private constructor, so every field is set once
 * an instance exists.
 */
public final class FragmentHomepageBinding implements ViewBinding {
  /**
   * Patch redirect passed to PatchProxy by each of the three static methods.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ConstraintLayout constraint;

  @NonNull
  public final ConstraintLayout consult;

  @NonNull
  public final Button fragmentHomepageBtnBackToTop;

  @NonNull
  public final ImageButton fragmentHomepageBtnCoupon;

  @NonNull
  public final ImageButton fragmentHomepageBtnNewStudent;

  /**
   * The type matters: if the layout puts a view of another class under this ID, the assignment in
   * bind throws ClassCastException.
   */
  @NonNull
  public final PostRecyclerView fragmentHomepageListView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView itemFreeCourseLoading;

  @NonNull
  public final ImageView redPacketImg;

  @NonNull
  public final TextView timerHours;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView timerMinutes;

  @NonNull
  public final TextView timerSeconds;

  private FragmentHomepageBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout consult,
      @NonNull Button fragmentHomepageBtnBackToTop, @NonNull ImageButton fragmentHomepageBtnCoupon,
      @NonNull ImageButton fragmentHomepageBtnNewStudent,
      @NonNull PostRecyclerView fragmentHomepageListView, @NonNull ImageView iconImage,
      @NonNull ImageView itemFreeCourseLoading, @NonNull ImageView redPacketImg,
      @NonNull TextView timerHours, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerMinutes, @NonNull TextView timerSeconds) {
    // The constructor only stores references, because bind has already done every lookup and null
    // check.
    this.rootView = rootView;
    this.close = close;
    this.constraint = constraint;
    this.consult = consult;
    this.fragmentHomepageBtnBackToTop = fragmentHomepageBtnBackToTop;
    this.fragmentHomepageBtnCoupon = fragmentHomepageBtnCoupon;
    this.fragmentHomepageBtnNewStudent = fragmentHomepageBtnNewStudent;
    this.fragmentHomepageListView = fragmentHomepageListView;
    this.iconImage = iconImage;
    this.itemFreeCourseLoading = itemFreeCourseLoading;
    this.redPacketImg = redPacketImg;
    this.timerHours = timerHours;
    this.timerLayout = timerLayout;
    this.timerMinutes = timerMinutes;
    this.timerSeconds = timerSeconds;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8145, new Class[]{LayoutInflater.class}, FragmentHomepageBinding.class);
    if(patchProxyResult.isSupported){
      return (FragmentHomepageBinding) patchProxyResult.result;
    }

    // Delegates with no parent and no attach, so the root's layout attributes have no parent to
    // build LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean flag is boxed as a Byte of 1 or 0 for the proxy's argument array.
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 8146, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentHomepageBinding.class);
    if(patchProxyResult.isSupported){
      return (FragmentHomepageBinding) patchProxyResult.result;
    }

    // Passing false still lets parent supply LayoutParams. Attaching is done by hand below so that
    // bind always receives the layout's own root rather than the parent it was added to.
    View root = inflater.inflate(LayoutIds.fragment_homepage, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageBinding bind(@NonNull View rootView) {
    PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8147, new Class[]{View.class}, FragmentHomepageBinding.class);
    if(patchProxyResult.isSupported){
      return (FragmentHomepageBinding) patchProxyResult.result;
    }

    // Leaving the block means a required child view was not found; id holds its ID.
    int id;
    // Lookups run in field order and stop at the first failure, so only the first missing ID is
    // ever reported.
    missingId: {
      id = ViewIds.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = ViewIds.constraint;
      ConstraintLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = ViewIds.consult;
      ConstraintLayout consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }

      id = ViewIds.fragment_homepage_btn_backToTop;
      Button fragmentHomepageBtnBackToTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageBtnBackToTop == null) {
        break missingId;
      }

      id = ViewIds.fragment_homepage_btn_coupon;
      ImageButton fragmentHomepageBtnCoupon = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageBtnCoupon == null) {
        break missingId;
      }

      id = ViewIds.fragment_homepage_btn_new_student;
      ImageButton fragmentHomepageBtnNewStudent = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageBtnNewStudent == null) {
        break missingId;
      }

      id = ViewIds.fragment_homepage_list_view;
      // The list is found as a PostRecyclerView, so callers can use that type's methods without a
      // cast.
      PostRecyclerView fragmentHomepageListView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentHomepageListView == null) {
        break missingId;
      }

      id = ViewIds.icon_image;
      ImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = ViewIds.item_free_course_loading;
      ImageView itemFreeCourseLoading = ViewBindings.findChildViewById(rootView, id);
      if (itemFreeCourseLoading == null) {
        break missingId;
      }

      id = ViewIds.red_packet_img;
      ImageView redPacketImg = ViewBindings.findChildViewById(rootView, id);
      if (redPacketImg == null) {
        break missingId;
      }

      id = ViewIds.timer_hours;
      TextView timerHours = ViewBindings.findChildViewById(rootView, id);
      if (timerHours == null) {
        break missingId;
      }

      id = ViewIds.timer_layout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = ViewIds.timer_minutes;
      TextView timerMinutes = ViewBindings.findChildViewById(rootView, id);
      if (timerMinutes == null) {
        break missingId;
      }

      id = ViewIds.timer_seconds;
      TextView timerSeconds = ViewBindings.findChildViewById(rootView, id);
      if (timerSeconds == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups succeeded; the cast throws
      // ClassCastException if the layout's root is not a FrameLayout.
      return new FragmentHomepageBinding((FrameLayout) rootView, close, constraint, consult,
          fragmentHomepageBtnBackToTop, fragmentHomepageBtnCoupon, fragmentHomepageBtnNewStudent,
          fragmentHomepageListView, iconImage, itemFreeCourseLoading, redPacketImg, timerHours,
          timerLayout, timerMinutes, timerSeconds);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so a missing
    // timer_seconds, for example, is reported by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
