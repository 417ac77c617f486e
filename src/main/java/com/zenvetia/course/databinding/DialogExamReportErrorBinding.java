/*
 * Holds direct references to nine views of an inflated layout whose root is a LinearLayout, each
 * found by id once when the binding is built. Both inflate overloads end in bind, which casts the
 * root and runs the constructor's lookups, so a root of any other type fails there with
 * ClassCastException. The references are fixed after construction and do not follow later changes
 * to the view tree.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding of dialog_exam_report_error.xml: the views its screen reads by id.
 */
public final class DialogExamReportErrorBinding implements ViewBinding {
  /**
   * The exact view handed to bind; getRoot returns it as is.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout rlExamErrorDialog;
  @NonNull
  public final RecyclerView rvReportError;
  @NonNull
  public final ImageView ivErrorBack;
  @NonNull
  public final TextView tvReportError;
  @NonNull
  public final EditText etReportError;
  @NonNull
  public final TextView tvReportTitle;
  @NonNull
  public final TextView tvQuestionDetail;
  @NonNull
  public final TextView tvContentDetail;
  @NonNull
  public final RelativeLayout rlContent;

  /**
   * Each lookup searches the whole subtree under rootView, so the views may sit at any depth, and
   * the order of the lookups does not matter.
   */
  private DialogExamReportErrorBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
    this.rlExamErrorDialog = rootView.findViewById(R.id.rl_exam_error_dialog);
    this.rvReportError = rootView.findViewById(R.id.rv_report_error);
    this.ivErrorBack = rootView.findViewById(R.id.iv_error_back);
    this.tvReportError = rootView.findViewById(R.id.tv_report_error);
    this.etReportError = rootView.findViewById(R.id.et_report_error);
    this.tvReportTitle = rootView.findViewById(R.id.tv_report_title);
    this.tvQuestionDetail = rootView.findViewById(R.id.tv_question_detail);
    this.tvContentDetail = rootView.findViewById(R.id.tv_content_detail);
    this.rlContent = rootView.findViewById(R.id.rl_content);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExamReportErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no ViewGroup to build layout params from, so the root's
    // layout_ attributes take no effect until some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExamReportErrorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching, so the returned root is the inflated view and not
    // parent; parent still supplies layout params, and attachToParent true needs a non-null parent
    // for addView.
    View root = inflater.inflate(R.layout.dialog_exam_report_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExamReportErrorBinding bind(@NonNull View rootView) {
    // The cast is the only check on the view's type.
    return new DialogExamReportErrorBinding((LinearLayout) rootView);
  }
}
