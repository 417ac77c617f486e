/*
 * Gives typed access to the views of the activity_study_punch_result layout, whose root is a
 * RelativeLayout. The one-argument inflate delegates to the three-argument form. That form
 * inflates the layout, optionally adds the root to a parent, and passes the root to bind. bind
 * resolves 19 required children by id and passes them, with the root, to the private constructor.
 * It throws as soon as one is missing. Unlike the other bindings nearby, this layout has no
 * included sub-binding, so every field holds a plain view. Each static method first offers the
 * call to PatchProxy and returns its result unchanged when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityTelnoLixResultBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts the view it receives to RelativeLayout, so a root of
   * another type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flSignHead;

  /**
   * Typed as plain View, so bind accepts any view type under line_divider.
   */
  @NonNull
  public final View lineDivider;

  @NonNull
  public final LinearLayout llCurrentDay;

  @NonNull
  public final LinearLayout llDays;

  @NonNull
  public final LinearLayout llGoCalendar;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Filled from the id re_study_punch. Field names here do not always match their ids, so search
   * by id when changing the layout.
   */
  @NonNull
  public final TextView reTelnoLix;

  @NonNull
  public final CircleStudyBar resultProgress;

  @NonNull
  public final RelativeLayout rlContinueSign;

  @NonNull
  public final SimpleDraweeView sdvSignBg;

  /**
   * Filled from the id study_punch_back.
   */
  @NonNull
  public final ImageView telnoLixBack;

  @NonNull
  public final TextView tvLine;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvPunchDay;

  @NonNull
  public final TextView tvPunchGetTime;

  @NonNull
  public final TextView tvPunchMonth;

  @NonNull
  public final TextView tvPunchState;

  @NonNull
  public final TextView tvStudyTime;

  @NonNull
  public final TextView tvStudyTimeTotal;

  private ActivityTelnoLixResultBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout flSignHead, @NonNull View lineDivider,
      @NonNull LinearLayout llCurrentDay, @NonNull LinearLayout llDays,
      @NonNull LinearLayout llGoCalendar, @NonNull LinearLayout llProgress,
      @NonNull TextView reTelnoLix, @NonNull CircleStudyBar resultProgress,
      @NonNull RelativeLayout rlContinueSign, @NonNull SimpleDraweeView sdvSignBg,
      @NonNull ImageView telnoLixBack, @NonNull TextView tvLine, @NonNull TextView tvMinute,
      @NonNull TextView tvPunchDay, @NonNull TextView tvPunchGetTime,
      @NonNull TextView tvPunchMonth, @NonNull TextView tvPunchState, @NonNull TextView tvStudyTime,
      @NonNull TextView tvStudyTimeTotal) {
    this.rootView = rootView;
    this.flSignHead = flSignHead;
    this.lineDivider = lineDivider;
    this.llCurrentDay = llCurrentDay;
    this.llDays = llDays;
    this.llGoCalendar = llGoCalendar;
    this.llProgress = llProgress;
    this.reTelnoLix = reTelnoLix;
    this.resultProgress = resultProgress;
    this.rlContinueSign = rlContinueSign;
    this.sdvSignBg = sdvSignBg;
    this.telnoLixBack = telnoLixBack;
    this.tvLine = tvLine;
    this.tvMinute = tvMinute;
    this.tvPunchDay = tvPunchDay;
    this.tvPunchGetTime = tvPunchGetTime;
    this.tvPunchMonth = tvPunchMonth;
    this.tvPunchState = tvPunchState;
    this.tvStudyTime = tvStudyTime;
    this.tvStudyTimeTotal = tvStudyTimeTotal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Public and static, and passed to every PatchProxy.proxy call in this class. No shown code
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityTelnoLixResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed as a Byte of 1 or 0 in the argument array, while the Class array
    // lists boolean.class. When the result is marked supported, that result is returned and
    // nothing is inflated.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 18545, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityTelnoLixResultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityTelnoLixResultBinding) proxyResult.result;
    }
    // The layout is always inflated detached. The parent only shapes the layout params, and bind
    // always receives the inflated root.
    View root = inflater.inflate(LayoutIds.activity_study_punch_result, parent, false);
    // With attachToParent true, the parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTelnoLixResultBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18544, new Class[]{LayoutInflater.class}, ActivityTelnoLixResultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityTelnoLixResultBinding) proxyResult.result;
    }
    // Uses a null parent and no attach, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTelnoLixResultBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18546, new Class[]{View.class}, ActivityTelnoLixResultBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityTelnoLixResultBinding) proxyResult.result;
    }
    // Looks up each required child in turn; the first missing one breaks out to be reported.
    int id;
    // The lookups run in a fixed order, and id is updated before each one. A break therefore
    // leaves id naming the first child not found. For example, if ll_days is missing,
    // fl_sign_head, line_divider and ll_current_day have already been found, and the exception
    // names ll_days. Children later in the order are never checked in that case.
    missingId: {
      id = ViewIds.fl_sign_head;
      FrameLayout flSignHead = ViewBindings.findChildViewById(rootView, id);
      if (flSignHead == null) {
        break missingId;
      }

      id = ViewIds.line_divider;
      View lineDivider = ViewBindings.findChildViewById(rootView, id);
      if (lineDivider == null) {
        break missingId;
      }

      id = ViewIds.ll_current_day;
      LinearLayout llCurrentDay = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentDay == null) {
        break missingId;
      }

      id = ViewIds.ll_days;
      LinearLayout llDays = ViewBindings.findChildViewById(rootView, id);
      if (llDays == null) {
        break missingId;
      }

      id = ViewIds.ll_go_calendar;
      LinearLayout llGoCalendar = ViewBindings.findChildViewById(rootView, id);
      if (llGoCalendar == null) {
        break missingId;
      }

      id = ViewIds.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = ViewIds.re_study_punch;
      // This lookup uses the id re_study_punch for the field reTelnoLix. Renaming either side
      // alone breaks the match.
      TextView reTelnoLix = ViewBindings.findChildViewById(rootView, id);
      if (reTelnoLix == null) {
        break missingId;
      }

      id = ViewIds.result_progress;
      CircleStudyBar resultProgress = ViewBindings.findChildViewById(rootView, id);
      if (resultProgress == null) {
        break missingId;
      }

      id = ViewIds.rl_continue_sign;
      RelativeLayout rlContinueSign = ViewBindings.findChildViewById(rootView, id);
      if (rlContinueSign == null) {
        break missingId;
      }

      id = ViewIds.sdv_sign_bg;
      SimpleDraweeView sdvSignBg = ViewBindings.findChildViewById(rootView, id);
      if (sdvSignBg == null) {
        break missingId;
      }

      id = ViewIds.study_punch_back;
      // The back view comes from the id study_punch_back, not an id matching the field name.
      ImageView telnoLixBack = ViewBindings.findChildViewById(rootView, id);
      if (telnoLixBack == null) {
        break missingId;
      }

      id = ViewIds.tv_line;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      id = ViewIds.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = ViewIds.tv_punch_day;
      TextView tvPunchDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchDay == null) {
        break missingId;
      }

      id = ViewIds.tv_punch_get_time;
      TextView tvPunchGetTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchGetTime == null) {
        break missingId;
      }

      id = ViewIds.tv_punch_month;
      TextView tvPunchMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchMonth == null) {
        break missingId;
      }

      id = ViewIds.tv_punch_state;
      TextView tvPunchState = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchState == null) {
        break missingId;
      }

      id = ViewIds.tv_study_time;
      TextView tvStudyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTime == null) {
        break missingId;
      }

      id = ViewIds.tv_study_time_total;
      TextView tvStudyTimeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyTimeTotal == null) {
        break missingId;
      }

      // Reached only after all 19 lookups return non-null. The cast here is where a root that is
      // not a RelativeLayout fails.
      return new ActivityTelnoLixResultBinding((RelativeLayout) rootView, flSignHead, lineDivider,
          llCurrentDay, llDays, llGoCalendar, llProgress, reTelnoLix, resultProgress,
          rlContinueSign, sdvSignBg, telnoLixBack, tvLine, tvMinute, tvPunchDay, tvPunchGetTime,
          tvPunchMonth, tvPunchState, tvStudyTime, tvStudyTimeTotal);
    }
    // getResourceName builds the readable package:type/name for the message. It throws
    // Resources.NotFoundException if the stored id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException carrying the resource name, not as a
    // null field. Callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
