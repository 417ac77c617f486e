/*
 * Ties the teacher Q&A layout to typed references for its LinearLayout root, a no-network
 * ZenvetiaNoNetworkLayout and a PostRecyclerView. The inflate overloads build the tree, optionally
 * add it to a parent, and pass the root to bind. bind finds both children by ID and returns a
 * holder in which all fields are non-null, or throws an error that names the first missing ID. As
 * with the other bindings, each static method first asks PatchProxy whether a replacement result
 * should be returned.
 */
package com.zenvetia.bbs.databinding;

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
import com.zenvetia.bbs.ViewIds;
import com.zenvetia.bbs.LayoutIds;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

public final class FragmentTeacherQaBinding implements ViewBinding {
  /**
   * Static hook given to each PatchProxy.proxy call; when the proxy reports a call as supported,
   * that method's body is skipped.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * bind casts the view it is given to LinearLayout, so the layout's root element must be a
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ZenvetiaNoNetworkLayout failedView;

  @NonNull
  public final PostRecyclerView recyclerView;

  private FragmentTeacherQaBinding(@NonNull LinearLayout rootView,
      @NonNull ZenvetiaNoNetworkLayout failedView, @NonNull PostRecyclerView recyclerView) {
    this.rootView = rootView;
    this.failedView = failedView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherQaBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 8206,
        new Class[]{LayoutInflater.class}, FragmentTeacherQaBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherQaBinding) result.result;
    }
    // Inflates detached: there is no parent and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)},
        null, changeQuickRedirect, true, 8207,
        new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentTeacherQaBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherQaBinding) result.result;
    }
    // Inflates with attach false so the returned view is the layout root itself; the root is then
    // added to the parent by hand only when asked.
    View root = inflater.inflate(LayoutIds.fragment_teacher_qa, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but a true attachToParent with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherQaBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 8208,
        new Class[]{View.class}, FragmentTeacherQaBinding.class);
    if (result.isSupported) {
      return (FragmentTeacherQaBinding) result.result;
    }
    // Tracks the ID being looked up so a missing view can be reported by name.
    int id;
    // Each null lookup breaks out with id set to the view that was not found. For example, if
    // failed_view exists but recyclerView does not, id is ViewIds.recyclerView and the error names
    // it. The code after the block is reached only through such a break.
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

      // Both children were found, so the holder is built with non-null fields; a root that is not
      // a LinearLayout throws ClassCastException here.
      return new FragmentTeacherQaBinding((LinearLayout) rootView, failedView, recyclerView);
    }
    // Converts the failing ID into its package:id/entry name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
