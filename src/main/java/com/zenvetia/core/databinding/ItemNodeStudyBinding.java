/*
 * Holds typed references to the views of the study-node item layout, so callers can skip looking
 * each one up by ID. inflate builds the tree from LayoutRes2.item_node_study, attaches it to a
 * parent when asked, and hands the root to bind. bind finds eleven required children under that
 * root and throws on the first one that is absent. Both static entry points first ask PatchProxy,
 * passing the static changeQuickRedirect, and a supported result replaces the normal path
 * entirely. Every field is final and is set once in the private constructor.
 */
package com.zenvetia.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.router.IdRes2;
import app.router.LayoutRes2;

public final class ItemNodeStudyBinding implements ViewBinding {
  /**
   * Static hook handed to PatchProxy.proxy by both static methods and shared by every instance;
   * this class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * The layout root as bind receives it, cast to RelativeLayout; a root of any other type makes
   * that cast throw ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final ImageView lineIcon;

  @NonNull
  public final LottieAnimationView circleAnimation;

  @NonNull
  public final LottieAnimationView lineAnimation;

  @NonNull
  public final RatingBar starRating;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final TextView goCourse;

  @NonNull
  public final TextView goExercise;

  @NonNull
  public final TextView lastStudy;

  @NonNull
  public final TextView masterType;

  @NonNull
  public final TextView nodeName;

  /**
   * Private, so instances come only from bind, reached directly or through inflate, or from a
   * patched result; it stores views that bind has already checked for null.
   */
  private ItemNodeStudyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circleIcon,
      @NonNull ImageView lineIcon, @NonNull LottieAnimationView circleAnimation,
      @NonNull LottieAnimationView lineAnimation, @NonNull RatingBar starRating,
      @NonNull TextView frequency, @NonNull TextView goCourse, @NonNull TextView goExercise,
      @NonNull TextView lastStudy, @NonNull TextView masterType, @NonNull TextView nodeName) {
    this.rootView = rootView;
    this.circleIcon = circleIcon;
    this.lineIcon = lineIcon;
    this.circleAnimation = circleAnimation;
    this.lineAnimation = lineAnimation;
    this.starRating = starRating;
    this.frequency = frequency;
    this.goCourse = goCourse;
    this.goExercise = goExercise;
    this.lastStudy = lastStudy;
    this.masterType = masterType;
    this.nodeName = nodeName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Requires a non-null parent whenever attachToParent is true, because the root is added with
   * parent.addView and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ItemNodeStudyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 13407,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ItemNodeStudyBinding.class);
    // A supported result means the redirect has already produced the binding, so it is cast and
    // returned and no inflation happens.
    if (result.isSupported) {
      return (ItemNodeStudyBinding) result.result;
    }
    // attachToRoot is always false here, so a given parent only supplies layout params; attaching
    // is done explicitly on the next lines so that bind still receives the layout's own root.
    View root = inflater.inflate(LayoutRes2.item_node_study, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order and stops at the first one missing. For example, if
   * iv_circle and iv_line are found but lav_circle is not, the break leaves id at
   * IdRes2.lav_circle, the message names that resource, and the later views are never searched.
   */
  @NonNull
  public static ItemNodeStudyBinding bind(@NonNull View rootView) {
    // Robust hot-fix redirect
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 13408, new Class[]{View.class}, ItemNodeStudyBinding.class);
    if (result.isSupported) {
      return (ItemNodeStudyBinding) result.result;
    }
    // Declared outside the labeled block so its last assigned value survives a break and
    // identifies the view that was missing.
    int id;
    missingId: {
      id = IdRes2.iv_circle;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and gives null when nothing matches.
      ImageView circleIcon = ViewBindings.findChildViewById(rootView, id);
      if (circleIcon == null) {
        break missingId;
      }

      id = IdRes2.iv_line;
      ImageView lineIcon = ViewBindings.findChildViewById(rootView, id);
      if (lineIcon == null) {
        break missingId;
      }

      id = IdRes2.lav_circle;
      LottieAnimationView circleAnimation = ViewBindings.findChildViewById(rootView, id);
      if (circleAnimation == null) {
        break missingId;
      }

      id = IdRes2.lav_line;
      LottieAnimationView lineAnimation = ViewBindings.findChildViewById(rootView, id);
      if (lineAnimation == null) {
        break missingId;
      }

      id = IdRes2.star;
      RatingBar starRating = ViewBindings.findChildViewById(rootView, id);
      if (starRating == null) {
        break missingId;
      }

      id = IdRes2.tv_frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = IdRes2.tv_go_course;
      TextView goCourse = ViewBindings.findChildViewById(rootView, id);
      if (goCourse == null) {
        break missingId;
      }

      id = IdRes2.tv_go_exercise;
      TextView goExercise = ViewBindings.findChildViewById(rootView, id);
      if (goExercise == null) {
        break missingId;
      }

      id = IdRes2.tv_last_study;
      TextView lastStudy = ViewBindings.findChildViewById(rootView, id);
      if (lastStudy == null) {
        break missingId;
      }

      id = IdRes2.tv_master_type;
      TextView masterType = ViewBindings.findChildViewById(rootView, id);
      if (masterType == null) {
        break missingId;
      }

      id = IdRes2.tv_node_name;
      TextView nodeName = ViewBindings.findChildViewById(rootView, id);
      if (nodeName == null) {
        break missingId;
      }

      // Reached only after all eleven lookups have returned non-null views.
      return new ItemNodeStudyBinding((RelativeLayout) rootView, circleIcon, lineIcon,
          circleAnimation, lineAnimation, starRating, frequency, goCourse, goExercise, lastStudy,
          masterType, nodeName);
    }
    // Reached only through a break; getResourceName turns the numeric id into a readable name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
