/*
 * Shows one discussion question in an exam, either a plain essay or a judge-essay pair made of a
 * choice sub-question followed by an essay sub-question. Arguments packed by newInstance are read
 * in onCreate, and onCreateView inflates the layout and calls bindQuestion, which merges stored
 * draft answers, fills the options list and text box, and attaches listeners. The host then calls
 * isSubmittable2, getQuestion2 and getAnswers2, which compare the current choice and typed text
 * with the question and copy them into the question or into answer entities. In the judge-essay
 * case the text box starts disabled when no option is checked and is enabled by an option click.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;

import app.resources.ColorRes2;
import app.resources.StringRes2;
import app.ui3.RefreshListener;

import com.zenvetia.core.greendao.dao.ExamAnswerStoreEntity;
import com.zenvetia.core.utils.ColorUtils;
import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.core.utils.ScreenUtils3;
import com.zenvetia.course.databinding.FragmentDiscussQuestionBinding;
import com.zenvetia.course.exam.ExamActivity;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBaseFragment;
import com.zenvetia.course.exam.ExamQuestionEntity;
import com.zenvetia.course.exam.VerticalLineSpacingDecoration;
import com.zenvetia.course.exam.OnQuestionItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述: 讨论题
 * 包含判断-简述，简述共两种问题类型
 *
 */

public class DiscussQuestionFragment extends ExamBaseFragment implements OnQuestionItemClickListener, ExamBaseFragment.HomeworkHost,RefreshListener {
    /**
     * Shown in the title as the total number of questions; read from "bundleDataExt" in onCreate.
     */
    private int questionTotal;//问题个数
    /**
     * Null when the fragment has no arguments; bindQuestion and getQuestion2 write student answers
     * into it and its sub-questions.
     */
    private ExamQuestionEntity question;//当前试题
    private boolean showAnalysis;//是否显示解析
    /**
     * Created only in the judge-essay branch of bindQuestion, so it stays null for a plain essay;
     * getChoiceAnswer and getAnswers2 check for that.
     */
    private ChoiceQuestionRecycleAdapter optionAdapter;//判断题的选项adapter
    private FragmentDiscussQuestionBinding binding;
    /**
     * Kept from onAttach so onRefresh can reach the hosting activity.
     */
    private Context activityContext;

    /**
     * Scans the sub-questions in order and returns the first whose questionType equals type, or
     * null when the list is empty or nothing matches; type must not be null because equals is
     * called on it.
     */
    private ExamQuestionEntity findSubQuestion(ExamQuestionEntity question, String type) {
        //从subQuestion中查找questionType等于type的试题
        if (CollectionUtils2.isEmptyCollection(question.subQuestion)) {
            return null;
        }
        for (ExamQuestionEntity subQuestion : question.subQuestion) {
            if (type.equals(subQuestion.questionType)) {
                return subQuestion;
            }
        }
        return null;
    }

    private ExamQuestionEntity findEssaySubQuestion(ExamQuestionEntity question) {
        return findSubQuestion(question, "ESSAY");
    }

    private ExamQuestionEntity findJudgeSubQuestion(ExamQuestionEntity question) {
        return findSubQuestion(question, "JUDGE_CHOICE");
    }

    /**
     * For judge-essay, a stored answer found by parent id and sub-question id replaces that
     * sub-question's studentAnswer only when it is non-empty, so an empty draft keeps the answer
     * already on the entity.
     */
    private void bindQuestion(ExamQuestionEntity entity) {
        if (isJudgeEssayType(entity.questionType)) {
            for (ExamQuestionEntity subEssay : entity.subQuestion) {
                ExamAnswerStoreEntity answer = getAnswerStore(entity.questionId, subEssay.questionId);
                if (answer != null && !TextUtils.isEmpty(answer.getAnswer())) {
                    subEssay.studentAnswer = answer.getAnswer();
                }
            }
            //判断
            ExamQuestionEntity judgeEntity = findJudgeSubQuestion(entity);
            // Marks the options matching the judge answer before the list reaches the adapter, so
            // the earlier choice shows as checked.
            ChoiceQuestionFragment.markCheckedOptions(judgeEntity == null ? null : judgeEntity.optionList, judgeEntity == null ? null : judgeEntity.studentAnswer);
            binding.questionTitle.setCurQuestionName(StringRes2.question_type_judge_essay);
            //显示判断题的选项
            binding.questionOptions.setVisibility(View.VISIBLE);
            binding.questionOptions.setNestedScrollingEnabled(false);
            optionAdapter = new ChoiceQuestionRecycleAdapter(getContext(), entity.questionType, showAnalysis);
            binding.questionOptions.addItemDecoration(new VerticalLineSpacingDecoration((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                    getResources().getDisplayMetrics())));
            optionAdapter.setItems(judgeEntity == null ? null : judgeEntity.optionList);
            optionAdapter.setCallback(this);
            binding.questionOptions.setAdapter(optionAdapter);
            // getChoiceAnswer reads the adapter's checked options, so it must run after setItems;
            // an empty result means nothing is chosen and the essay box stays disabled until
            // onItemClick.
            if (TextUtils.isEmpty(getChoiceAnswer())) {
                binding.discussQuestionInputRelt.setEnabled(false);
                binding.discussQuestionInput.setEnabled(false);
            } else {
                binding.discussQuestionInputRelt.setEnabled(true);
                binding.discussQuestionInput.setEnabled(true);
            }
            ExamQuestionEntity essayEntity = findEssaySubQuestion(entity);
            // The editable box and the read-only analysis text get the same saved essay answer.
            binding.discussQuestionInput.setText(essayEntity == null ? null : essayEntity.studentAnswer);
            binding.discussQuestionAnalyContent.setText(essayEntity == null ? null : essayEntity.studentAnswer);
            binding.discussQuestionInput.setHint(StringRes2.question_discuss_judge_hint);
        } else {
            //简述
            ExamAnswerStoreEntity answer = getAnswerStore(entity.questionId, 0);
            if (answer != null && !TextUtils.isEmpty(answer.getAnswer())) {
                entity.studentAnswer = answer.getAnswer();
            }
            if (!TextUtils.isEmpty(entity.studentAnswer)) {
                binding.discussQuestionInput.setText(entity.studentAnswer);
            }
            binding.questionTitle.setCurQuestionName(StringRes2.question_type_essay);
            binding.questionOptions.setVisibility(View.GONE);
            binding.discussQuestionInputRelt.setEnabled(true);
            binding.discussQuestionInput.setEnabled(true);
            binding.discussQuestionInput.setText(entity.studentAnswer);
            binding.discussQuestionAnalyContent.setText(entity.studentAnswer);
            binding.discussQuestionInput.setHint(StringRes2.question_discuss_essay_hint);
        }
        // Analysis mode hides the input container and shows the read-only answer block instead.
        if (showAnalysis) {
            binding.discussQuestionInputRelt.setVisibility(View.GONE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.VISIBLE);
        } else {
            binding.discussQuestionInputRelt.setVisibility(View.VISIBLE);
            binding.discussQuestionAnalyLlyt.setVisibility(View.GONE);
        }
        //输入框高度：屏幕高度的1/2减去72dp
        binding.discussQuestionInput.setHeight(ScreenUtils3.getScreenHeight(getHostActivity()) / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 72,
                getResources().getDisplayMetrics()));
        // The height set above is half the screen minus 72dp: a 1920 px screen at density 3 gives
        // 960 - 216 = 744 px.
        DensityUtils.showSoftKeyboard(binding.discussQuestionInput);
        binding.questionTitle.setCurQuestionSequence(entity.sequence);
        binding.questionTitle.setCurQuestionTotal(questionTotal);
        binding.questionTitle.setCurQuestionScore(entity.score);
        binding.questionTitle.setClickable(true);
        binding.questionTitle.setAnswerSheetsListener(this);
        binding.questionBody.onQuestionChecked(entity, showAnalysis);
        binding.questionScrollview.setNestedScrollingEnabled(true);
        // Run once here so the counter shows the length of the loaded answer, because the watcher
        // is added only afterwards.
        updateInputCount();
        bindTouchHandling();
        // Attached after every setText above, so the watcher reacts only to later edits.
        binding.discussQuestionInput.addTextChangedListener(inputWatcher);
        binding.questionAnalysis.setQuestion(entity);
    }

    /**
     * Null-safe wrapper around isDiscussType.
     */
    public static boolean hasDiscussType(ExamQuestionEntity question) {
        return question != null && isDiscussType(question.questionType);
    }

    /**
     * Only the codes "JUDGE_ESSAY" and "ESSAY" count; an empty or null type returns false.
     */
    public static boolean isDiscussType(@NonNull String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        return "JUDGE_ESSAY".equals(type) || "ESSAY".equals(type);
    }

    private boolean isJudgeEssayType(String type) {
        return "JUDGE_ESSAY".equals(type);
    }

    /**
     * The three keys here must match the ones read in onCreate.
     */
    public static DiscussQuestionFragment newInstance(@NonNull ExamQuestionEntity question, int total, boolean showAnalysis) {
        DiscussQuestionFragment fragment = new DiscussQuestionFragment();
        Bundle args = new Bundle();
        args.putParcelable("bundleData", question);
        args.putInt("bundleDataExt", total);
        args.putBoolean("bundleDataExt1", showAnalysis);
        fragment.setArguments(args);
        return fragment;
    }

    private void bindTouchHandling() {
        binding.discussQuestionInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // While the text can scroll, the parent is asked not to intercept, so a drag
                // scrolls the text and not the surrounding scroll view; ACTION_UP gives control
                // back, and returning false leaves normal EditText handling in place.
                if (canScrollText(binding.discussQuestionInput)) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    if ((event.getAction() == MotionEvent.ACTION_UP)) {
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                }
                return false;
            }
        });
    }

    private TextWatcher inputWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            updateInputCount();
        }
    };

    private void updateInputCount() {
        if (binding.discussQuestionInput == null) {
            return;
        }
        int count = binding.discussQuestionInput.getText() == null ? 0 : binding.discussQuestionInput.getText().length();
        binding.discussQuestionCount.setText(String.valueOf(count));
        // The counter turns red at exactly 2000 characters and is grey otherwise, e.g. 1999 grey,
        // 2000 red.
        binding.discussQuestionCount.setTextColor(count == 2000 ? ColorUtils.getColor(getContext(), ColorRes2.color_value_ce0000) : ColorUtils.getColor(getContext(), ColorRes2.color_value_999999));
    }

    private String getInputText() {
        // Returns "" when the view is missing, so callers comparing answers get no null.
        return binding.discussQuestionInput == null ? "" : binding.discussQuestionInput.getText().toString();
    }

    private String getChoiceAnswer() {
        // Null for a plain essay, where no adapter exists; otherwise the checked option titles
        // joined by ChoiceQuestionFragment.
        return optionAdapter == null ? null : ChoiceQuestionFragment.joinOptionTitles(optionAdapter.getCheckedOptions());
    }

    @Override
    public boolean isSubmittable2() {
        if (question == null) {
            return false;
        }
        if (isJudgeEssayType(question.questionType)) {
            ExamQuestionEntity essayEntity = findEssaySubQuestion(question);
            ExamQuestionEntity judgeEntity = findJudgeSubQuestion(question);
            return judgeEntity != null && essayEntity != null && (!ChoiceQuestionFragment.isSameAnswer(judgeEntity.studentAnswer, getChoiceAnswer()) || !ChoiceQuestionFragment.isSameAnswer(essayEntity.studentAnswer, getInputText()));
        } else {
            return !ChoiceQuestionFragment.isSameAnswer(question.studentAnswer, getInputText());
        }
    }

    @Override
    public ExamQuestionEntity getQuestion2() {
        // Copies the current answers into the question only when isSubmittable2 reports a change;
        // a null question makes that return false, so null is returned as is.
        if (isSubmittable2()) {
            //答案有改动
            if (isJudgeEssayType(question.questionType)) {
                ExamQuestionEntity essayEntity = findEssaySubQuestion(question);
                if (essayEntity != null) {
                    essayEntity.studentAnswer = getInputText();
                }
                ExamQuestionEntity judgeEntity = findJudgeSubQuestion(question);
                if (judgeEntity != null && optionAdapter != null) {
                    judgeEntity.studentAnswer = getChoiceAnswer();
                }
            } else {
                question.studentAnswer = getInputText();
            }
        }
        return question;
    }

    @Override
    public List<ExamAnswerEntity> getAnswers2() {
        if (question == null) {
            return null;
        }
        List<ExamAnswerEntity> ret = new ArrayList<>();

        ExamAnswerEntity entity = new ExamAnswerEntity();
        entity.setAnswer(getInputText());
        entity.setQuestionId(question.questionId);
        entity.setQuestionType(question.questionType);
        if (isJudgeEssayType(question.questionType)) {
            ExamQuestionEntity essayEntity = findEssaySubQuestion(question);
            if (essayEntity != null) {
                entity.setQuestionSubId(essayEntity.questionId);
            }
            if (optionAdapter != null) {
                String choiceAnswer = getChoiceAnswer();
                ExamQuestionEntity judgeEntity = findJudgeSubQuestion(question);
                if (judgeEntity == null) {
                    return ret;
                }
                ExamAnswerEntity towEntity = new ExamAnswerEntity();
                towEntity.setAnswer(choiceAnswer);
                towEntity.setQuestionId(question.questionId);
                towEntity.setQuestionType(judgeEntity.questionType);
                towEntity.setQuestionSubId(judgeEntity.questionId);
                ret.add(towEntity);
            }
        }
        ret.add(entity);
        return ret;
    }

    /**
     * True when the text can still scroll either up or down, meaning its content is taller than
     * the box.
     */
    public boolean canScrollText(EditText editText) {
        if (editText == null) return false;
        if (editText.canScrollVertically(-1) || editText.canScrollVertically(1)) {
            return true;
        }
        return false;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activityContext = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their defaults, question stays null and onCreateView
        // binds nothing.
        Bundle extra = getArguments();
        if (extra != null) {
            question = extra.getParcelable("bundleData");
            questionTotal = extra.getInt("bundleDataExt");
            showAnalysis = extra.getBoolean("bundleDataExt1");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDiscussQuestionBinding.inflate(inflater, container, false);
        // Only discussion types are bound; otherwise the inflated layout is returned empty.
        if (question != null && DiscussQuestionFragment.hasDiscussType(question)) {
            bindQuestion(question);
        }
        return binding.getRoot();
    }

    /**
     * 选项点击
     */
    @Override
    public void onItemClick(View view, int position) {
        // Any option click enables the essay input; which options are checked is tracked by the
        // adapter.
        binding.discussQuestionInputRelt.setEnabled(true);
        binding.discussQuestionInput.setEnabled(true);
    }

    @Override
    public void onRefresh() {
        // Forwards this question's id to ExamActivity so its answer sheet can select it; with any
        // other host nothing happens.
        if (activityContext != null && activityContext instanceof ExamActivity) {
            ((ExamActivity) activityContext).onAnswerSheetItemSelected(question.questionId);
        }
    }
}
