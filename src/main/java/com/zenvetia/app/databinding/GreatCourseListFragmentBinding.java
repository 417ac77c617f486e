/*
 * Binds the great_course_list_fragment layout, whose LinearLayout root is itself exposed as
 * courseLayout and contains a RecyclerView of courses. inflate builds the tree and forwards it to
 * bind. bind needs to look up only rv_course and otherwise throws with that id's resource name.
 * PatchProxy gets the first chance at each static call, and its result is returned when a patch
 * supports it.
 */
package com.zenvetia.app.databinding;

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
import com.zenvetia.app.R;

/**
 * This class implements an object that holds references to the layout's views.
 */
public final class GreatCourseListFragmentBinding implements ViewBinding {
	public static ChangeQuickRedirect changeQuickRedirect;

	@NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout courseLayout;

  @NonNull
  public final RecyclerView courseList;

  private GreatCourseListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout courseLayout, @NonNull RecyclerView courseList) {
    this.rootView = rootView;
    this.courseLayout = courseLayout;
    this.courseList = courseList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GreatCourseListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect, true, 1047, new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, GreatCourseListFragmentBinding.class);
  	if (result.isSupported) {
  		return (GreatCourseListFragmentBinding) result.result;
  	}
    View root = inflater.inflate(R.layout.great_course_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GreatCourseListFragmentBinding bind(@NonNull View rootView) {
  	PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect, true, 1048, new Class[]{View.class}, GreatCourseListFragmentBinding.class);
  	if (result.isSupported) {
  		return (GreatCourseListFragmentBinding) result.result;
  	}
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so it can never be missing; a root
      // that is not a LinearLayout fails here with ClassCastException before any search.
      LinearLayout courseLayout = (LinearLayout) rootView;

      id = R.ViewIds.rv_course;
      RecyclerView courseList = ViewBindings.findChildViewById(rootView, id);
      if (courseList == null) {
        break missingId;
      }

      return new GreatCourseListFragmentBinding((LinearLayout) rootView, courseLayout, courseList);
    }
    // Reachable only when rv_course is missing, since that is the one lookup that can break out.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
