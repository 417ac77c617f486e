/*
 * Shows one single-choice question as a fragment page. newInstance parks the whole question set in
 * MemoryCache under a key built from the page index, and onActivityCreated reads it back to pick
 * this page's question, answer card list and options. restoreQuestionState then builds the option
 * rows and, from the saved practice mode and the question's answered flag, puts the page in its
 * answered or unanswered look. Tapping an option records the letter and position; submit sends the
 * option id through the ExerciseRequests presenter, whose result arrives in onConfirmState and is
 * pushed into the card list and the host's QuestionCardListener. Most methods begin with a
 * PatchProxy check that returns early when it reports the call as supported.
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
import android.widget.TextView;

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
import com.zenvetia.course.databinding.SingleSelectionQuestionBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.cache.MemoryCache;
import app.resources.AnimRes2;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.LayoutIds;
import app.resources.RawRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

import app.adapter.AnswerCardAdapter;
import app.adapter.QuestionCardListener;

/**
 * Acts as the click listener for every bottom-bar control and as the presenter's confirm listener,
 * so both user taps and submit results end up in this one object.
 */
public class ExerciseSingleSelectionFragment extends Fragment implements View.OnClickListener, ExerciseRequests.ConfirmStateListener {

    /**
     * Passed into each PatchProxy.proxy call made by the outer class's methods.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = ExerciseSingleSelectionFragment.class.getSimpleName();
    private QuestionDetailEntity questionDetail;
    private QuestionDetailEntity.QuestionListEntity question;
    /**
     * Starts as an empty list but is replaced by the question set's card list in
     * onActivityCreated, which may be null; onConfirmState checks for null before using it.
     */
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    /**
     * Kept in the same order as optionViews and optionLetters, so position i means the same option
     * in all three.
     */
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> options;
    /**
     * Labels options by position, so option 0 is "A"; at most 26 options can get a label.
     */
    private String[] optionLetters = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z"};
    private boolean isLoaded = false;
    private SingleSelectionQuestionBinding binding;

    private LayoutInflater inflater;
    /**
     * Letter of the option last tapped in the current view; it stays null until a tap, because
     * restoreSelectedOption only sets optionIndex.
     */
    private String selectedOption;// A B C D
    /**
     * The letter TextView of each option row, added in display order by renderOptions.
     */
    private List<View> optionViews;
    private ExerciseRequests presenter;
    /**
     * Filled by renderOptions with each option's id mapped to its letter, e.g. id 56 at position 1
     * maps to "B".
     */
    private Map<Integer, String> optionIdToLetter = new HashMap<>();
    private QuestionCardListener listener;
    /**
     * Set when submit is pressed and written to the saved state, so onStart can redraw the result
     * after the fragment is recreated.
     */
    private boolean hasSubmitted;
    private boolean isRight;
    private boolean isFavorited;
    /**
     * Position of this page's question, also used as the MemoryCache key suffix and as the index
     * into cardList.
     */
    private int questionIndex;
    private ExerciseDetailActivity activity;
    private Animation cardAnimation;
    /**
     * Practice mode read from preferences; it picks the bottom-bar layout and decides whether
     * unfavoriting tells the listener.
     */
    private String status;
    /**
     * Position of the highlighted option; a value that matches no option, such as the -1 default
     * read from saved state, leaves every option grey.
     */
    private int optionIndex;
    /**
     * Option id string sent on submit, such as "56,", and written to the saved state.
     */
    private String myAnswer;


    /**
     * Needs questionDetail and question, which onActivityCreated sets. In wrong-question and
     * favorite modes the answer detail is always shown; otherwise it depends on isAnswered, and
     * values other than 1 or 0 leave the page unanswered.
     */
    private void restoreQuestionState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29415, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        if (questionDetail == null || question == null) {
            return;
        }

        // Must run first because the later steps highlight entries in optionViews and disable the
        // option rows it creates.
        renderOptions();

        if (question.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);

            String material = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }


        // Falls back to FAST when no mode has been stored.
        status = SharedPrefsHelper.getInstance(activity).getString(PrefKeys.typecodeKey, PrefKeys.FAST);
        // In wrong-question mode the remove button replaces the favorite button. The submit label
        // is set after showAnsweredState because that call overwrites the text; the button stays
        // disabled.
        if (PrefKeys.WRONGQUESTION.equals(status)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            showAnsweredState();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
        } else if (PrefKeys.FAVORITE.equals(status)) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            showAnsweredState();
            binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
        } else {
            // 1 means answered correctly and 0 answered wrongly; both restore the chosen option
            // and show the matching result banner.
            int isAnswered = question.getIsAnswered();
            if (isAnswered == 1) {//已回答正确
                restoreSelectedOption();
                binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                showAnsweredState();
            } else if (isAnswered == 0) {//已回答错误
                restoreSelectedOption();
                binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                showAnsweredState();
            }

            // The favorite flag from the server only applies in the normal mode; isFavorited is
            // kept so onStart and the saved state repeat it.
            if (question.getIsFavorite() == 1) {
                binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                isFavorited = true;
            }
        }

    }


    /**
     * The Bundle carries only the index; the entity goes into MemoryCache under a key built from
     * it, so arg 3 stores it as "ExerciseDetailFragmentP3", which onActivityCreated reads back
     * with the same prefix.
     */
    public static ExerciseSingleSelectionFragment newInstance(QuestionDetailEntity questionDetailEntity,
                                                              int arg) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{questionDetailEntity, new Integer(arg)}, null, changeQuickRedirect, true, 29409, new Class[]{QuestionDetailEntity.class, int.class}, ExerciseSingleSelectionFragment.class);
        if (result.isSupported) {
            return (ExerciseSingleSelectionFragment) result.result;
        }
        Bundle args = new Bundle();
        String key = "ExerciseDetailFragmentP" + arg;

        MemoryCache.getDefault().put(key, questionDetailEntity);
        args.putInt("bundle_key_int", arg);

        ExerciseSingleSelectionFragment fragment = new ExerciseSingleSelectionFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Keeps the host as activity and listener only when it has those types; otherwise the fields
     * stay null. Later methods call activity without a null check, so the host is expected to be
     * an ExerciseDetailActivity.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29410, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        if (context instanceof ExerciseDetailActivity) {
            activity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            listener = (QuestionCardListener) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29411, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (result.isSupported) {
            return (View) result.result;
        }
        // The binding uses the fragment's own inflater, while the passed inflater is kept for the
        // option rows built in renderOptions.
        binding = SingleSelectionQuestionBinding.inflate(getLayoutInflater(), container, false);
        this.inflater = inflater;
        // A new presenter is made each time the view is created.
        presenter = new ExerciseCallback();
        // setConfirmStateListener(this) gives the presenter this fragment, which receives the confirm result
        // through onConfirmState.
        presenter.setConfirmStateListener(this);
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29412, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // Without arguments, question stays null and restoreQuestionState returns at once.
        Bundle args = getArguments();

        if (args != null) {
            questionIndex = args.getInt("bundle_key_int");
            // If the cache has no entry for the key, getQuestionList is called on null; the
            // NullPointerException is caught and printed, leaving question null so
            // restoreQuestionState does nothing.
            QuestionDetailEntity questionDetailEntity = questionDetail = (QuestionDetailEntity) MemoryCache.getDefault().get("ExerciseDetailFragmentP" + questionIndex);
            try {
                question = questionDetailEntity.getQuestionList().get(questionIndex);
                cardList = questionDetail.getCardList();
                options = question.getOptionList();
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }

        // The saved flags are read after the page is restored so that onStart, which runs later,
        // can reapply the submitted result and the favorite button over the restored look.
        restoreQuestionState();
        bindClickListeners();

        if (savedInstanceState != null) {
            hasSubmitted = savedInstanceState.getBoolean("hasSubmit", false);
            isRight = savedInstanceState.getBoolean("isRight", false);
            isFavorited = savedInstanceState.getBoolean("isFavorited", false);
            // A missing key gives -1, which matches no option position.
            optionIndex = savedInstanceState.getInt("optionIndex", -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29414, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        // These keys must match the ones read back in onActivityCreated.
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        outState.putBoolean("hasSubmit", hasSubmitted);
        outState.putBoolean("isRight", isRight);
        outState.putBoolean("isFavorited", isFavorited);
        outState.putString("myAnswer", myAnswer);
        outState.putInt("optionIndex", optionIndex);
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29413, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // The answer detail root only becomes visible in fillAnswerDetail, so a hidden root after
        // a submit means the view was rebuilt and the result banner, highlight and answered state
        // need drawing again.
        if (hasSubmitted) {
            if (binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
                if (isRight) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                highlightSelectedOption();
                showAnsweredState();
            }
        }

        // Repeats the favorite button state, which may have changed by a tap after the server data
        // was loaded.
        if (isFavorited) {
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The result is stored at once, while the view changes are posted with runOnUiThread so they
     * run on the main thread.
     */
    @Override
    public void onConfirmState(final boolean correct) {
        if (PatchProxy.proxy(new Object[]{new Byte(correct ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29431, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        ExerciseSingleSelectionFragment.this.isRight = correct;
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29438, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Shows an animated toast whose animation and text depend on whether the answer
                // was right.
                ToastUtils2.showLottieToast(ExerciseSingleSelectionFragment.this.activity, correct ? RawRes2.json_complete : RawRes2.json_error, correct ? "回答正确" : "回答错误");
                if (correct) {
                    binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                showAnsweredState();

                //刷新答题卡状态
                if (cardList != null && cardList.size() >= 1) {

                    if (questionIndex < cardList.size()) {
                        QuestionDetailEntity.QuestionCardEntity entity = cardList.get(questionIndex);
                        entity.setIsAnswered(correct ? 1 : 0);
                        cardList.set(questionIndex, entity);

                        if (listener != null) {
                            listener.onCardsLoaded(cardList);
                        }

                        // Paints the submitted option in the selected style.
                        highlightMyAnswer();
                    }

                }
            }
        });
    }


    /**
     * Dispatches on the view id of the bottom-bar control that was tapped.
     */
    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29421, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }

        int id = v.getId();
        // The button switches to favorited before the request is sent; the subject id is -1 when
        // none is stored.
        if (id == ViewIds.ll_no_favorited) {
            UserActionLogger.logActionWithCode(activity, "click_collect",
                    "Answerpage", question.getQuestionId());
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_favorite_success));
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            isFavorited = true;
            presenter.addFavoriteQuestion(activity, question.getQuestionId(),
                    SharedPrefsHelper.getInstance(activity).getInt(PrefKeys.subjectIdKey, -1),
                    PrefKeys.KNOWLEDGE, question.getUserQuestionId());
        } else if (id == ViewIds.ll_favorited) {
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            isFavorited = false;
            presenter.deleteFavoriteQuestions(activity, String.valueOf(question.getFavoriteId()));

            if (PrefKeys.FAVORITE.equals(status)) {
                if (listener != null) {
                    listener.onErrorCode(questionIndex);
                }
            }

        } else if (id == ViewIds.ll_remove_close) {
            // Sends the delete request for this question and tells the listener the page index
            // through onPageChanged.
            UserActionLogger.logActionWithCode(activity, "click_remove",
                    "mistakedetailpage", question.getQuestionId());
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastUtils2.showShortToast(activity, getResources().getString(StringRes2.question_remove_error));
            presenter.deleteIncorrectQuestion(activity, question.getQuestionId());

            if (listener != null) {
                listener.onPageChanged(questionIndex);
            }
        } else if (id == ViewIds.ll_correct_mistak_normal) {
            // The dismiss listener restores the normal report button however the dialog is closed.
            UserActionLogger.logActionWithCode(activity, "click_mis_report", "Answerpage", question.getQuestionId());
            // The report button shows as selected until the dialog is dismissed.
            setCorrectMistakeState(true);
            QuestionCorrectMistakDialog dialog = new QuestionCorrectMistakDialog(activity,
                    StyleRes2.correctMistakDialogTheme,
                    question.getQuestionId());
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    setCorrectMistakeState(false);
                }
            });
            dialog.show();
        } else if (id == ViewIds.rl_bottom_middle) {
            UserActionLogger.logActionWithCode(activity, "click_answersheet",
                    "Answerpage", question.getQuestionId());
            toggleAnswerCard();
        } else if (id == ViewIds.btn_submit_answer) {
            UserActionLogger.logActionWithCode(activity, "submit_answers",
                    "Answerpage", question.getQuestionId());
            hasSubmitted = true;
            showSubmittedState();
            // Builds the id string from selectedOption, e.g. "B" becomes the second option's id
            // plus a comma.
            myAnswer = buildSelectedAnswerId();
            presenter.confirmKnowledgeAnswer(activity,
                    question.getQuestionId(),
                    question.getUserPaperId(),
                    question.getUserQuestionId(),
                    myAnswer);
            //保存答题位置
            SharedPrefsHelper.getInstance(activity).putInt(PrefKeys.currentNumFastKey, questionIndex + 1);
        }
    }

    /**
     * Uses the first comma-separated id in the result content, e.g. "57," with option ids 55, 56,
     * 57 gives letter "C". If that id is not numeric, each loop pass prints the parse error and
     * the letter stays empty.
     */
    private void fillAnswerDetail() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29427, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String s = question.getResultContent();
        String[] results = s.split(",");
        String letter = "";
        for (int i = 0; i < options.size(); i++) {
            try {
                if (options.get(i).getId() == Integer.parseInt(results[0])) {
                    letter = optionLetters[i];
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent("答案:", "答案:" + letter, "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + question.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + question.getExpertContent(), "analysis");
    }

    /**
     * A fresh adapter is built on each open so it shows the current cardList, including answers
     * confirmed since the last open.
     */
    private void showAnswerCard() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29429, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        // The adapter also gets the current index, presumably to mark this page's card.
        AnswerCardAdapter adapter = new AnswerCardAdapter(activity, cardList, questionIndex);
        binding.questionBottomBar.gridViewAnswerCard.setAdapter(adapter);

        // The animation plays on the whole bottom bar, not only the grid.
        playAnswerCardAnimation();
    }

    /**
     * Wires the bottom bar, answer card grid and material toggles; option rows get their own
     * listeners in renderOptions.
     */
    private void bindClickListeners() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29419, new Class[0], Void.TYPE).isSupported) {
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
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 29435, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }

                // A tapped card passes its position to the host, which can move to that question.
                if (listener != null) {
                    listener.onCountLoaded(position);
                }
            }
        });
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29436, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Saves the material panel's height before it shrinks so the expand icon can
                // animate back to it.
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(activity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });


        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29437, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Expands back to the height saved by the collapse icon; that field is 0 if
                // collapse has never been used.
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
            }
        });

    }

    /**
     * 高亮被选中的答案选项
     */
    private void highlightSelectedOption() {

        // Posts the work to the main thread and paints the option at optionIndex red and every
        // other option grey.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29418, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        String logMessage = "setOptions: optionIndex = " + optionIndex;
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {

                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29434, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                for (int i = 0; i < optionViews.size(); i++) {
                    TextView option = (TextView) optionViews.get(i);
                    if (optionIndex == i) {//被选中

                        option.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                        option.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));


                    } else {
                        option.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                        option.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
                    }
                }
            }
        });

    }



    /**
     * 禁止选项点击
     */
    private void disableOptionClicks() {
        // Option rows become clickable when restoreQuestionState or renderOptions sets their
        // listeners, so this must run after the rows exist to take effect.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29426, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (int i = 0; i < binding.llSingleSelection.getChildCount(); i++) {
            View view = binding.llSingleSelection.getChildAt(i);
            view.setClickable(false);
        }
    }

    /**
     * Writes the header as position/total, e.g. index 2 of 10 gives "3/10" before the type label
     * and the title. A disabled question stops after the header, so no option rows are built and
     * optionViews stays empty.
     */
    private void renderOptions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29417, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        optionViews = new ArrayList<>();
        int total = questionDetail.getQuestionList().size();
        StringBuilder sb = new StringBuilder();
        sb.append(questionIndex + 1)
                .append("/")
                .append(total)
                .append("(单选题)");
        binding.questionSingleType.setContent(sb.toString(), sb.toString() + question.getTitle(), "nameTitle");
        //不可做题
        if (1 == question.getIsDisable()) {
            binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
            return;
        }

        List<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionListEntities = question.getOptionList();
        if (optionListEntities != null && optionListEntities.size() != 0) {
            for (int i = 0, size = optionListEntities.size(); i < size; i++) {
                // Captured so each row's listener records its own position.
                final int count = i;
                //填充option_item条目
                View rootView = inflater.inflate(LayoutIds.option_item, null);
                ImageTextLayout contentView = (ImageTextLayout) rootView.findViewById(ViewIds.title);
                TextView optionView = (TextView) rootView.findViewById(ViewIds.option);
                optionView.setText(optionLetters[i]);
                contentView.setContent(null, optionListEntities.get(i).getOptioncolContent(), "content");
                binding.llSingleSelection.addView(rootView);
                optionViews.add(optionView);
                optionIdToLetter.put(optionListEntities.get(i).getId(), optionLetters[i]);//add optionId to letter map

                //给条目添加点击事件
                rootView.setOnClickListener(new View.OnClickListener() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void onClick(View v) {

                        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29433, new Class[]{View.class}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Every pass greys one option and repaints the tapped one, so the end
                        // state has only the tapped option red, submit enabled, selectedOption its
                        // letter and optionIndex its position.
                        for (View optionView : optionViews) {
                            //把所有的选项都变为未选中状态
                            optionView.setBackgroundResource(DrawableRes2.radius_line_bg_grey);
                            ((TextView) optionView).setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_323232));
                            TextView tv = (TextView) v.findViewById(ViewIds.option);
                            //只把点击的选项变为选中状态
                            tv.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                            tv.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
                            int bgColor = ContextCompat.getColor(activity, ColorRes2.color_value_ce0000);
                            // Tapping any option is what turns the submit button on.
                            setSubmitButtonStyle(bgColor, true);

                            //填充答案
                            selectedOption = tv.getText().toString();
                            optionIndex = count;
                        }
                    }
                });
            }
        }
    }

    /**
     * Used for restored answered questions and after a confirm: the button becomes a disabled
     * translucent red, the label shows completed, the answer detail is filled and the options are
     * locked.
     */
    private void showAnsweredState() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29424, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        setSubmitButtonStyle(Color.parseColor("#40ce0000"), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        fillAnswerDetail();
        disableOptionClicks();
    }

    /**
     * Runs right after submit tap, before the result arrives, so it locks the page without showing
     * the answer detail; onConfirmState shows that later.
     */
    private void showSubmittedState() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29425, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Resources are read from the attached context, so a detached fragment returns before
        // touching them.
        if (!this.isAdded()) {
            return;
        }

        setSubmitButtonStyle(getResources().getColor(ColorRes2.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        disableOptionClicks();
    }

    /**
     * Slides the bottom bar in from the bottom each time the answer card is opened.
     */
    private void playAnswerCardAnimation() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29430, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        cardAnimation = AnimationUtils.loadAnimation(activity, AnimRes2.answer_card_from_bottom);
        binding.questionBottomBar.getRoot().startAnimation(cardAnimation);
    }

    /**
     * 高亮我提交的答案选项
     */
    private void highlightMyAnswer() {

        // Finds the option row whose letter equals selectedOption and paints its letter red; it
        // relies on child index i holding option i, as renderOptions adds them. Other options are
        // left as they are.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29432, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29439, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                String tag = TAG;
                String logMessage = "run: myResult = " + selectedOption;
                for (int i = 0; i < optionLetters.length; i++) {
                    if (selectedOption.equals(optionLetters[i])) {
                        TextView option = (TextView) binding.llSingleSelection.getChildAt(i).findViewById(ViewIds.option);
                        option.setBackgroundResource(DrawableRes2.radius_line_bg_red);
                        option.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_ce0000));
                    }
                }
            }
        });
    }

    /**
     * 动态设置提交按钮样式
     */
    private void setSubmitButtonStyle(int color, boolean enabled) {
        if (PatchProxy.proxy(new Object[]{new Integer(color), new Byte(enabled ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29420, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(color);
        binding.questionBottomBar.btnSubmitAnswer.setEnabled(enabled);
    }

    /**
     * The collapsed header's visibility is the open-or-closed state: visible means closed, so the
     * tap opens the grid and loads it.
     */
    private void toggleAnswerCard() {

        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29428, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {//当前为收起状态->显示展开状态
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
            showAnswerCard();
        } else {//当前为展开状态，显示收起状态
            binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
        }
    }

    /**
     * Takes the first id from the stored answer, e.g. "56," with ids 55, 56, 57 sets optionIndex
     * to 1. A null answer returns without change, and an id that matches no option leaves
     * optionIndex as it was.
     */
    private void restoreSelectedOption() {


        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29416, new Class[0], Void.TYPE).isSupported) {
            return;
        }

        String myResult = question.getQuestionResult();
        if (myResult == null) {
            return;
        }
        String[] results = myResult.split(",");
        int myResultId = Integer.parseInt(results[0]);
        for (int i = 0; i < options.size(); i++) {
            if (options.get(i).getId() == myResultId) {
                optionIndex = i;
            }
        }

        highlightSelectedOption();
    }

    /**
     * 计算出被选中选项的id，末尾带","
     */
    public String buildSelectedAnswerId() {


        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29423, new Class[0], String.class);
        if (result.isSupported) {
            return (String) result.result;
        }

        String answer = "";
        for (int i = 0; i < optionLetters.length; i++) {
            if (selectedOption.equals(optionLetters[i])) {
                answer = options.get(i).getId() + ",";
            }
        }
        return answer;
    }

    /**
     * Swaps the normal and selected report buttons so only one is visible.
     */
    public void setCorrectMistakeState(boolean isSelected) {

        if (PatchProxy.proxy(new Object[]{new Byte(isSelected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29422, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }

        if (isSelected) {
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
        } else {
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Height of the material panel saved when it is collapsed and used when it is expanded again.
     */
    private int materialHeight;

}
