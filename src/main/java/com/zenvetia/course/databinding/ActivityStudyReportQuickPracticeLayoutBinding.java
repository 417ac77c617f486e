/*
 * Gives typed access to the views of the activity_study_report_quick_practice_layout layout, whose
 * root is a LinearLayout. inflate builds the tree and passes its root to bind, which resolves the
 * pager, the tab layout and the included toolbar by id. The toolbar is wrapped in a
 * ToolbarBinding. Each static method first lets PatchProxy answer the call and returns its result
 * unchanged when that result is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.customView.CustomViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityStudyReportQuickPracticeLayoutBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to LinearLayout, so a root of any other
   * type throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomViewPager activityStudyReportQuickPracticeList;

  @NonNull
  public final TabLayout tabLayoutImproveScore;

  /**
   * A nested binding built by ToolbarBinding.bind over the view found under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityStudyReportQuickPracticeLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull CustomViewPager activityStudyReportQuickPracticeList,
      @NonNull TabLayout tabLayoutImproveScore, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.activityStudyReportQuickPracticeList = activityStudyReportQuickPracticeList;
    this.tabLayoutImproveScore = tabLayoutImproveScore;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shared by all three PatchProxy.proxy calls below. This class never assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityStudyReportQuickPracticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18550, new Class[]{LayoutInflater.class}, ActivityStudyReportQuickPracticeLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityStudyReportQuickPracticeLayoutBinding) proxyResult.result;
    }
    // Inflates with no parent and no attach, leaving the root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportQuickPracticeLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18552, new Class[]{View.class}, ActivityStudyReportQuickPracticeLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityStudyReportQuickPracticeLayoutBinding) proxyResult.result;
    }
    // Looks up each required child in turn; the first missing one breaks out to be reported.
    int id;
    // Each failed lookup breaks out with id set to the view that was missing. If
    // tab_layout_improve_score is absent, for example, the pager lookup has already succeeded and
    // the message names tab_layout_improve_score.
    missingId: {
      id = ViewIds.activity_study_report_quick_practice_list;
      CustomViewPager activityStudyReportQuickPracticeList = ViewBindings.findChildViewById(rootView, id);
      if (activityStudyReportQuickPracticeList == null) {
        break missingId;
      }

      id = ViewIds.tab_layout_improve_score;
      TabLayout tabLayoutImproveScore = ViewBindings.findChildViewById(rootView, id);
      if (tabLayoutImproveScore == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only when all three lookups succeed. ToolbarBinding.bind may still throw if the
      // toolbar view lacks its own required children.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      return new ActivityStudyReportQuickPracticeLayoutBinding((LinearLayout) rootView,
          activityStudyReportQuickPracticeList, tabLayoutImproveScore, binding_toolbar);
    }
    // getResourceName throws Resources.NotFoundException for an id that is not a resource, rather
    // than producing the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityStudyReportQuickPracticeLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent travels to PatchProxy as a Byte of 1 or 0, with boolean.class in the Class
    // array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 18551, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityStudyReportQuickPracticeLayoutBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityStudyReportQuickPracticeLayoutBinding) proxyResult.result;
    }
    // Inflating detached and adding the view afterwards keeps the returned root as the inflated
    // view, so bind never sees the parent.
    View root = inflater.inflate(LayoutIds.activity_study_report_quick_practice_layout, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
