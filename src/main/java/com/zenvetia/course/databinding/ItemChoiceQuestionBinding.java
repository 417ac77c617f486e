/*
 * Binds a row layout with a LinearLayout root to typed references for two required children, a
 * NewExamQuestionView and an ExamAnswerOptionsView. Control flows from inflate(inflater) to the
 * three-argument inflate and then to bind. bind looks up each child by id and either builds the
 * binding or throws, naming the first missing id. Each static entry point first offers the call to
 * PatchProxy and, if a patch reports it as supported, returns the patch's result instead.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.answerSheet.ExamAnswerOptionsView;
import com.zenvetia.course.newExamlibrary.NewExamQuestionView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ItemChoiceQuestionBinding implements ViewBinding {
  /**
   * Passed to every PatchProxy.proxy call in this class, and nothing in this class assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NewExamQuestionView itemOptionContent;

  @NonNull
  public final ExamAnswerOptionsView itemOptionTitle;

  /**
   * Private, so bind is the only place instances are made, and only after both children were
   * found.
   */
  private ItemChoiceQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull NewExamQuestionView itemOptionContent,
      @NonNull ExamAnswerOptionsView itemOptionTitle) {
    this.rootView = rootView;
    this.itemOptionContent = itemOptionContent;
    this.itemOptionTitle = itemOptionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // The target is null because the method is static, and the arguments travel as an Object array
    // with a matching Class array.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19300, new Class[]{LayoutInflater.class}, ItemChoiceQuestionBinding.class);
    if (result.isSupported) {
      return (ItemChoiceQuestionBinding) result.result;
    }
    // Passing a null parent and false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoiceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte of 1 or 0 to fit the Object array, while Boolean.TYPE still
    // describes the parameter.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19301, new Class[]{LayoutInflater.class, ViewGroup.class, Boolean.TYPE}, ItemChoiceQuestionBinding.class);
    if (result.isSupported) {
      return (ItemChoiceQuestionBinding) result.result;
    }
    // The parent is only used here to build layout params. Attaching manually keeps root as the
    // inflated layout rather than the parent that inflate returns when attaching.
    View root = inflater.inflate(LayoutIds.item_choice_question, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoiceQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19302, new Class[]{View.class}, ItemChoiceQuestionBinding.class);
    if (result.isSupported) {
      return (ItemChoiceQuestionBinding) result.result;
    }
    // Leaving the labeled block early keeps in id the first view id that is missing.
    int id;
    missingId: {
      // The content view is checked first, so if both are missing the error names
      // item_option_content.
      id = ViewIds.item_option_content;
      NewExamQuestionView itemOptionContent = ViewBindings.findChildViewById(rootView, id);
      if (itemOptionContent == null) {
        break missingId;
      }

      id = ViewIds.item_option_title;
      ExamAnswerOptionsView itemOptionTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemOptionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a LinearLayout.
      return new ItemChoiceQuestionBinding((LinearLayout) rootView, itemOptionContent,
          itemOptionTitle);
    }
    // getResourceName turns the int id into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
