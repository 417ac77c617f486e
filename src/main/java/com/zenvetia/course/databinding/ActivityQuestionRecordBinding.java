/*
 * Binds the question record layout: a RelativeLayout root with a RecyclerView, a nested toolbar
 * binding, a no-network layout and a Space, all required. inflate creates the tree and routes the
 * root through bind. bind searches each id in turn, wraps the toolbar view in its own binding, and
 * throws NullPointerException naming the first id it cannot find. Each static method first gives
 * the patch proxy, through the shared redirect field, the chance to return a result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityQuestionRecordBinding implements ViewBinding {
  /**
   * Consulted by all three static methods through PatchProxy.proxy.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds a nested binding rather than a bare view. bind builds it from the child found under the
   * toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final ZenvetiaNoNetworkLayout viewNoData;

  @NonNull
  public final Space viewSpace;

  private ActivityQuestionRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ToolbarBinding toolbar,
      @NonNull ZenvetiaNoNetworkLayout viewNoData, @NonNull Space viewSpace) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.viewNoData = viewNoData;
    this.viewSpace = viewSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionRecordBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater}, null, changeQuickRedirect, true, 18526,
        new Class[]{LayoutInflater.class}, ActivityQuestionRecordBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionRecordBinding) robustRedirect.result;
    }
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18527, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityQuestionRecordBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionRecordBinding) robustRedirect.result;
    }

    // Attach false makes inflate return this layout's root. Attaching by hand afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(LayoutIds.activity_question_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionRecordBinding bind(@NonNull View rootView) {
    PatchProxyResult robustRedirect = PatchProxy.proxy(
        new Object[]{rootView}, null, changeQuickRedirect, true, 18528,
        new Class[]{View.class}, ActivityQuestionRecordBinding.class);
    if (robustRedirect.isSupported) {
      return (ActivityQuestionRecordBinding) robustRedirect.result;
    }

    int id;
    // A failed lookup breaks out with id still set to the view just searched. For example, if
    // view_no_data is absent, recycler_view and toolbar were found and the toolbar binding was
    // already built. view_space is then skipped and the message names view_no_data.
    missingId: {
      id = ViewIds.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      // The toolbar is looked up as a plain View because only its binding is kept.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.view_no_data;
      ZenvetiaNoNetworkLayout viewNoData = ViewBindings.findChildViewById(rootView, id);
      if (viewNoData == null) {
        break missingId;
      }

      id = ViewIds.view_space;
      Space viewSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewSpace == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new ActivityQuestionRecordBinding((RelativeLayout) rootView, recyclerView,
          binding_toolbar, viewNoData, viewSpace);
    }
    // Reached only through a break, so id holds the first missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
