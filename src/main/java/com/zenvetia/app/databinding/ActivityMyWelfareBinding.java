/*
 * Binds the views of the activity_my_welfare layout into typed fields. Both inflate overloads
 * build the view tree and pass its root to bind. bind finds the content frame, the toolbar and the
 * no-network view by ID, and wraps the toolbar in its own ToolbarBinding. Each static entry point
 * first calls PatchProxy.proxy with the shared changeQuickRedirect; when the result reports
 * isSupported, that result is returned and the normal path is skipped.
 */
package com.zenvetia.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class ActivityMyWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ToolbarBinding toolbarBinding;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoNetwork;

  /**
   * Only bind calls this constructor, and only after all three children have been found, so none
   * of the public fields is ever null.
   */
  private ActivityMyWelfareBinding(@NonNull LinearLayout rootLayout,
      @NonNull FrameLayout flContent, @NonNull ToolbarBinding toolbarBinding,
      @NonNull ZenvetiaNoNetworkLayout viewNoNetwork) {
    this.rootLayout = rootLayout;
    this.flContent = flContent;
    this.toolbarBinding = toolbarBinding;
    this.viewNoNetwork = viewNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  /**
   * Static hook read by every PatchProxy.proxy call in this class; each method passes its own
   * fixed number along with it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
	
  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult r = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect, true, 549, new Class[]{LayoutInflater.class},ActivityMyWelfareBinding.class);
    if (r.isSupported) {
			return (ActivityMyWelfareBinding) r.result;
		}
    // Passes a null parent and false, so the inflated view is returned without being attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult r = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true, 550, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},ActivityMyWelfareBinding.class);
    if (r.isSupported) {
			return (ActivityMyWelfareBinding) r.result;
		}
    // Always inflates with attach false and attaches afterwards, because inflating with attach
    // true would return the parent instead of the layout root that bind needs. If attachToParent
    // is true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.activity_my_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyWelfareBinding bind(@NonNull View rootView) {
    PatchProxyResult r = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true, 551, new Class[]{View.class},ActivityMyWelfareBinding.class);
    if (r.isSupported) {
			return (ActivityMyWelfareBinding) r.result;
		}
    int id;
    // Each lookup sets id before it searches, so a break leaves id holding the first ID that was
    // not found. For example, if the toolbar is absent, id is R.ViewIds.toolbar and the exception
    // message names it.
    missingId: {
      id = R.ViewIds.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, R.ViewIds.fl_content);
      if (flContent == null) {
        break missingId;
      }

      id = R.ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, R.ViewIds.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout, so it gets its own binding built from the found view.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.ViewIds.view_no_network;
      ZenvetiaNoNetworkLayout viewNoNetwork = ViewBindings.findChildViewById(rootView, R.ViewIds.view_no_network);
      if (viewNoNetwork == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityMyWelfareBinding((LinearLayout) rootView, flContent, toolbarBinding,
          viewNoNetwork);
    }
    // The numeric id is turned into its resource name so the error message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
