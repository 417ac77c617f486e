/*
 * Binds the study_detail_header_master layout: a LinearLayout root holding a ReportPieChart, a
 * ZenvetiaNoNetworkLayout and a TextView, each exposed as a non-null public field. The
 * one-argument inflate forwards to the three-argument inflate. That method inflates the layout and
 * hands the root to bind, which looks up the three children and is the only caller of the private
 * constructor. Every static method first offers the call to the shared changeQuickRedirect through
 * PatchProxy, and returns that result instead when it is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.course.ui.studyReport.views.ReportPieChart;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class StudyDetailHeaderMasterBinding implements ViewBinding {
  /**
   * The layout's root, returned unchanged by getRoot; bind casts the incoming view to
   * LinearLayout, so a root of any other type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ReportPieChart reportMasterPieChart;

  @NonNull
  public final ZenvetiaNoNetworkLayout reportNonetlayoutMaster;

  @NonNull
  public final TextView reprotMasterNum;

  private StudyDetailHeaderMasterBinding(@NonNull LinearLayout rootView,
      @NonNull ReportPieChart reportMasterPieChart,
      @NonNull ZenvetiaNoNetworkLayout reportNonetlayoutMaster, @NonNull TextView reprotMasterNum) {
    this.rootView = rootView;
    this.reportMasterPieChart = reportMasterPieChart;
    this.reportNonetlayoutMaster = reportNonetlayoutMaster;
    this.reprotMasterNum = reprotMasterNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Static and non-final, so it starts as null and is shared by all three static methods, each of
   * which passes it to PatchProxy.proxy before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static StudyDetailHeaderMasterBinding inflate(@NonNull LayoutInflater layoutInflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{layoutInflater}, (Object) null, changeQuickRedirect, true, 19986, new Class[]{LayoutInflater.class}, StudyDetailHeaderMasterBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderMasterBinding) result.result;
    }
    // A null parent and a false flag give a root with no layout params taken from a parent,
    // attached nowhere.
    return inflate(layoutInflater, (ViewGroup) null, false);
  }

  @NonNull
  public static StudyDetailHeaderMasterBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup parent, boolean attachToParent) {
    Object[] args = {layoutInflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)};
    ChangeQuickRedirect redirect = changeQuickRedirect;
    Class[] paramTypes = new Class[3];
    paramTypes[0] = LayoutInflater.class;
    paramTypes[1] = ViewGroup.class;
    paramTypes[2] = Boolean.TYPE;
    PatchProxyResult result = PatchProxy.proxy(args, (Object) null, redirect, true, 19987, paramTypes, StudyDetailHeaderMasterBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderMasterBinding) result.result;
    }
    // The inflater is told not to attach so that it returns the layout's own root rather than
    // parent, while a non-null parent still supplies layout params; attaching is done by hand
    // below, and a true flag with a null parent throws at addView.
    View root = layoutInflater.inflate(LayoutIds.study_detail_header_master, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StudyDetailHeaderMasterBinding bind(@NonNull View view) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{view}, (Object) null, changeQuickRedirect, true, 19988, new Class[]{View.class}, StudyDetailHeaderMasterBinding.class);
    if (result.isSupported) {
      return (StudyDetailHeaderMasterBinding) result.result;
    }
    // Lookups run in field order and stop at the first miss, which throws a NullPointerException
    // naming that ID's resource; for example, if the pie chart is found but the no-network layout
    // is not, the count text is never searched for.
    int pieChartId = ViewIds.report_master_pieChart;
    ReportPieChart reportPieChart = (ReportPieChart) ViewBindings.findChildViewById(view, pieChartId);
    if (reportPieChart != null) {
      int noNetworkLayoutId = ViewIds.report_nonetlayout_master;
      ZenvetiaNoNetworkLayout zenvetiaNoNetworkLayout = (ZenvetiaNoNetworkLayout) ViewBindings.findChildViewById(view, noNetworkLayoutId);
      if (zenvetiaNoNetworkLayout != null) {
        int masterNumId = ViewIds.reprot_master_num;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, masterNumId);
        if (textView != null) {
          return new StudyDetailHeaderMasterBinding((LinearLayout) view, reportPieChart, zenvetiaNoNetworkLayout, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(masterNumId)));
      }
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(noNetworkLayoutId)));
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(pieChartId)));
  }
}
