/*
 * Wraps the exam question layout, whose root is a RelativeLayout, and holds typed references to
 * its six required child views. Both inflate overloads end in bind, which looks up each child by
 * id, stops at the first one missing and throws with that view's resource name, or else builds the
 * immutable binding. Every static entry point first asks the patch proxy whether a patch handles
 * the call. When the result has isSupported set, that result is returned and the normal path is
 * skipped.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.course.exam.ExamQuestionView;
import com.zenvetia.course.exam.SplitView;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class FragmentExamSynthesisQusetionBinding implements ViewBinding {
  /**
   * Static redirect passed to every PatchProxy.proxy call in this class, so it is shared by all
   * instances rather than held per binding.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Root returned by getRoot; bind casts the view it receives to RelativeLayout, so a root of any
   * other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final RelativeLayout examSynthesiseQuestionSlidingLayout;

  @NonNull
  public final SplitView fragmentExamSynthesiseQuestionLayout;

  @NonNull
  public final TextView fragmentExamSynthesiseQuestionTitle;

  @NonNull
  public final ExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry;

  @NonNull
  public final ViewPager fragmentExamSynthesiseQuestionViewPage;

  private FragmentExamSynthesisQusetionBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView examSynthesiseQuestionSlidingImage,
      @NonNull RelativeLayout examSynthesiseQuestionSlidingLayout,
      @NonNull SplitView fragmentExamSynthesiseQuestionLayout,
      @NonNull TextView fragmentExamSynthesiseQuestionTitle,
      @NonNull ExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry,
      @NonNull ViewPager fragmentExamSynthesiseQuestionViewPage) {
    this.rootView = rootView;
    this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
    this.examSynthesiseQuestionSlidingLayout = examSynthesiseQuestionSlidingLayout;
    this.fragmentExamSynthesiseQuestionLayout = fragmentExamSynthesiseQuestionLayout;
    this.fragmentExamSynthesiseQuestionTitle = fragmentExamSynthesiseQuestionTitle;
    this.fragmentExamSynthesiseQuestionTopicOfDry = fragmentExamSynthesiseQuestionTopicOfDry;
    this.fragmentExamSynthesiseQuestionViewPage = fragmentExamSynthesiseQuestionViewPage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExamSynthesisQusetionBinding inflate(@NonNull LayoutInflater inflater) {
    // A patch result with isSupported set is returned as is, and nothing is inflated.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true,
        19041, new Class[]{LayoutInflater.class},
        FragmentExamSynthesisQusetionBinding.class);
    if (result.isSupported) {
      return (FragmentExamSynthesisQusetionBinding) result.result;
    }
    // A null parent and false mean the root gets no parent layout params and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExamSynthesisQusetionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult result = PatchProxy.proxy(
        new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null,
        changeQuickRedirect, true,
        19042, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class},
        FragmentExamSynthesisQusetionBinding.class);
    if (result.isSupported) {
      return (FragmentExamSynthesisQusetionBinding) result.result;
    }
    // Inflated unattached so that a given parent still supplies layout params; attaching by hand
    // below keeps the value handed to bind the layout root rather than the parent that inflate
    // would return when attaching.
    View root = inflater.inflate(LayoutIds.fragment_exam_synthesis_qusetion, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExamSynthesisQusetionBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true,
        19043, new Class[]{View.class},
        FragmentExamSynthesisQusetionBinding.class);
    if (result.isSupported) {
      return (FragmentExamSynthesisQusetionBinding) result.result;
    }
    int id;
    // Each step stores its id before searching, so a break leaves id on the first missing view in
    // the order written here; for example, if the title is absent, id holds
    // fragment_exam_synthesise_question_title and the last two views are never searched.
    missingId: {
      id = ViewIds.exam_synthesise_question_sliding_image;
      // findChildViewById searches the root's descendants, not the root view itself.
      TextView examSynthesiseQuestionSlidingImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (examSynthesiseQuestionSlidingImage == null) {
        break missingId;
      }

      id = ViewIds.exam_synthesise_question_sliding_layout;
      RelativeLayout examSynthesiseQuestionSlidingLayout =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (examSynthesiseQuestionSlidingLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_exam_synthesise_question_layout;
      SplitView fragmentExamSynthesiseQuestionLayout = (SplitView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentExamSynthesiseQuestionLayout == null) {
        break missingId;
      }

      id = ViewIds.fragment_exam_synthesise_question_title;
      TextView fragmentExamSynthesiseQuestionTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentExamSynthesiseQuestionTitle == null) {
        break missingId;
      }

      id = ViewIds.fragment_exam_synthesise_question_topic_of_dry;
      ExamQuestionView fragmentExamSynthesiseQuestionTopicOfDry =
          (ExamQuestionView) ViewBindings.findChildViewById(rootView, id);
      if (fragmentExamSynthesiseQuestionTopicOfDry == null) {
        break missingId;
      }

      id = ViewIds.fragment_exam_synthesise_question_view_page;
      ViewPager fragmentExamSynthesiseQuestionViewPage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (fragmentExamSynthesiseQuestionViewPage == null) {
        break missingId;
      }

      // Reached only when all six lookups have found a view.
      return new FragmentExamSynthesisQusetionBinding((RelativeLayout) rootView,
          examSynthesiseQuestionSlidingImage, examSynthesiseQuestionSlidingLayout,
          fragmentExamSynthesiseQuestionLayout, fragmentExamSynthesiseQuestionTitle,
          fragmentExamSynthesiseQuestionTopicOfDry, fragmentExamSynthesiseQuestionViewPage);
    }
    // Turns the failing id into its full resource name for the exception message; this is the only
    // exit besides the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
