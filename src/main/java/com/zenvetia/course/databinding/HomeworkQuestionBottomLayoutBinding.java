/*
 * Binds the bottom bar of a homework question screen: a LinearLayout root holding previous and
 * next Buttons, two pairs of normal and selected LinearLayouts, and a RelativeLayout in the
 * middle. inflate(LayoutInflater) delegates to the three-argument inflate, which inflates the
 * layout, adds it to the parent if asked and passes the root to bind. bind resolves the seven
 * children in declaration order and throws a NullPointerException naming the first ID it cannot
 * find. Each static method first offers its arguments to PatchProxy.proxy and returns the proxied
 * result whenever that result is supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * homework question bottom layout
 */
public final class HomeworkQuestionBottomLayoutBinding implements ViewBinding {
  /**
   * Passed as the redirect argument to the proxy check at the top of inflate, the inflate overload
   * and bind.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final Button btnPreviousStep;

  @NonNull
  public final LinearLayout llAnswerCardNormal;

  @NonNull
  public final LinearLayout llAnswerCardSelected;

  @NonNull
  public final LinearLayout llCorrectMistakNormal;

  @NonNull
  public final LinearLayout llCorrectMistakSelected;

  @NonNull
  public final RelativeLayout rlBottomMiddle;

  private HomeworkQuestionBottomLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnNextStep, @NonNull Button btnPreviousStep,
      @NonNull LinearLayout llAnswerCardNormal, @NonNull LinearLayout llAnswerCardSelected,
      @NonNull LinearLayout llCorrectMistakNormal, @NonNull LinearLayout llCorrectMistakSelected,
      @NonNull RelativeLayout rlBottomMiddle) {
    this.rootView = rootView;
    this.btnNextStep = btnNextStep;
    this.btnPreviousStep = btnPreviousStep;
    this.llAnswerCardNormal = llAnswerCardNormal;
    this.llAnswerCardSelected = llAnswerCardSelected;
    this.llCorrectMistakNormal = llCorrectMistakNormal;
    this.llCorrectMistakSelected = llCorrectMistakSelected;
    this.rlBottomMiddle = rlBottomMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkQuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // A supported proxy result stands in for the whole method, including the call into the
    // three-argument inflate.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater},null,changeQuickRedirect,true,19232,new Class[]{LayoutInflater.class},HomeworkQuestionBottomLayoutBinding.class);
    if (result.isSupported){
      return (HomeworkQuestionBottomLayoutBinding) result.result;
    }
    // Null parent and false attach: the caller gets a root with no parent, and must add it to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkQuestionBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is boxed as Byte 1 or 0 so it can sit in the Object array with the other
    // arguments.
    PatchProxyResult result=PatchProxy.proxy(new Object[]{inflater,parent,new Byte((byte) (attachToParent?1:0))},null,changeQuickRedirect,true,19233,new Class[]{LayoutInflater.class,ViewGroup.class,Boolean.TYPE},HomeworkQuestionBottomLayoutBinding.class);
    if (result.isSupported){
      return (HomeworkQuestionBottomLayoutBinding) result.result;
    }
    // Attach is always false here; the optional addView below does the attaching, so one code path
    // serves both cases and bind always receives the inflated root itself.
    View root = inflater.inflate(LayoutIds.homework_question_bottom_layout, parent, false);
    // Requires a non-null parent when true; passing null with true fails in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkQuestionBottomLayoutBinding bind(@NonNull View rootView) {
    PatchProxyResult result=PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,true,19234,new Class[]{View.class},HomeworkQuestionBottomLayoutBinding.class);
    if (result.isSupported){
      return (HomeworkQuestionBottomLayoutBinding) result.result;
    }
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the error path,
    // with id still naming the view that was not found.
    missingId: {
      // Lookups run in the same order as the fields; if several views are missing, only the first
      // in this order is reported.
      id = ViewIds.btn_next_step;
      Button btnNextStep = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = ViewIds.btn_previous_step;
      Button btnPreviousStep = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousStep == null) {
        break missingId;
      }

      id = ViewIds.ll_answer_card_normal;
      LinearLayout llAnswerCardNormal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCardNormal == null) {
        break missingId;
      }

      id = ViewIds.ll_answer_card_selected;
      LinearLayout llAnswerCardSelected = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAnswerCardSelected == null) {
        break missingId;
      }

      id = ViewIds.ll_correct_mistak_normal;
      LinearLayout llCorrectMistakNormal = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCorrectMistakNormal == null) {
        break missingId;
      }

      id = ViewIds.ll_correct_mistak_selected;
      LinearLayout llCorrectMistakSelected = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCorrectMistakSelected == null) {
        break missingId;
      }

      id = ViewIds.rl_bottom_middle;
      RelativeLayout rlBottomMiddle = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlBottomMiddle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a layout whose top view is another type fails
      // with ClassCastException even though all seven children exist.
      return new HomeworkQuestionBottomLayoutBinding((LinearLayout) rootView, btnNextStep,
          btnPreviousStep, llAnswerCardNormal, llAnswerCardSelected, llCorrectMistakNormal,
          llCorrectMistakSelected, rlBottomMiddle);
    }
    // Converts the numeric ID to its resource name, e.g. a missing next button reports the name of
    // btn_next_step rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
