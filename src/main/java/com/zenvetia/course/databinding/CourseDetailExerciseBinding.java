/*
 * Holds direct references to the views of the course-detail exercise layout: a RelativeLayout
 * root, an empty-state LinearLayout, two ListViews named left and right, and a LinearLayout held
 * as progressBar. The inflate methods inflate that layout and hand the root to bind. bind looks up
 * the four children in a fixed order and either builds the holder or throws an exception that
 * names the first one missing.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class CourseDetailExerciseBinding implements ViewBinding {

  /**
   * Robust hook; each static method first offers its call to PatchProxy and, when the result is
   * marked supported, returns the proxy's result instead of its own.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout emptyView;

  @NonNull
  public final ListView leftListExercise;

  @NonNull
  public final LinearLayout progressBar;

  @NonNull
  public final ListView rightListExercise;

  /**
   * Private, so instances exist only after bind has found all four children.
   */
  private CourseDetailExerciseBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout emptyView, @NonNull ListView leftListExercise,
      @NonNull LinearLayout progressBar, @NonNull ListView rightListExercise) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.leftListExercise = leftListExercise;
    this.progressBar = progressBar;
    this.rightListExercise = rightListExercise;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CourseDetailExerciseBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,true,18697, new Class[]{LayoutInflater.class},CourseDetailExerciseBinding.class);
    if(result.isSupported){
      return (CourseDetailExerciseBinding)result.result;
    }
    // Same as passing a null parent and false: the root comes back detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CourseDetailExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect,true,18698, new Class[]{LayoutInflater.class, ViewGroup.class,boolean.class},CourseDetailExerciseBinding.class);
    if(result.isSupported){
      return (CourseDetailExerciseBinding)result.result;
    }
    // Inflating against parent without attaching gives the root layout params from parent; addView
    // then attaches it only on request. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(LayoutIds.course_detail_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CourseDetailExerciseBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null,changeQuickRedirect,true,18699, new Class[]{View.class},CourseDetailExerciseBinding.class);
    if(result.isSupported){
      return (CourseDetailExerciseBinding)result.result;
    }
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in the order empty view, left list, progressBar, right list, and they stop at
      // the first miss. Example: with both lists absent, only the left list's id is reported, and
      // progressBar is never searched. id is set before each lookup, so it names the view that
      // failed.
      id = ViewIds.emptyView;
      LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      id = ViewIds.leftList_exercise;
      ListView leftListExercise = ViewBindings.findChildViewById(rootView, id);
      if (leftListExercise == null) {
        break missingId;
      }

      id = ViewIds.progressBar;
      LinearLayout progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = ViewIds.rightList_exercise;
      ListView rightListExercise = ViewBindings.findChildViewById(rootView, id);
      if (rightListExercise == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout; any other view type fails this cast with
      // ClassCastException.
      return new CourseDetailExerciseBinding((RelativeLayout) rootView, emptyView, leftListExercise,
          progressBar, rightListExercise);
    }
    // Reached only by a break from the block above. The failing id is turned into its full
    // resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
