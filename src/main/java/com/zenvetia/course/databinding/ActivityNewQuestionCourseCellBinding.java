/*
 * Holds the views of the course cell layout as a plain view binding with no variables: a
 * LinearLayout root and two TextViews. Both inflate overloads end in bind, which looks up each
 * child by id and builds the holder. Each static method first lets PatchProxy return a result in
 * its place.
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

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityNewQuestionCourseCellBinding implements ViewBinding {
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView questionBankDescTv;

  @NonNull
  public final TextView questionBankTitleTv;

  private ActivityNewQuestionCourseCellBinding(@NonNull LinearLayout rootView,
      @NonNull TextView questionBankDescTv, @NonNull TextView questionBankTitleTv) {
    this.rootView = rootView;
    this.questionBankDescTv = questionBankDescTv;
    this.questionBankTitleTv = questionBankTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewQuestionCourseCellBinding inflate(
      @NonNull LayoutInflater inflater) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18490, new Class[]{LayoutInflater.class}, ActivityNewQuestionCourseCellBinding.class);
    if (result.isSupported) {
      return (ActivityNewQuestionCourseCellBinding) result.result;
    }
    // Inflates with no parent, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewQuestionCourseCellBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18491, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ActivityNewQuestionCourseCellBinding.class);
    if (result.isSupported) {
      return (ActivityNewQuestionCourseCellBinding) result.result;
    }
    // Always inflates unattached and adds the view afterwards, so bind receives the layout root
    // itself. When attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(LayoutIds.activity_new_question_course_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewQuestionCourseCellBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18492, new Class[]{View.class}, ActivityNewQuestionCourseCellBinding.class);
    if (result.isSupported) {
      return (ActivityNewQuestionCourseCellBinding) result.result;
    }
    int id;
    // The labelled block exits on the first absent view, leaving id set to the missing one so the
    // error can name it.
    missingId: {
      id = ViewIds.question_bank_desc_tv;
      TextView questionBankDescTv = ViewBindings.findChildViewById(rootView, id);
      if (questionBankDescTv == null) {
        break missingId;
      }

      id = ViewIds.question_bank_title_tv;
      TextView questionBankTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (questionBankTitleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new ActivityNewQuestionCourseCellBinding((LinearLayout) rootView, questionBankDescTv,
          questionBankTitleTv);
    }
    // Turns the missing id into its resource name for the message. For example, when both views
    // are absent, the description view is named, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
