/*
 * Displays one accounting-entry question as a page of the exercise pager and handles its
 * bottom-bar actions. Only the position goes into the arguments Bundle, while the question entity
 * is put in the process-wide MemoryCache under a key built from that position and read back in
 * onActivityCreated. onCreateView must run first, because onActivityCreated draws the title
 * through the binding it creates. Clicks then switch the favourite views, swap the answer-detail
 * area with the answer-card grid, or lock the input and reveal the answer area on submit.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.course.databinding.AccountingEntryBinding;

import java.util.ArrayList;

import app.adapter.AnswerCardAdapter;
import app.cache.MemoryCache;
import app.resources.AnimRes2;
import app.resources.ColorRes2;
import app.resources.StringRes2;
import app.resources.ViewIds;

/**
 * 会计分录题
 */
public class ExerciseAccounttingEntryFragment extends Fragment implements View.OnClickListener {
  private static final String TAG = ExerciseAccounttingEntryFragment.class.getSimpleName();

  private QuestionDetailEntity questionDetail;
  private int position;
  private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
  private QuestionDetailEntity.QuestionListEntity currentQuestion;
  private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
  private boolean submitted;

  private ExerciseDetailActivity activity;

  private Animation bottomAnimation;
  private AccountingEntryBinding binding;

  /**
   * 更新【提交答案】按钮的背景色和可用状态
   * @param bgColor 按钮的背景色
   * @param isEnabled 是否允许点击按钮
   */
  private void updateSubmitButton(int bgColor, boolean isEnabled){
    binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(bgColor);
    binding.questionBottomBar.btnSubmitAnswer.setEnabled(isEnabled);
  }

  /**
   * 显示试题的分类和题干
   */
  private void showQuestionTitle() {
    // The counter is one-based. Position 2 in a list of 10 questions gives "3/10(会计计算分析题)".
    String type = (position + 1) + "/" + questionDetail.getQuestionList().size() + "(会计计算分析题)";
    // The second argument is the full text, with the counter prefix followed by the question
    // title. The prefix is also passed on its own as the first argument.
    binding.accounttingEntryQuestionType.setContent(type, type + currentQuestion.getTitle(),
            "nameTitle");

    // This label is set when the title is drawn. submitAnswer later replaces it with "已完成".
    binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
  }

  /**
   * 构造方法
   * @param questionDetailEntity 试题信息详情
   * @param position 试题在列表中的位置
   * @return fragment
   */
  public  static ExerciseAccounttingEntryFragment newInstance(
      QuestionDetailEntity questionDetailEntity, int position) {
    Bundle bundle = new Bundle();
    ExerciseAccounttingEntryFragment exerciseAccounttingEntryFragment = new ExerciseAccounttingEntryFragment();
    // The cache key holds only the position, so a later call for the same position overwrites this
    // entry. The adapter's clearCachedFragments removes entries under the same key format.
    MemoryCache.getDefault().put("ExerciseDetailFragmentP" + position, questionDetailEntity);
    bundle.putInt("position", position);
    exerciseAccounttingEntryFragment.setArguments(bundle);
    return exerciseAccounttingEntryFragment;
  }

  /**
   * 显示【答案，考点，解析】区域
   */
  private void showAnswerDetail() {
    binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);

    binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("答案:", "答案:A", "analysis");
    binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:把来吧来吧来吧把来吧来吧来吧", "analysis");
    binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:把来吧来吧来吧把来吧来吧来吧", "analysis");
  }

  /**
   * 显示答题卡的Grid数据
   */
  private void showAnswerCard() {
    // A new adapter is built each time the card is shown, so it reflects the current cardList and
    // position.
    AnswerCardAdapter adapter = new AnswerCardAdapter(activity, cardList, position);
    binding.questionBottomBar.gridViewAnswerCard.setAdapter(adapter);

    startAnswerCardAnimation();

  }


  /**
   * 提交答案
   *            1.状态颜色控制, 2.答案报告, 解析, 考点
   */
  private void submitAnswer() {
    //No. 1 状态颜色控制
    //禁用etAccounttingEntryFirst
    binding.etAccounttingEntryFirst.setTextColor(getResources().getColor(ColorRes2.color_value_888888));
    // Disabling the input after submission stops further edits. The grey text colour marks it as
    // read-only.
    binding.etAccounttingEntryFirst.setEnabled(false);

    //将[提交答案]按钮设置为浅色
    updateSubmitButton(getResources().getColor(ColorRes2.question_selected_red_light),false);
    binding.questionBottomBar.btnSubmitAnswer.setText("已完成");

    //No. 2 答案报告, 解析, 考点
    showAnswerDetail();
  }


  /**
   * 开始答题卡动画效果
   */
  private void startAnswerCardAnimation(){
    // The animation is loaded again on every call and played on the whole bottom bar.
    bottomAnimation = AnimationUtils.loadAnimation(activity, AnimRes2.answer_card_from_bottom);
    binding.questionBottomBar.getRoot().startAnimation(bottomAnimation);
  }


  /**
   * 切换答案解析、考点和答题卡的显示
   */
  private void toggleAnswerCard() {
    //显示或隐藏答题卡和答案区域
    if (binding.answerDetailLl.getRoot().getVisibility() == View.VISIBLE) {
      binding.answerDetailLl.getRoot().setVisibility(View.GONE);
      binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
      binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
      showAnswerCard();
    } else {
      binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
      binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
      binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
    }
  }

  @Override
  public void onActivityCreated(@Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    // With no arguments, the position and question stay unset and no title is drawn.
    Bundle args = getArguments();
    if (args != null) {
      //从全局缓存中获取fragment所代表的试题详情
      position = args.getInt("position", 0);
      // The result is null if the adapter has already cleared this key. In that case the null
      // check below skips all drawing.
      questionDetail =
          (QuestionDetailEntity) MemoryCache.getDefault().get("ExerciseDetailFragmentP" + position);

      //初始化试题详情、答题卡列表数据
      if(questionDetail != null){
        // get throws IndexOutOfBoundsException if the list has fewer than position + 1 entries.
        currentQuestion = questionDetail.getQuestionList().get(position);
        // Replaces the empty initial list. showAnswerCard passes this list to the answer-card
        // adapter.
        cardList = questionDetail.getCardList();

        //显示试题的标题
        showQuestionTitle();
      }
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The activity field is set only when the host is an ExerciseDetailActivity. Otherwise it
    // stays null and is passed as null to the toasts and the card adapter.
    if (context instanceof ExerciseDetailActivity) {
      activity = (ExerciseDetailActivity) context;
    }
  }

  @Override
  public void onClick(View v) {
    int vID = v.getId();
    if(vID == ViewIds.ll_no_favorited){
      //收藏
      ToastUtils2.showShortToast(activity, getResources().getString(
          StringRes2.question_favorite_success));
      // Hiding one favourite view and showing the other keeps exactly one of the pair visible.
      binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
      binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
    }else if(vID == ViewIds.ll_favorited){
      //取消收藏
      ToastUtils2.showShortToast(activity, getResources().getString(
          StringRes2.question_cancel_favorite));
      binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
      binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
    }else if(vID == ViewIds.ll_remove_close){
      binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
      binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
      binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
      ToastUtils2.showShortToast(activity, getResources().getString(
          StringRes2.question_remove_error));
    }else if(vID == ViewIds.rl_bottom_middle){
      //答案解析
      toggleAnswerCard();
    }else if(vID == ViewIds.btn_submit_answer){
      //提交答案
      submitted = true;
      submitAnswer();
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // attachToParent is false because the fragment manager adds the returned root to the container
    // itself.
    binding = AccountingEntryBinding.inflate(getLayoutInflater(), container, false);
    binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
    binding.questionBottomBar.llFavorited.setOnClickListener(this);
    binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
    binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
    binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
    return binding.getRoot();
  }

  @Override
  public void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
  }

  @Override
  public void onStart() {
    super.onStart();
  }

  @Override
  public void setUserVisibleHint(boolean isVisibleToUser) {
    super.setUserVisibleHint(isVisibleToUser);
    // The pager calls this when the page becomes current. currentQuestion is still null before
    // onActivityCreated, so no toast appears at that point. A disable value of 1 triggers the
    // "cannot answer" toast.
    if(isVisibleToUser){
      if(currentQuestion != null && currentQuestion.getIsDisable() == 1){
        ToastUtils2.showShortToast(activity, getString(
            StringRes2.question_no_support_answer));
      }
    }
  }
}
