/*
 * Wraps the inflated accounting-entry layout and keeps typed references to its child views, each
 * looked up once by id. Both inflate overloads end in bind. The one-argument form inflates with no
 * parent. The three-argument form inflates without attaching, then adds the root to the parent
 * itself when asked. bind looks up six children in a fixed order and throws, naming the first id
 * it cannot find. The two included layouts are wrapped in their own bindings. Each static entry
 * point first calls PatchProxy.proxy and returns that result instead whenever isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * 会计分录布局的binding
 */
public final class AccountingEntryBinding implements ViewBinding {
    /**
     * Nothing in this class assigns it; it is only read when it is passed to each PatchProxy.proxy
     * call below.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    /**
     * bind casts the view it receives to FrameLayout, so the layout's root must be a FrameLayout
     * or bind fails with a ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    /**会计分录题首个输入框*/
    @NonNull
    public final EditText etAccounttingEntryFirst;

    /**
     * Every field below is filled by bind; a missing view makes bind throw instead of leaving a
     * field null.
     */
    @NonNull
    public final ImageTextLayout accounttingEntryQuestionType;
    /**
     * Holds the binding of an included layout: bind wraps the view found under answer_detail_ll
     * with AnswerAnalysisLayoutBinding.bind.
     */
    @NonNull
    public final AnswerAnalysisLayoutBinding answerDetailLl;
    /**
     * Also an included layout, wrapped with QuestionBottomLayoutBinding.bind from the view found
     * under question_bottom_bar.
     */
    @NonNull
    public final QuestionBottomLayoutBinding questionBottomBar;
    @NonNull
    public final LinearLayout rgAccounttingEntry;
    @NonNull
    public final ScrollView scrollView;

    /**
     * Private, so instances come only from bind, after every view has been found.
     */
    private AccountingEntryBinding(@NonNull FrameLayout rootView,
                                   @NonNull ImageTextLayout accounttingEntryQuestionType,
                                   @NonNull AnswerAnalysisLayoutBinding answerDetailLl,
                                   @NonNull EditText etAccounttingEntryFirst,
                                   @NonNull QuestionBottomLayoutBinding questionBottomBar,
                                   @NonNull LinearLayout rgAccounttingEntry,
                                   @NonNull ScrollView scrollView) {
        this.rootView = rootView;
        this.accounttingEntryQuestionType = accounttingEntryQuestionType;
        this.answerDetailLl = answerDetailLl;
        this.etAccounttingEntryFirst = etAccounttingEntryFirst;
        this.questionBottomBar = questionBottomBar;
        this.rgAccounttingEntry = rgAccounttingEntry;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AccountingEntryBinding inflate(@NonNull LayoutInflater inflater) {
        // When PatchProxy.proxy reports isSupported, its result is returned as is; otherwise the
        // call delegates with a null parent and no attaching.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null,changeQuickRedirect,
                true,18240,new Class[]{LayoutInflater.class},AccountingEntryBinding.class);
        if(result.isSupported){
            return (AccountingEntryBinding)result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AccountingEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The boolean goes into the argument array boxed as a Byte, 1 for true and 0 for false.
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater,parent,new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,changeQuickRedirect,
                true,18241,new Class[]{LayoutInflater.class,ViewGroup.class,boolean.class},
                AccountingEntryBinding.class);
        if(result.isSupported){
            return (AccountingEntryBinding)result.result;
        }
        // Inflates with attach false so the layout's own root comes back rather than the parent.
        // If attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        View root = inflater.inflate(LayoutIds.accounting_entry, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AccountingEntryBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView},null,changeQuickRedirect,
                true,18242,new Class[]{View.class}, AccountingEntryBinding.class);
        if(result.isSupported){
            return  (AccountingEntryBinding)result.result;
        }
// Holds the id of the most recent lookup, so the code after the labelled block can name the view
// that was missing.
int id;
// Any break leaves this block before the return and falls through to the throw below.
missingId: {
      id = ViewIds.accountting_entry_question_type;
      ImageTextLayout accounttingEntryQuestionType = ViewBindings.findChildViewById(rootView, id);
      if (accounttingEntryQuestionType == null) {
        break missingId;
      }

      id = ViewIds.answer_detail_ll;
      // findChildViewById is used here with a plain View, because only the included layout's root
      // is needed before it is wrapped in its own binding.
      View answerDetailLl = ViewBindings.findChildViewById(rootView, id);
      if (answerDetailLl == null) {
        break missingId;
      }
      AnswerAnalysisLayoutBinding binding_answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLl);

      id = ViewIds.et_accountting_entry_first;
      EditText etAccounttingEntryFirst = ViewBindings.findChildViewById(rootView, id);
      if (etAccounttingEntryFirst == null) {
        break missingId;
      }

      id = ViewIds.question_bottom_bar;
      View questionBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBar == null) {
        break missingId;
      }
      QuestionBottomLayoutBinding binding_questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBar);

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

      // All six lookups succeeded; the cast needs the root passed in to be a FrameLayout.
      return new AccountingEntryBinding((FrameLayout) rootView, accounttingEntryQuestionType,
          binding_answerDetailLl, etAccounttingEntryFirst, binding_questionBottomBar,
          rgAccounttingEntry, scrollView);
    }
    // getResourceName turns the numeric id into its resource name for the message. For example, if
    // the scroll view is absent, the message ends with the name of ViewIds.scrollView.
    String missingId2 = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
}
}
