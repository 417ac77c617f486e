/*
 * Gives typed access to the views of the activity_new_course_list layout, whose root must be a
 * RelativeLayout. The layout's views include an AppBarLayout, a TabLayout, a ViewPager, two
 * ZenvetiaNoNetworkLayout views, and a set of text and image views. The one-argument inflate
 * delegates to the three-argument inflate, which inflates the layout and hands the root to bind.
 * bind alone performs the lookups and either constructs the binding or throws for the first id it
 * misses. Every static method first gives the shared changeQuickRedirect hook a chance to supply
 * the result.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityNewCourseListBinding implements ViewBinding {
  /**
   * Single static hook consulted by inflate, the three-argument inflate and bind alike; assigning
   * it affects every later call to these methods in the process.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Private root of the bound tree, returned by getRoot; bind casts it to RelativeLayout before
   * storing it here.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivStudyPlanHelp;

  /**
   * This field and layoutNoData share the type ZenvetiaNoNetworkLayout but are found under
   * separate ids, layout_empty_below and layout_no_data, so they are two distinct views.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout layoutEmptyBelow;

  @NonNull
  public final CoordinatorLayout layoutHasData;

  @NonNull
  public final ZenvetiaNoNetworkLayout layoutNoData;

  @NonNull
  public final LinearLayout llCard;

  @NonNull
  public final LinearLayout llCurrentPackage;

  @NonNull
  public final LinearLayout llHasPlan;

  @NonNull
  public final RelativeLayout llToolbar;

  @NonNull
  public final RelativeLayout rlTabLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvCurrentPackage;

  @NonNull
  public final TextView tvEntryChangeExam;

  @NonNull
  public final TextView tvHasPlanTermTip;

  @NonNull
  public final TextView tvJingpin;

  @NonNull
  public final TextView tvPassCount;

  @NonNull
  public final TextView tvStudyDayCount;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleAlready;

  @NonNull
  public final TextView tvValidDate;

  /**
   * Declared as plain View, so any view class under view_divider is accepted. The other lookups
   * assign to narrower types, and a view of the wrong class there throws ClassCastException inside
   * bind.
   */
  @NonNull
  public final View viewDivider;

  @NonNull
  public final ViewPager vpCoursePager;

  /**
   * Only reachable from bind, which supplies every argument after checking it for null, so no
   * field here can hold null.
   */
  private ActivityNewCourseListBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView ivBack, @NonNull ImageView ivDownload,
      @NonNull ImageView ivStudyPlanHelp, @NonNull ZenvetiaNoNetworkLayout layoutEmptyBelow,
      @NonNull CoordinatorLayout layoutHasData, @NonNull ZenvetiaNoNetworkLayout layoutNoData,
      @NonNull LinearLayout llCard, @NonNull LinearLayout llCurrentPackage,
      @NonNull LinearLayout llHasPlan, @NonNull RelativeLayout llToolbar,
      @NonNull RelativeLayout rlTabLayout, @NonNull TabLayout tabLayout,
      @NonNull TextView tvCurrentPackage, @NonNull TextView tvEntryChangeExam,
      @NonNull TextView tvHasPlanTermTip, @NonNull TextView tvJingpin, @NonNull TextView tvPassCount,
      @NonNull TextView tvStudyDayCount, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleAlready, @NonNull TextView tvValidDate, @NonNull View viewDivider,
      @NonNull ViewPager vpCoursePager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivStudyPlanHelp = ivStudyPlanHelp;
    this.layoutEmptyBelow = layoutEmptyBelow;
    this.layoutHasData = layoutHasData;
    this.layoutNoData = layoutNoData;
    this.llCard = llCard;
    this.llCurrentPackage = llCurrentPackage;
    this.llHasPlan = llHasPlan;
    this.llToolbar = llToolbar;
    this.rlTabLayout = rlTabLayout;
    this.tabLayout = tabLayout;
    this.tvCurrentPackage = tvCurrentPackage;
    this.tvEntryChangeExam = tvEntryChangeExam;
    this.tvHasPlanTermTip = tvHasPlanTermTip;
    this.tvJingpin = tvJingpin;
    this.tvPassCount = tvPassCount;
    this.tvStudyDayCount = tvStudyDayCount;
    this.tvTitle = tvTitle;
    this.tvTitleAlready = tvTitleAlready;
    this.tvValidDate = tvValidDate;
    this.viewDivider = viewDivider;
    this.vpCoursePager = vpCoursePager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewCourseListBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect,
        true, 18470, new Class[]{LayoutInflater.class}, ActivityNewCourseListBinding.class);
    if (result.isSupported) {
      return (ActivityNewCourseListBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewCourseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true, 18471,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        ActivityNewCourseListBinding.class);
    if (result.isSupported) {
      return (ActivityNewCourseListBinding) result.result;
    }
    // The parent, if any, only supplies layout params here, because attachToRoot is always false.
    // For example, inflate(inflater, container, true) inflates detached, then adds the root to
    // container itself; with a null parent and true, addView throws NullPointerException.
    View root = inflater.inflate(LayoutIds.activity_new_course_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewCourseListBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect,
        true, 18472, new Class[]{View.class}, ActivityNewCourseListBinding.class);
    if (result.isSupported) {
      return (ActivityNewCourseListBinding) result.result;
    }
    // Updated before each lookup, so after a break it still holds the id whose view was null, and
    // the exception after the block reports that id.
    int id;
    // Each lookup exits this block at its first null and skips every later lookup; only when all
    // twenty-four lookups succeed does control reach the return.
    missingId: {
      id = ViewIds.app_bar;
      // The search covers the root's descendants but never the root itself; if rootView is not a
      // ViewGroup the search returns null at once, so app_bar is reported missing.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = ViewIds.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = ViewIds.iv_download;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = ViewIds.iv_study_plan_help;
      ImageView ivStudyPlanHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivStudyPlanHelp == null) {
        break missingId;
      }

      id = ViewIds.layout_empty_below;
      ZenvetiaNoNetworkLayout layoutEmptyBelow = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmptyBelow == null) {
        break missingId;
      }

      id = ViewIds.layout_has_data;
      CoordinatorLayout layoutHasData = ViewBindings.findChildViewById(rootView, id);
      if (layoutHasData == null) {
        break missingId;
      }

      id = ViewIds.layout_no_data;
      ZenvetiaNoNetworkLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = ViewIds.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }

      id = ViewIds.ll_current_package;
      LinearLayout llCurrentPackage = ViewBindings.findChildViewById(rootView, id);
      if (llCurrentPackage == null) {
        break missingId;
      }

      id = ViewIds.ll_has_plan;
      LinearLayout llHasPlan = ViewBindings.findChildViewById(rootView, id);
      if (llHasPlan == null) {
        break missingId;
      }

      id = ViewIds.ll_toolbar;
      RelativeLayout llToolbar = ViewBindings.findChildViewById(rootView, id);
      if (llToolbar == null) {
        break missingId;
      }

      id = ViewIds.rl_tab_layout;
      RelativeLayout rlTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlTabLayout == null) {
        break missingId;
      }

      id = ViewIds.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = ViewIds.tv_current_package;
      TextView tvCurrentPackage = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPackage == null) {
        break missingId;
      }

      id = ViewIds.tv_entry_change_exam;
      TextView tvEntryChangeExam = ViewBindings.findChildViewById(rootView, id);
      if (tvEntryChangeExam == null) {
        break missingId;
      }

      id = ViewIds.tv_has_plan_term_tip;
      TextView tvHasPlanTermTip = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPlanTermTip == null) {
        break missingId;
      }

      id = ViewIds.tv_jingpin;
      TextView tvJingpin = ViewBindings.findChildViewById(rootView, id);
      if (tvJingpin == null) {
        break missingId;
      }

      id = ViewIds.tv_pass_count;
      TextView tvPassCount = ViewBindings.findChildViewById(rootView, id);
      if (tvPassCount == null) {
        break missingId;
      }

      id = ViewIds.tv_study_day_count;
      TextView tvStudyDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyDayCount == null) {
        break missingId;
      }

      id = ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_title_already;
      TextView tvTitleAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleAlready == null) {
        break missingId;
      }

      id = ViewIds.tv_valid_date;
      TextView tvValidDate = ViewBindings.findChildViewById(rootView, id);
      if (tvValidDate == null) {
        break missingId;
      }

      id = ViewIds.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      id = ViewIds.vp_course_pager;
      ViewPager vpCoursePager = ViewBindings.findChildViewById(rootView, id);
      if (vpCoursePager == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all lookups succeed, and throws
      // ClassCastException for any other root class.
      return new ActivityNewCourseListBinding((RelativeLayout) rootView, appBar, ivBack, ivDownload,
          ivStudyPlanHelp, layoutEmptyBelow, layoutHasData, layoutNoData, llCard, llCurrentPackage,
          llHasPlan, llToolbar, rlTabLayout, tabLayout, tvCurrentPackage, tvEntryChangeExam,
          tvHasPlanTermTip, tvJingpin, tvPassCount, tvStudyDayCount, tvTitle, tvTitleAlready,
          tvValidDate, viewDivider, vpCoursePager);
    }
    // Reached only through a break. The exception names the resource, such as the
    // package:id/tv_title form for tv_title, rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
