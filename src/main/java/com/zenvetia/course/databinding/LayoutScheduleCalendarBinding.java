/*
 * Typed wrapper for the schedule calendar layout, whose root LinearLayout holds one
 * CalendarViewPager. inflate(inflater) calls inflate(inflater, null, false), which inflates
 * without attaching, adds the view to the parent only when asked, and passes the root to bind.
 * bind finds the pager by id and throws a NullPointerException naming the id if it is absent. Each
 * static method first lets the PatchProxy hook return its own result.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.ui.CalendarViewPager;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class LayoutScheduleCalendarBinding implements ViewBinding {
  /**
   * Static hook checked at the start of inflate and bind; a supported result replaces the normal
   * body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  /**
   * Single required child; bind guarantees it is non-null.
   */
  @NonNull
  public final CalendarViewPager calendarViewPager;

  private LayoutScheduleCalendarBinding(@NonNull LinearLayout rootView,
      @NonNull CalendarViewPager calendarViewPager) {
    this.rootView = rootView;
    this.calendarViewPager = calendarViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {inflater}, null, changeQuickRedirect, true, 19795, new Class[] {
      LayoutInflater.class    }, LayoutScheduleCalendarBinding.class);
    if (result.isSupported) {
      return (LayoutScheduleCalendarBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      inflater, parent, new Byte((byte)(attachToParent ? 1 : 0))    }, null, changeQuickRedirect, true, 19796, new Class[] {
      LayoutInflater.class, ViewGroup.class, boolean.class    }, LayoutScheduleCalendarBinding.class);
    if (result.isSupported) {
      return (LayoutScheduleCalendarBinding) result.result;
    }
    // Inflated detached so root stays the LinearLayout itself; attaching by hand afterwards needs
    // a non-null parent.
    View root = inflater.inflate(LayoutIds.layout_schedule_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleCalendarBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[] {
      rootView    }, null, changeQuickRedirect, true, 19797, new Class[] {
      View.class    }, LayoutScheduleCalendarBinding.class);
    if (result.isSupported) {
      return (LayoutScheduleCalendarBinding) result.result;
    }
    int id;
    // The labelled block lets the one failed lookup fall through to the shared error path with id
    // still set.
    missingId: {
      id = ViewIds.calendarViewPager;
      CalendarViewPager calendarViewPager = (CalendarViewPager) ViewBindings.findChildViewById(rootView, id);
      if (calendarViewPager == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutScheduleCalendarBinding((LinearLayout) rootView, calendarViewPager);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
