/*
 * Binds the calendar header layout: a LinearLayout root holding a current-time label, previous and
 * next month images, punch status images and text, three line images, a today label and the
 * ViewPager vpCalendar. bind looks up eleven children one by one and stops at the first ID it
 * cannot find. The inflate overloads inflate the layout detached, optionally attach it to the
 * parent, and then call bind. Each static entry asks PatchProxy first and returns the proxy's
 * result when it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CanlendarViewBinding implements ViewBinding {
	/**
	 * Redirect that every static method passes to PatchProxy.proxy before running its own body.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView currentTime;

	@NonNull
	public final ImageView ivNextMonth;

	@NonNull
	public final ImageView ivPreMonth;

	@NonNull
	public final ImageView ivPunchFinish;

	@NonNull
	public final ImageView ivPunchWarning;

	@NonNull
	public final ImageView line1;

	@NonNull
	public final ImageView line3;

	@NonNull
	public final ImageView line4;

	@NonNull
	public final TextView tvPunchWarning;

	@NonNull
	public final TextView tvToday;

	@NonNull
	public final ViewPager vpCalendar;

	/**
	 * Private, so instances come only from bind or from the inflate methods that end in bind,
	 * which guarantees every field is non-null.
	 */
	private CanlendarViewBinding(@NonNull LinearLayout rootView,
			@NonNull TextView currentTime, @NonNull ImageView ivNextMonth,
			@NonNull ImageView ivPreMonth, @NonNull ImageView ivPunchFinish,
			@NonNull ImageView ivPunchWarning, @NonNull ImageView line1,
			@NonNull ImageView line3, @NonNull ImageView line4,
			@NonNull TextView tvPunchWarning, @NonNull TextView tvToday,
			@NonNull ViewPager vpCalendar) {
		this.rootView = rootView;
		this.currentTime = currentTime;
		this.ivNextMonth = ivNextMonth;
		this.ivPreMonth = ivPreMonth;
		this.ivPunchFinish = ivPunchFinish;
		this.ivPunchWarning = ivPunchWarning;
		this.line1 = line1;
		this.line3 = line3;
		this.line4 = line4;
		this.tvPunchWarning = tvPunchWarning;
		this.tvToday = tvToday;
		this.vpCalendar = vpCalendar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static CanlendarViewBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18642, new Class[]{View.class}, CanlendarViewBinding.class);
		if (result.isSupported) {
			return (CanlendarViewBinding) result.result;
		}

    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The eleven lookups run in declaration order, and the first null aborts the rest. For
    // example, if iv_pre_month and tv_today are both absent, the exception names only
    // iv_pre_month, and the views after it are never checked.
    missingId: {
      id = ViewIds.current_time;
      TextView currentTime = ViewBindings.findChildViewById(rootView, id);
      if (currentTime == null) {
        break missingId;
      }

      id = ViewIds.iv_next_month;
      ImageView ivNextMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivNextMonth == null) {
        break missingId;
      }

      id = ViewIds.iv_pre_month;
      ImageView ivPreMonth = ViewBindings.findChildViewById(rootView, id);
      if (ivPreMonth == null) {
        break missingId;
      }

      id = ViewIds.iv_punch_finish;
      ImageView ivPunchFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchFinish == null) {
        break missingId;
      }

      id = ViewIds.iv_punch_warning;
      ImageView ivPunchWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivPunchWarning == null) {
        break missingId;
      }

      // The three line views are ImageViews and are required just like the other children, so a
      // layout without any one of them makes bind throw.
      id = ViewIds.line_1;
      ImageView line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = ViewIds.line_3;
      ImageView line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = ViewIds.line_4;
      ImageView line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = ViewIds.tv_punch_warning;
      TextView tvPunchWarning = ViewBindings.findChildViewById(rootView, id);
      if (tvPunchWarning == null) {
        break missingId;
      }

      id = ViewIds.tv_today;
      TextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = ViewIds.vp_calendar;
      // findChildViewById is generic, so the result is cast to ViewPager when assigned; a view of
      // another type with this ID fails with ClassCastException rather than with the missing-view
      // error.
      ViewPager vpCalendar = ViewBindings.findChildViewById(rootView, id);
      if (vpCalendar == null) {
        break missingId;
      }

      // Constructor arguments follow the same order as the lookups, and the root is cast to
      // LinearLayout without a check.
      return new CanlendarViewBinding((LinearLayout) rootView, currentTime, ivNextMonth,
          ivPreMonth, ivPunchFinish, ivPunchWarning, line1, line3, line4, tvPunchWarning, tvToday,
          vpCalendar);
    }
    // id holds the last ID that was set before the break, which is the one whose lookup failed, so
    // the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	@NonNull
	public static CanlendarViewBinding inflate(@NonNull LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18640, new Class[]{LayoutInflater.class}, CanlendarViewBinding.class);
		if (result.isSupported) {
			return (CanlendarViewBinding) result.result;
		}

    // This overload inflates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

	@NonNull
	public static CanlendarViewBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18641, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, CanlendarViewBinding.class);
		if (result.isSupported) {
			return (CanlendarViewBinding) result.result;
		}

    // Attachment is a separate step so that bind always receives the inflated layout root instead
    // of the parent.
    View root = inflater.inflate(LayoutIds.canlendar_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

		return bind(root);
	}
}
