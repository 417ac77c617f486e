/*
 * Binds the views of the fragment_video_portrait_chat layout to typed fields so callers can reach
 * them without looking each one up. Either inflate method inflates the layout and hands its root
 * to bind, or a caller can pass an already inflated root to bind directly. bind finds fifteen
 * child views by ID in a fixed order and builds an instance only when every one is found;
 * otherwise it throws, naming the first ID that is missing. Each static entry point first asks
 * PatchProxy, through the shared changeQuickRedirect field, for a replacement result, and returns
 * that result instead when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances come only from bind, through the private constructor, so every public field holds a
 * view that was actually found under the root.
 */
public final class FragmentVideoPortraitChatBinding implements ViewBinding {
  /**
   * Exposed through getRoot; bind casts the given root to RelativeLayout, so a root of any other
   * type fails with ClassCastException before any instance exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNewVideoBottomEumnLayout;

  @NonNull
  public final ImageView activityNewVideoBottomTouying;

  @NonNull
  public final CourseGoodsCardView cardView;

  @NonNull
  public final ListView fragmentVideoChatroomListview;

  /**
   * After ViewStub.inflate() the stub removes itself from the hierarchy, so this field keeps
   * referring to the stub rather than to the view it inflated.
   */
  @NonNull
  public final ViewStub fragmentVideoChatroomViewstub;

  @NonNull
  public final ImageView ivAddTeacherWx;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final TextView tvBuyDeposit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinToast;

  @NonNull
  public final TextView tvPointShoppingCart;

  @NonNull
  public final TextView tvTips;

  /**
   * Stores the references as given without checking them; bind is the only caller and has already
   * rejected every null.
   */
  private FragmentVideoPortraitChatBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNewVideoBottomEumnLayout,
      @NonNull ImageView activityNewVideoBottomTouying, @NonNull CourseGoodsCardView cardView,
      @NonNull ListView fragmentVideoChatroomListview,
      @NonNull ViewStub fragmentVideoChatroomViewstub, @NonNull ImageView ivAddTeacherWx,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutJoin, @NonNull TextView tvBuyDeposit,
      @NonNull TextView tvDeposit, @NonNull TextView tvJoin, @NonNull TextView tvJoinToast,
      @NonNull TextView tvPointShoppingCart, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.activityNewVideoBottomEumnLayout = activityNewVideoBottomEumnLayout;
    this.activityNewVideoBottomTouying = activityNewVideoBottomTouying;
    this.cardView = cardView;
    this.fragmentVideoChatroomListview = fragmentVideoChatroomListview;
    this.fragmentVideoChatroomViewstub = fragmentVideoChatroomViewstub;
    this.ivAddTeacherWx = ivAddTeacherWx;
    this.ivCoupon = ivCoupon;
    this.ivIcon = ivIcon;
    this.layoutJoin = layoutJoin;
    this.tvBuyDeposit = tvBuyDeposit;
    this.tvDeposit = tvDeposit;
    this.tvJoin = tvJoin;
    this.tvJoinToast = tvJoinToast;
    this.tvPointShoppingCart = tvPointShoppingCart;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Static hook read by every PatchProxy.proxy call in this class; nothing in this class assigns
   * it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static FragmentVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments and their types are packed into arrays for PatchProxy; when the returned
    // result reports isSupported, its result replaces the rest of this method.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater }, null, changeQuickRedirect, true, 19169, new Class[]{ LayoutInflater.class }, FragmentVideoPortraitChatBinding.class);
    if(proxyResult.isSupported) {
       return (FragmentVideoPortraitChatBinding) proxyResult.result;
    }
    // Delegates with no parent and no attaching, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPortraitChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 so it can travel in the Object array beside the
    // other arguments.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ inflater, parent, new Byte(attachToParent? (byte)1:(byte)0) }, null, changeQuickRedirect, true, 19170, new Class[]{ LayoutInflater.class, ViewGroup.class, boolean.class }, FragmentVideoPortraitChatBinding.class);
    if(proxyResult.isSupported) {
       return (FragmentVideoPortraitChatBinding) proxyResult.result;
    }
    // LayoutInflater always gets false here, so parent only supplies layout params and the
    // inflated root itself comes back; passing true would return the parent instead, which bind
    // could not use.
    View root = inflater.inflate(LayoutIds.fragment_video_portrait_chat, parent, false);
    if (attachToParent) {
      // parent is dereferenced only when attachToParent is true, so a null parent works only with
      // false; true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPortraitChatBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{ rootView }, null, changeQuickRedirect, true, 19171, new Class[]{ View.class }, FragmentVideoPortraitChatBinding.class);
    if(proxyResult.isSupported) {
       return (FragmentVideoPortraitChatBinding) proxyResult.result;
    }
    // id is assigned before each lookup and survives the block below, so on failure it still holds
    // the ID of the first view that was not found.
    int id;
    // Any null lookup breaks out of this labeled block to the throw below, and the return inside
    // is reached only when all fifteen views exist. The checks follow the field order, so if both
    // card_view and tv_tips are absent, the error names card_view.
    missingId: {
      id = ViewIds.activity_new_video_bottom_eumn_layout;
      RelativeLayout activityNewVideoBottomEumnLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityNewVideoBottomEumnLayout == null) {
        break missingId;
      }

      id = ViewIds.activity_new_video_bottom_touying;
      ImageView activityNewVideoBottomTouying = ViewBindings.findChildViewById(rootView, id);
      if (activityNewVideoBottomTouying == null) {
        break missingId;
      }

      id = ViewIds.card_view;
      CourseGoodsCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_chatroom_listview;
      ListView fragmentVideoChatroomListview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomListview == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_chatroom_viewstub;
      ViewStub fragmentVideoChatroomViewstub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomViewstub == null) {
        break missingId;
      }

      id = ViewIds.iv_add_teacher_wx;
      ImageView ivAddTeacherWx = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTeacherWx == null) {
        break missingId;
      }

      id = ViewIds.iv_coupon;
      ImageView ivCoupon = ViewBindings.findChildViewById(rootView, id);
      if (ivCoupon == null) {
        break missingId;
      }

      id = ViewIds.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = ViewIds.layout_join;
      ConstraintLayout layoutJoin = ViewBindings.findChildViewById(rootView, id);
      if (layoutJoin == null) {
        break missingId;
      }

      id = ViewIds.tv_buy_deposit;
      TextView tvBuyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDeposit == null) {
        break missingId;
      }

      id = ViewIds.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = ViewIds.tv_join;
      TextView tvJoin = ViewBindings.findChildViewById(rootView, id);
      if (tvJoin == null) {
        break missingId;
      }

      id = ViewIds.tv_join_toast;
      TextView tvJoinToast = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinToast == null) {
        break missingId;
      }

      id = ViewIds.tv_point_shopping_cart;
      TextView tvPointShoppingCart = ViewBindings.findChildViewById(rootView, id);
      if (tvPointShoppingCart == null) {
        break missingId;
      }

      id = ViewIds.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new FragmentVideoPortraitChatBinding((RelativeLayout) rootView,
          activityNewVideoBottomEumnLayout, activityNewVideoBottomTouying, cardView,
          fragmentVideoChatroomListview, fragmentVideoChatroomViewstub, ivAddTeacherWx, ivCoupon,
          ivIcon, layoutJoin, tvBuyDeposit, tvDeposit, tvJoin, tvJoinToast, tvPointShoppingCart,
          tvTips);
    }
    // Converts the numeric ID into its full resource name so the exception message identifies
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
