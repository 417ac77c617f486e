/*
 * Wraps the inflated dialog_consult_little_exam layout: a ConstraintLayout root holding two image
 * views, cancel and consult. inflate goes through bind, which only casts the root and leaves the
 * lookups by id to the constructor.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zenvetia.app.R;

/**
 * View binding of dialog_consult_little_exam.xml: the consult and cancel buttons ConsultLittleExamDialog reads.
 */
public final class DialogConsultLittleExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  @NonNull
  public final ImageView cancel;
  @NonNull
  public final ImageView consult;

  /**
   * Both views are looked up once, here, from the root passed in.
   */
  private DialogConsultLittleExamBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
    this.cancel = rootView.findViewById(R.id.cancel);
    this.consult = rootView.findViewById(R.id.consult);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConsultLittleExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConsultLittleExamBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; attaching is done by hand below.
    View root = inflater.inflate(R.layout.dialog_consult_little_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConsultLittleExamBinding bind(@NonNull View rootView) {
    // The cast requires a ConstraintLayout root; no presence check is made for either view.
    return new DialogConsultLittleExamBinding((ConstraintLayout) rootView);
  }
}
