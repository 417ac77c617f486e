/*
 * Binds a LinearLayout-rooted layout that holds two TextViews, tvContent and tvUserLevel, found by
 * ID under the root. The inflate overloads inflate the layout detached, optionally add it to the
 * parent, and finish in bind. bind either returns a binding that holds every view or throws with
 * the name of the first ID it could not find. Each static entry checks PatchProxy first and
 * returns the proxy's result when it is supported.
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

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class BarrageItemNormalBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final TextView tvContent;

	@NonNull
	public final TextView tvUserLevel;

	private BarrageItemNormalBinding(@NonNull LinearLayout rootView,
			@NonNull TextView tvContent, @NonNull TextView tvUserLevel) {
		this.rootView = rootView;
		this.tvContent = tvContent;
		this.tvUserLevel = tvUserLevel;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}
	@NonNull
	public static BarrageItemNormalBinding bind(@NonNull View rootView) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18636, new Class[]{View.class}, BarrageItemNormalBinding.class);
		if (result.isSupported) {
			return (BarrageItemNormalBinding) result.result;
		}

    // Each ID is recorded before its lookup so a missing view can be named in the error.
    int id;
    // The labeled block lets any failed lookup jump past the constructor to the shared error path
    // below, so only a complete set of views reaches the return.
    missingId: {
      id = ViewIds.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Lookups run in field order, so if both views are absent the error names tv_content,
      // because it is checked first.
      id = ViewIds.tv_user_level;
      TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a root of another type throws
      // ClassCastException even when both children exist.
      return new BarrageItemNormalBinding((LinearLayout) rootView, tvContent, tvUserLevel);
    }
    // id still holds the ID whose lookup returned null, so getResourceName can put that view's
    // resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

	@NonNull
	public static BarrageItemNormalBinding inflate(@NonNull
			LayoutInflater inflater) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18634, new Class[]{LayoutInflater.class}, BarrageItemNormalBinding.class);
		if (result.isSupported) {
			return (BarrageItemNormalBinding) result.result;
		}

    // This form is the three-argument inflate with no parent and no attach, so the result has no
    // parent until the caller adds it.
    return inflate(inflater, null, false);
  }

	@NonNull
	public static BarrageItemNormalBinding inflate(@NonNull
			LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18635, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, BarrageItemNormalBinding.class);
		if (result.isSupported) {
			return (BarrageItemNormalBinding) result.result;
		}

    // Inflation is always detached; when attachToParent is true, the parent must be non-null for
    // addView to succeed.
    View root = inflater.inflate(LayoutIds.barrage_item_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }

		return bind(root);
	}
}
