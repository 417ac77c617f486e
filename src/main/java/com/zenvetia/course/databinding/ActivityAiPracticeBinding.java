/*
 * Binds the AI practice layout to typed view references without any data expressions. inflate
 * inflates the layout, optionally adds it to a parent, and passes the root to bind. bind looks up
 * each required child by id in a fixed order and either builds the binding or throws, naming the
 * first id it could not find. The toolbar child is wrapped in its own ToolbarBinding instead of
 * being kept as a plain view. Each static factory first consults PatchProxy.proxy and returns that
 * result when it reports support.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;

import app.resources.LayoutIds;
import app.resources.ViewIds;

/**
 * Instances come only from bind, so every view field refers to a child that bind found under the
 * root.
 */
public final class ActivityAiPracticeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot with its RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout aiResultAnalysis;

  @NonNull
  public final ImageView aiResultBall1;

  @NonNull
  public final ImageView aiResultBall2;

  @NonNull
  public final ImageView aiResultBall3;

  @NonNull
  public final ImageView aiResultBall4;

  @NonNull
  public final ImageView aiResultBall5;

  @NonNull
  public final LinearLayout aiResultContinue;

  @NonNull
  public final RelativeLayout aiResultDown;

  @NonNull
  public final RelativeLayout aiResultHeader;

  @NonNull
  public final RelativeLayout aiResultMidlayout;

  @NonNull
  public final TextView aiResultScore;

  @NonNull
  public final ImageView aiResultScoreBg;

  @NonNull
  public final TextView aiResultScorePercent;

  @NonNull
  public final TextView aiResultTips;

  @NonNull
  public final TextView aiResultTotalScore;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final ImageView ivSequenceGuide;

  @NonNull
  public final LinearLayout llTab;

  /**
   * A nested binding for the toolbar's own layout rather than a view; the toolbar's children are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvQuestion;

  /**
   * Private so that only bind can supply the views, after checking that each one exists.
   */
  private ActivityAiPracticeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout aiResultAnalysis, @NonNull ImageView aiResultBall1,
      @NonNull ImageView aiResultBall2, @NonNull ImageView aiResultBall3,
      @NonNull ImageView aiResultBall4, @NonNull ImageView aiResultBall5,
      @NonNull LinearLayout aiResultContinue, @NonNull RelativeLayout aiResultDown,
      @NonNull RelativeLayout aiResultHeader, @NonNull RelativeLayout aiResultMidlayout,
      @NonNull TextView aiResultScore, @NonNull ImageView aiResultScoreBg,
      @NonNull TextView aiResultScorePercent, @NonNull TextView aiResultTips,
      @NonNull TextView aiResultTotalScore, @NonNull ImageView ivLine,
      @NonNull ImageView ivSequenceGuide, @NonNull LinearLayout llTab, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvQuestion) {
    this.rootView = rootView;
    this.aiResultAnalysis = aiResultAnalysis;
    this.aiResultBall1 = aiResultBall1;
    this.aiResultBall2 = aiResultBall2;
    this.aiResultBall3 = aiResultBall3;
    this.aiResultBall4 = aiResultBall4;
    this.aiResultBall5 = aiResultBall5;
    this.aiResultContinue = aiResultContinue;
    this.aiResultDown = aiResultDown;
    this.aiResultHeader = aiResultHeader;
    this.aiResultMidlayout = aiResultMidlayout;
    this.aiResultScore = aiResultScore;
    this.aiResultScoreBg = aiResultScoreBg;
    this.aiResultScorePercent = aiResultScorePercent;
    this.aiResultTips = aiResultTips;
    this.aiResultTotalScore = aiResultTotalScore;
    this.ivLine = ivLine;
    this.ivSequenceGuide = ivSequenceGuide;
    this.llTab = llTab;
    this.toolbar = toolbar;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Satisfies ViewBinding with the narrower RelativeLayout type, so callers need no cast.
    return rootView;
  }

  /**
   * Shared hook checked first by each static factory; a supported proxy result replaces the
   * factory's own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;
  @NonNull
  public static ActivityAiPracticeBinding inflate(@NonNull LayoutInflater inflater) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18263, new Class[]{LayoutInflater.class}, ActivityAiPracticeBinding.class);
    if(proxy.isSupported) {
      return (ActivityAiPracticeBinding)proxy.result;
    }
    // With no parent, the root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAiPracticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent ? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18264, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityAiPracticeBinding.class);
    if(proxy.isSupported) {
      return (ActivityAiPracticeBinding)proxy.result;
    }
    // Always inflates with attachToRoot false so that root is the layout itself rather than the
    // parent, which bind needs; parent, when given, still supplies layout params.
    View root = inflater.inflate(LayoutIds.activity_ai_practice, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws when the root is already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAiPracticeBinding bind(@NonNull View rootView) {
    PatchProxyResult proxy = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18265, new Class[]{View.class}, ActivityAiPracticeBinding.class);
    if(proxy.isSupported) {
      return (ActivityAiPracticeBinding)proxy.result;
    }
      // id always holds the id being looked up, so when the block is left early it identifies the
      // missing view.
      int id;
      // Each lookup that returns null breaks out of this labeled block; reaching the return inside
      // it means every child was found.
      missingId: {
          id = ViewIds.ai_result_analysis;
          // findChildViewById searches the descendants of rootView and returns null when no view
          // has the id.
          LinearLayout aiResultAnalysis = ViewBindings.findChildViewById(rootView, id);
          if (aiResultAnalysis == null) {
              break missingId;
          }
          // The five result balls are separate required views, each checked on its own, so a
          // layout with fewer of them fails here.
          id = ViewIds.ai_result_ball1;
          ImageView aiResultBall1 = ViewBindings.findChildViewById(rootView, id);
          if (aiResultBall1 == null) {
              break missingId;
          }
          id = ViewIds.ai_result_ball2;
          ImageView aiResultBall2 = ViewBindings.findChildViewById(rootView, id);
          if (aiResultBall2 == null) {
              break missingId;
          }
          id = ViewIds.ai_result_ball3;
          ImageView aiResultBall3 = ViewBindings.findChildViewById(rootView, id);
          if (aiResultBall3 == null) {
              break missingId;
          }
          id = ViewIds.ai_result_ball4;
          ImageView aiResultBall4 = ViewBindings.findChildViewById(rootView, id);
          if (aiResultBall4 == null) {
              break missingId;
          }
          id = ViewIds.ai_result_ball5;
          ImageView aiResultBall5 = ViewBindings.findChildViewById(rootView, id);
          if (aiResultBall5 == null) {
              break missingId;
          }
          id = ViewIds.ai_result_continue;
          LinearLayout aiResultContinue = ViewBindings.findChildViewById(rootView, id);
          if (aiResultContinue == null) {
              break missingId;
          }
          id = ViewIds.ai_result_down;
          RelativeLayout aiResultDown = ViewBindings.findChildViewById(rootView, id);
          if (aiResultDown == null) {
              break missingId;
          }
          id = ViewIds.ai_result_header;
          RelativeLayout aiResultHeader = ViewBindings.findChildViewById(rootView, id);
          if (aiResultHeader == null) {
              break missingId;
          }
          id = ViewIds.ai_result_midlayout;
          RelativeLayout aiResultMidlayout = ViewBindings.findChildViewById(rootView, id);
          if (aiResultMidlayout == null) {
              break missingId;
          }
          // The score, its background, percent, tips and total score are all required; the first
          // one absent stops the lookup with its id kept.
          id = ViewIds.ai_result_score;
          TextView aiResultScore = ViewBindings.findChildViewById(rootView, id);
          if (aiResultScore == null) {
              break missingId;
          }
          id = ViewIds.ai_result_score_bg;
          ImageView aiResultScoreBg = ViewBindings.findChildViewById(rootView, id);
          if (aiResultScoreBg == null) {
              break missingId;
          }
          id = ViewIds.ai_result_score_percent;
          TextView aiResultScorePercent = ViewBindings.findChildViewById(rootView, id);
          if (aiResultScorePercent == null) {
              break missingId;
          }
          id = ViewIds.ai_result_tips;
          TextView aiResultTips = ViewBindings.findChildViewById(rootView, id);
          if (aiResultTips == null) {
              break missingId;
          }
          id = ViewIds.ai_result_total_score;
          TextView aiResultTotalScore = ViewBindings.findChildViewById(rootView, id);
          if (aiResultTotalScore == null) {
              break missingId;
          }
          id = ViewIds.iv_line;
          ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
          if (ivLine == null) {
              break missingId;
          }
          id = ViewIds.iv_sequence_guide;
          ImageView ivSequenceGuide = ViewBindings.findChildViewById(rootView, id);
          if (ivSequenceGuide == null) {
              break missingId;
          }
          id = ViewIds.ll_tab;
          LinearLayout llTab = ViewBindings.findChildViewById(rootView, id);
          if (llTab == null) {
              break missingId;
          }
          // Fetched as a plain View because its typed views belong to the toolbar's own layout.
          id = ViewIds.toolbar;
          View toolbar = ViewBindings.findChildViewById(rootView, id);
          if (toolbar == null) {
              break missingId;
          }
          // The nested binding is built only after the toolbar view is confirmed to exist, and
          // before tv_question is checked.
          ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
          id = ViewIds.tv_question;
          TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
          if (tvQuestion == null) {
              break missingId;
          }

          // The root is cast to RelativeLayout, so a root of another type throws
          // ClassCastException even when every child exists.
          return new ActivityAiPracticeBinding((RelativeLayout) rootView, aiResultAnalysis,
                  aiResultBall1, aiResultBall2, aiResultBall3, aiResultBall4, aiResultBall5,
                  aiResultContinue, aiResultDown, aiResultHeader, aiResultMidlayout, aiResultScore,
                  aiResultScoreBg, aiResultScorePercent, aiResultTips, aiResultTotalScore, ivLine,
                  ivSequenceGuide, llTab, binding_toolbar, tvQuestion);
      }
      // getResourceName turns the numeric id left in id into its resource name so the exception
      // message names the missing view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
