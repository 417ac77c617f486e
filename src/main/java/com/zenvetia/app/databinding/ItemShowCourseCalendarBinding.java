/*
 * View binding for the course calendar item. bind finds a shadow layout, an icon and a text view
 * by id under a LinearLayout root, in that order, and returns a holder with the three as final
 * fields. The first lookup that returns null stops the search, and the id being looked up becomes
 * the message of a NullPointerException. There is no inflate method, so callers pass an already
 * inflated view. PatchProxy may supply the result before any lookup.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

import top.limuyang2.shadowlayoutlib.ShadowConstraintLayout;

public final class ItemShowCourseCalendarBinding implements ViewBinding {

  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowConstraintLayout courseCalendarLayout;

  @NonNull
  public final ImageView calendarIcon;

  @NonNull
  public final TextView lookCalendarText;

  private ItemShowCourseCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowConstraintLayout courseCalendarLayout, @NonNull ImageView calendarIcon,
      @NonNull TextView lookCalendarText) {
    this.rootView = rootView;
    this.courseCalendarLayout = courseCalendarLayout;
    this.calendarIcon = calendarIcon;
    this.lookCalendarText = lookCalendarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShowCourseCalendarBinding bind(@NonNull View rootView) {
    // Returns the proxy result when PatchProxy reports it supported, skipping every lookup.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1315, new Class[]{View.class}, ItemShowCourseCalendarBinding.class);
    if (proxyResult.isSupported) {
      return (ItemShowCourseCalendarBinding) proxyResult.result;
    }

    int id;
    // id is reassigned before each lookup, so after a break it names the first missing view. For
    // example, if the layout is found but the icon is not, the message names icon_calender_iv.
    missingId: {
      id = R.ViewIds.course_calendar_cl;
      ShadowConstraintLayout courseCalendarLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseCalendarLayout == null) {
        break missingId;
      }

      id = R.ViewIds.icon_calender_iv;
      ImageView calendarIcon = ViewBindings.findChildViewById(rootView, id);
      if (calendarIcon == null) {
        break missingId;
      }

      id = R.ViewIds.look_course_calendar_tv;
      TextView lookCalendarText = ViewBindings.findChildViewById(rootView, id);
      if (lookCalendarText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, or it throws ClassCastException.
      return new ItemShowCourseCalendarBinding((LinearLayout) rootView, courseCalendarLayout,
          calendarIcon, lookCalendarText);
    }
    // getResourceName turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
