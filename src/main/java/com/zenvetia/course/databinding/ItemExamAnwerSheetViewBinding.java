/*
 * Looks up the answer sheet layout's views once and exposes them as fields: an image view, three
 * layouts, a text view, a RecyclerView and a button. inflate creates the view tree from
 * item_exam_anwer_sheet_view, optionally adds it to a parent, and passes the root to the private
 * constructor, which finds every child by id.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * Holds the item_exam_anwer_sheet_view views (the timed exam's answer sheet page).
 */
public final class ItemExamAnwerSheetViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  @NonNull
  public final ImageView actionbarButtonBack;
  @NonNull
  public final RelativeLayout itemExamAnswerSheetAfterTestLayout;
  @NonNull
  public final TextView itemExamAnswerSheetAfterTitleExamName;
  @NonNull
  public final RelativeLayout itemExamAnswerSheetAfterTitleLayout;
  @NonNull
  public final LinearLayout itemExamAnswerSheetBeforeTestLayout;
  @NonNull
  public final RecyclerView itemExamAnswerSheetRecyclerview;
  @NonNull
  public final Button itemExamAnswerSheetSendExam;

  /**
   * Each field gets the first match for its id under the root; findViewById returns null when
   * nothing in the tree carries that id.
   */
  private ItemExamAnwerSheetViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    actionbarButtonBack = rootView.findViewById(R.id.actionbarButtonBack);
    itemExamAnswerSheetAfterTestLayout = rootView.findViewById(R.id.item_exam_answer_sheet_after_test_layout);
    itemExamAnswerSheetAfterTitleExamName = rootView.findViewById(R.id.item_exam_answer_sheet_after_title_exam_name);
    itemExamAnswerSheetAfterTitleLayout = rootView.findViewById(R.id.item_exam_answer_sheet_after_title_layout);
    itemExamAnswerSheetBeforeTestLayout = rootView.findViewById(R.id.item_exam_answer_sheet_before_test_layout);
    itemExamAnswerSheetRecyclerview = rootView.findViewById(R.id.item_exam_answer_sheet_recyclerview);
    itemExamAnswerSheetSendExam = rootView.findViewById(R.id.item_exam_answer_sheet_send_exam);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamAnwerSheetViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params. attachToRoot is false, so the view is added
    // once below through addView when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_exam_anwer_sheet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
    return new ItemExamAnwerSheetViewBinding((LinearLayout) root);
  }
}
