/*
 * Shows one true/false homework question from a serialized QuestionDetailEntity as two radio
 * options and writes the learner's pick back into that entity. A host creates it through
 * newInstance, which packs the entity, the question's position and a review flag into the
 * arguments. The lifecycle runs in a set order: onAttach takes the host in its roles, onCreateView
 * inflates the binding, and onActivityCreated unpacks the arguments, binds the question and then
 * installs the listeners. Answers are kept as option-id strings such as "13,", and the parse
 * methods map them to an option index in checkedIndex for display. In review mode (fromList) the
 * options are locked and marked right or wrong, and the correct answer, the learner's answer, the
 * exam point and the analysis are shown. Every method first calls PatchProxy.proxy and skips its
 * own body when the result reports the call as supported.
 */
package com.zenvetia.course.ui.vip.homework;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;
import com.zenvetia.core.greendao.entity.QuestionDetailEntity;
import com.zenvetia.core.utils.ViewHeightAnimator;
import com.zenvetia.course.databinding.HomeworkJudgmentQuestionBinding;

import java.util.ArrayList;

import app.adapter.QuestionCardListener;
import app.resources.DrawableRes2;
import app.resources.ViewIds;

/**
 * 作业判断题类各个页面的Fragment
 *
 */
public class HomeworkJudgmentQuestionFragment extends Fragment {
    /**
     * Shared redirect handle passed to each PatchProxy.proxy call made by this class's own
     * methods; each anonymous listener declares its own.
     */
    public static ChangeQuickRedirect changeQuickRedirect;
    private static final String TAG = HomeworkJudgmentQuestionFragment.class.getSimpleName();
    private HomeworkJudgmentQuestionBinding binding;
    private QuestionCardListener navigationListener;
    //保存答案回调
    private HomeworkView saveListener;
    /**
     * Set in onAttach only when the host is a HomeworkDetailActivity; checkSavedAnswer and the
     * material animation use it, and updateAnsweredState returns at once while it is null.
     */
    private HomeworkDetailActivity activity;
    private LayoutInflater inflater;

    //该题选择了的项（0，1）
    private int selectedIndex;
    private QuestionDetailEntity questionDetail;
    private ArrayList<QuestionDetailEntity.QuestionCardEntity> cardList = new ArrayList<>();
    /**
     * The question at questionPosition, taken from questionDetail in onActivityCreated;
     * bindQuestion does nothing while it is null.
     */
    private QuestionDetailEntity.QuestionListEntity question;

    /**
     * Options of the question. Index 0 is shown as A and index 1 as B, so the code here reads at
     * least two entries.
     */
    private ArrayList<QuestionDetailEntity.QuestionListEntity.OptionListEntity> optionList;

    private int questionPosition;
    /**
     * Index of the option that matches the stored answer's first id. It stays -1 when no stored
     * answer matched, and checkSavedAnswer then leaves both buttons as they are.
     */
    private int checkedIndex = -1;

    /**
     * True when the question is opened for review: the options are locked and the answer detail is
     * shown.
     */
    private boolean fromList;
    /**
     * Stored answer string for this question, read in onActivityCreated and refreshed by
     * saveAnswer; onStart parses it back into checkedIndex.
     */
    private String questionResult = "";
    private int questionCount = 0;

    private Drawable rightDrawable;
    private Drawable wrongDrawable;

    /**
     * Height of the material panel, recorded by the up-icon click before it animates; the
     * down-icon click animates back to this value, so it stays 0 until the up icon has been
     * clicked.
     */
    private int materialHeight;


    public HomeworkJudgmentQuestionFragment() {
    }

    /**
     * Builds the header as position/total plus the type label, so questionPosition 2 in a list of
     * 10 gives "3/10(判断题)". It passes that header both on its own and joined to the question
     * title. When the question is disabled, the method returns before the option labels are
     * filled.
     */
    private void setupTitleAndOptions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29790, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();

        // With a missing or empty list nothing is shown, since the header needs the total count.
        if (questionList == null || questionList.size() == 0) return;

        int size = questionList.size();
        String title = (questionPosition + 1) + "/" + size + "(判断题)";


        binding.questionJudgmentType.setContent(title, title + question.getTitle(), "nameTitle");

        if (1 == question.getIsDisable())
            return;


        //设置判断题答案
        binding.rbJudgmentA.setText(optionList.get(0).getOptioncolContent());
        binding.rbJudgmentB.setText(optionList.get(1).getOptioncolContent());
    }


    /**
     * Locks both options by delegating to disableRadioButtons.
     */
    private void disableOptions() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29794, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        disableRadioButtons();
    }

    /**
     * Applies the right/wrong icons and then the checked state in one Runnable on the UI thread.
     * It returns without doing anything when no HomeworkDetailActivity host is attached.
     */
    private void updateAnsweredState() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29788, new Class[0], Void.TYPE).isSupported || activity == null) {
            return;
        }
        // Activity.runOnUiThread runs the Runnable at once when called on the UI thread, as it is
        // from onActivityCreated, so the icons are in place before bindQuestion continues.
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29799, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                setAnswerDrawables();
                checkSavedAnswer();
            }
        });
    }

    /**
     * Maps the question's stored answer to an option index, and only the first comma-separated
     * token counts. With option ids 12 and 13, "13," splits to ["13"], parses to 13 and sets
     * checkedIndex to 1. An empty result or an id that matches no option leaves checkedIndex
     * unchanged, and a non-numeric first token makes Integer.parseInt throw NumberFormatException.
     */
    private void parseMyAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29786, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        String questionResult = question.getQuestionResult();
        if (TextUtils.isEmpty(questionResult)) {
            return;
        }
        String[] my = questionResult.split(",");
        int resultId = Integer.parseInt(my[0]);
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).getId() == resultId) {
                checkedIndex = i;
            }
        }
    }


    /**
     * Encodes the picked option as its id followed by a comma, the format the parse methods read
     * back. With option ids 12 and 13, selectedIndex 0 gives "12," and any other value gives
     * "13,".
     */
    private String buildAnswerString() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29793, new Class[0], String.class);
        return proxy.isSupported ? (String) proxy.result : selectedIndex == 0 ? optionList.get(0).getId() + "," : optionList.get(1).getId() + ",";
    }

    /**
     * Writes the encoded answer into the shared questionDetail entry at questionPosition and
     * mirrors it into questionResult for onStart. It then hands the whole entity to the host.
     * saveListener is set only in onAttach, so the host has to implement HomeworkView for the save
     * to reach it.
     */
    private void saveAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29792, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        questionDetail.getQuestionList().get(questionPosition).setQuestionResult(buildAnswerString());
        questionResult = questionDetail.getQuestionList().get(questionPosition).getQuestionResult();
        saveListener.showQuestionDetail(questionDetail);
    }


    /**
     * Fills the view in a fixed order: header and options, then material, then the stored answer,
     * then the review extras. It returns early when questionDetail or question is missing, for
     * example when the fragment had no arguments or a NullPointerException was caught in
     * onActivityCreated.
     */
    private void bindQuestion() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29785, new Class[0], Void.TYPE).isSupported || questionDetail == null || question == null) {
            return;
        }
        setupTitleAndOptions();

        // The material panel is made visible only for flag 1; otherwise its visibility is left
        // unchanged.
        if (question.getHasMaterial() == 1) {
            binding.llShortAnswerDetail.setVisibility(View.VISIBLE);
            String material = question.getMaterial();
            binding.shortAnswerLayoutContent.setContent(material);
        }
        // Any isAnswered value other than -1 restores the stored pick. This happens before
        // setListeners runs, so checking the buttons here does not reach saveAnswer.
        if (question.getIsAnswered() != -1) {
            parseMyAnswer();
            checkSavedAnswer();
        }

        // In review mode, 1 shows the right banner and 0 shows the error banner, while other
        // values leave both banners untouched. Icons, locking and the answer detail follow in
        // every case.
        if (fromList) {
            int isAnswered = question.getIsAnswered();
            if (isAnswered == 1) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.VISIBLE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.GONE);
            } else if (isAnswered == 0) {
                binding.answerDetailLl.homeworkLlAnswerResultRight.setVisibility(View.GONE);
                binding.answerDetailLl.homeworkLlAnswerResultError.setVisibility(View.VISIBLE);
            }
            updateAnsweredState();
            disableOptions();
            showAnswerDetail();
        }
    }

    /**
     * Stores the entity, position and review flag under the same keys that onActivityCreated
     * reads. Arguments set here are handed back when the framework re-creates the fragment.
     */
    public static HomeworkJudgmentQuestionFragment newInstance(QuestionDetailEntity question, int position, boolean fromList) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{question, Integer.valueOf(position), fromList ? (byte) 1 : (byte) 0}, null, changeQuickRedirect, true, 29777, new Class[]{QuestionDetailEntity.class, Integer.TYPE, Boolean.TYPE}, HomeworkJudgmentQuestionFragment.class);
        if (proxy.isSupported) return (HomeworkJudgmentQuestionFragment) proxy.result;
        Bundle bundle = new Bundle();
        bundle.putSerializable("bundle_key", question);
        bundle.putInt("bundle_key_int", position);
        bundle.putBoolean("bundle_key_list", fromList);

        // Uses the empty public constructor, which the framework also calls when it re-creates the
        // fragment.
        HomeworkJudgmentQuestionFragment jq = new HomeworkJudgmentQuestionFragment();
        jq.setArguments(bundle);

        return jq;
    }


    /**
     * Locks both options, shows the detail panel, and turns the first id in resultContent (correct
     * answer) and the first id in questionResult (learner's answer) into letters by option index.
     * With option ids 12 and 13, resultContent "12," gives A and questionResult "13," gives B. An
     * empty string or an id that matches no option leaves that letter empty.
     */
    private void showAnswerDetail() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29797, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rbJudgmentA.setEnabled(false);
        binding.rbJudgmentB.setEnabled(false);

        binding.answerDetailLl.getRoot().setVisibility(View.VISIBLE);
        String resultContent = question.getResultContent();
        String keyString = "";
        if (!TextUtils.isEmpty(resultContent)) {
            String[] keys = resultContent.split(",");
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getId() == Integer.parseInt(keys[0])) {
                    String[] indexes = {"A", "B"};
                    keyString = indexes[i];
                }
            }
        }
        String questionResult = question.getQuestionResult();
        String resultString = "";
        if (!TextUtils.isEmpty(questionResult)) {
            String[] mys = questionResult.split(",");
            for (int i = 0; i < optionList.size(); i++) {
                if (optionList.get(i).getId() == Integer.parseInt(mys[0])) {
                    String[] indexes = {"A", "B"};
                    resultString = indexes[i];
                }
            }
        }
        // Each row gets its label alone and the label joined to its value, in the same way as the
        // header.
        binding.answerDetailLl.homeworkAnswerOrKeys.setContent("正确答案:", "正确答案:" + keyString, "analysis");
        binding.answerDetailLl.homeworkMyAnswerOrKeys.setContent("我的答案:", "我的答案:" + resultString, "analysis");
        binding.answerDetailLl.tvQuestionExamPoint.setContent("考点:", "考点:" + question.getExamPoint(), "analysis");
        binding.answerDetailLl.tvQuestionAnalysis.setContent("解析:", "解析:" + question.getExpertContent(), "analysis");
    }


    /**
     * Installs three listeners: the radio group saves an answer on each change, and the two icons
     * swap visibility and resize the material panel.
     */
    private void setListeners() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29791, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rgJudgmentSelection.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (PatchProxy.proxy(new Object[]{group, Integer.valueOf(checkedId)}, this, changeQuickRedirect, false, 29800, new Class[]{RadioGroup.class, Integer.TYPE}, Void.TYPE).isSupported) {
                    return;
                }
                String str = HomeworkJudgmentQuestionFragment.TAG;
                // Compares against the generated view ids, so a change to any other id is ignored.
                // The explicit setChecked calls keep the pair exclusive before selectedIndex is
                // set and saved.
                if (checkedId == ViewIds.rb_judgment_A) {
                    HomeworkJudgmentQuestionFragment.this.binding.rbJudgmentA.setChecked(true);
                    HomeworkJudgmentQuestionFragment.this.binding.rbJudgmentB.setChecked(false);
                    HomeworkJudgmentQuestionFragment.this.selectedIndex = 0;
                    HomeworkJudgmentQuestionFragment.this.saveAnswer();
                } else if (checkedId == ViewIds.rb_judgment_B) {
                    HomeworkJudgmentQuestionFragment.this.binding.rbJudgmentA.setChecked(false);
                    HomeworkJudgmentQuestionFragment.this.binding.rbJudgmentB.setChecked(true);
                    HomeworkJudgmentQuestionFragment.this.selectedIndex = 1;
                    HomeworkJudgmentQuestionFragment.this.saveAnswer();
                }
            }
        });
        binding.ivShortAnswerUpIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29801, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                HomeworkJudgmentQuestionFragment.this.binding.ivShortAnswerUpIcon.setVisibility(View.GONE);
                HomeworkJudgmentQuestionFragment.this.binding.ivShortAnswerDownIcon.setVisibility(View.VISIBLE);
                HomeworkJudgmentQuestionFragment homeworkJudgmentQuestionFragment = HomeworkJudgmentQuestionFragment.this;
                // The current height is recorded before the animation starts so that the down-icon
                // click can restore it.
                homeworkJudgmentQuestionFragment.materialHeight = homeworkJudgmentQuestionFragment.binding.rlShortAnswerMaterial.getHeight();
                ViewHeightAnimator.animateHeightToDp(HomeworkJudgmentQuestionFragment.this.activity, HomeworkJudgmentQuestionFragment.this.binding.rlShortAnswerMaterial, HomeworkJudgmentQuestionFragment.this.materialHeight);
            }
        });
        binding.ivShortAnswerDownIcon.setOnClickListener(new View.OnClickListener() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View view) {
                if (PatchProxy.proxy(new Object[]{view}, this, changeQuickRedirect, false, 29802, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                HomeworkJudgmentQuestionFragment.this.binding.ivShortAnswerUpIcon.setVisibility(View.VISIBLE);
                HomeworkJudgmentQuestionFragment.this.binding.ivShortAnswerDownIcon.setVisibility(View.GONE);
                // Animates the panel back to the height recorded by the last up-icon click.
                ViewHeightAnimator.animateHeight(HomeworkJudgmentQuestionFragment.this.binding.rlShortAnswerMaterial, HomeworkJudgmentQuestionFragment.this.materialHeight);
            }
        });
    }


    /**
     * Same mapping as parseMyAnswer, but for the given string. onStart passes the questionResult
     * field here, which saveAnswer keeps current.
     */
    private void parseAnswerIndex(String questionResult) {
        if (PatchProxy.proxy(new Object[]{questionResult}, this, changeQuickRedirect, false, 29787, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }

        if (TextUtils.isEmpty(questionResult)) {
            return;
        }
        String[] my = questionResult.split(",");
        int resultId = Integer.parseInt(my[0]);
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).getId() == resultId) {
                checkedIndex = i;
            }
        }
    }


    /**
     * Sets the buttons from checkedIndex on the UI thread: 0 checks A, 1 checks B, and -1 changes
     * nothing. It dereferences activity, so it needs a HomeworkDetailActivity host.
     */
    private void checkSavedAnswer() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29783, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            public static ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void run() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29798, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (checkedIndex == 0) {
                    binding.rbJudgmentA.setChecked(true);
                    binding.rbJudgmentB.setChecked(false);
                } else if (checkedIndex == 1) {
                    binding.rbJudgmentA.setChecked(false);
                    binding.rbJudgmentB.setChecked(true);
                }
            }
        });
    }

    /**
     * Disables both buttons; showAnswerDetail disables them as well on its own.
     */
    private void disableRadioButtons() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29796, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        binding.rbJudgmentA.setEnabled(false);
        binding.rbJudgmentB.setEnabled(false);
    }


    /**
     * Reads the arguments, then binds and installs the listeners. Because bindQuestion runs first,
     * the check it restores happens before the group listener exists, so restoring it saves
     * nothing.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        if (PatchProxy.proxy(new Object[]{savedInstanceState}, this, changeQuickRedirect, false, 29780, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onActivityCreated(savedInstanceState);

        Bundle arguments = getArguments();
        if (arguments != null) {
            questionDetail = (QuestionDetailEntity) arguments.getSerializable("bundle_key");
            questionCount = questionDetail.getQuestionList().size();
            fromList = arguments.getBoolean("bundle_key_list", false);
            questionPosition = arguments.getInt("bundle_key_int");
            // A NullPointerException in here is printed and swallowed, and bindQuestion then
            // returns early if question was never set.
            try {
                if (questionDetail != null) {
                    ArrayList<QuestionDetailEntity.QuestionListEntity> questionList = questionDetail.getQuestionList();
                    // A missing or empty question list returns from the whole method, so neither
                    // bindQuestion nor setListeners runs.
                    if (questionList == null || questionList.size() == 0) {
                        return;
                    }
                    // questionPosition must lie inside the list; List.get throws
                    // IndexOutOfBoundsException otherwise, and the catch here does not cover that
                    // exception.
                    question = questionList.get(questionPosition);
                    questionResult = question.getQuestionResult();
                    cardList = questionDetail.getCardList();
                    optionList = question.getOptionList();
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
        bindQuestion();
        setListeners();
    }

    /**
     * Takes the host in up to three roles through type checks; each field stays null when the host
     * is not of that type.
     */
    @Override
    public void onAttach(Context context) {
        if (PatchProxy.proxy(new Object[]{context}, this, changeQuickRedirect, false, 29778, new Class[]{Context.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onAttach(context);
        if (context instanceof HomeworkDetailActivity) {
            activity = (HomeworkDetailActivity) context;
        }
        if (context instanceof QuestionCardListener) {
            navigationListener = (QuestionCardListener) context;
        }
        if (context instanceof HomeworkView) {
            saveListener = (HomeworkView) context;
        }
    }

    /**
     * The binding is created here and used by every view step. attachToRoot is false because the
     * fragment manager adds the returned root to the container itself.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[]{inflater, container, savedInstanceState}, this, changeQuickRedirect, false, 29779, new Class[]{LayoutInflater.class, ViewGroup.class, Bundle.class}, View.class);
        if (proxy.isSupported) return (View) proxy.result;
        binding = HomeworkJudgmentQuestionBinding.inflate(inflater, container, false);
        this.inflater = inflater;
        return binding.getRoot();
    }

    /**
     * Calls through to super only when the proxy does not handle the call.
     */
    @Override
    public void onPause() {
        if (!PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29782, new Class[0], Void.TYPE).isSupported) {
            super.onPause();
        }
    }

    /**
     * Adds nothing of its own to the bundle, so after re-creation the state comes back from the
     * arguments and the question entity.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (PatchProxy.proxy(new Object[]{outState}, this, changeQuickRedirect, false, 29784, new Class[]{Bundle.class}, Void.TYPE).isSupported) {
            return;
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Runs after onActivityCreated each time the fragment starts, and re-applies the stored answer
     * to the buttons.
     */
    @Override
    public void onStart() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29781, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        super.onStart();
        // This uses the result read in onActivityCreated. Answers picked later are stored on
        // questionDetail and also in this field.
        parseAnswerIndex(questionResult);
        checkSavedAnswer();
    }

    /**
     * Draws result icons to the left of the options, based on the correct letter derived from
     * resultContent. For isAnswered 1 only the correct option gets its right icon. For 0 the
     * correct option gets its right icon and the other option its error icon. Other values change
     * nothing. resultContent is split without an empty check, and any letter other than A,
     * including the empty one from no match, is treated as B.
     */
    public void setAnswerDrawables() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 29789, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        Resources resources = getResources();
        int isAnswered = question.getIsAnswered();
        String resultContent = question.getResultContent();
        String[] keys = resultContent.split(",");
        String keyString = "";
        for (int i = 0; i < optionList.size(); i++) {
            if (optionList.get(i).getId() == Integer.parseInt(keys[0])) {
                String[] indexes = {"A", "B"};
                keyString = indexes[i];
            }
        }
        if (isAnswered == 1) {
            if (keyString.equals("A")) {
                Drawable rightA = resources.getDrawable(DrawableRes2.homework_answer_selection_a_right);
                rightDrawable = rightA;
                // setCompoundDrawables draws with the drawable's own bounds rather than its
                // intrinsic size, so the bounds are set to the minimum size first; a drawable with
                // empty bounds would not show.
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.rbJudgmentA.setCompoundDrawables(rightDrawable, null, null, null);
            } else {
                Drawable rightB = resources.getDrawable(DrawableRes2.homework_answer_select_b_right);
                rightDrawable = rightB;
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.rbJudgmentB.setCompoundDrawables(rightDrawable, null, null, null);
            }
        } else if (isAnswered == 0) {
            if (keyString.equals("A")) {
                Drawable rightA = resources.getDrawable(DrawableRes2.homework_answer_selection_a_right);
                rightDrawable = rightA;
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.rbJudgmentA.setCompoundDrawables(rightDrawable, null, null, null);
                Drawable wrongB = resources.getDrawable(DrawableRes2.homework_answer_select_b_error);
                wrongDrawable = wrongB;
                wrongDrawable.setBounds(0, 0, wrongDrawable.getMinimumWidth(), wrongDrawable.getMinimumHeight());
                binding.rbJudgmentB.setCompoundDrawables(wrongDrawable, null, null, null);
            } else {
                // In this branch rightDrawable holds A's error icon and wrongDrawable holds B's
                // right icon; the two fields only keep the last icons drawn for A and for B.
                Drawable wrongA = resources.getDrawable(DrawableRes2.homework_answer_select_a_error);
                rightDrawable = wrongA;
                rightDrawable.setBounds(0, 0, rightDrawable.getMinimumWidth(), rightDrawable.getMinimumHeight());
                binding.rbJudgmentA.setCompoundDrawables(rightDrawable, null, null, null);
                Drawable rightB = resources.getDrawable(DrawableRes2.homework_answer_select_b_right);
                wrongDrawable = rightB;
                wrongDrawable.setBounds(0, 0, wrongDrawable.getMinimumWidth(), wrongDrawable.getMinimumHeight());
                binding.rbJudgmentB.setCompoundDrawables(wrongDrawable, null, null, null);
            }
        }
    }
}
