/*
 * Binds the month schedule layout: a LinearLayout root holding a TextView and a
 * NonScrollableGridView, both required. inflate builds the view tree and hands it to bind. bind
 * looks up the two children by id in a fixed order and throws on the first one it cannot find.
 * Every public static method first consults PatchProxy and returns its result when that result
 * reports isSupported.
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
import com.zenvetia.core.ui.customView.NonScrollableGridView;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class LayoutScheduleMonthBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView calendarMonthText;

  @NonNull
  public final NonScrollableGridView monthGridView;

  private LayoutScheduleMonthBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarMonthText, @NonNull NonScrollableGridView monthGridView) {
    this.rootView = rootView;
    this.calendarMonthText = calendarMonthText;
    this.monthGridView = monthGridView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutScheduleMonthBinding inflate(@NonNull LayoutInflater inflater) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19804, new Class[]{LayoutInflater.class}, LayoutScheduleMonthBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScheduleMonthBinding) proxyResult.result;
      }
      return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutScheduleMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19805, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, LayoutScheduleMonthBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScheduleMonthBinding) proxyResult.result;
      }
      // Inflates without attaching, so the parent only supplies layout params. attachToParent true
      // with a null parent fails at addView.
      View root = inflater.inflate(LayoutIds.layout_schedule_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutScheduleMonthBinding bind(@NonNull View rootView) {
      PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19806, new Class[]{View.class}, LayoutScheduleMonthBinding.class);
      if (proxyResult.isSupported) {
          return (LayoutScheduleMonthBinding) proxyResult.result;
      }
    // id is declared outside the labeled block so that after a break it still holds the id of the
    // lookup that failed.
    int id;
    // A break from this block skips the constructor and drops into the exception below.
    missingId: {
      id = ViewIds.calendarMonthText;
      TextView calendarMonthText = ViewBindings.findChildViewById(rootView, id);
      if (calendarMonthText == null) {
        break missingId;
      }

      // Example: if calendarMonthText is found but monthGridView is not, id was last set here, the
      // break follows, and the exception names the monthGridView resource.
      id = ViewIds.monthGridView;
      NonScrollableGridView monthGridView = ViewBindings.findChildViewById(rootView, id);
      if (monthGridView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. A different root type throws
      // ClassCastException here, and only after both lookups have succeeded.
      return new LayoutScheduleMonthBinding((LinearLayout) rootView, calendarMonthText,
          monthGridView);
    }
    // getResourceName turns the numeric id into its resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
