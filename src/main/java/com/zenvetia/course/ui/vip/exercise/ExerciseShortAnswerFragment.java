/*
 * Shows one short-answer exercise question and handles typing, submitting, favoriting, removing
 * wrong questions and browsing the answer card. newInstance puts the question set into MemoryCache
 * under a key built from the position. onActivityCreated reads it back, restores the saved flags,
 * renders the state chosen by the stored type code and then binds listeners. Submission goes
 * through ExerciseRequests, and its verdict returns in onConfirmState, which locks the input,
 * shows the analysis and pushes the updated card list to the host. hasSubmit, isRight, isFavorited
 * and myAnswer survive recreation through the instance state, and onStart re-applies them.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.ShortAnswerQuestionBinding;

import java.util.ArrayList;

import app.adapter.AnswerCardAdapter;
import app.adapter.QuestionCardListener;
import app.cache.MemoryCache;
import app.resources.AnimRes2;
import app.resources.ColorRes2;
import app.resources.RawRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

/**
 * Acts as its own click listener for the bottom-bar views and as the confirm listener of the
 * ExerciseRequests it creates in onCreateView.
 */
public class ExerciseShortAnswerFragment extends Fragment implements View.OnClickListener , ExerciseRequests.ConfirmStateListener {

	private static final String TAG = ExerciseShortAnswerFragment.class.getSimpleName();
	/**
	 * The single question at index position in questionEntity's question list; it stays null until
	 * onActivityCreated finds the cached entity.
	 */
	private QuestionDetailEntity.QuestionListEntity question;
	private QuestionDetailEntity questionEntity;
	private ShortAnswerQuestionBinding binding;
	/**
	 * Shared with the host through callback.onCardsLoaded, so a change to an item here is what the
	 * host sees.
	 */
	private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
	private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
	private int position;
	private Animation bottomBarAnimation;
	/**
	 * Type code read from SharedPrefsHelper in initQuestionState; the unfavorite click compares it
	 * with FAVORITE to decide whether to notify the host.
	 */
	private String favoriteState;
	private ExerciseDetailActivity activity;
	/*** 保存目标高度 */
	private int materialHeight;

	/**
	 * Set only if the attached context implements QuestionCardListener, so every use is
	 * null-checked.
	 */
	private QuestionCardListener callback;

	/**
	 * Becomes true on submit and is saved, so onStart can rebuild the answered look after
	 * recreation.
	 */
	private boolean hasSubmit;

	/**
	 * Verdict from the last onConfirmState, deciding between the right and error result rows.
	 */
	private boolean isRight;

	private boolean isFavorited;

	/**
	 * Last submitted text, restored into the input by onStart.
	 */
	private String myAnswer;

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		Log.e(TAG, "onAttach()方法");
		// The host can fill both activity and callback, and either stays null if the context lacks
		// that type.
		if (context instanceof ExerciseDetailActivity) {
			this.activity = (ExerciseDetailActivity) context;
		}

		if (context instanceof QuestionCardListener) {
			this.callback = (QuestionCardListener) context;
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		Log.e(TAG, "执行onSaveInstanceState()方法");
		// Each flag written here is read back in onActivityCreated with the same key.
		outState.putBoolean("hasSubmit", hasSubmit);
		outState.putBoolean("isRight", isRight);
		outState.putBoolean("isFavorited",isFavorited);
		outState.putString("myAnswer", myAnswer);
	}
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		// Saved flags are restored before initQuestionState and bindListeners run, so onStart sees
		// the values from before recreation.
		if (savedInstanceState != null) {
			hasSubmit = savedInstanceState.getBoolean("hasSubmit", false);
			isRight = savedInstanceState.getBoolean("isRight", false);
			isFavorited = savedInstanceState.getBoolean("isFavorited", false);
			myAnswer = savedInstanceState.getString("myAnswer", "");
		}
		Bundle bundle = getArguments();
		if (bundle != null) {
			position = bundle.getInt("position", 0);
			// The cache key must match the one written in newInstance for the same position, or
			// questionEntity stays null and nothing is rendered.
			questionEntity = (QuestionDetailEntity) MemoryCache.getDefault().get("ExerciseDetailFragmentP" + position);
			if (questionEntity != null) {
				// The same position indexes both the cache key and the question list, so position
				// 2 reads entry "ExerciseDetailFragmentP2" and its third question.
				question = questionEntity.getQuestionList().get(position);
				cardList = questionEntity.getCardList();
			}
		}
		// Rendering runs before listeners are attached, so setText in fillSavedAnswer does not
		// reach the TextWatcher.
		initQuestionState();
		bindListeners();

	}

	private ExerciseRequests presenter;

	/**
	 * Only the position travels in the arguments bundle, and the entity is put in MemoryCache
	 * under that position's key.
	 */
	public static ExerciseShortAnswerFragment newInstance(QuestionDetailEntity questionEntity, int position) {
		Bundle args = new Bundle();
		ExerciseShortAnswerFragment fragment = new ExerciseShortAnswerFragment();
		// 题目数据经内存缓存传递，参数中只保存位置
		MemoryCache.getDefault().put("ExerciseDetailFragmentP" + position, questionEntity);
		args.putInt("position", position);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * 渲染题目的基本状态:
	 * <p>
	 * 1.不可答题状态
	 * 2.错题本(数据展示方式)
	 * 3.收藏模式
	 * 4.正常答题-已答题
	 * 5.正常答题-未作答
	 * 6.正常答题-用户答错
	 * 7.该题是否收藏过
	 */
	private void initQuestionState() {
		// Returns before anything is drawn when the cache lookup failed.
		if (questionEntity == null || question == null) {
			return;
		}

		//题目的编号和总数
		String questionNumInfo = (position + 1) + "/" + questionEntity.getQuestionList().size() + "(主观题)";
		// For position 0 in a list of 10 questions, the prefix reads "1/10(主观题)" and the question
		// title is appended after it.
		binding.shortAnswerType.setContent(questionNumInfo,questionNumInfo + question.getTitle(),"nameTitle");

		if (question.getIsDisable() == 1) {/*不可答题*/
			binding.etShortAnswer.setVisibility(View.GONE);
			binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
			// A disabled question returns before the material, the mode handling and the answer
			// detail are set up.
			return;
		}

		//是否有材料
		if (question.getHasMaterial() == 1) {
			binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
			String materialContent = question.getMaterial();
			binding.shortAnswerLayoutContent.setContent(materialContent);
		}

		// Falls back to KNOWLEDGE when no type code is stored, which leads to the normal answering
		// branch.
		favoriteState = SharedPrefsHelper.getInstance(activity).getString(PrefKeys.typecodeKey, PrefKeys.KNOWLEDGE);
		if (PrefKeys.WRONGQUESTION.equals(favoriteState)) {
			binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
			binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
			lockAnswerInput();
			binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
		} else if (PrefKeys.FAVORITE.equals(favoriteState)) {
			binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
			binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
			lockAnswerInput();
			binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
		} else {
			// 1 shows the saved answer as right and 0 as wrong, and any other value counts as
			// unanswered with the input left editable.
			int isAnswered = question.getIsAnswered();
			if (isAnswered == 1) {
				fillSavedAnswer();
				binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
				lockAnswerInput();
			} else if (isAnswered == 0) {
				fillSavedAnswer();
				binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
				lockAnswerInput();
			} else { /*未答*/
				//该问题是否被收藏过
				if (question.getIsFavorite() == 1) {
					binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
					binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
				}
			}
		}
	}

	/**
	 * 填充已答的答案
	 */
	private void fillSavedAnswer() {
		String answerResult = question.getQuestionResult();
		binding.etShortAnswer.setText(answerResult);
	}

	/**
	 * 显示答题详情
	 */
	private void showAnswerDetail() {
		// Reveals the analysis panel; lockAnswerInput is the only caller, so the analysis appears
		// only once the input is locked.
		binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
		optionList = question.getOptionList();
		StringBuilder sb = new StringBuilder();
		// Joins option contents with a trailing space each, so "a" and "b" give "a b ".
		for (int i = 0; i < optionList.size(); i++) {
			sb.append(optionList.get(i).getOptioncolContent() + " ");
		}

		/*评分规则为6时显示关键字*/
		if (question.getScoringRulesId() != 6) {
			binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setVisibility(View.GONE);
		} else {
			binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("关键字:","关键字:" + sb.toString(),"analysis");
		}
		binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + question.getExamPoint(),"analysis");
		binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + question.getExpertContent(),"analysis");
	}

	/**
	 * 显示答题卡
	 */
	private void showAnswerCard() {
		// A new adapter is built each time the card opens, so it reflects the current cardList and
		// position.
		AnswerCardAdapter adapter = new AnswerCardAdapter(activity, cardList, position);
		binding.questionBottomBar.gridViewAnswerCard.setAdapter(adapter);
		animateBottomBar();
	}

	private void bindListeners() {
		binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
		binding.questionBottomBar.llFavorited.setOnClickListener(this);
		binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
		binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
		binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
		binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);

		/*答题卡监听*/
		binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				if (callback != null) {
					callback.onCountLoaded(position);
				}
			}
		});

		binding.etShortAnswer.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// Submit is enabled only for non-empty text on a question whose isAnswered is -1,
				// and anything else greys it out and disables it.
				if (s != null && s.length() > 0 && question.getIsAnswered() == -1) {
					setSubmitButtonState(Color.parseColor("#ce0000"), true);
				} else {
					setSubmitButtonState(Color.parseColor("#40ce0000"), false);
				}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});

		binding.etShortAnswer.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the input collapses the material only while the up icon is showing, and
				// the first collapse records the current height in materialHeight.
				if (question.getHasMaterial() == 1 && binding.ivShortAnswerUpIcon.getVisibility() == View.VISIBLE) {
					binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
					binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
					if (materialHeight == 0) {
						materialHeight = binding.rlShortAnswerMaterial.getHeight();
					}
					ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
				}
			}
		});

		binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
				binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
				// The height is measured again on each explicit collapse, unlike the input tap,
				// which measures only when materialHeight is still 0.
				materialHeight = binding.rlShortAnswerMaterial.getHeight();
				ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
			}
		});

		binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
				binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
				// Expands back to the height recorded by the last collapse.
				ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
			}
		});
	}

	private void animateBottomBar() {
		bottomBarAnimation = AnimationUtils.loadAnimation(activity, AnimRes2.answer_card_from_bottom);
		binding.questionBottomBar.getRoot().startAnimation(bottomBarAnimation);
	}

	/**
	 * 设置答题卡状态和状态显示
	 */
	private void toggleAnswerCard() {
		// The normal icon being visible means the card is closed, so this call opens it, fills the
		// grid and animates the bar.
		if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
			binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
			binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
			binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
			showAnswerCard();
		} else {
			binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
			binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
			binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
		}
	}

	private void setSubmitButtonState(int color, boolean enable) {
		binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(color);
		binding.questionBottomBar.btnSubmitAnswer.setEnabled(enable);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		Log.e(TAG, "onCreateView()方法");
		// The presenter is created here, before onActivityCreated binds the click listeners that
		// call it.
		binding = ShortAnswerQuestionBinding.inflate(getLayoutInflater());
		presenter = new ExerciseRequests();
		presenter.setConfirmStateListener(this);

		return binding.getRoot();
	}

	@Override
	public void onClick(View v) {
		int vid = v.getId();
		if (vid == ViewIds.ll_no_favorited) { // 未收藏
			UserActionLogger.logActionWithCode(activity,"click_collect","Answerpage",question.getQuestionId());
			// The toast and icon swap happen right away, without waiting for the request made
			// below.
			ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_favorite_success));
			binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
			binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
			isFavorited = true;
			// Sends the subject id stored in preferences (-1 when unset) and always the KNOWLEDGE
			// type code.
			presenter.addFavoriteQuestion(activity,
					question.getQuestionId(),
					SharedPrefsHelper.getInstance(activity).getInt(PrefKeys.subjectIdKey, -1),
					PrefKeys.KNOWLEDGE, question.getUserQuestionId());
		} else if (vid == ViewIds.ll_favorited) { // 已收藏
			ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_cancel_favorite));
			binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
			binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
			isFavorited = false;
			// Both branches delete by favorite id, and in favorites mode the host is also told
			// through onErrorCode with this position.
			if (!PrefKeys.FAVORITE.equals(favoriteState)) {
				presenter.deleteFavoriteQuestions(activity, String.valueOf(question.getFavoriteId()));
			} else {
				presenter.deleteFavoriteQuestions(activity, String.valueOf(question.getFavoriteId()));
				if (callback != null) {
					callback.onErrorCode(position);
				}
			}

		} else if (vid == ViewIds.ll_remove_close) {
			UserActionLogger.logActionWithCode(activity,"click_remove","mistakedetailpage",question.getQuestionId());
			binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
			binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
			// The removed-state row is shown around the delete call and hidden again straight
			// after, leaving the remove-close row visible.
			presenter.deleteIncorrectQuestion(activity, question.getQuestionId());
			binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
			binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
			ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_remove_error));
			if (callback != null) {
				// Tells the host the page at this position changed after a removal.
				callback.onPageChanged(position);
			}
		} else if (vid == ViewIds.ll_correct_mistak_normal) {
			UserActionLogger.logActionWithCode(activity,"click_mis_report","Answerpage",question.getQuestionId());
			// The selected look lasts until the dialog is dismissed.
			setCorrectMistakeSelected(true);
			QuestionCorrectMistakDialog dialog = new QuestionCorrectMistakDialog(activity, StyleRes2.correctMistakDialogTheme, question.getQuestionId());
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				@Override
				public void onDismiss(DialogInterface d) {
					setCorrectMistakeSelected(false);
				}
			});
			dialog.show();
		} else if (vid == ViewIds.rl_bottom_middle) {
			UserActionLogger.logActionWithCode(activity,"click_answersheet","Answerpage",question.getQuestionId());
			toggleAnswerCard();
		} else if (vid == ViewIds.btn_submit_answer) { // 提交答案
			UserActionLogger.logActionWithCode(activity,"submit_answers","Answerpage",question.getQuestionId());
			String myAnswer = binding.etShortAnswer.getText().toString();
			// Answers containing emoji are refused before any state changes, so the user can edit
			// and submit again.
			if (DensityUtils.containsEmoji(myAnswer)) {
				ToastUtils2.showShortToast(activity, activity.getString(StringRes2.no_support_emoji));
				return;
			}
			hasSubmit = true;
			// Locks the input without showing the analysis, which appears only when onConfirmState
			// delivers the verdict.
			lockSubmittedAnswer();
			this.myAnswer = myAnswer;
			// The verdict comes back through onConfirmState, which this fragment registered for in
			// onCreateView.
			presenter.confirmKnowledgeAnswer(activity, question.getQuestionId(),
					question.getUserPaperId(),
					question.getUserQuestionId(),
					myAnswer);
		}
	}

	/**
	 * 锁定答案
	 */
	private void lockAnswerInput() {
		binding.etShortAnswer.setTextColor(Color.parseColor("#888888"));
		binding.etShortAnswer.setEnabled(false);
		setSubmitButtonState(Color.parseColor("#40ce0000"), false);
		binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
		// Unlike lockSubmittedAnswer, this variant also reveals the answer analysis.
		showAnswerDetail();
	}

	private void lockSubmittedAnswer() {
		binding.etShortAnswer.setTextColor(getResources().getColor(ColorRes2.color_value_888888));
		binding.etShortAnswer.setEnabled(false);
		setSubmitButtonState(getResources().getColor(ColorRes2.question_selected_red_light), false);
		binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
	}

	@Override
	public void onStart() {
		super.onStart();
		// The rebuild runs only when an answer was submitted and the detail panel is still GONE,
		// so a panel already shown is not filled twice.
		if (hasSubmit && binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
			if (isRight) {
				// setText fires the TextWatcher, which can re-enable submit, and the
				// lockAnswerInput call after it disables submit again.
				binding.etShortAnswer.setText(myAnswer);
				binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
				lockAnswerInput();
			} else {
				binding.etShortAnswer.setText(myAnswer);
				binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
				lockAnswerInput();
			}
		}

		if (isFavorited) {
			binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
			binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void setUserVisibleHint(boolean isVisibleToUser) {
		super.setUserVisibleHint(isVisibleToUser);
		// The null check covers calls made before onActivityCreated has loaded the question.
		if (isVisibleToUser && question != null) {
			if (question.getIsDisable() == 1) {
				ToastUtils2.showShortToast(activity, getString(StringRes2.question_no_support_answer));
			}
		}

	}

	@Override
	public void onConfirmState(final boolean isRight) {
		this.isRight = isRight;
		// All view changes for the verdict are posted to the UI thread through the host activity.
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				ToastUtils2.showLottieToast(activity, isRight ? RawRes2.json_complete : RawRes2.json_error, isRight ? "回答正确":"回答错误");
				if (isRight) {
					binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
				} else {
					binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
				}
				lockAnswerInput();
				// The card is updated only when position is a valid index, and an empty or short
				// list leaves the host unnotified.
				if (cardList != null && cardList.size() >= 1 && position < cardList.size()) {
					QuestionDetailEntity.QuestionCardEntity item = cardList.get(position);
					// Marks the card 1 for right and 0 for wrong, matching the isAnswered values
					// initQuestionState reads.
					item.setIsAnswered(isRight ? 1 : 0);
					cardList.set(position, item);
					if (callback != null) {
						callback.onCardsLoaded(cardList);
					}
				}
			}
		});
	}

	/**
	 * Switches between the normal and selected correct-mistake views; the click handler sets it,
	 * and the dialog's dismiss clears it.
	 */
	public void setCorrectMistakeSelected(boolean selected) {
		if (selected) {
			binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
			binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
		} else {
			binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
			binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
		}
	}
}
