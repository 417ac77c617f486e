/*
 * Shows one fill-in-the-blank exercise question as a page and lets the user type answers into
 * generated input fields, submit them, and see the result and analysis. newInstance puts the
 * question data in MemoryCache under a position-based key. onActivityCreated reads it back, then
 * showQuestion builds the fields and picks a starting state, and bindListeners wires the controls.
 * Submitting sends the joined answer through ExerciseRequests, which reports back via
 * onConfirmState; that shows the result and updates the shared answer-card list for the host.
 * Submission and bookmark flags are saved in the instance state and reapplied in onStart after
 * recreation.
 */
package com.zenvetia.course.ui.vip.exercise;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.AnalyticsSender;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.PrefKeys;
import com.zenvetia.core.utils.SharedPrefsHelper;
import com.zenvetia.core.utils.ToastUtils2;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.FillInBlankQuestionBinding;

import java.util.ArrayList;

import app.adapter.AnswerCardAdapter;
import app.adapter.QuestionCardListener;
import app.cache.MemoryCache;
import app.resources.AnimRes2;
import app.resources.ColorRes2;
import app.resources.DrawableRes2;
import app.resources.RawRes2;
import app.resources.StringRes2;
import app.resources.StyleRes2;
import app.resources.ViewIds;

public class ExerciseFillInBlankFragment extends Fragment implements View.OnClickListener, ExerciseRequests.ConfirmStateListener {
    private static final String TAG = ExerciseFillInBlankFragment.class.getSimpleName();
    private FillInBlankQuestionBinding binding;
    public static ChangeQuickRedirect changeQuickRedirect;
    private ExerciseDetailActivity exerciseActivity;
    /**
     * Index of this question in the question list; it is also part of the MemoryCache key and the
     * index into cardList.
     */
    private int position;
    private QuestionDetailEntity questionDetail;
    private QuestionDetailEntity.QuestionListEntity question;
    private Animation answerCardAnimation;
    private ExerciseRequests presenter;
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    private QuestionCardListener listener;
    /**
     * One field per blank, built in showQuestion; stays null when the question is disabled or
     * missing, so code that loops over it must only run after fields exist.
     */
    private EditText[] blankEditTexts;
    /**
     * Type code read from preferences (default KNOWLEDGE); it decides the starting layout and how
     * removing a bookmark is reported.
     */
    private String favoriteStatus;
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList = new ArrayList<>();
    private boolean submitted;
    private boolean right;
    /**
     * The answer string last submitted, in the getAnswerText format, kept so onStart can refill
     * the fields after recreation.
     */
    private String myAnswer;
    private boolean favorited;
    /**
     * Pixel height of the material panel recorded when it is collapsed, used to expand it again.
     */
    private int materialHeight;

    public static ExerciseFillInBlankFragment newInstance(QuestionDetailEntity questionDetail, int position) {
        // Each method first asks PatchProxy whether a patch handles the call, and returns that
        // result instead of running the body when it is supported.
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{questionDetail, new Integer(position)}, null, changeQuickRedirect, true, 29235, new Class[]{QuestionDetailEntity.class, Integer.TYPE}, ExerciseFillInBlankFragment.class);
        if (proxy.isSupported) {
            return (ExerciseFillInBlankFragment) proxy.result;
        }
        Bundle args = new Bundle();
        ExerciseFillInBlankFragment fragment = new ExerciseFillInBlankFragment();
        // Only the position goes into the arguments Bundle; the full entity goes to MemoryCache
        // under a key such as "ExerciseDetailFragmentP3" for position 3, and onActivityCreated
        // reads it back with the same key.
        MemoryCache.getDefault().put("ExerciseDetailFragmentP" + position, questionDetail);
        args.putInt("position", position);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29236, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        Log.e(TAG, "onAttach()方法");
        // Both casts are optional; when the host is neither type, exerciseActivity or listener
        // stays null, and most later calls use exerciseActivity without a check.
        if (context instanceof ExerciseDetailActivity) {
            this.exerciseActivity = (ExerciseDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            this.listener = (QuestionCardListener) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29237, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) {
            return (View) proxy.result;
        }
        this.binding = FillInBlankQuestionBinding.inflate(getLayoutInflater(), container, false);
        // The presenter reports submission results back to this fragment through onConfirmState.
        this.presenter = new ExerciseRequests();
        this.presenter.setConfirmStateListener(this);
        return this.binding.getRoot();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29238, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);
        // These keys match the ones written in onSaveInstanceState; onStart uses the restored
        // values to rebuild the submitted view.
        if (savedInstanceState != null) {
            this.submitted = savedInstanceState.getBoolean("hasSubmit", false);
            this.right = savedInstanceState.getBoolean("isRight", false);
            this.favorited = savedInstanceState.getBoolean("isFavorited", false);
            this.myAnswer = savedInstanceState.getString("myAnswer", "");
        }
        Bundle arguments = getArguments();
        if (arguments != null) {
            this.position = arguments.getInt("position", 0);
            this.questionDetail = (QuestionDetailEntity) MemoryCache.getDefault().get("ExerciseDetailFragmentP" + this.position);
            QuestionDetailEntity questionDetailEntity = this.questionDetail;
            if (questionDetailEntity != null) {
                // The same position indexes the cached entity's question list, so the cached entry
                // must hold the full list with this question at that index.
                this.question = questionDetailEntity.getQuestionList().get(this.position);
                this.cardList = this.questionDetail.getCardList();
            }
        }
        // showQuestion must run before bindListeners, because bindListeners attaches text watchers
        // to the fields that showQuestion creates; the other way round, no field would get a
        // watcher.
        showQuestion();
        bindListeners();
    }

    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29240, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // This restores a submission made before the fragment was recreated, using
        // the fields read back from savedInstanceState. It runs only while the answer detail panel
        // is still hidden.
        if (this.submitted && this.binding.answerDetailLl.getRoot().getVisibility() == View.GONE) {
            if (this.right) {
                fillSavedAnswers(this.myAnswer);
                this.binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                showAnsweredState();
            } else {
                fillSavedAnswers(this.myAnswer);
                this.binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                showAnsweredState();
            }
        }
        // Reapplies a bookmark made before recreation, since showQuestion only reads the bookmark
        // from the question data.
        if (this.favorited) {
            this.binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            this.binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        if (PatchProxy.proxy(new Object[]{new Byte(isVisibleToUser ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29239, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the page becomes visible, so the "cannot be answered" toast shows again
        // whenever a disabled question is paged to.
        if (isVisibleToUser && this.question != null && this.question.getIsDisable() == 1) {
            ToastUtils2.showShortToast(this.exerciseActivity, getString(StringRes2.question_no_support_answer));
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29242, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
        Log.e(TAG, "执行onSaveInstanceState()方法");
        outState.putBoolean("hasSubmit", this.submitted);
        outState.putBoolean("isRight", this.right);
        outState.putBoolean("isFavorited", this.favorited);
        outState.putString("myAnswer", this.myAnswer);
    }

    private void showQuestion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29243, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        if (this.questionDetail != null) {
            if (this.question != null) {
                // Builds the number label, e.g. position 0 of 10 questions gives "1/10(填空题)", and
                // it is passed both alone and as the prefix of the title.
                String idx = (this.position + 1) + "/" + this.questionDetail.getQuestionList().size() + "(填空题)";
                this.binding.fillInBlankQuestionType.setContent(
                        idx, idx + this.question.getTitle(), "nameTitle");
                // A disabled question only gets a new button label: no fields are created, so
                // blankEditTexts stays null.
                if (this.question.getIsDisable() == 1) {
                    this.binding.questionBottomBar.btnSubmitAnswer.setText("不可作答");
                } else {
                    if (this.question.getHasMaterial() == 1) {
                        this.binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
                        String material = this.question.getMaterial();
                        this.binding.shortAnswerLayoutContent.setContent(material);
                    }
                    // The field count comes from getFillinBlankSize; restoreAnswers and
                    // getAnswerText rely on the fields being in blank order.
                    this.blankEditTexts = new EditText[this.question.getFillinBlankSize()];
                    for (int i = 0; i < blankEditTexts.length; i++) {
                        blankEditTexts[i] = createBlankEditText();
                        this.binding.llFillInBlank.addView(blankEditTexts[i]);
                    }

                    favoriteStatus = SharedPrefsHelper.getInstance(exerciseActivity)
                            .getString(PrefKeys.typecodeKey, PrefKeys.KNOWLEDGE);

                    // In the wrong-question and bookmark modes the page opens straight in the
                    // answered state with its analysis; the button text is then replaced, but
                    // showAnsweredState has already disabled the button.
                    if (PrefKeys.WRONGQUESTION.equals(favoriteStatus)) {
                        binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                        binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
                        showAnsweredState();
                        binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
                    } else if (PrefKeys.FAVORITE.equals(favoriteStatus)) {
                        binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                        binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                        showAnsweredState();
                        binding.questionBottomBar.btnSubmitAnswer.setText("提交答案");
                    } else {
                        // Only 1 and 0 restore a stored answer; any other value, such as -1,
                        // leaves the fields editable, and the text watchers enable submit only for
                        // -1.
                        int isAnswered = this.question.getIsAnswered();
                        if (isAnswered == 1) {//答对
                            restoreAnswers();//恢复答题
                            binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                            showAnsweredState();
                        } else if (isAnswered == 0) {//答错
                            restoreAnswers();//恢复答题
                            binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                            showAnsweredState();
                        } else {
                            if (this.question.getIsFavorite() == 1) {
                                binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
                                binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            }
        }
    }

    private void restoreAnswers() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29244, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String answerText = this.question.getQuestionResult();
        // Splits on the same "#,#" separator getAnswerText uses; e.g. "a#,# #,#" gives ["a", " "],
        // because String.split drops only trailing empty pieces. The length check ignores pieces
        // beyond the field count.
        String[] split = answerText.split("#,#");
        for (int i = 0; i < split.length; i++) {
            if (blankEditTexts.length > i) {
                blankEditTexts[i].setText(split[i]);
            }
        }
    }

    private void bindListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29245, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.questionBottomBar.llNoFavorited.setOnClickListener(this);
        this.binding.questionBottomBar.llFavorited.setOnClickListener(this);
        this.binding.questionBottomBar.llRemoveClose.setOnClickListener(this);
        this.binding.questionBottomBar.llCorrectMistakNormal.setOnClickListener(this);
        this.binding.questionBottomBar.getRoot().setOnClickListener(this);
        this.binding.questionBottomBar.btnSubmitAnswer.setOnClickListener(this);
        // Passes the tapped answer-card cell's index to the host listener.
        this.binding.questionBottomBar.gridViewAnswerCard.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (PatchProxy.proxy(new Object[]{parent, view, new Integer(position), new Long(id)}, this, changeQuickRedirect, false, 29258, new Class[]{AdapterView.class, View.class, Integer.TYPE, Long.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                if (ExerciseFillInBlankFragment.this.listener != null) {
                    ExerciseFillInBlankFragment.this.listener.onCountLoaded(position);
                }
            }
        });
        // disabled or missing questions have no input fields
        if (blankEditTexts != null) {
            for (EditText blankEditText : blankEditTexts) {
                blankEditText.addTextChangedListener(new TextWatcher() {
                    public static ChangeQuickRedirect changeQuickRedirect;

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        if (PatchProxy.proxy(new Object[]{s, new Integer(start), new Integer(before), new Integer(count)}, this, changeQuickRedirect, false, 29259, new Class[]{CharSequence.class, Integer.TYPE, Integer.TYPE, Integer.TYPE}, Void.TYPE).isSupported) {
                            return;
                        }
                        // Each watcher sees only its own field, so typing in any one field enables
                        // submit and clearing that field disables it again, whatever the other
                        // fields hold. Submit is enabled only while the question is unanswered
                        // (-1).
                        if (s != null && s.length() > 0 && ExerciseFillInBlankFragment.this.question.getIsAnswered() == -1) {
                            ExerciseFillInBlankFragment.this.setSubmitButton(ExerciseFillInBlankFragment.this.exerciseActivity.getResources().getColor(ColorRes2.color_value_ce0000), true);
                        } else {
                            ExerciseFillInBlankFragment.this.setSubmitButton(ExerciseFillInBlankFragment.this.exerciseActivity.getResources().getColor(ColorRes2.question_selected_red_light), false);
                        }
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                    }
                });
            }
        }

        this.binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29260, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // Records the panel's current pixel height before collapsing it, so the down icon
                // can restore it; if the down icon were tapped first, materialHeight would still
                // be 0.
                binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                materialHeight = binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(exerciseActivity, binding.rlShortAnswerMaterial, materialHeight);
            }
        });
        this.binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29261, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                ViewHeightAnimator.animateHeight(binding.rlShortAnswerMaterial, materialHeight);
            }
        });
    }

    /**
     * 初始化空的输入框，配置各种属性
     */
    private EditText createBlankEditText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29256, new Class[0], EditText.class);
        if (proxy.isSupported) {
            return (EditText) proxy.result;
        }
        EditText editText = new EditText(exerciseActivity);
        editText.setLayoutParams(
                new LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT
                )
        );
        // The margin step casts getLayoutParams to LinearLayout.LayoutParams, so it must stay
        // after setLayoutParams installs those params.
        editText.setMinHeight((int) DensityUtils.dpToPx(exerciseActivity, 120));
        ((LinearLayout.LayoutParams) editText.getLayoutParams())
                .setMargins(0, (int) DensityUtils.dpToPx(exerciseActivity, 15), 0, 0);
        editText.setPadding(
                (int) DensityUtils.dpToPx(exerciseActivity, 10),
                (int) DensityUtils.dpToPx(exerciseActivity, 10),
                (int) DensityUtils.dpToPx(exerciseActivity, 10),
                (int) DensityUtils.dpToPx(exerciseActivity, 10)
        );
        editText.setHint("请输入答案");
        editText.setGravity(Gravity.TOP | Gravity.LEFT);
        editText.setTextSize(14F);
        editText.setTextColor(
                exerciseActivity.getResources().getColor(ColorRes2.color_value_323232)
        );
        editText.setHintTextColor(
                exerciseActivity.getResources().getColor(ColorRes2.color_value_888888)
        );

        editText.setBackgroundResource(DrawableRes2.edit_text_bg);

        return editText;
    }

    @Override
    public void onClick(View v) {
        if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 29247, new Class[]{View.class}, Void.TYPE).isSupported) {
            return;
        }
        int i = v.getId();
        // The bookmark UI and the favorited flag change before the request is sent, without
        // waiting for its result; the request always uses the KNOWLEDGE type code and a subject id
        // that defaults to -1.
        if (i == ViewIds.ll_no_favorited) {
            AnalyticsSender.logActionWithCode(exerciseActivity, "click_collect", "Answerpage", question.getQuestionId());
            ToastUtils2.showShortToast(exerciseActivity, exerciseActivity.getResources().getString(StringRes2.question_favorite_success));
            binding.questionBottomBar.llNoFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llFavorited.setVisibility(View.VISIBLE);
            favorited = true;
            presenter.addFavoriteQuestion(exerciseActivity, question.getQuestionId(),
                    SharedPrefsHelper.getInstance(exerciseActivity).getInt(PrefKeys.subjectIdKey, -1),
                    PrefKeys.KNOWLEDGE, question.getUserQuestionId());
        } else if (i == ViewIds.ll_favorited) {
            ToastUtils2.showShortToast(exerciseActivity, exerciseActivity.getResources().getString(StringRes2.question_cancel_favorite));
            binding.questionBottomBar.llFavorited.setVisibility(View.GONE);
            binding.questionBottomBar.llNoFavorited.setVisibility(View.VISIBLE);
            favorited = false;
            // Both branches delete the bookmark; in bookmark mode the host is also told this
            // position's bookmark was removed.
            if (!PrefKeys.FAVORITE.equals(favoriteStatus)) {
                presenter.deleteFavoriteQuestions(exerciseActivity, String.valueOf(question.getFavoriteId()));
            } else {
                presenter.deleteFavoriteQuestions(exerciseActivity, String.valueOf(question.getFavoriteId()));
                if (listener != null) {
                    listener.onErrorCode(position);
                }
            }
        } else if (i == ViewIds.ll_remove_close) {
            // The open state is shown and then reset to closed in the same call, around the delete
            // request, before the toast and the host callback.
            AnalyticsSender.logActionWithCode(exerciseActivity, "click_remove", "mistakedetailpage", question.getQuestionId());
            binding.questionBottomBar.llRemoveClose.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.VISIBLE);
            presenter.deleteIncorrectQuestion(exerciseActivity, question.getQuestionId());
            binding.questionBottomBar.llRemoveOpen.setVisibility(View.GONE);
            binding.questionBottomBar.llRemoveClose.setVisibility(View.VISIBLE);
            ToastUtils2.showShortToast(exerciseActivity, exerciseActivity.getResources().getString(StringRes2.question_remove_error));
            if (listener != null) {
                listener.onPageChanged(position);
            }

        } else if (i == ViewIds.ll_correct_mistak_normal) {
            AnalyticsSender.logActionWithCode(exerciseActivity,
                    "click_mis_report", "Answerpage", question.getQuestionId());
            // The selected look is reset when the dialog is dismissed.
            setCorrectMistakeState(true);
            QuestionCorrectMistakDialog dialog = new QuestionCorrectMistakDialog(exerciseActivity, StyleRes2.correctMistakDialogTheme
                    , question.getQuestionId());
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface d) {
                    setCorrectMistakeState(false);
                }
            });
            dialog.show();
        } else if (i == ViewIds.rl_bottom_middle) {
            AnalyticsSender.logActionWithCode(exerciseActivity,
                    "click_answersheet", "Answerpage", question.getQuestionId());
            toggleAnswerCard();

        } else if (i == ViewIds.btn_submit_answer) {
            AnalyticsSender.logActionWithCode(exerciseActivity,
                    "submit_answers", "Answerpage", question.getQuestionId());
            String answerText = getAnswerText();
            // An answer containing emoji is rejected before any state changes, so the fields stay
            // editable.
            if (DensityUtils.containsEmoji(answerText)) {
                ToastUtils2.showShortToast(exerciseActivity, exerciseActivity.getString(StringRes2.no_support_emoji));
                return;
            }
            // submitted and myAnswer are set before the request completes, so a recreation while
            // it is pending still restores the greyed, submitted view.
            submitted = true;
            showCompletedState();
            myAnswer = answerText;
            presenter.confirmKnowledgeAnswer(exerciseActivity, question.getQuestionId(),
                    question.getUserPaperId(), question.getUserQuestionId(), answerText);
        }
    }

    /**
     * Greys and locks the fields right after submit but shows no analysis; the analysis appears
     * once onConfirmState calls showAnsweredState.
     */
    private void showCompletedState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29251, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        for (EditText editText : blankEditTexts) {
            editText.setTextColor(exerciseActivity.getResources().getColor(ColorRes2.color_value_888888));
            editText.setEnabled(false);
        }
        setSubmitButton(exerciseActivity.getResources().getColor(ColorRes2.question_selected_red_light), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
    }

    /**
     * 已答题状态下的界面显示
     */
    private void showAnsweredState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29250, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // Iterates blankEditTexts without a null check; every caller reaches this only after
        // showQuestion has built the fields.
        for (EditText editText : blankEditTexts) {
            editText.setTextColor(Color.parseColor("#888888"));
            editText.setEnabled(false);
        }
        // Unlike showCompletedState, this uses a literal ARGB colour rather than a resource, and
        // it ends by revealing the answer detail panel, which is what onStart checks before
        // restoring.
        setSubmitButton(Color.parseColor("#40ce0000"), false);
        binding.questionBottomBar.btnSubmitAnswer.setText("已完成");
        showAnalysis();
    }

    /**
     * 获取填空题的答案文本
     */
    private String getAnswerText() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29249, new Class[0], String.class);
        if (proxy.isSupported) {
            return (String) proxy.result;
        }
        // Every blank is followed by "#,#", and an empty blank is written as a single space so its
        // slot survives the split; e.g. fields "a", "", "c" give "a#,# #,#c#,#".
        StringBuilder sb = new StringBuilder();
        for (EditText blankEditText : blankEditTexts) {
            if (TextUtils.isEmpty(blankEditText.getText().toString())) {
                sb.append(" #,#");
            } else {
                String text = blankEditText.getText().toString();
                sb.append(text + "#,#");
            }
        }
        return sb.toString();
    }

    public void setCorrectMistakeState(boolean selected) {
        if (PatchProxy.proxy(new Object[]{new Byte(selected ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29248, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Swaps the normal and selected error-report buttons; onClick selects it when the dialog
        // opens and its dismiss listener clears it.
        if (selected) {
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.VISIBLE);
        } else {
            binding.questionBottomBar.llCorrectMistakSelected.setVisibility(View.GONE);
            binding.questionBottomBar.llCorrectMistakNormal.setVisibility(View.VISIBLE);
        }
    }

    private void fillSavedAnswers(String answerText) {
        if (PatchProxy.proxy(new Object[]{answerText}, this, changeQuickRedirect, false, 29241, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Unlike restoreAnswers, this has no bounds check, so it relies on the text coming from
        // getAnswerText for the same question, which yields at most one piece per field.
        String[] split = answerText.split("#,#");
        for (int i = 0; i < split.length; i++) {
            blankEditTexts[i].setText(split[i]);
        }
    }

    @Override
    public void onConfirmState(boolean isCorrect) {
        if (PatchProxy.proxy(new Object[]{new Byte(isCorrect ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29257, new Class[]{Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Stored before switching threads so onSaveInstanceState captures the result even if the
        // UI update has not run yet.
        this.right = isCorrect;
        // The presenter may call back off the main thread, so all view work is posted to the UI
        // thread.
        this.exerciseActivity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29262, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                ToastUtils2.showLottieToast(ExerciseFillInBlankFragment.this.exerciseActivity, isCorrect ? RawRes2.json_complete : RawRes2.json_error, isCorrect ? "回答正确" : "回答错误");
                if (isCorrect) {
                    ExerciseFillInBlankFragment.this.binding.answerDetailLl.llAnswerResultRight.setVisibility(View.VISIBLE);
                } else {
                    ExerciseFillInBlankFragment.this.binding.answerDetailLl.llAnswerResultError.setVisibility(View.VISIBLE);
                }
                ExerciseFillInBlankFragment.this.showAnsweredState();
                // Marks this question's card with the same 1 (right) / 0 (wrong) codes that
                // getIsAnswered uses, only when the position is inside the list, then hands the
                // whole list to the host.
                if (ExerciseFillInBlankFragment.this.cardList != null && ExerciseFillInBlankFragment.this.cardList.size() >= 1 && ExerciseFillInBlankFragment.this.position < ExerciseFillInBlankFragment.this.cardList.size()) {
                    QuestionDetailEntity.QuestionCardEntity questionCardEntity = ExerciseFillInBlankFragment.this.cardList.get(ExerciseFillInBlankFragment.this.position);
                    questionCardEntity.setIsAnswered(isCorrect ? 1 : 0);
                    ExerciseFillInBlankFragment.this.cardList.set(ExerciseFillInBlankFragment.this.position, questionCardEntity);
                    if (ExerciseFillInBlankFragment.this.listener != null) {
                        ExerciseFillInBlankFragment.this.listener.onCardsLoaded(ExerciseFillInBlankFragment.this.cardList);
                    }
                }
            }

        });
    }

    /**
     * 底部点击弹出答题卡
     */
    private void toggleAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29253, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The visibility of the normal icon is the toggle state: visible means the card is closed,
        // so this branch opens it.
        if (this.binding.questionBottomBar.llAnswerCardNormal.getVisibility() == View.VISIBLE) {
            this.binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.GONE);
            this.binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.VISIBLE);
            this.binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.VISIBLE);
            showAnswerCard();
        } else {
            this.binding.questionBottomBar.llAnswerCardNormal.setVisibility(View.VISIBLE);
            this.binding.questionBottomBar.llAnswerCardSelected.setVisibility(View.GONE);
            this.binding.questionBottomBar.gridViewAnswerCard.setVisibility(View.GONE);
        }
    }

    /**
     * 展示答题卡
     */
    private void showAnswerCard() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29254, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // A new adapter is built on each open, so the grid reflects the latest cardList, including
        // marks set in onConfirmState.
        AnswerCardAdapter answerCardAdapter = new AnswerCardAdapter(this.exerciseActivity, this.cardList, this.position);
        this.binding.questionBottomBar.gridViewAnswerCard.setAdapter(answerCardAdapter);
        startBottomBarAnimation();
    }

    /**
     * 设置提交按钮（颜色、是否可点击）
     */
    private void setSubmitButton(int solidColor, boolean enable) {
        if (PatchProxy.proxy(new Object[]{new Integer(solidColor), new Byte(enable ? (byte) 1 : (byte) 0)}, this, changeQuickRedirect, false, 29246, new Class[]{Integer.TYPE, Boolean.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.binding.questionBottomBar.btnSubmitAnswer.setBackgroundColor(solidColor);
        this.binding.questionBottomBar.btnSubmitAnswer.setEnabled(enable);
    }

    private void startBottomBarAnimation() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29255, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // The animation is reloaded on every open and played on the whole bottom bar.
        this.answerCardAnimation = AnimationUtils.loadAnimation(this.exerciseActivity, AnimRes2.answer_card_from_bottom);
        this.binding.questionBottomBar.getRoot().startAnimation(this.answerCardAnimation);
    }

    /**
     * 显示答案、解析、考点
     */
    private void showAnalysis() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29252, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        this.binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String optionAnswerContent;
        // Joins every option's content with a trailing space as the answer text; e.g. options "x"
        // and "y" give "x y ".
        this.optionList = this.question.getOptionList();
        StringBuilder stringBuilder = new StringBuilder();
        int size = this.optionList.size();
        for (int i = 0; i < size; i++) {
            optionAnswerContent = this.optionList.get(i).getOptioncolContent();
            stringBuilder.append(optionAnswerContent + " ");
        }

        // The first argument is the label prefix, also repeated at the start of the full text,
        // matching how showQuestion passes its number label.
        this.binding.answerDetailLl.tvQuestionTextAnswerOrKeys.setContent(
                "答案:", "答案:" + stringBuilder.toString(), "analysis");
        this.binding.answerDetailLl.tvQuestionExamPoint.setContent(
                "考点:", "考点:" + this.question.getExamPoint(), "analysis");
        this.binding.answerDetailLl.tvQuestionAnalysis.setContent(
                "解析:", "解析:" + this.question.getExpertContent(), "analysis");
    }
}
