/*
 * Binds the fragment_cloze_question layout, whose FrameLayout root is exposed both as rootView and
 * as choiceQuestionScrollview. The other eight fields are children found by id: a ViewPager, an
 * ExamQuestionView, a Space, a SplitView, two title TextViews, and a TextView and RelativeLayout
 * for a sliding element. inflate produces the detached view tree and hands it to bind. bind casts
 * the root, then looks up the children in a fixed order, stopping at the first missing one and
 * reporting it by resource name. Each static method lets the PatchProxy hook in
 * changeQuickRedirect answer first when the result is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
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

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class FragmentClozeQuestionBinding implements ViewBinding {
  /**
   * Read by all three static methods on each call; with no initializer it holds null until
   * something assigns it.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds the root FrameLayout itself, cast in bind, not a separate child; it and rootView always
   * point at the same view.
   */
  @NonNull
  public final FrameLayout choiceQuestionScrollview;

  @NonNull
  public final ViewPager clozeOptionViewpager;

  @NonNull
  public final ExamQuestionView clozeQuestionBody;

  /**
   * Even a Space, which draws nothing, is required: bind throws if cloze_question_space is absent.
   */
  @NonNull
  public final Space clozeQuestionSpace;

  @NonNull
  public final SplitView clozeQuestionSplitview;

  @NonNull
  public final TextView clozeQuestionTitleName;

  @NonNull
  public final TextView clozeQuestionTitleScore;

  @NonNull
  public final TextView examSynthesiseQuestionSlidingImage;

  @NonNull
  public final RelativeLayout examSynthesiseQuestionSlidingLayout;

  /**
   * Ten non-null references are received in the same order bind collects them. The first two
   * arguments are the same root object.
   */
  private FragmentClozeQuestionBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout choiceQuestionScrollview, @NonNull ViewPager clozeOptionViewpager,
      @NonNull ExamQuestionView clozeQuestionBody, @NonNull Space clozeQuestionSpace,
      @NonNull SplitView clozeQuestionSplitview, @NonNull TextView clozeQuestionTitleName,
      @NonNull TextView clozeQuestionTitleScore,
      @NonNull TextView examSynthesiseQuestionSlidingImage,
      @NonNull RelativeLayout examSynthesiseQuestionSlidingLayout) {
    this.rootView = rootView;
    this.choiceQuestionScrollview = choiceQuestionScrollview;
    this.clozeOptionViewpager = clozeOptionViewpager;
    this.clozeQuestionBody = clozeQuestionBody;
    this.clozeQuestionSpace = clozeQuestionSpace;
    this.clozeQuestionSplitview = clozeQuestionSplitview;
    this.clozeQuestionTitleName = clozeQuestionTitleName;
    this.clozeQuestionTitleScore = clozeQuestionTitleScore;
    this.examSynthesiseQuestionSlidingImage = examSynthesiseQuestionSlidingImage;
    this.examSynthesiseQuestionSlidingLayout = examSynthesiseQuestionSlidingLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // An unsupported proxy result leads to inflate(inflater, null, false), so the root is neither
    // parented nor attached.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 19018, new Class[]{LayoutInflater.class}, FragmentClozeQuestionBinding.class);
    if (proxyResult.isSupported) return (FragmentClozeQuestionBinding) proxyResult.result;
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClozeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The byte is 1 when attachToParent is true and 0 otherwise; it only carries the flag into the
    // proxy's argument array.
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 19019, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, FragmentClozeQuestionBinding.class);
    if (proxyResult.isSupported) return (FragmentClozeQuestionBinding) proxyResult.result;
    // Inflating with attachToRoot false returns the layout's own root, which bind needs, rather
    // than parent. Attaching, when requested, follows by hand and needs a non-null parent.
    View root = inflater.inflate(LayoutIds.fragment_cloze_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClozeQuestionBinding bind(@NonNull View rootView) {
    PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 19020, new Class[]{View.class}, FragmentClozeQuestionBinding.class);
    if (proxyResult.isSupported) return (FragmentClozeQuestionBinding) proxyResult.result;
    // This cast runs before any lookup, so a root that is not a FrameLayout fails with
    // ClassCastException instead of the missing-id exception.
    FrameLayout choiceQuestionScrollview = (FrameLayout) rootView;
    int id;
    // Each block sets id before searching, so when a break leaves the label, id names the failing
    // child. For example, if the ViewPager and body are found but cloze_question_space is not, the
    // two title lookups never run and the message names cloze_question_space.
    missingId: {
      id = ViewIds.cloze_option_viewpager;
      ViewPager clozeOptionViewpager = ViewBindings.findChildViewById(rootView, id);
      if (clozeOptionViewpager == null) {
        break missingId;
      }

      id = ViewIds.cloze_question_body;
      ExamQuestionView clozeQuestionBody = ViewBindings.findChildViewById(rootView, id);
      if (clozeQuestionBody == null) {
        break missingId;
      }

      id = ViewIds.cloze_question_space;
      Space clozeQuestionSpace = ViewBindings.findChildViewById(rootView, id);
      if (clozeQuestionSpace == null) {
        break missingId;
      }

      id = ViewIds.cloze_question_splitview;
      SplitView clozeQuestionSplitview = ViewBindings.findChildViewById(rootView, id);
      if (clozeQuestionSplitview == null) {
        break missingId;
      }

      id = ViewIds.cloze_question_title_name;
      TextView clozeQuestionTitleName = ViewBindings.findChildViewById(rootView, id);
      if (clozeQuestionTitleName == null) {
        break missingId;
      }

      id = ViewIds.cloze_question_title_score;
      TextView clozeQuestionTitleScore = ViewBindings.findChildViewById(rootView, id);
      if (clozeQuestionTitleScore == null) {
        break missingId;
      }

      id = ViewIds.exam_synthesise_question_sliding_image;
      TextView examSynthesiseQuestionSlidingImage = ViewBindings.findChildViewById(rootView, id);
      if (examSynthesiseQuestionSlidingImage == null) {
        break missingId;
      }

      // This is the last of the eight lookups; only when it succeeds does control reach the
      // constructor call.
      id = ViewIds.exam_synthesise_question_sliding_layout;
      RelativeLayout examSynthesiseQuestionSlidingLayout = ViewBindings.findChildViewById(rootView, id);
      if (examSynthesiseQuestionSlidingLayout == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time here, for rootView. It is the same object
      // already stored in choiceQuestionScrollview, so the cast cannot fail at this point.
      return new FragmentClozeQuestionBinding((FrameLayout) rootView, choiceQuestionScrollview,
          clozeOptionViewpager, clozeQuestionBody, clozeQuestionSpace, clozeQuestionSplitview,
          clozeQuestionTitleName, clozeQuestionTitleScore, examSynthesiseQuestionSlidingImage,
          examSynthesiseQuestionSlidingLayout);
    }
    // Thrown for the first missing child only. getResourceName throws Resources.NotFoundException
    // instead if the id itself is not a known resource.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
