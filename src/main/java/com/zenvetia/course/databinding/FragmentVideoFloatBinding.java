/*
 * Binds the fragment_video_float layout, whose root is a RelativeLayout, to typed fields for the
 * floating video player's controls, indicators, a VerticalSeekBar and a ViewStub. The inflate
 * overloads inflate the layout and pass its root to bind, which resolves each view by ID in a
 * fixed order. Fields marked @Nullable may be missing from the inflated layout, and bind stores
 * null for them. A missing @NonNull view instead aborts binding with an exception that names its
 * ID. Every static entry point first offers the call to PatchProxy and returns that result when
 * the proxy reports it as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.customView.VerticalSeekBar;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * fragment_video_float 布局对应的视图绑定类。
 */
public final class FragmentVideoFloatBinding implements ViewBinding {
  /**
   * Static and shared by the three factory methods, which pass it to PatchProxy.proxy; the class
   * itself never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout activityDurationLayout;

  @NonNull
  public final RelativeLayout activityGenseeSlidingLayout;

  @NonNull
  public final TextView activitySeeDuration;

  @NonNull
  public final ImageView activitySlidingImage;

  @NonNull
  public final ProgressBar activitySlidingProgressbar;

  @NonNull
  public final TextView activityTotalDuration;

  @Nullable
  public final TextView chooseSpeedPlay0;

  @Nullable
  public final TextView chooseSpeedPlay125;

  @Nullable
  public final TextView chooseSpeedPlay15;

  @Nullable
  public final TextView chooseSpeedPlay2;

  @Nullable
  public final TextView chooseSpeedPlayContent;

  @Nullable
  public final RelativeLayout chooseSpeedPlayLayout;

  @Nullable
  public final View chooseSpeedPlaySegmentationLine;

  @NonNull
  public final RelativeLayout fragmentOnliveFloatRlBottom;

  @NonNull
  public final RelativeLayout fragmentOnliveFloatRlTop;

  @NonNull
  public final ImageView fragmentVideoFloatIvBack;

  @NonNull
  public final ImageView fragmentVideoFloatIvChange;

  @NonNull
  public final ImageView fragmentVideoFloatIvDanmuku;

  @Nullable
  public final ImageView fragmentVideoFloatIvFullscreen;

  @NonNull
  public final ImageView fragmentVideoFloatIvPlay;

  @Nullable
  public final ImageView fragmentVideoFloatIvSmallscreen;

  @Nullable
  public final ImageView fragmentVideoFloatIvSound;

  @NonNull
  public final ImageView fragmentVideoFloatIvSwitch;

  @Nullable
  public final TextView fragmentVideoFloatRlContext;

  @Nullable
  public final RelativeLayout fragmentVideoFloatRlLeft;

  /**
   * Never looked up: bind assigns the root itself here, so this field and getRoot return the same
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout fragmentVideoFloatRlMain;

  @NonNull
  public final RelativeLayout fragmentVideoFloatRlXianlu;

  @Nullable
  public final VerticalSeekBar fragmentVideoFloatSeekbarSound;

  @NonNull
  public final TextView fragmentVideoFloatTvName;

  /**
   * Holds the stub as it was found at bind time; once inflated, a ViewStub removes itself from the
   * hierarchy, but this field keeps referring to the stub object.
   */
  @NonNull
  public final ViewStub fragmentVideoFloatViewstub;

  /**
   * Called only from bind and stores references without checks, so bind alone decides which fields
   * may be null.
   */
  private FragmentVideoFloatBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout activityDurationLayout,
      @NonNull RelativeLayout activityGenseeSlidingLayout, @NonNull TextView activitySeeDuration,
      @NonNull ImageView activitySlidingImage, @NonNull ProgressBar activitySlidingProgressbar,
      @NonNull TextView activityTotalDuration, @Nullable TextView chooseSpeedPlay0,
      @Nullable TextView chooseSpeedPlay125, @Nullable TextView chooseSpeedPlay15,
      @Nullable TextView chooseSpeedPlay2, @Nullable TextView chooseSpeedPlayContent,
      @Nullable RelativeLayout chooseSpeedPlayLayout,
      @Nullable View chooseSpeedPlaySegmentationLine,
      @NonNull RelativeLayout fragmentOnliveFloatRlBottom,
      @NonNull RelativeLayout fragmentOnliveFloatRlTop,
      @NonNull ImageView fragmentVideoFloatIvBack, @NonNull ImageView fragmentVideoFloatIvChange,
      @NonNull ImageView fragmentVideoFloatIvDanmuku,
      @Nullable ImageView fragmentVideoFloatIvFullscreen,
      @NonNull ImageView fragmentVideoFloatIvPlay,
      @Nullable ImageView fragmentVideoFloatIvSmallscreen,
      @Nullable ImageView fragmentVideoFloatIvSound, @NonNull ImageView fragmentVideoFloatIvSwitch,
      @Nullable TextView fragmentVideoFloatRlContext,
      @Nullable RelativeLayout fragmentVideoFloatRlLeft,
      @NonNull RelativeLayout fragmentVideoFloatRlMain,
      @NonNull RelativeLayout fragmentVideoFloatRlXianlu,
      @Nullable VerticalSeekBar fragmentVideoFloatSeekbarSound,
      @NonNull TextView fragmentVideoFloatTvName, @NonNull ViewStub fragmentVideoFloatViewstub) {
    this.rootView = rootView;
    this.activityDurationLayout = activityDurationLayout;
    this.activityGenseeSlidingLayout = activityGenseeSlidingLayout;
    this.activitySeeDuration = activitySeeDuration;
    this.activitySlidingImage = activitySlidingImage;
    this.activitySlidingProgressbar = activitySlidingProgressbar;
    this.activityTotalDuration = activityTotalDuration;
    this.chooseSpeedPlay0 = chooseSpeedPlay0;
    this.chooseSpeedPlay125 = chooseSpeedPlay125;
    this.chooseSpeedPlay15 = chooseSpeedPlay15;
    this.chooseSpeedPlay2 = chooseSpeedPlay2;
    this.chooseSpeedPlayContent = chooseSpeedPlayContent;
    this.chooseSpeedPlayLayout = chooseSpeedPlayLayout;
    this.chooseSpeedPlaySegmentationLine = chooseSpeedPlaySegmentationLine;
    this.fragmentOnliveFloatRlBottom = fragmentOnliveFloatRlBottom;
    this.fragmentOnliveFloatRlTop = fragmentOnliveFloatRlTop;
    this.fragmentVideoFloatIvBack = fragmentVideoFloatIvBack;
    this.fragmentVideoFloatIvChange = fragmentVideoFloatIvChange;
    this.fragmentVideoFloatIvDanmuku = fragmentVideoFloatIvDanmuku;
    this.fragmentVideoFloatIvFullscreen = fragmentVideoFloatIvFullscreen;
    this.fragmentVideoFloatIvPlay = fragmentVideoFloatIvPlay;
    this.fragmentVideoFloatIvSmallscreen = fragmentVideoFloatIvSmallscreen;
    this.fragmentVideoFloatIvSound = fragmentVideoFloatIvSound;
    this.fragmentVideoFloatIvSwitch = fragmentVideoFloatIvSwitch;
    this.fragmentVideoFloatRlContext = fragmentVideoFloatRlContext;
    this.fragmentVideoFloatRlLeft = fragmentVideoFloatRlLeft;
    this.fragmentVideoFloatRlMain = fragmentVideoFloatRlMain;
    this.fragmentVideoFloatRlXianlu = fragmentVideoFloatRlXianlu;
    this.fragmentVideoFloatSeekbarSound = fragmentVideoFloatSeekbarSound;
    this.fragmentVideoFloatTvName = fragmentVideoFloatTvName;
    this.fragmentVideoFloatViewstub = fragmentVideoFloatViewstub;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater) {
      // update dynamic code
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19166, new Class[]{LayoutInflater.class}, FragmentVideoFloatBinding.class);
      // A supported proxy result is returned unchanged and the default inflation below is skipped.
      if (proxyResult.isSupported) {
          return (FragmentVideoFloatBinding)proxyResult.result;
      }
      // Same as passing no parent and false, so the new root is neither attached nor given a
      // container's layout params.
      return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoFloatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      // update dynamic code
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19167, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentVideoFloatBinding.class);
      // attachToParent reached the proxy as a Byte of 1 or 0; if the proxy handles the call, no
      // layout is inflated.
      if (proxyResult.isSupported) {
          return (FragmentVideoFloatBinding)proxyResult.result;
      }
      // attachToRoot is false whatever attachToParent says, so the call returns the layout's own
      // root for bind; a non-null parent still provides layout params.
      View root = inflater.inflate(LayoutIds.fragment_video_float, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoFloatBinding bind(@NonNull View rootView) {
      // update dynamic code
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19168, new Class[]{View.class}, FragmentVideoFloatBinding.class);
      if (proxyResult.isSupported) {
          return (FragmentVideoFloatBinding)proxyResult.result;
      }
    // Holds the ID of the required view being looked up; the optional lookups below pass their IDs
    // directly and leave it untouched.
    int id;
    // Each required view that comes back null breaks out of this block; reaching the end returns a
    // complete binding.
    missingId: {
      // Required lookups run in this fixed order, so when several views are missing only the first
      // one is named in the exception.
      id = ViewIds.activity_duration_layout;
      LinearLayout activityDurationLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityDurationLayout == null) {
        break missingId;
      }

      id = ViewIds.activity_gensee_sliding_layout;
      RelativeLayout activityGenseeSlidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityGenseeSlidingLayout == null) {
        break missingId;
      }

      id = ViewIds.activity_see_duration;
      TextView activitySeeDuration = ViewBindings.findChildViewById(rootView, id);
      if (activitySeeDuration == null) {
        break missingId;
      }

      id = ViewIds.activity_sliding_image;
      ImageView activitySlidingImage = ViewBindings.findChildViewById(rootView, id);
      if (activitySlidingImage == null) {
        break missingId;
      }

      id = ViewIds.activity_sliding_progressbar;
      ProgressBar activitySlidingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (activitySlidingProgressbar == null) {
        break missingId;
      }

      id = ViewIds.activity_total_duration;
      TextView activityTotalDuration = ViewBindings.findChildViewById(rootView, id);
      if (activityTotalDuration == null) {
        break missingId;
      }

      // 可选视图，允许为空
      TextView chooseSpeedPlay0 = ViewBindings.findChildViewById(rootView, ViewIds.choose_speed_play_0);

      TextView chooseSpeedPlay125 = ViewBindings.findChildViewById(rootView, ViewIds.choose_speed_play_1_25);

      TextView chooseSpeedPlay15 = ViewBindings.findChildViewById(rootView, ViewIds.choose_speed_play_1_5);

      TextView chooseSpeedPlay2 = ViewBindings.findChildViewById(rootView, ViewIds.choose_speed_play_2);

      TextView chooseSpeedPlayContent = ViewBindings.findChildViewById(rootView, ViewIds.choose_speed_play_content);

      RelativeLayout chooseSpeedPlayLayout = ViewBindings.findChildViewById(rootView, ViewIds.choose_speed_play_layout);

      View chooseSpeedPlaySegmentationLine = ViewBindings.findChildViewById(rootView, ViewIds.choose_speed_play_segmentation_line);

      // Required lookups resume here: id is set again before the lookup, so any miss from this
      // point reports this ID rather than one of the optional views.
      id = ViewIds.fragment_onlive_float_rl_bottom;
      RelativeLayout fragmentOnliveFloatRlBottom = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveFloatRlBottom == null) {
        break missingId;
      }

      id = ViewIds.fragment_onlive_float_rl_top;
      RelativeLayout fragmentOnliveFloatRlTop = ViewBindings.findChildViewById(rootView, id);
      if (fragmentOnliveFloatRlTop == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_float_iv_back;
      ImageView fragmentVideoFloatIvBack = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatIvBack == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_float_iv_change;
      ImageView fragmentVideoFloatIvChange = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatIvChange == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_float_iv_danmuku;
      ImageView fragmentVideoFloatIvDanmuku = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatIvDanmuku == null) {
        break missingId;
      }

      // The fullscreen, smallscreen and sound icons are fetched like the speed views, so a missing
      // one is bound as null instead of failing.
      ImageView fragmentVideoFloatIvFullscreen = ViewBindings.findChildViewById(rootView, ViewIds.fragment_video_float_iv_fullscreen);

      id = ViewIds.fragment_video_float_iv_play;
      ImageView fragmentVideoFloatIvPlay = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatIvPlay == null) {
        break missingId;
      }

      ImageView fragmentVideoFloatIvSmallscreen = ViewBindings.findChildViewById(rootView, ViewIds.fragment_video_float_iv_smallscreen);

      ImageView fragmentVideoFloatIvSound = ViewBindings.findChildViewById(rootView, ViewIds.fragment_video_float_iv_sound);

      id = ViewIds.fragment_video_float_iv_switch;
      ImageView fragmentVideoFloatIvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatIvSwitch == null) {
        break missingId;
      }

      // The context text and the left panel are optional as well, so the binding can exist without
      // them.
      TextView fragmentVideoFloatRlContext = ViewBindings.findChildViewById(rootView, ViewIds.fragment_video_float_rl_context);

      RelativeLayout fragmentVideoFloatRlLeft = ViewBindings.findChildViewById(rootView, ViewIds.fragment_video_float_rl_left);

      // The main layout is the root itself, cast directly instead of searched for, so it can never
      // be the missing ID; a root of another type fails at this cast, before the remaining
      // required views are checked.
      RelativeLayout fragmentVideoFloatRlMain = (RelativeLayout) rootView;

      id = ViewIds.fragment_video_float_rl_xianlu;
      RelativeLayout fragmentVideoFloatRlXianlu = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatRlXianlu == null) {
        break missingId;
      }

      // Also optional; findChildViewById is generic and its result is cast to VerticalSeekBar on
      // assignment, so a view of another type under this ID throws ClassCastException.
      VerticalSeekBar fragmentVideoFloatSeekbarSound = ViewBindings.findChildViewById(rootView, ViewIds.fragment_video_float_seekbar_sound);

      id = ViewIds.fragment_video_float_tv_name;
      TextView fragmentVideoFloatTvName = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatTvName == null) {
        break missingId;
      }

      id = ViewIds.fragment_video_float_viewstub;
      ViewStub fragmentVideoFloatViewstub = ViewBindings.findChildViewById(rootView, id);
      if (fragmentVideoFloatViewstub == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the optional references may be null
      // here, the required ones cannot.
      return new FragmentVideoFloatBinding((RelativeLayout) rootView, activityDurationLayout,
          activityGenseeSlidingLayout, activitySeeDuration, activitySlidingImage,
          activitySlidingProgressbar, activityTotalDuration, chooseSpeedPlay0, chooseSpeedPlay125,
          chooseSpeedPlay15, chooseSpeedPlay2, chooseSpeedPlayContent, chooseSpeedPlayLayout,
          chooseSpeedPlaySegmentationLine, fragmentOnliveFloatRlBottom, fragmentOnliveFloatRlTop,
          fragmentVideoFloatIvBack, fragmentVideoFloatIvChange, fragmentVideoFloatIvDanmuku,
          fragmentVideoFloatIvFullscreen, fragmentVideoFloatIvPlay, fragmentVideoFloatIvSmallscreen,
          fragmentVideoFloatIvSound, fragmentVideoFloatIvSwitch, fragmentVideoFloatRlContext,
          fragmentVideoFloatRlLeft, fragmentVideoFloatRlMain, fragmentVideoFloatRlXianlu,
          fragmentVideoFloatSeekbarSound, fragmentVideoFloatTvName, fragmentVideoFloatViewstub);
    }
    // Reached only through a break with id holding the missing view; for example, if
    // activity_see_duration is absent, the first two lookups pass, id is set to
    // activity_see_duration, the break fires, and the message ends in id/activity_see_duration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
