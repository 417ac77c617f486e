/*
 * Binds the history course layout, whose LinearLayout root holds a single required pull-to-refresh
 * list. The inflate overloads create the view tree and hand it to bind. bind looks up the list by
 * id and either wraps root and list, or throws naming the missing id. Every static method first
 * asks the patch proxy and returns the patched result when isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentHistoryCourseBinding implements ViewBinding {
  /**
   * Shared static redirect passed to each patch proxy call in this class.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final PullToRefreshListView historyCourseList;

  private FragmentHistoryCourseBinding(@NonNull LinearLayout rootView,
      @NonNull PullToRefreshListView historyCourseList) {
    this.rootView = rootView;
    this.historyCourseList = historyCourseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHistoryCourseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        19051, new Class[]{LayoutInflater.class},
        FragmentHistoryCourseBinding.class);
    if (result.isSupported) {
      return (FragmentHistoryCourseBinding) result.result;
    }
    // Delegates with a null parent and attachToParent false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHistoryCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true,
        19052, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentHistoryCourseBinding.class);
    if (result.isSupported) {
      return (FragmentHistoryCourseBinding) result.result;
    }
    // attachToParent is not passed to inflate; the view is added by hand below, so bind still
    // receives the layout root.
    View root = inflater.inflate(LayoutIds.fragment_history_course, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHistoryCourseBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        19053, new Class[]{View.class},
        FragmentHistoryCourseBinding.class);
    if (result.isSupported) {
      return (FragmentHistoryCourseBinding) result.result;
    }
    int id;
    // With one lookup, a break can only mean history_course_list was not found among the root's
    // descendants.
    missingId: {
      id = ViewIds.history_course_list;
      PullToRefreshListView historyCourseList =
          (PullToRefreshListView) ViewBindings.findChildViewById(rootView, id);
      if (historyCourseList == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentHistoryCourseBinding((LinearLayout) rootView, historyCourseList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the full resource name obtained above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
