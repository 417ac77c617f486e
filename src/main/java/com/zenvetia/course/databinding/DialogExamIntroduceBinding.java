/*
 * Wraps the inflated dialog_exam_introduce layout: a place-and-package text, two RecyclerViews and
 * a confirm text. Inflation builds the binding directly from the root, and the constructor
 * resolves the four views by id.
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
 * Holds the dialog_exam_introduce views (exam course introduction: area and package, course groups, added groups, confirm).
 */
public final class DialogExamIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvPlacePackage;
  @NonNull
  public final RecyclerView rvIntroduceList;
  @NonNull
  public final RecyclerView rvIntroduceAdd;
  @NonNull
  public final TextView tvTimeConfirm;

  /**
   * Each of the four views is found by id once, here, from the root.
   */
  private DialogExamIntroduceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.tvPlacePackage = rootView.findViewById(R.id.tv_place_package);
    this.rvIntroduceList = rootView.findViewById(R.id.rv_introduce_list);
    this.rvIntroduceAdd = rootView.findViewById(R.id.rv_introduce_add);
    this.tvTimeConfirm = rootView.findViewById(R.id.tv_time_confirm);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent gives the root layout parameters even when it is not attached.
    View root = inflater.inflate(R.layout.dialog_exam_introduce, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // The root must be a LinearLayout for this cast.
    return new DialogExamIntroduceBinding((LinearLayout) root);
  }
}
