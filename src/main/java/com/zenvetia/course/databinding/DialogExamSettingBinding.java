/*
 * Gives typed access to thirteen views of an inflated layout whose root is a LinearLayout, one of
 * them a plain View with no widget type. Both inflate overloads go through bind, which casts the
 * root and lets the constructor find every child by id in one pass. A root that is not a
 * LinearLayout throws ClassCastException at that cast, and the stored references never change
 * after construction.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding of dialog_exam_setting.xml: the views its screen reads by id.
 */
public final class DialogExamSettingBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; it is the same object passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlExamSettingDialog;
  @NonNull
  public final ImageView ivExamSettingClose;
  @NonNull
  public final View viewSettingDivider;
  @NonNull
  public final LinearLayout llNext;
  @NonNull
  public final LinearLayout llDayMode;
  @NonNull
  public final LinearLayout llNightMode;
  @NonNull
  public final ImageView ivExamModeOpen;
  @NonNull
  public final ImageView ivSetDayMode;
  @NonNull
  public final TextView tvDayMode;
  @NonNull
  public final TextView tvExamSetting;
  @NonNull
  public final ImageView ivSetNightMode;
  @NonNull
  public final TextView tvNightMode;
  @NonNull
  public final TextView tvNext;

  /**
   * Lookups search all descendants of rootView, so nesting depth in the layout does not affect
   * them; they run only here, once per binding.
   */
  private DialogExamSettingBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rlExamSettingDialog = rootView.findViewById(R.id.rl_exam_setting_dialog);
    this.ivExamSettingClose = rootView.findViewById(R.id.iv_exam_setting_close);
    this.viewSettingDivider = rootView.findViewById(R.id.view_setting_divider);
    this.llNext = rootView.findViewById(R.id.ll_next);
    this.llDayMode = rootView.findViewById(R.id.ll_day_mode);
    this.llNightMode = rootView.findViewById(R.id.ll_night_mode);
    this.ivExamModeOpen = rootView.findViewById(R.id.iv_exam_mode_open);
    this.ivSetDayMode = rootView.findViewById(R.id.iv_set_day_mode);
    this.tvDayMode = rootView.findViewById(R.id.tv_day_mode);
    this.tvExamSetting = rootView.findViewById(R.id.tv_exam_setting);
    this.ivSetNightMode = rootView.findViewById(R.id.iv_set_night_mode);
    this.tvNightMode = rootView.findViewById(R.id.tv_night_mode);
    this.tvNext = rootView.findViewById(R.id.tv_next);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the root's layout_ attributes are not turned into layout
    // params; the caller places the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the inflated view itself, while parent, when given,
    // still shapes its layout params; attachToParent true therefore requires a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.dialog_exam_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamSettingBinding bind(@NonNull View rootView) {
    // Any view may be passed, but only a LinearLayout root gets past this cast.
    return new DialogExamSettingBinding((LinearLayout) rootView);
  }
}
