/*
 * Wraps an inflated exam_answer_card_item layout in typed view references: a RelativeLayout root,
 * which also fills rlExamCard, plus an ImageView and a TextView found by id. Both inflate
 * overloads end in bind, which can also be used on a root inflated elsewhere. bind checks each
 * required child in turn and throws NullPointerException naming the first absent id. Each static
 * method first hands its arguments to PatchProxy.proxy and returns that call's result in place of
 * its own body whenever the result is marked supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.ViewIds;
import app.resources.LayoutIds;

public final class ExamAnswerCardItemBinding implements ViewBinding {
    /**
     * Handed to each PatchProxy.proxy call below; it is public, static and non-final, so code
     * outside this class can assign it.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivExamCardUpIcon;

  /**
   * Same object as rootView: bind fills it by casting the root rather than by searching for a
   * child.
   */
  @NonNull
  public final RelativeLayout rlExamCard;

  @NonNull
  public final TextView tvExamCardSequence;

  private ExamAnswerCardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivExamCardUpIcon, @NonNull RelativeLayout rlExamCard,
      @NonNull TextView tvExamCardSequence) {
    this.rootView = rootView;
    this.ivExamCardUpIcon = ivExamCardUpIcon;
    this.rlExamCard = rlExamCard;
    this.tvExamCardSequence = tvExamCardSequence;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

    @NonNull
    public static ExamAnswerCardItemBinding bind(@NonNull View rootView) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18951, new Class[]{View.class}, ExamAnswerCardItemBinding.class);
        if (result.isSupported) {
            return (ExamAnswerCardItemBinding) result.result;
        }
        // Declared outside the labeled block so that after a break it still holds the id whose
        // lookup failed.
        int id;
    missingId: {
      id = ViewIds.iv_exam_card_up_icon;
      // findChildViewById searches the descendants of rootView and does not match the root itself.
      ImageView ivExamCardUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivExamCardUpIcon == null) {
        break missingId;
      }

      // Casting the root means bind needs a RelativeLayout root; any other view type throws
      // ClassCastException here, before the second lookup.
      RelativeLayout rlExamCard = (RelativeLayout) rootView;

      id = ViewIds.tv_exam_card_sequence;
      TextView tvExamCardSequence = ViewBindings.findChildViewById(rootView, id);
      if (tvExamCardSequence == null) {
        break missingId;
      }

      return new ExamAnswerCardItemBinding((RelativeLayout) rootView, ivExamCardUpIcon, rlExamCard,
          tvExamCardSequence);
    }
    // Example: with the icon present but tv_exam_card_sequence absent, id holds
    // ViewIds.tv_exam_card_sequence and the message ends in a name of the form
    // package:id/tv_exam_card_sequence.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

    @NonNull
    public static ExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18949, new Class[]{LayoutInflater.class}, ExamAnswerCardItemBinding.class);
        if (result.isSupported) {
            return (ExamAnswerCardItemBinding) result.result;
        }
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ExamAnswerCardItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, attachToParent ? (byte)1 : (byte)0}, null, changeQuickRedirect, true, 18950, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ExamAnswerCardItemBinding.class);
        if (result.isSupported) {
            return (ExamAnswerCardItemBinding) result.result;
        }
        // Inflating with attachToRoot false returns the layout's own root instead of parent, while
        // a non-null parent still supplies its layout parameters; with attachToParent true, parent
        // must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(LayoutIds.exam_answer_card_item, parent, false);
        if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
