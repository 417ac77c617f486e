/*
 * View binding for the all-course list header. bind looks up four required TextViews under a
 * LinearLayout root and wraps them, and getRoot returns that root. The constructor is private, so
 * instances come only from bind.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemAllCourseHeaderBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView todayCourseTip;

  @NonNull
  public final TextView totalCourse;

  @NonNull
  public final TextView attendanceInfo;

  @NonNull
  public final TextView downloadAllCourseHeader;

  private ItemAllCourseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView todayCourseTip, @NonNull TextView totalCourse,
      @NonNull TextView attendanceInfo, @NonNull TextView downloadAllCourseHeader) {
    this.rootView = rootView;
    this.todayCourseTip = todayCourseTip;
    this.totalCourse = totalCourse;
    this.attendanceInfo = attendanceInfo;
    this.downloadAllCourseHeader = downloadAllCourseHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAllCourseHeaderBinding bind(@NonNull View rootView) {
    // Static Robust hook: the target is null and the static flag is true. A patch result replaces
    // the normal lookup.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1122, new Class[]{View.class}, ItemAllCourseHeaderBinding.class);
    if (proxyResult.isSupported) {
      return (ItemAllCourseHeaderBinding)proxyResult.result;
    }
    // Each step sets id before looking it up, so after a break it names the first view that was
    // not found.
    int id;
    // Each lookup that returns null breaks out of this labeled block; reaching the return means
    // all four views exist. Example: if total_course is absent, todayCourseTip is found, then the
    // break happens with id set to total_course, and the exception names that resource.
    missingId: {
      id = R.ViewIds.today_course_tip;
      TextView todayCourseTip = ViewBindings.findChildViewById(rootView, id);
      if (todayCourseTip == null) {
        break missingId;
      }

      id = R.ViewIds.total_course;
      TextView totalCourse = ViewBindings.findChildViewById(rootView, id);
      if (totalCourse == null) {
        break missingId;
      }

      id = R.ViewIds.tv_atten_info;
      TextView attendanceInfo = ViewBindings.findChildViewById(rootView, id);
      if (attendanceInfo == null) {
        break missingId;
      }

      id = R.ViewIds.tv_download_all_course_header;
      TextView downloadAllCourseHeader = ViewBindings.findChildViewById(rootView, id);
      if (downloadAllCourseHeader == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException.
      return new ItemAllCourseHeaderBinding((LinearLayout) rootView, todayCourseTip, totalCourse,
          attendanceInfo, downloadAllCourseHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
