/*
 * Wraps the inflated dialog_advance_payment_sucess layout, exposing the teacher WeChat number
 * text, the title, the close control and the add-teacher control. Inflation never attaches through
 * the inflater and adds the root to parent by hand if asked. bind then requires all four views and
 * throws naming the first one it cannot find.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenvetia.app.R;

/**
 * Holds the dialog_advance_payment_sucess views (tvTeacherWechatNum, tvTitle, closeBtn, addTeacher).
 */
public final class DialogAdvancePaymentSucessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTeacherWechatNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * closeBtn and addTeacher are plain View fields, so only click handling and generic view calls
   * are available without a cast.
   */
  @NonNull
  public final View closeBtn;

  @NonNull
  public final View addTeacher;

  private DialogAdvancePaymentSucessBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTeacherWechatNum, @NonNull TextView tvTitle, @NonNull View closeBtn, @NonNull View addTeacher) {
    this.rootView = rootView;
    this.tvTeacherWechatNum = tvTeacherWechatNum;
    this.tvTitle = tvTitle;
    this.closeBtn = closeBtn;
    this.addTeacher = addTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent is passed only for layout parameters; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_advance_payment_sucess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdvancePaymentSucessBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in field order, so when several views are missing only the first is reported;
    // tv_teacher_wechat_num is checked before tv_title, and so on.
    missingId: {
      id = R.id.tv_teacher_wechat_num;
      TextView tvTeacherWechatNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherWechatNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.close_btn;
      View closeBtn = ViewBindings.findChildViewById(rootView, id);
      if (closeBtn == null) {
        break missingId;
      }

      id = R.id.add_teacher;
      View addTeacher = ViewBindings.findChildViewById(rootView, id);
      if (addTeacher == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded.
      return new DialogAdvancePaymentSucessBinding((LinearLayout) rootView, tvTeacherWechatNum, tvTitle, closeBtn, addTeacher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into its package:type/name form for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
