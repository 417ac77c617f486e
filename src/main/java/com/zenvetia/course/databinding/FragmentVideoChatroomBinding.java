/*
 * Binds the video chat room layout, rooted in a RelativeLayout, to fifteen child views, including
 * a ListView, a ViewStub and two project view types, CourseGoodsCardView and MarqueeTextview.
 * inflate(inflater) delegates to inflate(inflater, parent, attachToParent), which inflates the
 * layout, optionally adds it to parent, and passes the root to bind. bind looks up the fifteen IDs
 * one after another and throws as soon as one is missing, so a returned instance has every field
 * set. Each static method first defers to PatchProxy.proxy through the shared changeQuickRedirect
 * and returns the proxy's result when the proxy reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.zenvetia.course.ui.customView.MarqueeTextview;
import com.zenvetia.course.ui.video.fragvideo.sell.CourseGoodsCardView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentVideoChatroomBinding implements ViewBinding {
  /**
   * Read by every static method in this class when it calls PatchProxy.proxy; nothing in the shown
   * code assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityNewVideoBottomEumnLayout;

  @NonNull
  public final ImageView activityNewVideoBottomTouying;

  /**
   * Project view type; bind obtains it through the generic lookup, so a view with this ID of
   * another class fails at assignment with a ClassCastException.
   */
  @NonNull
  public final CourseGoodsCardView cardView;

  @NonNull
  public final ListView fragmentVideoChatroomListview;

  /**
   * Holds the stub as bind found it. Inflating a ViewStub removes it from its parent, so bind must
   * run while the stub is still in the hierarchy, and this field keeps pointing at the stub after
   * inflation.
   */
  @NonNull
  public final ViewStub fragmentVideoChatroomViewstub;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView ivCoupon;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutJoin;

  @NonNull
  public final LinearLayout llAnnouncement;

  @NonNull
  public final TextView tvBuyDeposit;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvJoin;

  @NonNull
  public final TextView tvJoinToast;

  /**
   * Project view type resolved the same way as cardView, so the view with this ID must be a
   * MarqueeTextview.
   */
  @NonNull
  public final MarqueeTextview tvValidNotice;

  /**
   * Private, so only bind can create an instance, and only after all fifteen lookups have
   * succeeded.
   */
  private FragmentVideoChatroomBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityNewVideoBottomEumnLayout,
      @NonNull ImageView activityNewVideoBottomTouying, @NonNull CourseGoodsCardView cardView,
      @NonNull ListView fragmentVideoChatroomListview,
      @NonNull ViewStub fragmentVideoChatroomViewstub, @NonNull ImageView imgClose,
      @NonNull ImageView ivCoupon, @NonNull ImageView ivIcon,
      @NonNull ConstraintLayout layoutJoin, @NonNull LinearLayout llAnnouncement,
      @NonNull TextView tvBuyDeposit, @NonNull TextView tvDeposit, @NonNull TextView tvJoin,
      @NonNull TextView tvJoinToast, @NonNull MarqueeTextview tvValidNotice) {
    this.rootView = rootView;
    this.activityNewVideoBottomEumnLayout = activityNewVideoBottomEumnLayout;
    this.activityNewVideoBottomTouying = activityNewVideoBottomTouying;
    this.cardView = cardView;
    this.fragmentVideoChatroomListview = fragmentVideoChatroomListview;
    this.fragmentVideoChatroomViewstub = fragmentVideoChatroomViewstub;
    this.imgClose = imgClose;
    this.ivCoupon = ivCoupon;
    this.ivIcon = ivIcon;
    this.layoutJoin = layoutJoin;
    this.llAnnouncement = llAnnouncement;
    this.tvBuyDeposit = tvBuyDeposit;
    this.tvDeposit = tvDeposit;
    this.tvJoin = tvJoin;
    this.tvJoinToast = tvJoinToast;
    this.tvValidNotice = tvValidNotice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull

  public static FragmentVideoChatroomBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports support, its result is returned and the three-argument overload is
    // never called.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19140,
          new Class[]{LayoutInflater.class}, FragmentVideoChatroomBinding.class);
    if (result.isSupported) {
      return (FragmentVideoChatroomBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentVideoChatroomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent reaches the proxy boxed as a Byte, 1 for true and 0 for false, alongside a
    // Class array that declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19141,
          new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentVideoChatroomBinding.class);
    if (result.isSupported) {
      return (FragmentVideoChatroomBinding) result.result;
    }
    // parent supplies layout params but is not attached by the inflater. The explicit addView
    // below attaches only on request and needs a non-null parent in that case.
    View root = inflater.inflate(LayoutIds.fragment_video_chatroom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentVideoChatroomBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19142,
          new Class[]{View.class}, FragmentVideoChatroomBinding.class);
    if (result.isSupported) {
      return (FragmentVideoChatroomBinding) result.result;
    }
    int id;
    // Fifteen lookups run in declaration order. Each stores its id first, so a break leaves id
    // naming the first missing view, and the order decides which view is reported when several are
    // missing.
    missingId: {
      id = ViewIds.activity_new_video_bottom_eumn_layout;
      // findChildViewById searches the views beneath rootView, not rootView itself, so the root's
      // own ID is never one of these.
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
      // The stub must still be present at this point. A layout whose stub was already inflated
      // before bind would break out here and throw.
      ViewStub fragmentVideoChatroomViewstub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoChatroomViewstub == null) {
        break missingId;
      }

      id = ViewIds.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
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

      id = ViewIds.ll_announcement;
      LinearLayout llAnnouncement = ViewBindings.findChildViewById(rootView, id);
      if (llAnnouncement == null) {
        break missingId;
      }

      id = ViewIds.tv_buy_deposit;
      TextView tvBuyDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyDeposit == null) {
        break missingId;
      }

      // tv_deposit and tv_buy_deposit share ID names with the teacher recommendation binding. The
      // lookups are scoped to this root, so the two layouts do not affect each other.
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

      id = ViewIds.tv_valid_notice;
      MarqueeTextview tvValidNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvValidNotice == null) {
        break missingId;
      }

      // Reached only after every lookup returns non-null. The cast requires the root to be a
      // RelativeLayout and otherwise throws a ClassCastException.
      return new FragmentVideoChatroomBinding((RelativeLayout) rootView,
          activityNewVideoBottomEumnLayout, activityNewVideoBottomTouying, cardView,
          fragmentVideoChatroomListview, fragmentVideoChatroomViewstub, imgClose, ivCoupon, ivIcon,
          layoutJoin, llAnnouncement, tvBuyDeposit, tvDeposit, tvJoin, tvJoinToast, tvValidNotice);
    }
    // Runs only after a break. For example, if every view before tv_join_toast exists but
    // tv_join_toast does not, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
