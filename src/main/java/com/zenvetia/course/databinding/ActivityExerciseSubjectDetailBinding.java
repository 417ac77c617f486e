/*
 * Binds the exercise subject detail screen, whose LinearLayout root holds fifteen bound children:
 * layouts, ImageViews and TextViews, plus two included layouts wrapped as ExerciseItemBinding and
 * ToolbarBinding. inflate produces the root view and hands it to bind. bind resolves each child by
 * ID in a fixed sequence and constructs the binding only after all have been found. Each static
 * entry point gives PatchProxy the first chance to answer, and a supported proxy result is
 * returned unchanged.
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
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityExerciseSubjectDetailBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final RelativeLayout subjectChapterExerciseRl;

  /**
   * Holds the binding of an included layout, not a plain View; callers reach that layout's own
   * children through it.
   */
  @NonNull
  public final ExerciseItemBinding subjectDetailLl;

  @NonNull
  public final LinearLayout subjectErrorExerciseLl;

  @NonNull
  public final LinearLayout subjectFavoriteExerciseLl;

  @NonNull
  public final ImageView subjectIvChapterIcon;

  @NonNull
  public final ImageView subjectIvOrderIcon;

  @NonNull
  public final RelativeLayout subjectOrderExerciseRl;

  @NonNull
  public final TextView subjectTvChapterExerciseProgress;

  @NonNull
  public final TextView subjectTvErrorExerciseCount;

  @NonNull
  public final TextView subjectTvFavoriteExerciseCount;

  @NonNull
  public final TextView subjectTvOrderExerciseProgress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChapterExercise;

  @NonNull
  public final TextView tvOrderExercise;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order in bind's final call.
   */
  private ActivityExerciseSubjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout progressBar, @NonNull RelativeLayout subjectChapterExerciseRl,
      @NonNull ExerciseItemBinding subjectDetailLl, @NonNull LinearLayout subjectErrorExerciseLl,
      @NonNull LinearLayout subjectFavoriteExerciseLl, @NonNull ImageView subjectIvChapterIcon,
      @NonNull ImageView subjectIvOrderIcon, @NonNull RelativeLayout subjectOrderExerciseRl,
      @NonNull TextView subjectTvChapterExerciseProgress,
      @NonNull TextView subjectTvErrorExerciseCount,
      @NonNull TextView subjectTvFavoriteExerciseCount,
      @NonNull TextView subjectTvOrderExerciseProgress, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvChapterExercise, @NonNull TextView tvOrderExercise) {
    // Each field is final and set once here, so a binding refers to one inflated view tree for its
    // whole lifetime.
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.subjectChapterExerciseRl = subjectChapterExerciseRl;
    this.subjectDetailLl = subjectDetailLl;
    this.subjectErrorExerciseLl = subjectErrorExerciseLl;
    this.subjectFavoriteExerciseLl = subjectFavoriteExerciseLl;
    this.subjectIvChapterIcon = subjectIvChapterIcon;
    this.subjectIvOrderIcon = subjectIvOrderIcon;
    this.subjectOrderExerciseRl = subjectOrderExerciseRl;
    this.subjectTvChapterExerciseProgress = subjectTvChapterExerciseProgress;
    this.subjectTvErrorExerciseCount = subjectTvErrorExerciseCount;
    this.subjectTvFavoriteExerciseCount = subjectTvFavoriteExerciseCount;
    this.subjectTvOrderExerciseProgress = subjectTvOrderExerciseProgress;
    this.toolbar = toolbar;
    this.tvChapterExercise = tvChapterExercise;
    this.tvOrderExercise = tvOrderExercise;
  }

  /**
   * Returns the view bind was given, already cast, so callers need no cast of their own.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18370, new Class[]{LayoutInflater.class}, ActivityExerciseSubjectDetailBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseSubjectDetailBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExerciseSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as a Byte of 1 or 0 so it fits the Object[] argument array handed to
    // the proxy.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18371, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityExerciseSubjectDetailBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseSubjectDetailBinding) result.result;
    }
    // Inflating without attaching keeps root as the layout's own top view. With attachToParent
    // true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_exercise_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExerciseSubjectDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18372, new Class[]{View.class}, ActivityExerciseSubjectDetailBinding.class);
    if (result.isSupported) {
      return (ActivityExerciseSubjectDetailBinding) result.result;
    }
    // Declared outside the labelled block so the error path after it can still read the last ID
    // tried.
    int id;
    // Each lookup first stores its ID in id, so a break leaves id naming exactly the missing view.
    // For example, if subject_iv_order_icon is absent, the six earlier lookups succeed and the
    // message reports that resource's name.
    missingId: {
      id = ViewIds.progressBar;
      // ViewBindings.findChildViewById skips rootView itself and searches its descendants, so each
      // ID must belong to a child view, not the root.
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.subject_chapter_exercise_rl;
      RelativeLayout subjectChapterExerciseRl = ViewBindings.findChildViewById(rootView, id);
      if (subjectChapterExerciseRl == null) {
        break missingId;
      }

      id = ViewIds.subject_detail_ll;
      View subjectDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectDetailLl == null) {
        break missingId;
      }
      // The included layout's root is passed to ExerciseItemBinding.bind, and the wrapper it
      // returns is what gets stored, not the raw View.
      ExerciseItemBinding binding_subjectDetailLl = ExerciseItemBinding.bind(subjectDetailLl);

      id = ViewIds.subject_error_exercise_ll;
      LinearLayout subjectErrorExerciseLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectErrorExerciseLl == null) {
        break missingId;
      }

      id = ViewIds.subject_favorite_exercise_ll;
      LinearLayout subjectFavoriteExerciseLl = ViewBindings.findChildViewById(rootView, id);
      if (subjectFavoriteExerciseLl == null) {
        break missingId;
      }

      id = ViewIds.subject_iv_chapter_icon;
      ImageView subjectIvChapterIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIvChapterIcon == null) {
        break missingId;
      }

      id = ViewIds.subject_iv_order_icon;
      ImageView subjectIvOrderIcon = ViewBindings.findChildViewById(rootView, id);
      if (subjectIvOrderIcon == null) {
        break missingId;
      }

      id = ViewIds.subject_order_exercise_rl;
      RelativeLayout subjectOrderExerciseRl = ViewBindings.findChildViewById(rootView, id);
      if (subjectOrderExerciseRl == null) {
        break missingId;
      }

      id = ViewIds.subject_tv_chapter_exercise_progress;
      TextView subjectTvChapterExerciseProgress = ViewBindings.findChildViewById(rootView, id);
      if (subjectTvChapterExerciseProgress == null) {
        break missingId;
      }

      id = ViewIds.subject_tv_error_exercise_count;
      TextView subjectTvErrorExerciseCount = ViewBindings.findChildViewById(rootView, id);
      if (subjectTvErrorExerciseCount == null) {
        break missingId;
      }

      id = ViewIds.subject_tv_favorite_exercise_count;
      TextView subjectTvFavoriteExerciseCount = ViewBindings.findChildViewById(rootView, id);
      if (subjectTvFavoriteExerciseCount == null) {
        break missingId;
      }

      id = ViewIds.subject_tv_order_exercise_progress;
      TextView subjectTvOrderExerciseProgress = ViewBindings.findChildViewById(rootView, id);
      if (subjectTvOrderExerciseProgress == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // As with subjectDetailLl, the toolbar field keeps the wrapper returned by
      // ToolbarBinding.bind.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_chapter_exercise;
      TextView tvChapterExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterExercise == null) {
        break missingId;
      }

      id = ViewIds.tv_order_exercise;
      TextView tvOrderExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderExercise == null) {
        break missingId;
      }

      // Casting to LinearLayout matches getRoot's declared type. A root of another type makes bind
      // throw ClassCastException even after every lookup has succeeded.
      return new ActivityExerciseSubjectDetailBinding((LinearLayout) rootView, progressBar,
          subjectChapterExerciseRl, binding_subjectDetailLl, subjectErrorExerciseLl,
          subjectFavoriteExerciseLl, subjectIvChapterIcon, subjectIvOrderIcon,
          subjectOrderExerciseRl, subjectTvChapterExerciseProgress, subjectTvErrorExerciseCount,
          subjectTvFavoriteExerciseCount, subjectTvOrderExerciseProgress, binding_toolbar,
          tvChapterExercise, tvOrderExercise);
    }
    // Reached only through a break; getResourceName converts the numeric ID into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
