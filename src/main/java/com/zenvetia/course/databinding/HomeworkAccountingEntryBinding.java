/*
 * Binds the views of the homework_accounting_entry layout to typed fields, so callers reach them
 * without repeated lookups. A caller gets an instance from inflate, which inflates the layout and
 * passes its root to bind. A caller can also call bind directly on a root that is already
 * inflated. bind looks up each required child by ID and throws an exception naming the first one
 * that is absent. Two included sub-layouts are exposed as their own binding objects rather than as
 * raw views, and each static method first offers the call to the PatchProxy hook.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class HomeworkAccountingEntryBinding implements ViewBinding {
  /**
   * Shared by every static method in this class. Each one passes it to PatchProxy.proxy, and when
   * the returned result reports isSupported, that result is returned instead of running the
   * method's own body.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot. bind casts the passed view to RelativeLayout, so the layout's root must
   * be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageTextLayout accounttingEntryQuestionType;

  /**
   * Binding for the included answer-analysis sub-layout, built in bind from the view with ID
   * answer_detail_ll. Its children are reached through this object.
   */
  @NonNull
  public final AnswerAnalysisLayoutBinding answerDetailLl;

  @NonNull
  public final EditText etAccounttingEntryFirst;

  @NonNull
  public final TextView finishTextView;

  @NonNull
  public final RecyclerView gridViewAnswerCard;

  @NonNull
  public final LinearLayout homeworkAnswerLayout;

  @NonNull
  public final RelativeLayout homeworkCardFinishLayout;

  @NonNull
  public final LinearLayout homeworkCardFinishNoSelect;

  @NonNull
  public final LinearLayout homeworkCardFinishSelect;

  @NonNull
  public final RelativeLayout homeworkCardNoFinishLayout;

  @NonNull
  public final LinearLayout homeworkCardNoSelect;

  @NonNull
  public final LinearLayout homeworkCardSelect;

  @NonNull
  public final LinearLayout homeworkCardThis;

  @NonNull
  public final LinearLayout homeworkFinishCardThis;

  /**
   * Binding built from the included view with ID question_bottom_bar, held in place of the raw
   * view.
   */
  @NonNull
  public final HomeworkQuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final LinearLayout rgAccounttingEntry;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView textView;

  /**
   * Private, so instances come only from bind, which calls it after every lookup has succeeded.
   */
  private HomeworkAccountingEntryBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageTextLayout accounttingEntryQuestionType,
      @NonNull AnswerAnalysisLayoutBinding answerDetailLl,
      @NonNull EditText etAccounttingEntryFirst, @NonNull TextView finishTextView,
      @NonNull RecyclerView gridViewAnswerCard, @NonNull LinearLayout homeworkAnswerLayout,
      @NonNull RelativeLayout homeworkCardFinishLayout,
      @NonNull LinearLayout homeworkCardFinishNoSelect,
      @NonNull LinearLayout homeworkCardFinishSelect,
      @NonNull RelativeLayout homeworkCardNoFinishLayout,
      @NonNull LinearLayout homeworkCardNoSelect, @NonNull LinearLayout homeworkCardSelect,
      @NonNull LinearLayout homeworkCardThis, @NonNull LinearLayout homeworkFinishCardThis,
      @NonNull HomeworkQuestionBottomLayoutBinding questionBottomBar,
      @NonNull LinearLayout rgAccounttingEntry, @NonNull ScrollView scrollView,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.accounttingEntryQuestionType = accounttingEntryQuestionType;
    this.answerDetailLl = answerDetailLl;
    this.etAccounttingEntryFirst = etAccounttingEntryFirst;
    this.finishTextView = finishTextView;
    this.gridViewAnswerCard = gridViewAnswerCard;
    this.homeworkAnswerLayout = homeworkAnswerLayout;
    this.homeworkCardFinishLayout = homeworkCardFinishLayout;
    this.homeworkCardFinishNoSelect = homeworkCardFinishNoSelect;
    this.homeworkCardFinishSelect = homeworkCardFinishSelect;
    this.homeworkCardNoFinishLayout = homeworkCardNoFinishLayout;
    this.homeworkCardNoSelect = homeworkCardNoSelect;
    this.homeworkCardSelect = homeworkCardSelect;
    this.homeworkCardThis = homeworkCardThis;
    this.homeworkFinishCardThis = homeworkFinishCardThis;
    this.questionBottomBar = questionBottomBar;
    this.rgAccounttingEntry = rgAccounttingEntry;
    this.scrollView = scrollView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeworkAccountingEntryBinding inflate(@NonNull LayoutInflater inflater) {
    // The argument is wrapped in an Object array with a matching Class array for the proxy. A
    // supported result is cast and returned unchanged.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19211, new Class[]{LayoutInflater.class}, HomeworkAccountingEntryBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAccountingEntryBinding) proxyResult.result;
    // Passes no parent, so the inflated root receives no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeworkAccountingEntryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean is boxed as a Byte, 1 for true and 0 for false, to fit the Object array, while
    // the Class array still lists Boolean.TYPE.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { inflater, parent, new Byte(attachToParent ? (byte)1 : (byte)0) }, null, changeQuickRedirect, true, 19212, new Class[] { LayoutInflater.class, ViewGroup.class, Boolean.TYPE }, HomeworkAccountingEntryBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAccountingEntryBinding) proxyResult.result;
    // Always inflates unattached, so the returned view is the layout root that bind expects, not
    // the parent. A given parent still supplies layout parameters.
    View root = inflater.inflate(LayoutIds.homework_accounting_entry, parent, false);
    // Attachment is done by hand here. parent must be non-null in this case, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeworkAccountingEntryBinding bind(@NonNull View rootView) {
    // Performs no inflation, so it works on any view tree that is already inflated and whose root
    // holds the expected children.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[] { rootView }, null, changeQuickRedirect, true, 19213, new Class[] { View.class }, HomeworkAccountingEntryBinding.class);
    if (proxyResult.isSupported)
      return (HomeworkAccountingEntryBinding) proxyResult.result;
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Any lookup that returns null breaks out of this block and skips the return, landing on the
    // exception below. Reaching the return means all 18 children were found.
    missingId: {
      id = ViewIds.accountting_entry_question_type;
      // findChildViewById searches below rootView, and its generic result is cast to the declared
      // type. A view with this ID but another class therefore throws ClassCastException rather
      // than giving null.
      ImageTextLayout accounttingEntryQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (accounttingEntryQuestionType == null) {
        break missingId;
      }

      id = ViewIds.answer_detail_ll;
      View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailLl == null) {
        break missingId;
      }
      // The raw included view is handed to AnswerAnalysisLayoutBinding.bind, and the returned
      // binding, not the view, goes to the constructor.
      AnswerAnalysisLayoutBinding answerDetailLlBinding = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = ViewIds.et_accountting_entry_first;
      EditText etAccounttingEntryFirst = ViewBindings.findChildViewById(rootView, id);
      if (etAccounttingEntryFirst == null) {
        break missingId;
      }

      id = ViewIds.finish_textView;
      TextView finishTextView = ViewBindings.findChildViewById(rootView, id);
      if (finishTextView == null) {
        break missingId;
      }

      id = ViewIds.gridView_answer_card;
      RecyclerView gridViewAnswerCard = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAnswerCard == null) {
        break missingId;
      }

      id = ViewIds.homework_answer_layout;
      LinearLayout homeworkAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkAnswerLayout == null) {
        break missingId;
      }

      id = ViewIds.homework_card_finish_layout;
      RelativeLayout homeworkCardFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardFinishLayout == null) {
        break missingId;
      }

      id = ViewIds.homework_card_finish_no_select;
      LinearLayout homeworkCardFinishNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardFinishNoSelect == null) {
        break missingId;
      }

      id = ViewIds.homework_card_finish_select;
      LinearLayout homeworkCardFinishSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardFinishSelect == null) {
        break missingId;
      }

      id = ViewIds.homework_card_no_finish_layout;
      RelativeLayout homeworkCardNoFinishLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardNoFinishLayout == null) {
        break missingId;
      }

      id = ViewIds.homework_card_no_select;
      LinearLayout homeworkCardNoSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardNoSelect == null) {
        break missingId;
      }

      id = ViewIds.homework_card_select;
      LinearLayout homeworkCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardSelect == null) {
        break missingId;
      }

      id = ViewIds.homework_card_this;
      LinearLayout homeworkCardThis = ViewBindings.findChildViewById(rootView, id);
      if (homeworkCardThis == null) {
        break missingId;
      }

      id = ViewIds.homework_finish_card_this;
      LinearLayout homeworkFinishCardThis = ViewBindings.findChildViewById(rootView, id);
      if (homeworkFinishCardThis == null) {
        break missingId;
      }

      id = ViewIds.question_bottom_bar;
      View questionBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBar == null) {
        break missingId;
      }
      // Same pattern as answer_detail_ll: the raw view is replaced by its binding before
      // construction.
      HomeworkQuestionBottomLayoutBinding questionBottomBarBinding = HomeworkQuestionBottomLayoutBinding.bind(questionBottomBar);

      id = ViewIds.rg_accountting_entry;
      LinearLayout rgAccounttingEntry = ViewBindings.findChildViewById(rootView, id);
      if (rgAccounttingEntry == null) {
        break missingId;
      }

      id = ViewIds.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters. Many neighbours share a type such
      // as LinearLayout, so a swap would still compile but bind the wrong view.
      return new HomeworkAccountingEntryBinding((RelativeLayout) rootView, accounttingEntryQuestionType,
          answerDetailLlBinding, etAccounttingEntryFirst, finishTextView, gridViewAnswerCard,
          homeworkAnswerLayout, homeworkCardFinishLayout, homeworkCardFinishNoSelect,
          homeworkCardFinishSelect, homeworkCardNoFinishLayout, homeworkCardNoSelect,
          homeworkCardSelect, homeworkCardThis, homeworkFinishCardThis, questionBottomBarBinding,
          rgAccounttingEntry, scrollView, textView);
    }
    // Example: if the layout lacks finish_textView, the first four lookups succeed and the fifth
    // breaks with id equal to ViewIds.finish_textView. getResourceName then turns that ID into the
    // package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
