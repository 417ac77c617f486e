/*
 * Ties the teacher personal-info layout to typed references for its twelve required child views
 * and its NestedScrollView root. The inflate overloads build the view tree, optionally add it to a
 * parent, and hand the root to bind. bind looks up each child by ID and either returns a holder
 * with every field filled or throws an error that names the first missing ID. Each static entry
 * point first offers the call to PatchProxy with the shared changeQuickRedirect hook, and returns
 * the proxy's result instead of running its own body whenever the proxy reports the call as
 * supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.user.profile.teacher.TeacherExperienceLayout;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentTeacherPersonalInfoBinding implements ViewBinding {
  /**
   * Shared static hook passed to every PatchProxy.proxy call in this class; what it holds decides
   * whether a proxied result replaces a method's normal body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; bind casts the view it is given to NestedScrollView, so a layout with any
   * other root type fails with ClassCastException there.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout failedView;

  @NonNull
  public final TeacherExperienceLayout layoutTeacherExp;

  @NonNull
  public final TextView tvAchievementTitle;

  @NonNull
  public final TextView tvExpTitle;

  @NonNull
  public final TextView tvNumberTitle;

  @NonNull
  public final TextView tvStyleTitle;

  @NonNull
  public final TextView tvTeacherNumber;

  @NonNull
  public final TextView tvTeachingAchievement;

  @NonNull
  public final TextView tvTeachingStyle;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded;
   * each field is therefore non-null for the life of the object.
   */
  private FragmentTeacherPersonalInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ZenvetiaNoNetworkLayout failedView,
      @NonNull TeacherExperienceLayout layoutTeacherExp, @NonNull TextView tvAchievementTitle,
      @NonNull TextView tvExpTitle, @NonNull TextView tvNumberTitle,
      @NonNull TextView tvStyleTitle, @NonNull TextView tvTeacherNumber,
      @NonNull TextView tvTeachingAchievement, @NonNull TextView tvTeachingStyle,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.layoutTeacherExp = layoutTeacherExp;
    this.tvAchievementTitle = tvAchievementTitle;
    this.tvExpTitle = tvExpTitle;
    this.tvNumberTitle = tvNumberTitle;
    this.tvStyleTitle = tvStyleTitle;
    this.tvTeacherNumber = tvTeacherNumber;
    this.tvTeachingAchievement = tvTeachingAchievement;
    this.tvTeachingStyle = tvTeachingStyle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The call is offered to the proxy first; when result.isSupported is true, the proxied value
    // is cast and returned and no inflation happens here.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8198,
        new Class[]{LayoutInflater.class}, FragmentTeacherPersonalInfoBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherPersonalInfoBinding) result.result;
    }
    // Delegates with no parent and no attach, so the caller receives a detached root and must add
    // it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherPersonalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is packed into the argument array as a Byte, 1 for true and 0 for false.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8199,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentTeacherPersonalInfoBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherPersonalInfoBinding) result.result;
    }
    // The layout is always inflated with attach set to false, because inflate with attach true
    // would return the parent rather than the new root, and bind needs the new root.
    View root = inflater.inflate(LayoutIds.fragment_teacher_personal_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherPersonalInfoBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8200,
        new Class[]{View.class}, FragmentTeacherPersonalInfoBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherPersonalInfoBinding) result.result;
    }
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order inside a labeled block, and each one breaks out on null. A
    // successful pass returns from inside the block, so the code after it runs only on failure,
    // with id still holding the ID that failed. For example, if tv_exp_title is absent, id ends as
    // ViewIds.tv_exp_title and the error names that resource. Views later in the order are not
    // checked.
    missingId: {
      id = ViewIds.failed_view;
      // findChildViewById searches the descendants of rootView for the ID; a missing view yields
      // null, not an exception.
      ZenvetiaNoNetworkLayout failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = ViewIds.layout_teacher_exp;
      TeacherExperienceLayout layoutTeacherExp = ViewBindings.findChildViewById(rootView, id);
      if (layoutTeacherExp == null) {
        break missingId;
      }

      id = ViewIds.tv_achievement_title;
      TextView tvAchievementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAchievementTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_exp_title;
      TextView tvExpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExpTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_number_title;
      TextView tvNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNumberTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_style_title;
      TextView tvStyleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyleTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_teacher_number;
      TextView tvTeacherNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherNumber == null) {
        break missingId;
      }

      id = ViewIds.tv_teaching_achievement;
      TextView tvTeachingAchievement = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachingAchievement == null) {
        break missingId;
      }

      id = ViewIds.tv_teaching_style;
      TextView tvTeachingStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvTeachingStyle == null) {
        break missingId;
      }

      id = ViewIds.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = ViewIds.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = ViewIds.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so the constructor receives no nulls; only the
      // cast of the root can still fail.
      return new FragmentTeacherPersonalInfoBinding((NestedScrollView) rootView, failedView,
          layoutTeacherExp, tvAchievementTitle, tvExpTitle, tvNumberTitle, tvStyleTitle,
          tvTeacherNumber, tvTeachingAchievement, tvTeachingStyle, viewLine1, viewLine2, viewLine3);
    }
    // Turns the numeric ID into its full resource name, in the form package:id/entry, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
