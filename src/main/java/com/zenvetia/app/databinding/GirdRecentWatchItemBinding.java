package com.zenvetia.app.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.meituan.robust.ChangeQuickRedirect;

/**
 * This class implements an object that holds references to the layout's views.
 */
public final class GirdRecentWatchItemBinding implements ViewBinding {
	/**
	 * This is the patch hook field shared by the bindings. No method in this class consults it.
	 */
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
  private LinearLayout rootView;

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
