/*
 * Binds layout activity_frag_video_main into twenty typed fields under a ConstraintLayout root:
 * video areas, a chat input row, emoji and gift containers, a Lottie animation, a marquee and a
 * constraint Group. The one-argument inflate calls the three-argument one, which inflates and
 * passes the root to bind. bind resolves each required view in a fixed order and throws for the
 * first one absent. One field is the root itself and one is a nested TVideoPlaceholderBinding.
 * Each static method first consults PatchProxy.proxy through changeQuickRedirect and returns the
 * proxy's result when it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.marqueeview.MarqueeView;
import com.zenvetia.core.ui.view.ChatEditText;
import com.zenvetia.course.ui.video.GenseeVideoLayout;
import com.zenvetia.course.ui.video.fragvideo.LandVideoChatLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityFragVideoMainBinding implements ViewBinding {
  /**
   * Static hook shared by the three factory methods; each passes it to PatchProxy.proxy before its
   * own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; bind fills it with the same view it also stores in fragVideoMainRootview.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final GenseeVideoLayout activityNewVideoRlWindowLayout;

  @NonNull
  public final Button btnSendMessage;

  @NonNull
  public final ChatEditText etSendMessage;

  /**
   * Not looked up by id: bind stores the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout fragVideoMainRootview;

  @NonNull
  public final FrameLayout fragvideoBottomInfo;

  @NonNull
  public final RelativeLayout fragvideoMainVideo;

  @NonNull
  public final RelativeLayout fragvideoMinVideo;

  @NonNull
  public final ImageView fragvideoMinVideoPlaceholder;

  @NonNull
  public final ImageView ivEmoji;

  @NonNull
  public final LandVideoChatLayout layoutChat;

  @NonNull
  public final RelativeLayout layoutFloat;

  @NonNull
  public final LinearLayout llGiftLandContainer;

  @NonNull
  public final LinearLayout llGiftPortraitContainer;

  @NonNull
  public final LottieAnimationView lottie;

  /**
   * Holds a binding rather than a View; the placeholder's children are reached through this
   * binding.
   */
  @NonNull
  public final TVideoPlaceholderBinding mainVideoPlaceholder;

  @NonNull
  public final RelativeLayout rlSendMessageLayout;

  @NonNull
  public final RelativeLayout rlSendMessageLeftView;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final MarqueeView tvNotifyOnliveActivity;

  /**
   * A constraint Group, found and required like any ordinary child view.
   */
  @NonNull
  public final Group videoFullControlGroup;

  /**
   * Private, so instances come only from bind. Several parameters share a type (five
   * RelativeLayouts, two ImageViews, two LinearLayouts), so arguments passed in the wrong order
   * would still compile but wire the wrong views.
   */
  private ActivityFragVideoMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull GenseeVideoLayout activityNewVideoRlWindowLayout, @NonNull Button btnSendMessage,
      @NonNull ChatEditText etSendMessage, @NonNull ConstraintLayout fragVideoMainRootview,
      @NonNull FrameLayout fragvideoBottomInfo, @NonNull RelativeLayout fragvideoMainVideo,
      @NonNull RelativeLayout fragvideoMinVideo, @NonNull ImageView fragvideoMinVideoPlaceholder,
      @NonNull ImageView ivEmoji, @NonNull LandVideoChatLayout layoutChat,
      @NonNull RelativeLayout layoutFloat, @NonNull LinearLayout llGiftLandContainer,
      @NonNull LinearLayout llGiftPortraitContainer, @NonNull LottieAnimationView lottie,
      @NonNull TVideoPlaceholderBinding mainVideoPlaceholder,
      @NonNull RelativeLayout rlSendMessageLayout, @NonNull RelativeLayout rlSendMessageLeftView,
      @NonNull TextView tvLimit, @NonNull MarqueeView tvNotifyOnliveActivity,
      @NonNull Group videoFullControlGroup) {
    this.rootView = rootView;
    this.activityNewVideoRlWindowLayout = activityNewVideoRlWindowLayout;
    this.btnSendMessage = btnSendMessage;
    this.etSendMessage = etSendMessage;
    this.fragVideoMainRootview = fragVideoMainRootview;
    this.fragvideoBottomInfo = fragvideoBottomInfo;
    this.fragvideoMainVideo = fragvideoMainVideo;
    this.fragvideoMinVideo = fragvideoMinVideo;
    this.fragvideoMinVideoPlaceholder = fragvideoMinVideoPlaceholder;
    this.ivEmoji = ivEmoji;
    this.layoutChat = layoutChat;
    this.layoutFloat = layoutFloat;
    this.llGiftLandContainer = llGiftLandContainer;
    this.llGiftPortraitContainer = llGiftPortraitContainer;
    this.lottie = lottie;
    this.mainVideoPlaceholder = mainVideoPlaceholder;
    this.rlSendMessageLayout = rlSendMessageLayout;
    this.rlSendMessageLeftView = rlSendMessageLeftView;
    this.tvLimit = tvLimit;
    this.tvNotifyOnliveActivity = tvNotifyOnliveActivity;
    this.videoFullControlGroup = videoFullControlGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFragVideoMainBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is cast and returned, skipping the normal path; otherwise this
    // delegates with a null parent and no attaching.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18392, new Class[]{LayoutInflater.class}, ActivityFragVideoMainBinding.class);
    if (result.isSupported) {
      return (ActivityFragVideoMainBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFragVideoMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 in the argument array, while the type array
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18393,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityFragVideoMainBinding.class);
    if (result.isSupported) {
      return (ActivityFragVideoMainBinding) result.result;
    }
    // Inflating with attach false returns the layout root itself, not parent, so bind gets the
    // ConstraintLayout it casts; attaching is then done by hand. attachToParent true with a null
    // parent throws at addView.
    View root = inflater.inflate(LayoutIds.activity_frag_video_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFragVideoMainBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18394, new Class[]{View.class}, ActivityFragVideoMainBinding.class);
    if (result.isSupported) {
      return (ActivityFragVideoMainBinding) result.result;
    }
    // id is set before every lookup, so a break leaves it on the view that failed. For example, if
    // the window layout and send button are found but et_send_message is missing, id holds
    // ViewIds.et_send_message. The later views are never looked up, and the message names that id.
    int id;
    missingId: {
      id = ViewIds.activity_new_video_rl_window_layout;
      // Each lookup casts before the null check. A missing view gives null and takes the break,
      // but a view of another class throws ClassCastException instead of the missing-view error.
      GenseeVideoLayout activityNewVideoRlWindowLayout =
          (GenseeVideoLayout) ViewBindings.findChildViewById(rootView, id);
      if (activityNewVideoRlWindowLayout == null) {
        break missingId;
      }

      id = ViewIds.btn_send_message;
      Button btnSendMessage = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnSendMessage == null) {
        break missingId;
      }

      id = ViewIds.et_send_message;
      ChatEditText etSendMessage = (ChatEditText) ViewBindings.findChildViewById(rootView, id);
      if (etSendMessage == null) {
        break missingId;
      }

      // The root is reused without an id lookup or null check; the cast throws ClassCastException
      // if the layout root is not a ConstraintLayout.
      ConstraintLayout fragVideoMainRootview = (ConstraintLayout) rootView;

      id = ViewIds.fragvideo_bottom_info;
      FrameLayout fragvideoBottomInfo = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragvideoBottomInfo == null) {
        break missingId;
      }

      id = ViewIds.fragvideo_main_video;
      RelativeLayout fragvideoMainVideo =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragvideoMainVideo == null) {
        break missingId;
      }

      id = ViewIds.fragvideo_min_video;
      RelativeLayout fragvideoMinVideo =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fragvideoMinVideo == null) {
        break missingId;
      }

      id = ViewIds.fragvideo_min_video_placeholder;
      ImageView fragvideoMinVideoPlaceholder =
          (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (fragvideoMinVideoPlaceholder == null) {
        break missingId;
      }

      id = ViewIds.iv_emoji;
      ImageView ivEmoji = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmoji == null) {
        break missingId;
      }

      id = ViewIds.layout_chat;
      LandVideoChatLayout layoutChat =
          (LandVideoChatLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
        break missingId;
      }

      id = ViewIds.layout_float;
      RelativeLayout layoutFloat = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutFloat == null) {
        break missingId;
      }

      id = ViewIds.ll_gift_land_container;
      LinearLayout llGiftLandContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftLandContainer == null) {
        break missingId;
      }

      id = ViewIds.ll_gift_portrait_container;
      LinearLayout llGiftPortraitContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llGiftPortraitContainer == null) {
        break missingId;
      }

      id = ViewIds.lottie;
      LottieAnimationView lottie = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (lottie == null) {
        break missingId;
      }

      id = ViewIds.main_video_placeholder;
      // Kept as a plain View since it is handed to TVideoPlaceholderBinding.bind rather than
      // stored directly.
      View mainVideoPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (mainVideoPlaceholder == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already happened when a later
      // view turns out to be missing and this method throws.
      TVideoPlaceholderBinding binding_mainVideoPlaceholder = TVideoPlaceholderBinding.bind(mainVideoPlaceholder);

      id = ViewIds.rl_send_message_layout;
      RelativeLayout rlSendMessageLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSendMessageLayout == null) {
        break missingId;
      }

      id = ViewIds.rl_send_message_left_view;
      RelativeLayout rlSendMessageLeftView =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSendMessageLeftView == null) {
        break missingId;
      }

      id = ViewIds.tv_limit;
      TextView tvLimit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = ViewIds.tv_notify_onlive_activity;
      MarqueeView tvNotifyOnliveActivity = (MarqueeView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotifyOnliveActivity == null) {
        break missingId;
      }

      // Last lookup. If only this Group is missing, every earlier view has been found and the
      // nested placeholder binding already built, yet the method still throws.
      id = ViewIds.video_full_control_group;
      Group videoFullControlGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (videoFullControlGroup == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeeded; arguments follow the constructor's
      // parameter order exactly.
      return new ActivityFragVideoMainBinding((ConstraintLayout) rootView,
          activityNewVideoRlWindowLayout, btnSendMessage, etSendMessage, fragVideoMainRootview,
          fragvideoBottomInfo, fragvideoMainVideo, fragvideoMinVideo, fragvideoMinVideoPlaceholder,
          ivEmoji, layoutChat, layoutFloat, llGiftLandContainer, llGiftPortraitContainer, lottie,
          binding_mainVideoPlaceholder, rlSendMessageLayout, rlSendMessageLeftView, tvLimit,
          tvNotifyOnliveActivity, videoFullControlGroup);
    }
    // getResourceName turns the failing id into a full name of the form package:type/entry for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
