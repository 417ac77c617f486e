/*
 * Wraps the inflated dialog_choose_course_time layout, whose views are a count text, a
 * RecyclerView, a confirm text and a close view. Both inflate methods construct the binding
 * directly, and the constructor resolves each view by id from the root.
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
import com.zenvetia.course.R;

/**
 * Holds the dialog_choose_course_time views (class-time picker of the exam plan change: count, list of round groups, confirm, close).
 */
public final class DialogChooseCourseTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvTotalTimeCount;
  @NonNull
  public final RecyclerView rvTimes;
  @NonNull
  public final TextView tvTimeConfirm;
  @NonNull
  public final View viewTimeClose;

  /**
   * Lookups go straight through findViewById on the root, with no required-view check; there is no
   * bind entry point for a view inflated elsewhere.
   */
  private DialogChooseCourseTimeBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvTotalTimeCount = rootView.findViewById(R.id.tv_total_time_count);
    this.rvTimes = rootView.findViewById(R.id.rv_times);
    this.tvTimeConfirm = rootView.findViewById(R.id.tv_time_confirm);
    this.viewTimeClose = rootView.findViewById(R.id.view_time_close);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogChooseCourseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChooseCourseTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // inflate(inflater) reaches this line with a null parent and no attachment.
    View root = inflater.inflate(R.layout.dialog_choose_course_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root must be a LinearLayout for this cast.
    return new DialogChooseCourseTimeBinding((LinearLayout) root);
  }
}
