/*
 * Wraps one inflated item_mistake_course_content view so callers reach its title, exercise,
 * number, analysis container and analysis text as typed fields instead of repeated id lookups.
 * Both inflate overloads end in bind, and bind hands the root to the constructor, which looks up
 * each view once. The lookups use plain findViewById, so a view absent from the tree leaves that
 * field null rather than failing here.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding of item_mistake_course_content.xml: the views its screen reads by id.
 */
public final class ItemMistakeCourseContentBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView mistakeCourseTitle;
  @NonNull
  public final TextView mistakeCourseExercise;
  @NonNull
  public final TextView mistakeCourseNum;
  @NonNull
  public final RelativeLayout mistakeCourseAnalysisRelyt;
  @NonNull
  public final TextView mistakeCourseAnalysis;

  /**
   * Each child is looked up once against the given root; the fields are final, so a binding always
   * reflects the tree it was built from.
   */
  private ItemMistakeCourseContentBinding(@NonNull View rootView) {
    this.rootView = rootView;
    this.mistakeCourseTitle = rootView.findViewById(R.id.mistake_course_title);
    this.mistakeCourseExercise = rootView.findViewById(R.id.mistake_course_exercise);
    this.mistakeCourseNum = rootView.findViewById(R.id.mistake_course_num);
    this.mistakeCourseAnalysisRelyt = rootView.findViewById(R.id.mistake_course_analysis_relyt);
    this.mistakeCourseAnalysis = rootView.findViewById(R.id.mistake_course_analysis);
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMistakeCourseContentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMistakeCourseContentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below, so the inflated root itself reaches bind; a
    // non-null parent still lends its layout params to the root.
    View root = inflater.inflate(R.layout.item_mistake_course_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMistakeCourseContentBinding bind(@NonNull View rootView) {
    return new ItemMistakeCourseContentBinding(rootView);
  }
}
