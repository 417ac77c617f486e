/*
 * Binds the fill-in-the-blank question layout, a FrameLayout root whose children are exposed as
 * eleven public final fields. Among them are two nested bindings, for the answer analysis section
 * and the bottom bar. bind resolves the children in field order, builds each nested binding as
 * soon as its child is found, and throws on the first child that is absent. inflate only creates
 * the tree and forwards it to bind. Every static method first passes its arguments to PatchProxy
 * with the shared changeQuickRedirect and returns the proxy's result when isSupported is set.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.ui.vip.exercise.ExerciseImageTextLayout;
import com.zenvetia.course.ui.vip.exercise.ImageTextLayout;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FillInBlankQuestionBinding implements ViewBinding {

   public static ChangeQuickRedirect changeQuickRedirect;

   @NonNull
   private final FrameLayout rootView;

   /**
    * Nested binding built from the answer_detail_ll child; its inner views are the fields of
    * AnswerAnalysisLayoutBinding.
    */
   @NonNull
   public final AnswerAnalysisLayoutBinding answerDetailLl;

   @NonNull
   public final EditText etFillInBlankFirst;

   @NonNull
   public final ImageTextLayout fillInBlankQuestionType;

   @NonNull
   public final ImageView ivShortAnswerDownIcon;

   @NonNull
   public final ImageView ivShortAnswerUpIcon;

   @NonNull
   public final LinearLayout llFillInBlank;

   @NonNull
   public final LinearLayout llShortAnswerDetail;

   /**
    * Nested binding built from the question_bottom_bar child by QuestionBottomLayoutBinding.bind.
    */
   @NonNull
   public final QuestionBottomLayoutBinding questionBottomBar;

   @NonNull
   public final RelativeLayout rlShortAnswerMaterial;

   @NonNull
   public final ScrollView scrollView;

   @NonNull
   public final ExerciseImageTextLayout shortAnswerLayoutContent;

   private FillInBlankQuestionBinding(@NonNull FrameLayout rootView, @NonNull AnswerAnalysisLayoutBinding answerDetailLl, @NonNull EditText etFillInBlankFirst, @NonNull ImageTextLayout fillInBlankQuestionType, @NonNull ImageView ivShortAnswerDownIcon, @NonNull ImageView ivShortAnswerUpIcon, @NonNull LinearLayout llFillInBlank, @NonNull LinearLayout llShortAnswerDetail, @NonNull QuestionBottomLayoutBinding questionBottomBar, @NonNull RelativeLayout rlShortAnswerMaterial, @NonNull ScrollView scrollView, @NonNull ExerciseImageTextLayout shortAnswerLayoutContent) {
      this.rootView = rootView;
      this.answerDetailLl = answerDetailLl;
      this.etFillInBlankFirst = etFillInBlankFirst;
      this.fillInBlankQuestionType = fillInBlankQuestionType;
      this.ivShortAnswerDownIcon = ivShortAnswerDownIcon;
      this.ivShortAnswerUpIcon = ivShortAnswerUpIcon;
      this.llFillInBlank = llFillInBlank;
      this.llShortAnswerDetail = llShortAnswerDetail;
      this.questionBottomBar = questionBottomBar;
      this.rlShortAnswerMaterial = rlShortAnswerMaterial;
      this.scrollView = scrollView;
      this.shortAnswerLayoutContent = shortAnswerLayoutContent;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static FillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18990,
			   new Class[]{LayoutInflater.class}, FillInBlankQuestionBinding.class);
	   if (result.isSupported) {
		   return (FillInBlankQuestionBinding) result.result;
	   }
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static FillInBlankQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
	   // The flag is boxed as a Byte, 1 or 0, because the proxy takes an Object array, while the
	   // Class array still records boolean.class.
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte)1:(byte)0)}, null, changeQuickRedirect, true, 18991,
			   new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FillInBlankQuestionBinding.class);
	   if (result.isSupported) {
		   return (FillInBlankQuestionBinding) result.result;
	   }
      // Inflated without attaching so the returned view is this layout's root; attachToParent true
      // with a null parent throws at addView.
      View root = inflater.inflate(LayoutIds.fill_in_blank_question, parent, false);
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static FillInBlankQuestionBinding bind(@NonNull View rootView) {
	   PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18992,
			  new Class[]{View.class}, FillInBlankQuestionBinding.class);
	   if (result.isSupported) {
		   return (FillInBlankQuestionBinding) result.result;
	   }
      // Each step sets id before searching, so when the chain breaks, id holds the first missing
      // view. For example, if everything up to ll_fill_in_blank is found but
      // ll_short_answer_detail is not, the last four lookups are skipped and the message names
      // ll_short_answer_detail.
      int id = ViewIds.answer_detail_ll;
      View answerDetailLlRoot = ViewBindings.findChildViewById(rootView, id);

      if (answerDetailLlRoot != null) {
         // Any exception from AnswerAnalysisLayoutBinding.bind propagates from here, before any
         // later top-level lookup runs.
         AnswerAnalysisLayoutBinding answerDetailLl = AnswerAnalysisLayoutBinding.bind(answerDetailLlRoot);
         id = ViewIds.et_fill_in_blank_first;
         EditText etFillInBlankFirst = (EditText)ViewBindings.findChildViewById(rootView, id);

         if (etFillInBlankFirst != null) {
            id = ViewIds.fill_in_blank_question_type;
            // These explicit casts assume each ID is declared with the matching view type; a
            // mismatch throws ClassCastException instead of the missing-view exception.
            ImageTextLayout fillInBlankQuestionType = (ImageTextLayout)ViewBindings.findChildViewById(rootView, id);

            if (fillInBlankQuestionType != null) {
               id = ViewIds.iv_short_answer_down_icon;
               ImageView ivShortAnswerDownIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);

               if (ivShortAnswerDownIcon != null) {
                  id = ViewIds.iv_short_answer_up_icon;
                  ImageView ivShortAnswerUpIcon = (ImageView)ViewBindings.findChildViewById(rootView, id);

                  if (ivShortAnswerUpIcon != null) {
                     id = ViewIds.ll_fill_in_blank;
                     LinearLayout llFillInBlank = (LinearLayout)ViewBindings.findChildViewById(rootView, id);

                     if (llFillInBlank != null) {
                        id = ViewIds.ll_short_answer_detail;
                        LinearLayout llShortAnswerDetail = (LinearLayout)ViewBindings.findChildViewById(rootView, id);

                        if (llShortAnswerDetail != null) {
                           id = ViewIds.question_bottom_bar;
                           View questionBottomBarRoot = ViewBindings.findChildViewById(rootView, id);

                           if (questionBottomBarRoot != null) {
                              // Built before rl_short_answer_material is searched, so a failure
                              // inside QuestionBottomLayoutBinding.bind surfaces first.
                              QuestionBottomLayoutBinding questionBottomBar = QuestionBottomLayoutBinding.bind(questionBottomBarRoot);
                              id = ViewIds.rl_short_answer_material;
                              RelativeLayout rlShortAnswerMaterial = (RelativeLayout)ViewBindings.findChildViewById(rootView, id);

                              if (rlShortAnswerMaterial != null) {
                                 id = ViewIds.scrollView;
                                 ScrollView scrollView = (ScrollView)ViewBindings.findChildViewById(rootView, id);

                                 if (scrollView != null) {
                                    id = ViewIds.short_answer_layout_content;
                                    ExerciseImageTextLayout shortAnswerLayoutContent = (ExerciseImageTextLayout)ViewBindings.findChildViewById(rootView, id);

                                    if (shortAnswerLayoutContent != null) {
                                       // Reached only when all eleven lookups succeed; the root
                                       // must be a FrameLayout or this cast throws.
                                       return new FillInBlankQuestionBinding((FrameLayout)rootView, answerDetailLl, etFillInBlankFirst, fillInBlankQuestionType, ivShortAnswerDownIcon, ivShortAnswerUpIcon, llFillInBlank, llShortAnswerDetail, questionBottomBar, rlShortAnswerMaterial, scrollView, shortAnswerLayoutContent);
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only through a null from one of the eleven lookups; getResourceName converts id to
      // its resource name for the message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
