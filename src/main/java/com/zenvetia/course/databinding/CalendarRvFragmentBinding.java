/*
 * Binds a LinearLayout-rooted layout whose one required child is the RecyclerView rvCalendar. The
 * two inflate overloads end in bind after inflating the layout detached and, if asked, adding it
 * to the parent. bind looks up the child under the root and throws with the child's resource name
 * when it is absent. Every static entry first asks PatchProxy and returns the proxy's result when
 * it is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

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

public final class CalendarRvFragmentBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final RecyclerView rvCalendar;

	private CalendarRvFragmentBinding(@NonNull LinearLayout rootView,
			@NonNull RecyclerView rvCalendar) {
		this.rootView = rootView;
		this.rvCalendar = rvCalendar;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static CalendarRvFragmentBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18639, new Class[]{View.class}, CalendarRvFragmentBinding.class);
		if (result.isSupported) {
			return (CalendarRvFragmentBinding) result.result;
		}

    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    // With a single required child, a failed lookup leaves the block with id still set to
    // rv_calendar, and that ID is what the error reports.
    missingId: {
      id = ViewIds.rv_calendar;
      RecyclerView rvCalendar = ViewBindings.findChildViewById(rootView, id);
      if (rvCalendar == null) {
        break missingId;
      }

      // The root is cast to LinearLayout unchecked, so a layout with a different root type fails
      // here with ClassCastException rather than with the missing-view error.
      return new CalendarRvFragmentBinding((LinearLayout) rootView, rvCalendar);
    }
    // getResourceName turns the numeric ID into its resource name so the NullPointerException
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	@NonNull
	public static CalendarRvFragmentBinding inflate(@NonNull
			LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18637, new Class[]{LayoutInflater.class}, CalendarRvFragmentBinding.class);
		if (result.isSupported) {
			return (CalendarRvFragmentBinding) result.result;
		}

    // No parent and no attach, so the caller receives a detached root that it must add to a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

	@NonNull
	public static CalendarRvFragmentBinding inflate(@NonNull
			LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18638, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, CalendarRvFragmentBinding.class);
		if (result.isSupported) {
			return (CalendarRvFragmentBinding) result.result;
		}

    // The parent is passed only so the inflater can use it while inflating, with attach set to
    // false; the separate addView below runs only when attachToParent is true.
    View root = inflater.inflate(LayoutIds.calendar_rv_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

		return bind(root);
	}
}
