/*
 * Gives typed access to the views of the homework detail screen's layout, so callers skip looking
 * them up one by one. Callers get an instance from an inflate overload, which builds the layout
 * and hands its root to bind, or from bind on a view that already holds this layout. bind finds
 * each required child by id, wraps the included question bottom bar and toolbar in their own
 * binding objects, and throws a NullPointerException naming the first id it cannot find. Each
 * static entry point first passes the call to PatchProxy with the shared changeQuickRedirect
 * field, and returns the proxy's result instead when it reports the call as supported.
 */
package com.zenvetia.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.databinding.ToolbarBinding;
import com.zenvetia.course.ui.vip.homework.HomeworkQuestionViewPager;

import app.resources.LayoutIds;
import app.resources.ViewIds;

public final class ActivityHomeworkDetailBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; bind fills it by casting the view it
   * receives to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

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
  public final HomeworkQuestionViewPager homeworkDetailViewpager;

  @NonNull
  public final LinearLayout homeworkEmptyview;

  @NonNull
  public final LinearLayout homeworkFinishCardThis;

  /**
   * A binding object rather than a view: bind builds it from the child found under the
   * question_bottom_bar id.
   */
  @NonNull
  public final HomeworkQuestionBottomLayoutBinding questionBottomBar;

  @NonNull
  public final LinearLayout questionBottomBarLayout;

  @NonNull
  public final TextView textView;

  /**
   * Also a nested binding, built by ToolbarBinding.bind from the view under the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvTimeHomeworkDetail;

  /**
   * Private, so instances come only from bind or from a supported proxy result; it stores every
   * argument as given and checks none of them.
   */
  private ActivityHomeworkDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView finishTextView, @NonNull RecyclerView gridViewAnswerCard,
      @NonNull LinearLayout homeworkAnswerLayout,
      @NonNull RelativeLayout homeworkCardFinishLayout,
      @NonNull LinearLayout homeworkCardFinishNoSelect,
      @NonNull LinearLayout homeworkCardFinishSelect,
      @NonNull RelativeLayout homeworkCardNoFinishLayout,
      @NonNull LinearLayout homeworkCardNoSelect, @NonNull LinearLayout homeworkCardSelect,
      @NonNull LinearLayout homeworkCardThis,
      @NonNull HomeworkQuestionViewPager homeworkDetailViewpager,
      @NonNull LinearLayout homeworkEmptyview, @NonNull LinearLayout homeworkFinishCardThis,
      @NonNull HomeworkQuestionBottomLayoutBinding questionBottomBar,
      @NonNull LinearLayout questionBottomBarLayout, @NonNull TextView textView,
      @NonNull ToolbarBinding toolbar, @NonNull TextView tvTimeHomeworkDetail) {
    this.rootView = rootView;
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
    this.homeworkDetailViewpager = homeworkDetailViewpager;
    this.homeworkEmptyview = homeworkEmptyview;
    this.homeworkFinishCardThis = homeworkFinishCardThis;
    this.questionBottomBar = questionBottomBar;
    this.questionBottomBarLayout = questionBottomBarLayout;
    this.textView = textView;
    this.toolbar = toolbar;
    this.tvTimeHomeworkDetail = tvTimeHomeworkDetail;
  }

  /**
   * Returns the same root each time, the one view a caller must attach itself when inflate was
   * told not to attach it.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Static and shared by the three static methods below, each of which passes it to
   * PatchProxy.proxy before doing its own work.
   */
  public static ChangeQuickRedirect changeQuickRedirect;

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // When the proxy reports the call as supported, its result is returned cast to this binding
    // and the normal path below never runs.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater}, null, changeQuickRedirect, true, 18410, new Class[]{LayoutInflater.class}, ActivityHomeworkDetailBinding.class);
    if(result.isSupported) {
      return (ActivityHomeworkDetailBinding)result.result;
    }
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The boolean travels in the argument array boxed as a Byte of 1 or 0, while the type array
    // still lists boolean.class.
    PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, parent, new Byte(attachToParent? (byte) 1 : (byte) 0)}, null, changeQuickRedirect, true, 18411, new Class[]{LayoutInflater.class, ViewGroup.class, boolean.class}, ActivityHomeworkDetailBinding.class);
    if(result.isSupported) {
      return (ActivityHomeworkDetailBinding)result.result;
    }
    // Inflating is always done without attaching, so the parent, when given, only supplies layout
    // params and attachment is done by hand below.
    View root = inflater.inflate(LayoutIds.activity_homework_detail, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    // Binding happens after any attachment, so the returned object refers to views already in the
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityHomeworkDetailBinding bind(@NonNull View rootView) {
    PatchProxyResult result = PatchProxy.proxy(new Object[]{rootView}, null, changeQuickRedirect, true, 18412, new Class[]{View.class}, ActivityHomeworkDetailBinding.class);
    if(result.isSupported) {
      return (ActivityHomeworkDetailBinding)result.result;
    }
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Checks run in field order and stop at the first miss, so only one id is ever reported: if
    // both textView and toolbar were absent, the message would name textView, which is checked
    // first.
    missingId: {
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

      id = ViewIds.homework_detail_viewpager;
      HomeworkQuestionViewPager homeworkDetailViewpager = ViewBindings.findChildViewById(rootView, id);
      if (homeworkDetailViewpager == null) {
        break missingId;
      }

      id = ViewIds.homework_emptyview;
      LinearLayout homeworkEmptyview = ViewBindings.findChildViewById(rootView, id);
      if (homeworkEmptyview == null) {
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
      // The nested bind only runs once the include's root view has been found, so it is never
      // handed null.
      HomeworkQuestionBottomLayoutBinding binding_questionBottomBar = HomeworkQuestionBottomLayoutBinding.bind(questionBottomBar);

      id = ViewIds.question_bottom_bar_layout;
      LinearLayout questionBottomBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (questionBottomBarLayout == null) {
        break missingId;
      }

      id = ViewIds.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Like the bottom bar, the toolbar is found as a plain View and wrapped, since the field
      // holds its binding rather than the view.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = ViewIds.tv_time_homework_detail;
      TextView tvTimeHomeworkDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeHomeworkDetail == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast throws ClassCastException if the given
      // root is not a RelativeLayout.
      return new ActivityHomeworkDetailBinding((RelativeLayout) rootView, finishTextView,
          gridViewAnswerCard, homeworkAnswerLayout, homeworkCardFinishLayout,
          homeworkCardFinishNoSelect, homeworkCardFinishSelect, homeworkCardNoFinishLayout,
          homeworkCardNoSelect, homeworkCardSelect, homeworkCardThis, homeworkDetailViewpager,
          homeworkEmptyview, homeworkFinishCardThis, binding_questionBottomBar,
          questionBottomBarLayout, textView, binding_toolbar, tvTimeHomeworkDetail);
    }
    // Only reached by a break, so id holds the failed lookup; getResourceName turns it into a
    // readable "package:type/entry" name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
