/*
 * Gives typed access to a layout_choose_exam_introduce tree the caller has already inflated. There
 * is no inflate method, only bind, which casts the view to LinearLayout and hands it to the
 * constructor; the constructor looks up the two texts, the two LinearLayouts and the nested
 * RecyclerView once.
 */
package com.zenvetia.course.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.course.R;

/**
 * Holds the layout_choose_exam_introduce views (one course group of the exam introduction: its note or add-exam
 * rule, and the nested list of its courses).
 */
public final class LayoutChooseExamIntroduceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final TextView tvNoteChooseExam;
  @NonNull
  public final TextView tvAddRule;
  @NonNull
  public final LinearLayout llAddRuleTitle;
  @NonNull
  public final LinearLayout llNote;
  @NonNull
  public final RecyclerView rvChoosePre;

  private LayoutChooseExamIntroduceBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    // findViewById leaves a field null when its id is not in the tree; no check is made here.
    this.tvNoteChooseExam = rootView.findViewById(R.id.tv_note_choose_exam);
    this.tvAddRule = rootView.findViewById(R.id.tv_add_rule);
    this.llAddRuleTitle = rootView.findViewById(R.id.ll_add_rule_title);
    this.llNote = rootView.findViewById(R.id.ll_note);
    this.rvChoosePre = rootView.findViewById(R.id.rv_choose_pre);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseExamIntroduceBinding bind(@NonNull View view) {
    // Throws ClassCastException if the view is not a LinearLayout.
    return new LayoutChooseExamIntroduceBinding((LinearLayout) view);
  }
}
