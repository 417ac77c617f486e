/*
 * Binds the child views of the group homework guide layout to typed final fields, so callers reach
 * each view without repeated lookups. Either inflate overload builds the layout from
 * LayoutIds.activity_group_homework_guide and hands its root to bind. bind resolves fifteen views
 * by ID in a fixed order, then either builds the instance through the private constructor or
 * throws an exception naming the first absent ID. Each of the three static entry points first asks
 * PatchProxy for a replacement result and, when isSupported is true, returns it without running
 * its own body.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityGroupHomeworkGuideBinding implements ViewBinding {
  /**
   * Shared by all three static methods, each of which passes it to PatchProxy.proxy along with its
   * arguments, their types and a per-method number.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to FrameLayout,
   * so the layout's root must be one.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView averageScore;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView bottomBg;

  @NonNull
  public final ZenvetiaNoNetworkLayout errorView;

  @NonNull
  public final TextView hasDoneCount;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout markLayout;

  @NonNull
  public final RelativeLayout normalView;

  @NonNull
  public final TextView paperCount;

  @NonNull
  public final TextView paperName;

  @NonNull
  public final TextView paperScore;

  @NonNull
  public final ImageView practiceModeTip;

  @NonNull
  public final TextView start;

  @NonNull
  public final TextView switchPractice;

  @NonNull
  public final LinearLayout switchPracticeLayout;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null; the constructor stores the references without checking them again.
   */
  private ActivityGroupHomeworkGuideBinding(@NonNull FrameLayout rootView,
      @NonNull TextView averageScore, @NonNull ImageView back, @NonNull ImageView bottomBg,
      @NonNull ZenvetiaNoNetworkLayout errorView, @NonNull TextView hasDoneCount,
      @NonNull ImageView ivHelp, @NonNull LinearLayout markLayout,
      @NonNull RelativeLayout normalView, @NonNull TextView paperCount, @NonNull TextView paperName,
      @NonNull TextView paperScore, @NonNull ImageView practiceModeTip, @NonNull TextView start,
      @NonNull TextView switchPractice, @NonNull LinearLayout switchPracticeLayout) {
    this.rootView = rootView;
    this.averageScore = averageScore;
    this.back = back;
    this.bottomBg = bottomBg;
    this.errorView = errorView;
    this.hasDoneCount = hasDoneCount;
    this.ivHelp = ivHelp;
    this.markLayout = markLayout;
    this.normalView = normalView;
    this.paperCount = paperCount;
    this.paperName = paperName;
    this.paperScore = paperScore;
    this.practiceModeTip = practiceModeTip;
    this.start = start;
    this.switchPractice = switchPractice;
    this.switchPracticeLayout = switchPracticeLayout;
  }

  /**
   * Returns the exact view passed to bind, typed as FrameLayout instead of View.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a container, so the layout root gets no layout params from a parent; the work
   * is delegated to the three-argument overload with null and false.
   */
  @NonNull
  public static ActivityGroupHomeworkGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // When a patch supplies a result, the cast result is returned as-is and nothing is inflated.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18401, new Class[]{LayoutInflater.class}, ActivityGroupHomeworkGuideBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityGroupHomeworkGuideBinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, and always returns the binding for the
   * inflated root rather than for parent.
   */
  @NonNull
  public static ActivityGroupHomeworkGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels as a Byte, 1 for true and 0 for false, because the argument array holds
    // objects.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18402, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityGroupHomeworkGuideBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityGroupHomeworkGuideBinding) proxyResult.result;
    }
    // attachToRoot is false here so that inflate returns the layout's own root instead of parent;
    // a non-null parent still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_group_homework_guide, parent, false);
    // Attaching by hand requires a non-null parent whenever attachToParent is true, otherwise
    // parent.addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all fifteen IDs, whether it came from inflate or from
   * elsewhere.
   */
  @NonNull
  public static ActivityGroupHomeworkGuideBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18403, new Class[]{View.class}, ActivityGroupHomeworkGuideBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityGroupHomeworkGuideBinding) proxyResult.result;
    }
    // Any missing view breaks out of the block and is reported below by its ID.
    int id;
    // id is reassigned before each lookup, so once the block is left early it holds the ID of the
    // lookup that failed.
    missingId: {
      id = ViewIds.averageScore;
      TextView averageScore = ViewBindings.findChildViewById(rootView, id);
      if (averageScore == null) {
        break missingId;
      }

      id = ViewIds.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = ViewIds.bottom_bg;
      ImageView bottomBg = ViewBindings.findChildViewById(rootView, id);
      if (bottomBg == null) {
        break missingId;
      }

      id = ViewIds.errorView;
      ZenvetiaNoNetworkLayout errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = ViewIds.hasDoneCount;
      TextView hasDoneCount = ViewBindings.findChildViewById(rootView, id);
      if (hasDoneCount == null) {
        break missingId;
      }

      id = ViewIds.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = ViewIds.markLayout;
      LinearLayout markLayout = ViewBindings.findChildViewById(rootView, id);
      if (markLayout == null) {
        break missingId;
      }

      id = ViewIds.normalView;
      RelativeLayout normalView = ViewBindings.findChildViewById(rootView, id);
      if (normalView == null) {
        break missingId;
      }

      id = ViewIds.paperCount;
      TextView paperCount = ViewBindings.findChildViewById(rootView, id);
      if (paperCount == null) {
        break missingId;
      }

      id = ViewIds.paperName;
      TextView paperName = ViewBindings.findChildViewById(rootView, id);
      if (paperName == null) {
        break missingId;
      }

      id = ViewIds.paperScore;
      TextView paperScore = ViewBindings.findChildViewById(rootView, id);
      if (paperScore == null) {
        break missingId;
      }

      id = ViewIds.practice_mode_tip;
      ImageView practiceModeTip = ViewBindings.findChildViewById(rootView, id);
      if (practiceModeTip == null) {
        break missingId;
      }

      id = ViewIds.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = ViewIds.switchPractice;
      TextView switchPractice = ViewBindings.findChildViewById(rootView, id);
      if (switchPractice == null) {
        break missingId;
      }

      id = ViewIds.switchPracticeLayout;
      LinearLayout switchPracticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (switchPracticeLayout == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the cast throws ClassCastException
      // if rootView is not a FrameLayout.
      return new ActivityGroupHomeworkGuideBinding((FrameLayout) rootView, averageScore, back,
          bottomBg, errorView, hasDoneCount, ivHelp, markLayout, normalView, paperCount, paperName,
          paperScore, practiceModeTip, start, switchPractice, switchPracticeLayout);
    }
    // For example, if averageScore and back are found but bottom_bg is not, id is
    // ViewIds.bottom_bg and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
