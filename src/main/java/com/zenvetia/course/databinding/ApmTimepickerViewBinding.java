/*
 * Binds a layout whose root view is itself a single TextView, and exposes that one view both as
 * the root and as tvWheel. The one-argument inflate delegates to the three-argument inflate. That
 * method inflates the layout detached, adds it to the parent only if asked, and then passes the
 * view to bind. Each static entry first calls PatchProxy.proxy and returns the proxy's result when
 * it reports isSupported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;

public final class ApmTimepickerViewBinding implements ViewBinding {
	/**
	 * Shared redirect that is handed to PatchProxy.proxy at the start of every static method in
	 * this class.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final TextView rootView;

	@NonNull
	public final TextView tvWheel;

	private ApmTimepickerViewBinding(@NonNull TextView rootView,
			@NonNull TextView tvWheel) {
		this.rootView = rootView;
		this.tvWheel = tvWheel;
	}

	@Override
	@NonNull
	public TextView getRoot() {
		return rootView;
	}
	@NonNull
	public static ApmTimepickerViewBinding bind(@NonNull View rootView) {
		// When the proxy reports isSupported, its result replaces the whole body, so the null
		// check and the cast below never run.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18633, new Class[]{View.class}, ApmTimepickerViewBinding.class);
		if (result.isSupported) {
			return (ApmTimepickerViewBinding) result.result;
		}

    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the wheel view, so the same object fills both
    // fields; a root that is not a TextView fails here with ClassCastException.
    TextView tvWheel = (TextView) rootView;

    return new ApmTimepickerViewBinding((TextView) rootView, tvWheel);
  }

	@NonNull
	public static ApmTimepickerViewBinding inflate(@NonNull
			LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18631, new Class[]{LayoutInflater.class}, ApmTimepickerViewBinding.class);
		if (result.isSupported) {
			return (ApmTimepickerViewBinding) result.result;
		}

    return inflate(inflater, null, false);
  }

	@NonNull
	public static ApmTimepickerViewBinding inflate(@NonNull
			LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The boolean is boxed as a Byte holding 1 or 0 so it fits the Object[] argument array,
		// while the Class[] still declares boolean.class.
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18632, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ApmTimepickerViewBinding.class);
		if (result.isSupported) {
			return (ApmTimepickerViewBinding) result.result;
		}

    // Passing false keeps the returned view as the layout's own root, so bind receives the
    // TextView; attachment happens separately, and it needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(LayoutIds.apm_timepicker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

		return bind(root);
	}
}
