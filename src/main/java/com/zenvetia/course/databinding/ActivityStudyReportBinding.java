/*
 * Gives typed access to the views of the activity_study_report layout, so callers read fields
 * instead of looking views up themselves. The one-argument inflate delegates to the three-argument
 * inflate. That method builds the view tree and passes its root to bind, which finds each required
 * child by id, wraps the included toolbar in a CommonWhiteToolbarBinding and hands everything to
 * the private constructor. Each static entry point first offers the call to PatchProxy and returns
 * that result unchanged when it is marked supported. The view lookups happen only in bind.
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
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.NoScrollableRecyclerView;
import com.zenvetia.course.ui.studyReport.views.YScrollView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityStudyReportBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so the layout's top
   * element must be one or bind throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout noNetLayout;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayoutNo;

  @NonNull
  public final ZenvetiaNoNetworkLayout noNetLayoutOut;

  @NonNull
  public final TextView reportListCount;

  @NonNull
  public final RelativeLayout reportListHead;

  @NonNull
  public final TextView reportListTime;

  @NonNull
  public final YScrollView reportScrollview;

  @NonNull
  public final NoScrollableRecyclerView studyReportList;

  /**
   * This is a nested binding, not a view. Its root is the included view found under
   * toolbar_report, and its own children are resolved by CommonWhiteToolbarBinding.bind.
   */
  @NonNull
  public final CommonWhiteToolbarBinding toolbarReport;

  private ActivityStudyReportBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout noNetLayout, @NonNull ZenvetiaNoNetworkLayout noNetLayoutNo,
      @NonNull ZenvetiaNoNetworkLayout noNetLayoutOut, @NonNull TextView reportListCount,
      @NonNull RelativeLayout reportListHead, @NonNull TextView reportListTime,
      @NonNull YScrollView reportScrollview, @NonNull NoScrollableRecyclerView studyReportList,
      @NonNull CommonWhiteToolbarBinding toolbarReport) {
    this.rootView = rootView;
    this.noNetLayout = noNetLayout;
    this.noNetLayoutNo = noNetLayoutNo;
    this.noNetLayoutOut = noNetLayoutOut;
    this.reportListCount = reportListCount;
    this.reportListHead = reportListHead;
    this.reportListTime = reportListTime;
    this.reportScrollview = reportScrollview;
    this.studyReportList = studyReportList;
    this.toolbarReport = toolbarReport;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Public and static, and passed to every PatchProxy.proxy call in this class. Nothing shown here
   * assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // The Object array carries the arguments and the Class array their types. When
    // proxyResult.isSupported is true, its result is cast and returned, and the normal path below
    // never runs.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18547, new Class[]{LayoutInflater.class}, ActivityStudyReportBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityStudyReportBinding) proxyResult.result;
    }
    // Passing a null parent means the inflated root gets no layout params from a container, and it
    // is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStudyReportBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18549, new Class[]{View.class}, ActivityStudyReportBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityStudyReportBinding) proxyResult.result;
    }
    // Looks up each required child in turn; the first missing one breaks out to be reported.
    int id;
    // The labeled block lets any failed lookup skip the return and fall through to the error path,
    // with id still holding the id that was not found. For example, if report_list_count is
    // absent, the first three lookups succeed, and the exception names report_list_count. Because
    // the checks run in this order, only the first missing view is ever reported.
    missingId: {
      id = ViewIds.no_net_layout;
      FrameLayout noNetLayout = ViewBindings.findChildViewById(rootView, id);
      if (noNetLayout == null) {
        break missingId;
      }

      id = ViewIds.no_net_layout_no;
      ZenvetiaNoNetworkLayout noNetLayoutNo = ViewBindings.findChildViewById(rootView, id);
      if (noNetLayoutNo == null) {
        break missingId;
      }

      id = ViewIds.no_net_layout_out;
      ZenvetiaNoNetworkLayout noNetLayoutOut = ViewBindings.findChildViewById(rootView, id);
      if (noNetLayoutOut == null) {
        break missingId;
      }

      id = ViewIds.report_list_count;
      TextView reportListCount = ViewBindings.findChildViewById(rootView, id);
      if (reportListCount == null) {
        break missingId;
      }

      id = ViewIds.report_list_head;
      RelativeLayout reportListHead = ViewBindings.findChildViewById(rootView, id);
      if (reportListHead == null) {
        break missingId;
      }

      id = ViewIds.report_list_time;
      TextView reportListTime = ViewBindings.findChildViewById(rootView, id);
      if (reportListTime == null) {
        break missingId;
      }

      id = ViewIds.report_scrollview;
      YScrollView reportScrollview = ViewBindings.findChildViewById(rootView, id);
      if (reportScrollview == null) {
        break missingId;
      }

      id = ViewIds.studyReportList;
      NoScrollableRecyclerView studyReportList = ViewBindings.findChildViewById(rootView, id);
      if (studyReportList == null) {
        break missingId;
      }

      id = ViewIds.toolbar_report;
      View toolbarReport = ViewBindings.findChildViewById(rootView, id);
      if (toolbarReport == null) {
        break missingId;
      }
      // Runs only after every lookup has succeeded. The nested bind can still throw if the
      // included toolbar lacks one of its own required children.
      CommonWhiteToolbarBinding binding_toolbarReport = CommonWhiteToolbarBinding.bind(toolbarReport);

      return new ActivityStudyReportBinding((RelativeLayout) rootView, noNetLayout, noNetLayoutNo,
          noNetLayoutOut, reportListCount, reportListHead, reportListTime, reportScrollview,
          studyReportList, binding_toolbarReport);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. If the
    // id is not a known resource, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityStudyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 in the argument array, while the Class array still
    // lists boolean.class.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))}, null, changeQuickRedirect, true, 18548, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityStudyReportBinding.class);
    if (proxyResult.isSupported) {
      return (ActivityStudyReportBinding) proxyResult.result;
    }
    // The view is always inflated with attach set to false. The parent only supplies layout
    // params, and bind always receives the inflated root rather than the parent that attaching
    // inflation would return.
    View root = inflater.inflate(LayoutIds.activity_study_report, parent, false);
    // With attachToParent true, the parent must be non-null, or the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
