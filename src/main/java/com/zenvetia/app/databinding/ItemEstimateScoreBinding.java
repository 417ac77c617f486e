/*
 * Keeps typed references to the views of an estimate-score item whose root is a RelativeLayout, so
 * callers reach them without repeated lookups. The static bind method looks up eight child views
 * by id in a fixed order. It wraps the score_progress child in its own
 * EstimateScoreProgressBinding and passes everything to the private constructor. The first view
 * that cannot be found stops the lookup and raises a NullPointerException naming its resource.
 * When PatchProxy reports a supported result, that result is returned before any lookup runs.
 */
package com.zenvetia.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.app.R;

public final class ItemEstimateScoreBinding implements ViewBinding {
  /**
   * Redirect handed to PatchProxy.proxy on each bind call; bind returns the patch result only when
   * the proxy reports it supported.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  /**
   * Returned by getRoot; bind casts the incoming view to RelativeLayout, so a root of another type
   * fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView estimateScoreCount;

  @NonNull
  public final TextView estimateScoreTitle;

  @NonNull
  public final LinearLayout improveScoresLayout;

  @NonNull
  public final TextView learnReport;

  @NonNull
  public final LinearLayout llQuestionMarkIcon;

  @NonNull
  public final ImageView questionMarkIcon;

  /**
   * Nested binding for the included layout, built by EstimateScoreProgressBinding.bind from the
   * child found under score_progress.
   */
  @NonNull
  public final EstimateScoreProgressBinding scoreProgress;

  private ItemEstimateScoreBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrow,
      @NonNull TextView estimateScoreCount, @NonNull TextView estimateScoreTitle,
      @NonNull LinearLayout improveScoresLayout, @NonNull TextView learnReport,
      @NonNull LinearLayout llQuestionMarkIcon, @NonNull ImageView questionMarkIcon,
      @NonNull EstimateScoreProgressBinding scoreProgress) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.estimateScoreCount = estimateScoreCount;
    this.estimateScoreTitle = estimateScoreTitle;
    this.improveScoresLayout = improveScoresLayout;
    this.learnReport = learnReport;
    this.llQuestionMarkIcon = llQuestionMarkIcon;
    this.questionMarkIcon = questionMarkIcon;
    this.scoreProgress = scoreProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEstimateScoreBinding bind(@NonNull View rootView) {
    // A supported patch result replaces the whole lookup and is returned as is.
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 1131, new Class[]{View.class}, ItemEstimateScoreBinding.class);
    if (proxy.isSupported) {
      return (ItemEstimateScoreBinding) proxy.result;
    }
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching. For example, if arrow and estimate_score_count
    // exist but estimate_score_title does not, id holds R.id.estimate_score_title when control
    // breaks out.
    missingId: {
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.estimate_score_count;
      TextView estimateScoreCount = ViewBindings.findChildViewById(rootView, id);
      if (estimateScoreCount == null) {
        break missingId;
      }

      id = R.id.estimate_score_title;
      TextView estimateScoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (estimateScoreTitle == null) {
        break missingId;
      }

      id = R.id.improve_scores_layout;
      LinearLayout improveScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (improveScoresLayout == null) {
        break missingId;
      }

      id = R.id.learn_report;
      TextView learnReport = ViewBindings.findChildViewById(rootView, id);
      if (learnReport == null) {
        break missingId;
      }

      id = R.id.ll_question_mark_icon;
      LinearLayout llQuestionMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (llQuestionMarkIcon == null) {
        break missingId;
      }

      id = R.id.question_mark_icon;
      ImageView questionMarkIcon = ViewBindings.findChildViewById(rootView, id);
      if (questionMarkIcon == null) {
        break missingId;
      }

      id = R.id.score_progress;
      View scoreProgress = ViewBindings.findChildViewById(rootView, id);
      if (scoreProgress == null) {
        break missingId;
      }
      EstimateScoreProgressBinding binding_scoreProgress = EstimateScoreProgressBinding.bind(scoreProgress);

      // Reached only when all eight lookups succeed.
      return new ItemEstimateScoreBinding((RelativeLayout) rootView, arrow, estimateScoreCount,
          estimateScoreTitle, improveScoresLayout, learnReport, llQuestionMarkIcon,
          questionMarkIcon, binding_scoreProgress);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message; it
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
