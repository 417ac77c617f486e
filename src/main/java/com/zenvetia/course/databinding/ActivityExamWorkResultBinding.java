/*
 * Holds typed references to the views of the exercise result layout so screen code reaches them
 * without its own findViewById calls. A caller gets an instance from inflate, which builds the
 * layout, or from bind, which uses an already inflated root. bind looks up every required id below
 * the root and creates the binding only once all of them are found, so every public field is
 * non-null afterwards. If any id is missing, bind throws NullPointerException naming that view's
 * resource. The binding only keeps references and sets no adapters, text or listeners.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.zenvetia.app.R;
import com.zenvetia.core.ui.ZenvetiaNoNetworkLayout;
import com.zenvetia.core.ui.customView.MyScrollView;

/**
 * View binding of activity_exam_work_result (the exercise result page): the scrolling report (header with
 * rate or score, answer card, wrong knowledge points), the bottom buttons, the no-data view and the title bar.
 */
public final class ActivityExamWorkResultBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; it is the same object as rlExamWorkResult.
   */
  @NonNull
  private final RelativeLayout rootView;
  /**
   * bind does not look this up: it casts the root itself and passes it here a second time, so this
   * field and rootView name one view.
   */
  @NonNull
  public final RelativeLayout rlExamWorkResult;
  /**
   * findChildViewById is generic, so the cast to MyScrollView happens at the assignment in bind; a
   * view of another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final MyScrollView nest;
  /**
   * Views of the report header; bind looks each one up on its own id.
   */
  @NonNull
  public final RelativeLayout rlHeader;
  @NonNull
  public final ImageView ivHeadCircle;
  @NonNull
  public final TextView tvShortTip;
  @NonNull
  public final TextView tvRight;
  @NonNull
  public final TextView tvRightNum;
  @NonNull
  public final TextView tvTips;
  /**
   * The correct and error counts each have two TextViews with separate ids (tv_correct_count and
   * tv_result_correct_count, tv_error_count and tv_result_wrong_count); all four are required.
   */
  @NonNull
  public final TextView tvCorrectCount;
  @NonNull
  public final TextView tvResultCorrectCount;
  @NonNull
  public final TextView tvErrorCount;
  @NonNull
  public final TextView tvResultWrongCount;
  /**
   * A container and its close button, looked up together in bind.
   */
  @NonNull
  public final LinearLayout operationPositionLl;
  @NonNull
  public final ImageView ivCloseOperation;
  /**
   * Answer-card block: three icon and label pairs (right, error, half error) above the
   * rvResultList grid.
   */
  @NonNull
  public final LinearLayout llCard;
  @NonNull
  public final TextView tvCard;
  @NonNull
  public final ImageView ivRight;
  @NonNull
  public final TextView tvRightLabel;
  @NonNull
  public final ImageView ivError;
  @NonNull
  public final TextView tvError;
  @NonNull
  public final ImageView ivHalfError;
  @NonNull
  public final TextView tvHalfError;
  /**
   * Only the reference is held; the adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView rvResultList;
  /**
   * Block for wrongly answered points: its container, title and rvNodeList list.
   */
  @NonNull
  public final LinearLayout llWrong;
  @NonNull
  public final TextView tvWrongTitle;
  @NonNull
  public final RecyclerView rvNodeList;
  /**
   * Block of views with its own background, text, a consult button and a close icon; consult is a
   * ShapeTextView from the hjq shape library, so the lookup must find that class.
   */
  @NonNull
  public final RelativeLayout addWechatLayout;
  @NonNull
  public final ImageView addWechatLayoutBg;
  @NonNull
  public final TextView wechatDesc;
  @NonNull
  public final ShapeTextView consult;
  @NonNull
  public final ImageView wechatClose;
  /**
   * Container of the two bottom actions, tvGoReExercise and tvNextKnowledge.
   */
  @NonNull
  public final LinearLayout llTvs;
  @NonNull
  public final TextView tvGoReExercise;
  @NonNull
  public final TextView tvNextKnowledge;
  /**
   * Empty or offline state view of the core ZenvetiaNoNetworkLayout type; the caller switches it
   * against the scroll content.
   */
  @NonNull
  public final ZenvetiaNoNetworkLayout noData;
  /**
   * Title bar with back button and title text.
   */
  @NonNull
  public final RelativeLayout rlTitle;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to build an instance and each argument here has already
   * passed its null check.
   */
  private ActivityExamWorkResultBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlExamWorkResult,
      @NonNull MyScrollView nest,
      @NonNull RelativeLayout rlHeader,
      @NonNull ImageView ivHeadCircle,
      @NonNull TextView tvShortTip,
      @NonNull TextView tvRight,
      @NonNull TextView tvRightNum,
      @NonNull TextView tvTips,
      @NonNull TextView tvCorrectCount,
      @NonNull TextView tvResultCorrectCount,
      @NonNull TextView tvErrorCount,
      @NonNull TextView tvResultWrongCount,
      @NonNull LinearLayout operationPositionLl,
      @NonNull ImageView ivCloseOperation,
      @NonNull LinearLayout llCard,
      @NonNull TextView tvCard,
      @NonNull ImageView ivRight,
      @NonNull TextView tvRightLabel,
      @NonNull ImageView ivError,
      @NonNull TextView tvError,
      @NonNull ImageView ivHalfError,
      @NonNull TextView tvHalfError,
      @NonNull RecyclerView rvResultList,
      @NonNull LinearLayout llWrong,
      @NonNull TextView tvWrongTitle,
      @NonNull RecyclerView rvNodeList,
      @NonNull RelativeLayout addWechatLayout,
      @NonNull ImageView addWechatLayoutBg,
      @NonNull TextView wechatDesc,
      @NonNull ShapeTextView consult,
      @NonNull ImageView wechatClose,
      @NonNull LinearLayout llTvs,
      @NonNull TextView tvGoReExercise,
      @NonNull TextView tvNextKnowledge,
      @NonNull ZenvetiaNoNetworkLayout noData,
      @NonNull RelativeLayout rlTitle,
      @NonNull ImageView ivBack,
      @NonNull TextView tvTitle) {
    // References are stored as given; the binding does not own or copy the views and lives only as
    // long as the caller keeps it.
    this.rootView = rootView;
    this.rlExamWorkResult = rlExamWorkResult;
    this.nest = nest;
    this.rlHeader = rlHeader;
    this.ivHeadCircle = ivHeadCircle;
    this.tvShortTip = tvShortTip;
    this.tvRight = tvRight;
    this.tvRightNum = tvRightNum;
    this.tvTips = tvTips;
    this.tvCorrectCount = tvCorrectCount;
    this.tvResultCorrectCount = tvResultCorrectCount;
    this.tvErrorCount = tvErrorCount;
    this.tvResultWrongCount = tvResultWrongCount;
    this.operationPositionLl = operationPositionLl;
    this.ivCloseOperation = ivCloseOperation;
    this.llCard = llCard;
    this.tvCard = tvCard;
    this.ivRight = ivRight;
    this.tvRightLabel = tvRightLabel;
    this.ivError = ivError;
    this.tvError = tvError;
    this.ivHalfError = ivHalfError;
    this.tvHalfError = tvHalfError;
    this.rvResultList = rvResultList;
    this.llWrong = llWrong;
    this.tvWrongTitle = tvWrongTitle;
    this.rvNodeList = rvNodeList;
    this.addWechatLayout = addWechatLayout;
    this.addWechatLayoutBg = addWechatLayoutBg;
    this.wechatDesc = wechatDesc;
    this.consult = consult;
    this.wechatClose = wechatClose;
    this.llTvs = llTvs;
    this.tvGoReExercise = tvGoReExercise;
    this.tvNextKnowledge = tvNextKnowledge;
    this.noData = noData;
    this.rlTitle = rlTitle;
    this.ivBack = ivBack;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the layout root, typed as RelativeLayout because the layout root is one.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent the root's layout parameters from the XML are not resolved against a
   * container, and the result is not attached anywhere.
   */
  @NonNull
  public static ActivityExamWorkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params of the parent's type even when the view
   * is not attached.
   */
  @NonNull
  public static ActivityExamWorkResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout root itself, which bind
    // needs; with true it would return the parent instead.
    View root = inflater.inflate(R.layout.activity_exam_work_result, parent, false);
    // parent must be non-null when attachToParent is true; the view is added before bind runs, so
    // it stays in the parent even if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Used for a view that is already inflated; rootView must be this layout's root, a
   * RelativeLayout, or the final cast fails.
   */
  @NonNull
  public static ActivityExamWorkResultBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it holds the id of the view that was not
    // found.
    int id;
    // Labeled block: the success path returns inside it, and any break falls through to the throw
    // after it.
    missingId: {
      // Lookups run in field order and stop at the first missing id, so only that one is reported
      // even when several are missing.
      id = R.id.nest;
      // findChildViewById searches the views below rootView, not rootView itself, which is why the
      // root is not looked up.
      MyScrollView nest = ViewBindings.findChildViewById(rootView, id);
      if (nest == null) {
        break missingId;
      }
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      id = R.id.iv_head_circle;
      ImageView ivHeadCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadCircle == null) {
        break missingId;
      }
      id = R.id.tv_short_tip;
      TextView tvShortTip = ViewBindings.findChildViewById(rootView, id);
      if (tvShortTip == null) {
        break missingId;
      }
      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }
      id = R.id.tv_right_num;
      TextView tvRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRightNum == null) {
        break missingId;
      }
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }
      id = R.id.tv_correct_count;
      TextView tvCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorrectCount == null) {
        break missingId;
      }
      id = R.id.tv_result_correct_count;
      TextView tvResultCorrectCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultCorrectCount == null) {
        break missingId;
      }
      id = R.id.tv_error_count;
      TextView tvErrorCount = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorCount == null) {
        break missingId;
      }
      id = R.id.tv_result_wrong_count;
      TextView tvResultWrongCount = ViewBindings.findChildViewById(rootView, id);
      if (tvResultWrongCount == null) {
        break missingId;
      }
      id = R.id.operation_position_ll;
      LinearLayout operationPositionLl = ViewBindings.findChildViewById(rootView, id);
      if (operationPositionLl == null) {
        break missingId;
      }
      id = R.id.iv_close_operation;
      ImageView ivCloseOperation = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseOperation == null) {
        break missingId;
      }
      id = R.id.ll_card;
      LinearLayout llCard = ViewBindings.findChildViewById(rootView, id);
      if (llCard == null) {
        break missingId;
      }
      id = R.id.tv_card;
      TextView tvCard = ViewBindings.findChildViewById(rootView, id);
      if (tvCard == null) {
        break missingId;
      }
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }
      id = R.id.tv_right_label;
      TextView tvRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRightLabel == null) {
        break missingId;
      }
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }
      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }
      id = R.id.iv_half_error;
      ImageView ivHalfError = ViewBindings.findChildViewById(rootView, id);
      if (ivHalfError == null) {
        break missingId;
      }
      id = R.id.tv_half_error;
      TextView tvHalfError = ViewBindings.findChildViewById(rootView, id);
      if (tvHalfError == null) {
        break missingId;
      }
      // Both lists (rv_result_list here and rv_node_list below) must exist as RecyclerView.
      id = R.id.rv_result_list;
      RecyclerView rvResultList = ViewBindings.findChildViewById(rootView, id);
      if (rvResultList == null) {
        break missingId;
      }
      id = R.id.ll_wrong;
      LinearLayout llWrong = ViewBindings.findChildViewById(rootView, id);
      if (llWrong == null) {
        break missingId;
      }
      id = R.id.tv_wrong_title;
      TextView tvWrongTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWrongTitle == null) {
        break missingId;
      }
      id = R.id.rv_node_list;
      RecyclerView rvNodeList = ViewBindings.findChildViewById(rootView, id);
      if (rvNodeList == null) {
        break missingId;
      }
      id = R.id.add_wechat_layout;
      RelativeLayout addWechatLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWechatLayout == null) {
        break missingId;
      }
      id = R.id.add_wechat_layout_bg;
      ImageView addWechatLayoutBg = ViewBindings.findChildViewById(rootView, id);
      if (addWechatLayoutBg == null) {
        break missingId;
      }
      id = R.id.wechat_desc;
      TextView wechatDesc = ViewBindings.findChildViewById(rootView, id);
      if (wechatDesc == null) {
        break missingId;
      }
      // A plain TextView under this id would fail the implicit cast to ShapeTextView.
      id = R.id.consult;
      ShapeTextView consult = ViewBindings.findChildViewById(rootView, id);
      if (consult == null) {
        break missingId;
      }
      id = R.id.wechat_close;
      ImageView wechatClose = ViewBindings.findChildViewById(rootView, id);
      if (wechatClose == null) {
        break missingId;
      }
      id = R.id.ll_tvs;
      LinearLayout llTvs = ViewBindings.findChildViewById(rootView, id);
      if (llTvs == null) {
        break missingId;
      }
      id = R.id.tv_go_re_exercise;
      TextView tvGoReExercise = ViewBindings.findChildViewById(rootView, id);
      if (tvGoReExercise == null) {
        break missingId;
      }
      id = R.id.tv_next_knowledge;
      TextView tvNextKnowledge = ViewBindings.findChildViewById(rootView, id);
      if (tvNextKnowledge == null) {
        break missingId;
      }
      id = R.id.no_data;
      ZenvetiaNoNetworkLayout noData = ViewBindings.findChildViewById(rootView, id);
      if (noData == null) {
        break missingId;
      }
      id = R.id.rl_title;
      RelativeLayout rlTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTitle == null) {
        break missingId;
      }
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      // rootView goes in twice, as rootView and as rlExamWorkResult, with a cast each time.
      return new ActivityExamWorkResultBinding((RelativeLayout) rootView, (RelativeLayout) rootView, nest, rlHeader, ivHeadCircle, tvShortTip, tvRight, tvRightNum, tvTips, tvCorrectCount, tvResultCorrectCount, tvErrorCount, tvResultWrongCount, operationPositionLl, ivCloseOperation, llCard, tvCard, ivRight, tvRightLabel, ivError, tvError, ivHalfError, tvHalfError, rvResultList, llWrong, tvWrongTitle, rvNodeList, addWechatLayout, addWechatLayoutBg, wechatDesc, consult, wechatClose, llTvs, tvGoReExercise, tvNextKnowledge, noData, rlTitle, ivBack, tvTitle);
    }
    // getResourceName gives the full "package:type/entry" name, so the message names the view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException with the resource name appended to the fixed text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
