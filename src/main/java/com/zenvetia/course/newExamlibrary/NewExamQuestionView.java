/*
 * Renders an exam question's HTML text with fill-in blanks and reads back what the student typed.
 * The layout holds one TextView and one EditText, both handed to a FillBlankHelper that renders
 * the content and keeps the list of blanks and their texts. Content arrives through the
 * data-binding adapters or setContent; each time, refreshBlanks renders it and then notifies every
 * registered BlanksReadyListener. getAnswer pairs the helper's answer strings with the question's
 * blanks by index, and fillBlank writes text into one blank by index, so both rely on the helper's
 * blank order matching question.blankList.
 */
package com.zenvetia.course.newExamlibrary;

import ac.BlanksReadyListener;
import ac.IntCallback;
import ac.QuestionCheckListener;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.zenvetia.core.utils.CollectionUtils2;
import com.zenvetia.core.utils.DensityUtils;
import com.zenvetia.course.exam.ExamAnswerEntity;
import com.zenvetia.course.exam.ExamBlankEntity;
import com.zenvetia.course.exam.ExamQuestionEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * FileName: NewExamQuestionView
 * Description: 作业&考试试题题目
 */
public class NewExamQuestionView extends RelativeLayout implements QuestionCheckListener {
    private Context context;
    private TextView contentView;
    private EditText blankEditText;
    private FillBlankHelper presenter;
    /**
     * Notified after every render; addListener skips a listener that is already present, and
     * initBlanks empties the list.
     */
    private List<BlanksReadyListener> listeners = new ArrayList<>();
    /**
     * Set only by onQuestionChecked; setContent and the single-attribute binding change the
     * rendered text but not this field, and getAnswer takes its blank ids from it.
     */
    private ExamQuestionEntity question;
    private String questionContent;

    public NewExamQuestionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Ten dp of horizontal padding, converted to pixels; applyPadding can replace it later.
        setPadding((int) DensityUtils.dpToPx(context, 10), 0, (int) DensityUtils.dpToPx(context, 10), 0);
        initViews();
        initPresenter();
        if (!CollectionUtils2.isEmptyCollection(listeners)) {
            for (BlanksReadyListener listener : listeners) {
                listener.onBlanksReady();
            }
        }
    }

    /**
     * The EditText is added before the TextView, so in this RelativeLayout the text is drawn above
     * it. The EditText has no background and no padding, stays on one line, and uses the same 16
     * sp size as the question text.
     */
    private void initViews() {
        contentView = new TextView(context);
        blankEditText = new EditText(context);
        contentView.setLineSpacing(0f, 1.5f);
        LayoutParams plFather = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        LayoutParams plEdit = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        contentView.setLayoutParams(plFather);
        blankEditText.setLayoutParams(plEdit);
        blankEditText.setPadding(0, 0, 0, 0);
        blankEditText.setBackground(null);
        blankEditText.setBackgroundColor(Color.TRANSPARENT);
        blankEditText.setTextColor(ContextCompat.getColor(context, android.R.color.holo_blue_light));
        blankEditText.setSingleLine(true);
        blankEditText.setEllipsize(TextUtils.TruncateAt.END);
        blankEditText.setGravity(Gravity.TOP);
        blankEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        contentView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f);
        addView(blankEditText);
        addView(contentView);
    }

    private void initPresenter() {
        // The helper receives both child views, so it has to be built after initViews.
        presenter = new FillBlankHelper(context, contentView, blankEditText);
    }

    /**
     * Used when only a content string is bound: turns on analysisMode and renders the string
     * without changing question.
     */
    @BindingAdapter({"question"})
    public static void bindQuestion(NewExamQuestionView view, String content) {
        view.analysisMode = true;
        view.setContent(content);
    }

    /**
     * requireAll makes this adapter apply only when both question and isAnalysis are bound.
     */
    @BindingAdapter(value = {"question", "isAnalysis"}, requireAll = true)
    public static void bindQuestionWithAnalysis(NewExamQuestionView view, ExamQuestionEntity question, boolean isAnalysis) {
        view.onQuestionChecked(question, isAnalysis);
    }

    /**
     * Listeners run synchronously right after fillHtml, so the fill-blank fragment can re-apply
     * stored answers into the freshly rendered blanks.
     */
    private void refreshBlanks() {
        presenter.fillHtml(questionContent);
        if (!CollectionUtils2.isEmptyCollection(listeners)) {
            for (BlanksReadyListener listener : listeners) {
                listener.onBlanksReady();
            }
        }
    }

    @Override
    public void onQuestionChecked(ExamQuestionEntity question, boolean isAnalysis) {
        // The question is stored before the content check, so a question with empty content still
        // changes what getAnswer reads, while the blanks rendered earlier stay on screen.
        this.question = question;
        if (question == null || TextUtils.isEmpty(question.questionContent))
            return;
        questionContent = question.questionContent;
        refreshBlanks();
        // Analysis mode locks the blanks after rendering; a false flag does not make them editable
        // again.
        if (isAnalysis) {
            setBlankEditable(false);
        }
    }

    /** Drops the listeners of a previous question before a new one is wired up. */
    public void initBlanks() {
        listeners.clear();
    }

    /** The blanks are laid out as soon as the question's content is set. */
    public boolean isBlanksReady() {
        // True once any content has been set, whether through onQuestionChecked or setContent.
        return questionContent != null;
    }

    public void addListener(BlanksReadyListener listener) {
        if (!listeners.contains(listener))
            listeners.add(listener);
    }

    private boolean analysisMode = false;

    public void lockBlanks() {
        setBlankEditable(false);
    }

    public void setContent(String html) {
        questionContent = html;
        refreshBlanks();
    }

    /**
     * 获取答案
     */
    @Nullable
    public List<ExamAnswerEntity> getAnswer() {
        List<ExamAnswerEntity> answers = new ArrayList<>();
        if (question == null) return null;
        List<ExamBlankEntity> blankEntityList = question.blankList;
        if (blankEntityList == null) return null;
        int blankSize = blankEntityList.size();
        if (presenter == null) return null;
        List<String> contents = presenter.getAnswers();
        if (contents == null) return null;
        if (blankSize < 1 || blankSize != contents.size()) return null;
        for (int i = 0; i < blankSize; i++) {
            ExamBlankEntity blankEntity = question.blankList.get(i);
            ExamAnswerEntity answerEntity = new ExamAnswerEntity();
            answerEntity.setAnswer(contents.get(i));
            answerEntity.setQuestionId(question.questionId);
            answerEntity.setQuestionSubId(blankEntity.blankId);
            answerEntity.setQuestionType(question.questionType);
            answerEntity.setSequence(question.sequence);
            answers.add(answerEntity);
        }
        return answers;
    }

    /**
     * 试图填空
     *
     * @param blankIndex 填空下标
     * @param content    试图填入的内容
     */
    public void fillBlank(int blankIndex, String content) {
        // Indexes past the end of the helper's blank list are ignored; the content view is
        // invalidated so it redraws after the blank's text changes.
        if (presenter != null && presenter.getBlanks() != null) {
            if (blankIndex >= presenter.getBlanks().size())
                return;
            presenter.getBlanks().get(blankIndex).setText(content);
            contentView.invalidate();
        }
    }

    public void applyPadding(int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While this flag is set, every touch event is intercepted by this layout, so the text and
        // blanks inside it receive none of them.
        if (interceptToChildView)
            return true;
        return super.onInterceptTouchEvent(ev);
    }

    private boolean interceptToChildView;

    public void setAnalysisMode(boolean isAnalysisMode) {
        this.analysisMode = isAnalysisMode;
    }

    public boolean isEditable() {
        return false;
    }

    /**
     * lockBlanks and analysis-mode rendering both call this with false; the editable state itself
     * is kept by the helper.
     */
    public void setBlankEditable(boolean editable) {
        if (presenter != null) {
            presenter.setEditable(editable);
        }
    }

    public void setBlankFocus(int index) {
        if (presenter != null) {
            presenter.attachBlank(index);
        }
    }

    public void setContentTextColor(int color) {
        contentView.setTextColor(color);
    }

    public void setInterceptToChildView(boolean interceptToChildView) {
        this.interceptToChildView = interceptToChildView;
    }

    public void setOnBlankClickListner(IntCallback listener) {
        if (presenter != null) {
            presenter.setSelectListener(listener);
        }
    }
}
