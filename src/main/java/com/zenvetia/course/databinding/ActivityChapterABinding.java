/*
 * Binds the activity_chapter_a layout to typed fields. Its RelativeLayout root holds an
 * InviteIntroductionView, a FrameLayout, the rlLeft, rlRight and rlThird containers with their tv
 * count TextViews and view red views, and an included toolbar. Callers inflate through the two
 * inflate overloads or pass an existing root to bind. bind finds all twelve children by id in a
 * fixed order and either builds the binding or throws, naming the first id not found. The toolbar
 * child becomes a ToolbarBinding as soon as it is found, and every static method first offers the
 * call to PatchProxy.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.zenvetia.core.ui.view.InviteIntroductionView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityChapterABinding implements ViewBinding {
  /**
   * Patch redirect consulted by each static method. It is not assigned anywhere in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root returned by getRoot. bind casts the view it is given to RelativeLayout to fill this.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final InviteIntroductionView activityNewVideoIivAdInvite;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final RelativeLayout rlLeft;

  @NonNull
  public final RelativeLayout rlRight;

  @NonNull
  public final RelativeLayout rlThird;

  /**
   * Nested binding for the included toolbar, built by ToolbarBinding.bind inside bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvChapterCount;

  @NonNull
  public final TextView tvExamCount;

  @NonNull
  public final TextView tvThirdCount;

  @NonNull
  public final View viewLeftRed;

  @NonNull
  public final View viewRightRed;

  @NonNull
  public final View viewThirdRed;

  /**
   * Private, so the only way to get an instance is through bind, after every child has been
   * checked for null.
   */
  private ActivityChapterABinding(@NonNull RelativeLayout rootView,
      @NonNull InviteIntroductionView activityNewVideoIivAdInvite, @NonNull FrameLayout flContent,
      @NonNull RelativeLayout rlLeft, @NonNull RelativeLayout rlRight,
      @NonNull RelativeLayout rlThird, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvChapterCount, @NonNull TextView tvExamCount,
      @NonNull TextView tvThirdCount, @NonNull View viewLeftRed, @NonNull View viewRightRed,
      @NonNull View viewThirdRed) {
    this.rootView = rootView;
    this.activityNewVideoIivAdInvite = activityNewVideoIivAdInvite;
    this.flContent = flContent;
    this.rlLeft = rlLeft;
    this.rlRight = rlRight;
    this.rlThird = rlThird;
    this.toolbar = toolbar;
    this.tvChapterCount = tvChapterCount;
    this.tvExamCount = tvExamCount;
    this.tvThirdCount = tvThirdCount;
    this.viewLeftRed = viewLeftRed;
    this.viewRightRed = viewRightRed;
    this.viewThirdRed = viewThirdRed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChapterABinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result is returned as is. Otherwise the call falls through to the
    // three-argument inflate with a null parent and no attachment.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18272, new Class[]{LayoutInflater.class}, ActivityChapterABinding.class);
    if (proxyResult.isSupported) {
        return (ActivityChapterABinding) proxyResult.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChapterABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is packed into a Byte of 1 or 0 for the Object argument array, while the
    // Class array still declares boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18273, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityChapterABinding.class);
    if (proxyResult.isSupported) {
        return (ActivityChapterABinding) proxyResult.result;
    }
    // attachToRoot is always false here, so the returned view is this layout's root. A non-null
    // parent only supplies its layout parameters.
    View root = inflater.inflate(LayoutIds.activity_chapter_a, parent, false);
    if (attachToParent) {
      // Manual attachment. A true attachToParent with a null parent throws NullPointerException at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChapterABinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18274, new Class[]{View.class}, ActivityChapterABinding.class);
    if (proxyResult.isSupported) {
        return (ActivityChapterABinding) proxyResult.result;
    }

    // Stores the id of the first child not found, used by the single throw at the end.
    int id;
      // Only this first lookup throws inline; the others nest, so the first null ends the search.
      // For example, if viewRightRed is missing, the ten lookups before it succeed, id becomes
      // view_right_red, and viewThirdRed is never searched for.
      InviteIntroductionView activityNewVideoIivAdInvite = ViewBindings.findChildViewById(rootView, ViewIds.activity_new_video_iiv_ad_invite);
      if (activityNewVideoIivAdInvite == null) {
          id = ViewIds.activity_new_video_iiv_ad_invite;
          String resourceName = rootView.getResources().getResourceName(id);
          throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, ViewIds.fl_content);
      if (flContent == null) {
          id = ViewIds.fl_content;
      } else {
          RelativeLayout rlLeft = ViewBindings.findChildViewById(rootView, ViewIds.rl_left);
          if (rlLeft == null) {
              id = ViewIds.rl_left;
          } else {
              RelativeLayout rlRight = ViewBindings.findChildViewById(rootView, ViewIds.rl_right);
              if (rlRight == null) {
                  id = ViewIds.rl_right;
              } else {
                  RelativeLayout rlThird = ViewBindings.findChildViewById(rootView, ViewIds.rl_third);
                  if (rlThird == null) {
                      id = ViewIds.rl_third;
                  } else {
                      View toolbar = ViewBindings.findChildViewById(rootView, ViewIds.toolbar);
                      if (toolbar == null) {
                          id = ViewIds.toolbar;
                      } else {
                          // The toolbar is bound before the remaining lookups. If a later view
                          // such as tvChapterCount is missing, this ToolbarBinding is discarded
                          // and the exception is still thrown.
                          ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);
                          TextView tvChapterCount = ViewBindings.findChildViewById(rootView, ViewIds.tv_chapter_count);
                          if (tvChapterCount == null) {
                              id = ViewIds.tv_chapter_count;
                          } else {
                              TextView tvExamCount = ViewBindings.findChildViewById(rootView, ViewIds.tv_exam_count);
                              if (tvExamCount == null) {
                                  id = ViewIds.tv_exam_count;
                              } else {
                                  TextView tvThirdCount = ViewBindings.findChildViewById(rootView, ViewIds.tv_third_count);
                                  if (tvThirdCount == null) {
                                      id = ViewIds.tv_third_count;
                                  } else {
                                      View viewLeftRed = ViewBindings.findChildViewById(rootView, ViewIds.view_left_red);
                                      if (viewLeftRed == null) {
                                          id = ViewIds.view_left_red;
                                      } else {
                                          View viewRightRed = ViewBindings.findChildViewById(rootView, ViewIds.view_right_red);
                                          if (viewRightRed == null) {
                                              id = ViewIds.view_right_red;
                                          } else {
                                              View viewThirdRed = ViewBindings.findChildViewById(rootView, ViewIds.view_third_red);
                                              if (viewThirdRed == null) {
                                                  id = ViewIds.view_third_red;
                                              } else {
                                                  // Reached only when all twelve children exist. The
                                                  // cast fails with ClassCastException if the root is
                                                  // a ViewGroup other than RelativeLayout.
                                                  return new ActivityChapterABinding((RelativeLayout) rootView, activityNewVideoIivAdInvite, flContent, rlLeft, rlRight, rlThird, toolbarBinding, tvChapterCount, tvExamCount, tvThirdCount, viewLeftRed, viewRightRed, viewThirdRed);
                                              }
                                          }
                                      }
                                  }
                              }
                          }
                      }
                  }
              }
          }
      }
      // Every path here comes from a null branch above, so id names the first missing view.
      // getResourceName gives it in package:type/entry form for the message.
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
