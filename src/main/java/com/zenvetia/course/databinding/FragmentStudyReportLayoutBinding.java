/*
 * Binds the study report layout, whose root is a RelativeLayout, to typed references for an
 * empty-state image, its text, its container and a RecyclerView. Callers use either inflate
 * overload, which inflates the layout and hands the new root to bind, or call bind directly on a
 * view inflated elsewhere. Each of the three static methods first asks PatchProxy.proxy about the
 * call using the shared changeQuickRedirect, and when the proxy reports it as supported, that
 * result is returned and the method's own body is skipped. An instance holds only final
 * references, so it reflects the hierarchy that bind found.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentStudyReportLayoutBinding implements ViewBinding {
  /**
   * Shared by every static method in this class as the redirect passed to PatchProxy.proxy; the
   * shown code never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView activityStudyReportQuickPracticeEmpty;

  @NonNull
  public final TextView activityStudyReportQuickPracticeEmptyContent;

  @NonNull
  public final RelativeLayout activityStudyReportQuickPracticeEmptyLayout;

  @NonNull
  public final RecyclerView fragmentStudyReportRecyclerview;

  /**
   * Private, so instances come only from bind, which has already checked every reference for null.
   */
  private FragmentStudyReportLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView activityStudyReportQuickPracticeEmpty,
      @NonNull TextView activityStudyReportQuickPracticeEmptyContent,
      @NonNull RelativeLayout activityStudyReportQuickPracticeEmptyLayout,
      @NonNull RecyclerView fragmentStudyReportRecyclerview) {
    this.rootView = rootView;
    this.activityStudyReportQuickPracticeEmpty = activityStudyReportQuickPracticeEmpty;
    this.activityStudyReportQuickPracticeEmptyContent = activityStudyReportQuickPracticeEmptyContent;
    this.activityStudyReportQuickPracticeEmptyLayout = activityStudyReportQuickPracticeEmptyLayout;
    this.fragmentStudyReportRecyclerview = fragmentStudyReportRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull

  public static FragmentStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The arguments, a number and a Class array of parameter types go to the proxy together, which
    // lets it tell this one-argument overload apart from the others.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19131,
          new Class[]{LayoutInflater.class}, FragmentStudyReportLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentStudyReportLayoutBinding) result.result;
    }
    // With a null parent, the inflated root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentStudyReportLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19132,
          new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentStudyReportLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentStudyReportLayoutBinding) result.result;
    }
    // Inflating with attach set to false still lets a non-null parent supply layout params for the
    // root. The separate addView below attaches it only on request, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(LayoutIds.fragment_study_report_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentStudyReportLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19133,
          new Class[]{View.class}, FragmentStudyReportLayoutBinding.class);
    if (result.isSupported) {
      return (FragmentStudyReportLayoutBinding) result.result;
    }
    int id;
    // Each lookup writes id before it searches, so a break leaves id on the first view not found.
    // Views are checked in declaration order, and that order decides which ID the error names.
    missingId: {
      id = ViewIds.activity_study_report_quick_practice_empty;
      // findChildViewById searches the views below rootView, not rootView itself.
      ImageView activityStudyReportQuickPracticeEmpty = ViewBindings.findChildViewById(rootView, id);
      if (activityStudyReportQuickPracticeEmpty == null) {
        break missingId;
      }

      id = ViewIds.activity_study_report_quick_practice_empty_content;
      TextView activityStudyReportQuickPracticeEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (activityStudyReportQuickPracticeEmptyContent == null) {
        break missingId;
      }

      id = ViewIds.activity_study_report_quick_practice_empty_layout;
      RelativeLayout activityStudyReportQuickPracticeEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityStudyReportQuickPracticeEmptyLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_study_report_recyclerview;
      RecyclerView fragmentStudyReportRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (fragmentStudyReportRecyclerview == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout. Any other root type fails here with a
      // ClassCastException, even after all four lookups succeed.
      return new FragmentStudyReportLayoutBinding((RelativeLayout) rootView,
          activityStudyReportQuickPracticeEmpty, activityStudyReportQuickPracticeEmptyContent,
          activityStudyReportQuickPracticeEmptyLayout, fragmentStudyReportRecyclerview);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the message, so a missing RecyclerView gives text ending in
    // id/fragment_study_report_recyclerview.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
