/*
 * Binds the subjects item layout, rooted in a LinearLayout, to a RecyclerView, a title TextView
 * and a TextView for the no-course case. inflate(inflater) delegates to the three-argument
 * overload, which inflates the layout and passes the root to bind. bind resolves the three
 * children and builds the instance. Every static entry point defers to PatchProxy.proxy first and
 * returns the proxy's result when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentSubjectsItemBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvCourseCellRow;

  @NonNull
  public final TextView tvCourseCellRowTitle;

  @NonNull
  public final TextView tvNoCourse;

  /**
   * Only bind calls this, after confirming that all three children exist.
   */
  private FragmentSubjectsItemBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvCourseCellRow, @NonNull TextView tvCourseCellRowTitle,
      @NonNull TextView tvNoCourse) {
    this.rootView = rootView;
    this.rvCourseCellRow = rvCourseCellRow;
    this.tvCourseCellRowTitle = tvCourseCellRowTitle;
    this.tvNoCourse = tvNoCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull

  public static FragmentSubjectsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // If the proxy reports support, its result replaces the whole body, including the delegation
    // to the three-argument overload.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19134,
          new Class[]{LayoutInflater.class}, FragmentSubjectsItemBinding.class);
    if (result.isSupported) {
      return (FragmentSubjectsItemBinding) result.result;
    }
    return inflate(inflater, null, false);
  }

  @NonNull

  public static FragmentSubjectsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent goes to the proxy boxed as a Byte, 1 for true and 0 for false, while the
    // Class array still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19135,
          new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class}, FragmentSubjectsItemBinding.class);
    if (result.isSupported) {
      return (FragmentSubjectsItemBinding) result.result;
    }
    // Passing parent with attach set to false gives the root the parent's layout params without
    // adding it. addView then runs only when the caller asks, and a null parent with
    // attachToParent true fails there.
    View root = inflater.inflate(LayoutIds.fragment_subjects_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull

  public static FragmentSubjectsItemBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19136,
          new Class[]{View.class}, FragmentSubjectsItemBinding.class);
    if (result.isSupported) {
      return (FragmentSubjectsItemBinding) result.result;
    }
    int id;
    // The labeled block stands in for nested ifs: any failed lookup breaks straight to the throw,
    // and only a complete set of views reaches the constructor.
    missingId: {
      id = ViewIds.rv_course_cell_row;
      RecyclerView rvCourseCellRow = ViewBindings.findChildViewById(rootView, id);
      if (rvCourseCellRow == null) {
        break missingId;
      }

      // Worked case: if rv_course_cell_row is found but this view is not, id holds
      // tv_course_cell_row_title at the break, so the exception names this view rather than the
      // RecyclerView.
      id = ViewIds.tv_course_cell_row_title;
      TextView tvCourseCellRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseCellRowTitle == null) {
        break missingId;
      }

      id = ViewIds.tv_no_course;
      TextView tvNoCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvNoCourse == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout; otherwise the cast throws a ClassCastException.
      return new FragmentSubjectsItemBinding((LinearLayout) rootView, rvCourseCellRow,
          tvCourseCellRowTitle, tvNoCourse);
    }
    // Runs only after a break. The resource name for id makes the message readable instead of a
    // bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
