/*
 * Collects fourteen views of the fragment_homepage_new layout, under a FrameLayout root, into one
 * object with a public field per view, among them buttons, images, a PostRecyclerView and four
 * timer views. Each of the two inflate overloads and bind hands its arguments to PatchProxy first,
 * and returns the proxied result when that call is supported. Otherwise inflation runs through the
 * three-argument inflate into bind. bind resolves the ids in a fixed order and either builds the
 * binding from all of them or throws for the first one that is absent.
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

public final class FragmentHomepageNewBinding implements ViewBinding {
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

  /**
   * Private; within this class only bind calls it, and only after every one of the fourteen
   * lookups has returned a view, so none of the fields is null.
   */
  private FragmentHomepageNewBinding(@NonNull FrameLayout rootView, @NonNull ImageView close,
      @NonNull ConstraintLayout constraint, @NonNull ConstraintLayout consult,
      @NonNull Button fragmentHomepageBtnBackToTop,
      @NonNull ImageButton fragmentHomepageBtnCoupon,
      @NonNull ImageButton fragmentHomepageBtnNewStudent,
      @NonNull PostRecyclerView fragmentHomepageListView, @NonNull ImageView iconImage,
      @NonNull ImageView itemFreeCourseLoading, @NonNull ImageView redPacketImg,
      @NonNull TextView timerHours, @NonNull LinearLayout timerLayout,
      @NonNull TextView timerMinutes, @NonNull TextView timerSeconds) {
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

  /**
   * Shared by all three static entry points as the redirect argument to PatchProxy.proxy; it is
   * public and non-final, so it may be assigned elsewhere.
   */
  public static  ChangeQuickRedirect changeQuickRedirect;
@Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomepageNewBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,8154,new Class[]{LayoutInflater.class}, FragmentHomepageNewBinding.class);
      if (proxyResult.isSupported) {
          FragmentHomepageNewBinding newBinding = (FragmentHomepageNewBinding) proxyResult.result;
          return newBinding;
      }
    // No parent is given, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomepageNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToParent is boxed as a Byte of 1 or 0 for the argument array, though the declared
      // type list records Boolean.TYPE.
      PatchProxyResult patchResult = PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent ? 1 : 0))},null,changeQuickRedirect,true,8155,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},FragmentHomepageNewBinding.class);
      if (patchResult.isSupported) {
          FragmentHomepageNewBinding newBinding = (FragmentHomepageNewBinding)patchResult.result;
          return newBinding;
      }
    // Inflating with attachToRoot false makes inflate return the layout root itself rather than
    // parent, which is what bind needs; the parent, if any, still supplies layout params. Asking
    // to attach with a null parent makes addView throw.
    View root = inflater.inflate(LayoutIds.fragment_homepage_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomepageNewBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,8156,new Class[]{View.class}, FragmentHomepageNewBinding.class);
    if (proxyResult.isSupported){
        FragmentHomepageNewBinding newBinding = (FragmentHomepageNewBinding) proxyResult.result;
        return newBinding;
    }
    // Holds the id of the lookup in progress, so the failure path after the block can report it.
    int id;
    // Lookups run in declaration order and stop at the first null. If timer_minutes were absent,
    // the twelve earlier views would be found, id would equal ViewIds.timer_minutes at the break,
    // and timer_seconds would not be searched.
    missingId: {
      id = ViewIds.close;
      // findChildViewById is generic, so the found view is cast to the declared type on
      // assignment. A view with this id but of another class raises ClassCastException instead of
      // taking the missing-view path.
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

      // Reached only when all fourteen views were found; the cast fails with ClassCastException if
      // the layout root is not a FrameLayout.
      return new FragmentHomepageNewBinding((FrameLayout) rootView, close, constraint, consult,
          fragmentHomepageBtnBackToTop, fragmentHomepageBtnCoupon, fragmentHomepageBtnNewStudent,
          fragmentHomepageListView, iconImage, itemFreeCourseLoading, redPacketImg, timerHours,
          timerLayout, timerMinutes, timerSeconds);
    }
    // getResourceName maps the stored id to its resource name, so the NullPointerException message
    // names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
