/*
 * Shows one true/false exercise question inside ExerciseDetailActivity and lets the user answer,
 * favorite, report or remove it. newInstance parks the QuestionDetailEntity in MemoryCache under a
 * key built from the page index and puts only the index in the arguments. onActivityCreated reads
 * both back, picks the question and its options, and then refreshQuestionState draws the question
 * in the state that the stored source type and answer flags call for. A submit sends the chosen
 * option id through an ExerciseRequests object created in onCreateView, and the result comes back
 * through onConfirmState, which reveals the analysis and pushes the updated answer card to the
 * host. The hasSubmit, isRight and isFavorited flags survive recreation through the saved-state
 * bundle and are reapplied in onStart, and most methods first ask PatchProxy whether a redirect
 * handles the call, skipping their own body if it does.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.UserActionLogger;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.JudgmentQuestionBinding;

import app.cache.MemoryCache;
import app.resources.AnimRes2;
import app.resources.ColorRes2;
import app.resources.RawRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import app.adapter.AnswerCardAdapter;
import app.adapter.QuestionCardListener;

import java.util.ArrayList;

public class ExerciseJudgmentQuestionFragment extends Fragment implements View.OnClickListener, ExerciseRequests.ConfirmStateListener {
    /**
     * Redirect slot passed to every PatchProxy.proxy call made by this class's own methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;

    private static final String TAG = ExerciseJudgmentQuestionFragment.class.getSimpleName();
    private ExerciseDetailActivity activity;
    /**
     * Set when the submit button is pressed and saved across recreation, so onStart can redraw the
     * answered view.
     */
    private boolean hasSubmit;
    /**
     * Result of the last submission as reported to onConfirmState; only read when hasSubmit is
     * true.
     */
    private boolean isRight;
    /**
     * Tracks which favorite control is shown so onStart can reapply it after the view is rebuilt.
     */
    private boolean isFavorited;
    private Animation answerCardAnimation;
    /**
     * 右上角编号数据集
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private QuestionCardListener callback;
    /**
     * Zero-based position of this question, read from the arguments and used both on the question
     * list and on cardList.
     */
    private int questionIndex;
    /**
     * Option chosen in the radio group: 0 for the first option, 1 for the second. It stays 0 until
     * the user changes the choice, and buildAnswerString reads it.
     */
    private int selectedIndex;
    /**
     * Index in optionList of the answer recorded for this question; -1 means none was matched, and
     * updateAnswerRadioState then checks neither radio.
     */
    private int answerIndex = -1;
    private QuestionDetailEntity.QuestionListEntity question;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList;
    /**
     * Read from SharedPrefs in refreshQuestionState; onClick compares it with PrefKeys.FAVORITE to
     * decide whether to notify the host after an unfavorite.
     */
    private String sourceType;
    private QuestionDetailEntity questionDetail;

    /**
     * 提交答案的字符串
     */
    private String submittedAnswer;
    private ExerciseRequests presenter;
    private JudgmentQuestionBinding binding;

    /**
     * Height of the material panel captured on the up-icon tap and reused by the down-icon tap; it
     * is 0 until the up icon has been tapped once.
     */
    private int materialHeight;

    /**
     * Wires the bottom-bar controls to onClick and installs inline listeners for the answer-card
     * grid, the two-option radio group and the material expand icons. It runs after
     * refreshQuestionState in onActivityCreated, so checking a stored answer there does not fire
     * the radio listener.
     */
    private void bindClickListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29285, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        binding.questionBottomBar.llFavorited.setOnClickListener(this);
        binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        binding.questionBottomBar.rlBottomMiddle.setOnClickListener(this);
        binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
        binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                if (PatchProxy.proxy(new Object[]{adapterView, view, Integer.valueOf(position), new Long(l)}, this, changeQuickRedirect, false, 29299, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                // Hands the tapped cell position to the host through onCountLoaded; nothing
                // happens if the host does not implement QuestionCardListener.
                if (callback != null) {
                    callback.onCountLoaded(position);
                }
            }
        });
        binding.rgJudgmentSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                if (PatchProxy.proxy(new Object[]{radioGroup, Integer.valueOf(checkedId)}, this, changeQuickRedirect, false, 29300, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                Log.e(TAG, "onCheckedChanged()方法");
                // Any choice enables the submit button and paints it red, so submission becomes
                // possible once a choice is made.
                updateSubmitButton(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000), true);
                // Both radios are set explicitly and selectedIndex is mapped from the view id; any
                // other id leaves selectedIndex unchanged.
                if (checkedId == ViewIds.rb_judgment_A) {
                    binding.rbJudgmentA.setChecked(true);
                    binding.rbJudgmentB.setChecked(false);
                    selectedIndex = 0;
                } else if (checkedId == ViewIds.rb_judgment_B) {
                    binding.rbJudgmentA.setChecked(false);
                    binding.rbJudgmentB.setChecked(true);
                    selectedIndex = 1;
                }
            }
        });
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29301, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                // The current height is captured before animating, so the down icon can return the
                // panel to it later.
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });
        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29302, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // Animates back to the height captured by the last up-icon tap.
                ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    /**
     * Checks the radio that matches answerIndex, posted through runOnUiThread so the view work
     * runs on the UI thread. With answerIndex still -1, neither radio changes.
     */
    private void updateAnswerRadioState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29280, new Class[0], Void.TYPE).isSupported) {
            activity.runOnUiThread(new Runnable() {
                public static ChangeQuickRedirect changeQuickRedirect;

                @Override
                public void run() {
                    if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29298, new Class[0], Void.TYPE).isSupported) {
                        return;
                    }
                    if (answerIndex == 0) {
                        binding.rbJudgmentA.setChecked(true);
                        binding.rbJudgmentB.setChecked(false);
                    } else if (answerIndex == 1) {
                        binding.rbJudgmentA.setChecked(false);
                        binding.rbJudgmentB.setChecked(true);
                    }
                }
            });
        }
    }

    /**
     * Locks both options so the answer cannot change after submission or while an answered
     * question is shown.
     */
    private void disableAnswerRadios() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29292, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rbJudgmentA.setEnabled(false);
        binding.rbJudgmentB.setEnabled(false);
    }

    /**
     * Builds a heading of position/total plus the type label and prefixes it to the title; for
     * example questionIndex 2 in a list of 10 gives "3/10(判断题)". A null or empty list draws
     * nothing. A disabled question only relabels the submit button, otherwise the two radios get
     * their labels.
     */
    private void showQuestionHeader() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29284, new Class[0], Void.TYPE).isSupported) {
            ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
            if (questionList == null || questionList.size() == 0) {
                return;
            }
            int size = questionList.size();
            String description = "" + (questionIndex + 1) + "/" + size;
            String questionType = "(判断题)";
            String title = description + questionType;
            binding.questionJudgmentType.setContent(title,
                    title + question.getTitle(), "nameTitle");
            if (1 == question.getIsDisable()) {
                binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            } else {
                binding.rbJudgmentA.setText("正确");
                binding.rbJudgmentB.setText("错误");
            }
        }
    }

    /**
     * Final state for a question whose result is known: a faded, disabled submit button, the
     * analysis panel and locked radios. It is reached from refreshQuestionState, onStart and
     * onConfirmState.
     */
    private void showAnsweredState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29290, new Class[0], Void.TYPE).isSupported) {
            updateSubmitButton(Color.parseColor("#40ce0000"), false);
            binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
            showAnswerAnalysis();
            disableAnswerRadios();
        }
    }

    /**
     * Intermediate state between pressing submit and receiving onConfirmState: it locks the button
     * and the radios but leaves the analysis hidden until the result arrives.
     */
    private void showSubmittedState() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29291, new Class[0], Void.TYPE).isSupported) {
            updateSubmitButton(this.getResources().getColor(ColorRes2.question_selected_red_light), false);
            binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
            disableAnswerRadios();
        }
    }

    /**
     * Loads the slide-in animation on each call and plays it on the whole bottom bar; it is called
     * when the answer card opens.
     */
    private void startBottomBarAnimation() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29296, new Class[0], Void.TYPE).isSupported) {
            this.answerCardAnimation = AnimationUtils.loadAnimation(activity, AnimRes2.answer_card_from_bottom);
            binding.questionBottomBar.getRoot().startAnimation(this.answerCardAnimation);
        }
    }

    /**
     * Switches the answer card by swapping the normal and selected headers and the grid. Opening
     * also rebuilds the adapter, so the grid reflects the latest cardList, including entries
     * updated by onConfirmState.
     */
    private void toggleAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29294, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A visible normal card means the card is closed and
        // this tap opens it.
        if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
            setupAnswerCard();
        } else {
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the submit button colour and enabled flag together so its look and its clickability
     * change in one step.
     */
    private void updateSubmitButton(int color, boolean enable) {
        if (!PatchProxy.proxy(new Object[]{Integer.valueOf(color), Byte.valueOf(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29286, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(color);
            binding.questionBottomBar.btnSubmitAnswer.setEnabled(enable);
        }
    }

    /**
     * Finds which option was answered earlier: the first comma-separated field of the question
     * result is parsed as an option id and matched against optionList ids. For a result "58," and
     * options with ids 57 and 58, answerIndex becomes 1 and the second radio is checked. If no id
     * matches, answerIndex keeps its previous value.
     */
    private void markSelectedAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29283, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String result = question.getQuestionResult();
        String[] resultSplit = result.split(",");
        int resultId = Integer.parseInt(resultSplit[0]);
        for (int i = 0; i < optionList.size(); i++) {
            new StringBuilder().append("getMyAnswer: resultId = ").append(resultId);
            new StringBuilder().append("getMyAnswer: optionListgetid = ").append(optionList.get(i).getId());
            if (optionList.get(i).getId() == resultId) {
                answerIndex = i;
            }
        }
        updateAnswerRadioState();
    }

    /**
     * Encodes the chosen option as its id followed by a comma, the same form that
     * markSelectedAnswer and showAnswerAnalysis split on; selectedIndex 1 with a second option id
     * of 58 gives "58,".
     */
    private String buildAnswerString() {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29289, new Class[0], String.class);
        if (!proxyResult.isSupported) {
            return selectedIndex == 0 ?
                    optionList.get(0).getId() + "," :
                    optionList.get(1).getId() + ",";
        }
        return (String) proxyResult.result;
    }

    /**
     * Draws the question for the current context. It exits early without data, shows the header
     * and shows the material when present. It then branches on the source type stored in
     * SharedPrefs, which defaults to PrefKeys.FAST. Wrong-question and favorite views always open
     * in the answered state with the remove or unfavorite control shown. Any other source restores
     * a stored answer only when isAnswered is 1 or 0.
     */
    private void refreshQuestionState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29282, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (questionDetail == null || question == null) {
            return;
        }
        showQuestionHeader();
        // 检查是否包含材料, 如果有材料，显示材料
        if (question.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String material = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }
        // 根据题目来源类型显示底部栏
        sourceType = SharedPrefsHelper.getInstance(activity).getString(PrefKeys.typecodeKey, PrefKeys.FAST);
        if (PrefKeys.WRONGQUESTION.equals(sourceType)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            showAnsweredState();
        } else if (PrefKeys.FAVORITE.equals(sourceType)) {
            //收藏标记及取消收藏事件
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            showAnsweredState();
        } else {
            // isAnswered carries the recorded outcome: 1 shows the right banner, 0 the error
            // banner, and any other value leaves the question open for answering.
            int isAnswered = question.getIsAnswered();
            new StringBuilder().append("init: isAnswered = ").append(isAnswered);
            if (isAnswered == 1) {
                markSelectedAnswer();
                //已经回答且正确
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                showAnsweredState();
            } else if (isAnswered == 0) {
                markSelectedAnswer();
                //已经回答了但错误的
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                showAnsweredState();
            }

            // Sets isFavorited as well as the icons so onStart keeps the filled icon after the
            // view is rebuilt.
            if (question.getIsFavorite() == 1) {
                binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                isFavorited = true;
            }
        }
    }

    /**
     * 根据问题详情的entity和当前页码构建Fragment的参数和Bundle
     */
    public static ExerciseJudgmentQuestionFragment newInstance(QuestionDetailEntity entity, int index) {
        // Passes the entity through MemoryCache rather than the Bundle, keyed by
        // "ExerciseDetailFragmentP" plus the index. onActivityCreated rebuilds the same key from
        // the index in the arguments.
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{entity, Integer.valueOf(index)}, null, changeQuickRedirect, true, 29275, new Class[]{QuestionDetailEntity.class, Integer.TYPE}, ExerciseJudgmentQuestionFragment.class);
        if (!proxyResult.isSupported) {
            Bundle bundle = new Bundle();
            MemoryCache.getDefault().put("ExerciseDetailFragmentP" + index, entity);
            bundle.putInt("bundle_key_int", index);
            ExerciseJudgmentQuestionFragment fragment = new ExerciseJudgmentQuestionFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
        return (ExerciseJudgmentQuestionFragment) proxyResult.result;
    }

    /**
     * 已作答题目的解析，包括正确答案，考点，与解析
     */
    private void showAnswerAnalysis() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29293, new Class[0], Void.TYPE).isSupported) {
            binding.rbJudgmentA.setEnabled(false);
            binding.rbJudgmentB.setEnabled(false);
            binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
            // The correct answer is the first comma-separated field of resultContent, matched to
            // optionList ids and shown as A or B by position; for "57," with a first option id of
            // 57 the label is "A". A non-numeric field is caught and the label stays empty.
            String resultContent = question.getResultContent();
            String answer = "";
            String[] resultContentSplit = resultContent.split(",");
            try {
                for (int i = 0; i < optionList.size(); i++) {
                    if (optionList.get(i).getId() == Integer.parseInt(resultContentSplit[0])) {
                        answer = new String[]{"A", "B"}[i];
                    }
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Each content view gets the label and the label-prefixed text, the same two-part form
            // used for the header in showQuestionHeader.
            binding.answerDetailLl.tvQuestionTextAnswerOrKeys.
                    setContent("答案:", "答案:" + answer, "analysis");
            binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:",
                    "考点:" + question.getExamPoint(), "analysis");
            binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:",
                    "解析:" + question.getExpertContent(), "analysis");
        }
    }

    /**
     * Builds a fresh adapter from cardList with questionIndex passed along, then plays the
     * slide-in animation on the bottom bar.
     */
    private void setupAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29295, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        AnswerCardAdapter answerCardAdapter = new AnswerCardAdapter(activity, cardList, questionIndex);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(answerCardAdapter);
        startBottomBarAnimation();
    }

    /**
     * fragment接收参数值
     * 初始化数据和刷新UI
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29278, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Saved flags are restored first so onStart can act on them after the data below is
        // reloaded.
        if (savedInstanceState != null) {
            hasSubmit = savedInstanceState.getBoolean("hasSubmit", false);
            isRight = savedInstanceState.getBoolean("isRight", false);
            isFavorited = savedInstanceState.getBoolean("isFavorited", false);
        }
        Bundle bundle = getArguments();
        if (bundle != null) {
            questionIndex = bundle.getInt("bundle_key_int");
            // If the cache holds no entity for this key, questionDetail stays null and
            // refreshQuestionState draws nothing.
            QuestionDetailEntity entity = (QuestionDetailEntity) MemoryCache.getDefault().get("ExerciseDetailFragmentP" + questionIndex);
            questionDetail = entity;
            if (questionDetail != null) {
                try {
                    ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
                    if (questionList == null || questionList.size() == 0) {
                        return;
                    }
                    // questionIndex indexes the question list directly, so it must be within its
                    // bounds. A NullPointerException while reading the lists is caught, and
                    // refreshQuestionState then returns early if question is still null.
                    question = questionList.get(questionIndex);
                    cardList = questionDetail.getCardList();
                    optionList = question.getOptionList();
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        }
        // Order matters: the fields above must be loaded before refreshQuestionState reads them,
        // and listeners are bound afterwards. An empty question list returns earlier, so neither
        // call runs.
        refreshQuestionState();
        bindClickListeners();
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29276, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        // Both references come from the host context; callback is checked for null before each
        // use.
        if (context instanceof ExerciseDetailActivity) {
            activity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            callback = (QuestionCardListener) context;
        }
    }

    @Override
    public void onClick(View view) {
        if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29287, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        // Dispatches bottom-bar taps by view id. Every branch reads question, so each one relies
        // on onActivityCreated having loaded it.
        int id = view.getId();
        if (id == ViewIds.ll_no_favorited) {
            UserActionLogger.logActionWithCode(activity,
                    "click_collect",
                    "Answerpage",
                    question.getQuestionId());
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_favorite_success));
            // The favorite icon flips before the request is sent, without waiting for its result.
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            isFavorited = true;
            presenter.addFavoriteQuestion(activity,
                    question.getQuestionId(),
                    SharedPrefsHelper.getInstance(activity).getInt(PrefKeys.subjectIdKey, -1),
                    PrefKeys.KNOWLEDGE,
                    question.getUserQuestionId());
        } else if (id == ViewIds.ll_favorited) {
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            isFavorited = false;
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            presenter.deleteFavoriteQuestions(activity,
                    String.valueOf(question.getFavoriteId()));
            // Only in the favorites view is the host told the index of the question that was
            // unfavorited.
            if (PrefKeys.FAVORITE.equals(sourceType) && callback != null) {
                callback.onErrorCode(questionIndex);
            }
        } else if (id == ViewIds.ll_remove_close) {
            UserActionLogger.logActionWithCode(activity,
                    "click_remove",
                    "mistakedetailpage",
                    question.getQuestionId());
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            // Sends the removal request between showing and re-hiding the open control, then
            // passes this index to the host through onPageChanged.
            presenter.deleteIncorrectQuestion(activity, question.getQuestionId());
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_remove_error));
            if (callback != null) {
                callback.onPageChanged(questionIndex);
            }
        } else if (id == ViewIds.ll_correct_mistak_normal) {
            UserActionLogger.logActionWithCode(activity,
                    "click_mis_report",
                    "Answerpage",
                    question.getQuestionId());
            // The report control stays highlighted while the dialog is open; any dismissal resets
            // it through the listener below.
            toggleCorrectMistake(true);
            QuestionCorrectMistakDialog mDialog = new QuestionCorrectMistakDialog(activity, StyleRes2.correctMistakDialogTheme, question.getQuestionId());
            mDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    toggleCorrectMistake(false);
                }
            });
            mDialog.show();
        } else if (id == ViewIds.rl_bottom_middle) {
            UserActionLogger.logActionWithCode(activity,
                    "click_answersheet",
                    "Answerpage",
                    question.getQuestionId());
            toggleAnswerCard();
        } else if (id == ViewIds.btn_submit_answer) {
            UserActionLogger.logActionWithCode(activity,
                    "submit_answers",
                    "Answerpage",
                    question.getQuestionId());
            // hasSubmit is set before the request, so onStart treats the question as answered
            // after a recreation even if no result has come back yet.
            hasSubmit = true;
            showSubmittedState();
            submittedAnswer = buildAnswerString();
            presenter.confirmKnowledgeAnswer(activity,
                    question.getQuestionId(),
                    question.getUserPaperId(),
                    question.getUserQuestionId(),
                    submittedAnswer);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxyResult = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29277, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (!proxyResult.isSupported) {
            Log.e(TAG, "onCreateView()方法");
            // Creates the view binding and a new ExerciseCallback as the request object,
            // registering this fragment to receive onConfirmState. Every binding and presenter use
            // elsewhere depends on this having run.
            binding = JudgmentQuestionBinding.inflate(getLayoutInflater(), container, false);
            presenter = new ExerciseCallback();
            presenter.setConfirmStateListener(this);
            return binding.getRoot();
        }
        return (View) proxyResult.result;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29281, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // Only the three flags are saved; the question data is reloaded from MemoryCache in
        // onActivityCreated.
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        outState.putBoolean("hasSubmit", hasSubmit);
        outState.putBoolean("isRight", isRight);
        outState.putBoolean("isFavorited", isFavorited);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29279, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        //如果已经提交答案，则显示分析栏
        if (hasSubmit && binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
            if (isRight) {
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
            } else {
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
            }
            updateAnswerRadioState();
            showAnsweredState();
        }
        // Reapplies the filled favorite icon, which refreshQuestionState only sets when the
        // question itself is marked as a favorite.
        if (isFavorited) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 返回判断题提交结果，实现该接口
     */
    @Override
    public void onConfirmState(boolean isRight) {
        if (PatchProxy.proxy(new Object[]{Byte.valueOf(isRight ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29297, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The flag is stored before the UI work so onSaveInstanceState records it. The view
        // updates are posted through runOnUiThread so they run on the UI thread.
        this.isRight = isRight;
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29303, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showLottieToast(activity,
                        isRight ? RawRes2.json_complete : RawRes2.json_error,
                        isRight ? "回答正确" : "回答错误");
                //以下UI实时更新
                if (isRight) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                showAnsweredState();

                // The card entry is updated only when cardList has an entry at questionIndex. It
                // gets isAnswered 1 for right or 0 for wrong, and the whole list is then handed to
                // the host.
                if (cardList == null || cardList.size() < 1) return;
                if (questionIndex < cardList.size()) {
                    QuestionDetailEntity.QuestionCardEntity entity = cardList.get(questionIndex);
                    entity.setIsAnswered(isRight ? 1 : 0);
                    cardList.set(questionIndex, entity);
                    if (callback != null) {
                        callback.onCardsLoaded(cardList);
                    }
                }
            }
        });
    }

    /**
     * Swaps the normal and selected report controls; onClick calls it with true when the report
     * dialog opens, and the dismiss listener calls it with false.
     */
    public void toggleCorrectMistake(boolean isChecked) {
        if (!PatchProxy.proxy(new Object[]{Byte.valueOf(isChecked ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29288, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            if (isChecked) {
                binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
                binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
            } else {
                binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
                binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
            }
        }
    }
}
