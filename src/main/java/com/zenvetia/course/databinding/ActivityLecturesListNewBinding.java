/*
 * Wraps the inflated activity_lectures_list_new layout, whose root is a LinearLayout, and exposes
 * its app bar, post list, no-data view and no-network view as fields. inflate never lets the
 * inflater attach; it adds the root to parent itself when asked. Both inflate paths end in bind,
 * which looks up each required view in turn and throws on the first one absent.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.zenvetia.core.PostRecyclerView;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the activity_lectures_list_new views (courseSubjectAppbarLayout, lecturesRecycleview, notifyNoDate, notifyNoNetwork).
 */
public final class ActivityLecturesListNewBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final com.google.android.material.appbar.AppBarLayout courseSubjectAppbarLayout;

  @NonNull
  public final com.zenvetia.core.PostRecyclerView lecturesRecycleview;

  @NonNull
  public final android.widget.RelativeLayout notifyNoDate;

  @NonNull
  public final com.zenvetia.core.ui.ZenvetiaNoNetworkLayout notifyNoNetwork;

  private ActivityLecturesListNewBinding(@NonNull LinearLayout rootView, @NonNull com.google.android.material.appbar.AppBarLayout courseSubjectAppbarLayout, @NonNull com.zenvetia.core.PostRecyclerView lecturesRecycleview, @NonNull android.widget.RelativeLayout notifyNoDate, @NonNull com.zenvetia.core.ui.ZenvetiaNoNetworkLayout notifyNoNetwork) {
    this.rootView = rootView;
    this.courseSubjectAppbarLayout = courseSubjectAppbarLayout;
    this.lecturesRecycleview = lecturesRecycleview;
    this.notifyNoDate = notifyNoDate;
    this.notifyNoNetwork = notifyNoNetwork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLecturesListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLecturesListNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent still supplies layout parameters here; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_lectures_list_new, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLecturesListNewBinding bind(@NonNull View rootView) {
    // id holds the id being checked, so the code after the labeled block can name the first
    // missing view.
    int id;
    missingId: {
      id = R.id.course_subject_appbarLayout;
      // Looks for the id among the descendants of rootView.
      com.google.android.material.appbar.AppBarLayout courseSubjectAppbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (courseSubjectAppbarLayout == null) {
        // Leaving the block skips the constructor, so a partial binding is never built.
        break missingId;
      }

      id = R.id.lectures_recycleview;
      com.zenvetia.core.PostRecyclerView lecturesRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (lecturesRecycleview == null) {
        break missingId;
      }

      id = R.id.notify_no_date;
      android.widget.RelativeLayout notifyNoDate = ViewBindings.findChildViewById(rootView, id);
      if (notifyNoDate == null) {
        break missingId;
      }

      id = R.id.notify_no_network;
      com.zenvetia.core.ui.ZenvetiaNoNetworkLayout notifyNoNetwork = ViewBindings.findChildViewById(rootView, id);
      if (notifyNoNetwork == null) {
        break missingId;
      }

      return new ActivityLecturesListNewBinding((LinearLayout) rootView, courseSubjectAppbarLayout, lecturesRecycleview, notifyNoDate, notifyNoNetwork);
    }
    // Example: if notify_no_date is absent, id still holds R.id.notify_no_date, and its resource
    // name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
