/*
 * Gives typed access to the two views of the fragment_teacher_comment layout, a no-network layout
 * and a PostRecyclerView under a RelativeLayout root. The inflate overloads build the tree and
 * hand it to bind, which looks up both views by id and either returns a binding or throws naming
 * the first absent one. Each static entry point first consults PatchProxy.proxy and returns its
 * result in place of its own work when that result is marked supported.
 */
package com.zenvetia.bbs.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentTeacherCommentBinding implements ViewBinding {
  /**
   * Static and shared by all three static methods, each of which passes it to PatchProxy.proxy
   * with its arguments and types.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout failedView;

  @NonNull
  public final PostRecyclerView recyclerView;

  private FragmentTeacherCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout failedView, @NonNull PostRecyclerView recyclerView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8195,
        new Class[]{LayoutInflater.class}, FragmentTeacherCommentBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherCommentBinding) result.result;
    }
    // Passing a null parent leaves the inflated root detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as Byte 1 or 0 so it fits the Object array; the Class array still
    // declares boolean.class.
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8196,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentTeacherCommentBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherCommentBinding) result.result;
    }
    // attachToRoot stays false so parent only contributes layout params; attaching is done by
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_teacher_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCommentBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8197,
        new Class[]{View.class}, FragmentTeacherCommentBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherCommentBinding) result.result;
    }
    // id is set before each lookup, so a break leaves it holding the id that was not found; if
    // failed_view is absent, recyclerView is never checked.
    int id;
    missingId: {
      id = ViewIds.failed_view;
      ZenvetiaNoNetworkLayout failedView = ViewBindings.findChildViewById(rootView, id);
      if (failedView == null) {
        break missingId;
      }

      id = ViewIds.recyclerView;
      PostRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout, after both
      // children were already found.
      return new FragmentTeacherCommentBinding((RelativeLayout) rootView, failedView, recyclerView);
    }
    // Resolves the failing id to its resource name so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
