/*
 * Header view shown above an exam question: it inflates a layout holding a sequence number, a
 * total count, the question type name, the score and an answer-sheet button. Data binding reaches
 * it through the static adapters for the current, typeName, total and score attributes. Each
 * adapter forwards to an instance setter that writes formatted text into one child TextView. Every
 * constructor chains into initView, which looks up the child views once, so the setters work from
 * construction on. Clicks on the answer-sheet button go to the listener given through
 * setAnswerSheetsListener, or else to the hosting Context if it implements RefreshListener.
 */
package com.zenvetia.course.exam.question;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.BindingAdapter;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import com.zenvetia.course.exam.ExamQuestionHelper;

import java.text.NumberFormat;

import app.resources.LayoutIds;
import app.resources.StringRes2;
import app.resources.ViewIds;

import app.ui3.RefreshListener;

/**
 * 题目描述的小标题
 */

public class QuestionTitleView extends LinearLayout {
    public static ChangeQuickRedirect changeQuickRedirect;
    TextView sequenceView;
    TextView totalView;
    //题目类型
    TextView typeView;
    //题目分值
    TextView scoreView;
    Button answerSheetsButton;
    /**
     * Optional; while it is null, button clicks fall back to the Context.
     */
    private RefreshListener answerSheetsListener;

    /**
     * Chains down to the three-argument constructor, so initView runs exactly once whichever
     * constructor the inflater picks.
     */
    public QuestionTitleView(Context context) {
        this(context, null);
    }

    public QuestionTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuestionTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called by the data binding library for the current attribute; the first argument is the view
     * that carries the attribute.
     */
    @BindingAdapter("current")
    public static void bindCurrentSequence(QuestionTitleView titleLayout, int sequence) {
        if (PatchProxy.proxy(new Object[]{titleLayout, new Integer(sequence)}, null, changeQuickRedirect, true, 21104, new Class[]{QuestionTitleView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        titleLayout.setCurQuestionSequence(sequence);
    }

    @BindingAdapter("typeName")
    public static void bindTypeName(QuestionTitleView titleLayout, String typeName) {
        if (PatchProxy.proxy(new Object[]{titleLayout, typeName}, null, changeQuickRedirect, true, 21111, new Class[]{QuestionTitleView.class, String.class}, Void.TYPE).isSupported) {
            return;
        }
        titleLayout.setCurrQuestionTypeName(typeName);
    }

    /**
     * The total is passed through as a plain int and formatted by the instance setter.
     */
    @BindingAdapter("total")
    public static void bindTotal(QuestionTitleView titleLayout, int total) {
        if (PatchProxy.proxy(new Object[]{titleLayout, new Integer(total)}, null, changeQuickRedirect, true, 21106, new Class[]{QuestionTitleView.class, Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        titleLayout.setCurQuestionTotal(total);
    }

    /**
     * Receives the raw double; rounding and NaN handling happen in formatScore.
     */
    @BindingAdapter("score")
    public static void bindScore(QuestionTitleView titleLayout, double score) {
        if (PatchProxy.proxy(new Object[]{titleLayout, new Double(score)}, null, changeQuickRedirect, true, 21114, new Class[]{QuestionTitleView.class, Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        titleLayout.setCurQuestionScore(score);
    }

    /**
     * Uses the default locale's NumberFormat with at most one fraction digit, so 2.0 gives "2" and
     * 2.56 gives "2.6". NaN returns "0" rather than the locale's NaN symbol.
     */
    public static String formatScore(double score) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{new Double(score)}, null, changeQuickRedirect, true, 21113, new Class[]{Double.TYPE}, String.class);
        if (result.isSupported) {
            return (String) result.result;
        }
        if (Double.isNaN(score)) {
            return "0";
        }
        NumberFormat nf = NumberFormat.getInstance();
        nf.setMaximumFractionDigits(1);
        return nf.format(score);
    }

    public void showAnswerSheetsButton() {
        answerSheetsButton.setVisibility(VISIBLE);
    }

    public void hideAnswerSheetsButton() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21101, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        answerSheetsButton.setVisibility(GONE);
    }

    /**
     * Returns the LinearLayout result unless a patch supplies one.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        PatchProxyResult result = PatchProxy.proxy(new Object[]{event}, this, changeQuickRedirect, false, 21102, new Class[]{MotionEvent.class}, Boolean.TYPE);
        if (result.isSupported) {
            return (Boolean) result.result;
        }
        return super.onTouchEvent(event);
    }

    public void setAnswerSheetsListener(RefreshListener answerSheetsListener) {
        this.answerSheetsListener = answerSheetsListener;
    }

    private void initView() {
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 21100, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        // attachToRoot is true, so the layout's children become children of this LinearLayout and
        // the findViewById calls below can reach them.
        LayoutInflater
                .from(getContext())
                .inflate(LayoutIds.question_title_layout, this, true);
        sequenceView = (TextView) findViewById(ViewIds.qestion_title_sequence);
        totalView = (TextView) findViewById(ViewIds.qestion_title_total);
        typeView = (TextView) findViewById(ViewIds.qestion_title_type);
        scoreView = (TextView) findViewById(ViewIds.qestion_title_score);
        answerSheetsButton = (Button) findViewById(ViewIds.question_title_answer_sheets);
        answerSheetsButton.setOnClickListener(new OnClickListener() {
            // Separate from the outer static field, so the click handler can be patched on its
            // own.
            public ChangeQuickRedirect changeQuickRedirect;

            @Override
            public void onClick(View v) {
                if (PatchProxy.proxy(new Object[]{v}, this, changeQuickRedirect, false, 21115, new Class[]{View.class}, Void.TYPE).isSupported) {
                    return;
                }
                // An explicit listener takes priority. The Context check lets a hosting Activity
                // that implements RefreshListener receive clicks without any wiring; with neither
                // present, the click does nothing.
                if(answerSheetsListener != null) {
                    answerSheetsListener.onRefresh();
                } else {
                    if(getContext() instanceof RefreshListener) {
                        ((RefreshListener)getContext()).onRefresh();
                    }
                }
            }
        });
    }

    public void setCurQuestionSequence(int sequence) {
        if (PatchProxy.proxy(new Object[]{new Integer(sequence)}, this, changeQuickRedirect, false, 21103, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // String.valueOf is required here: passing the int straight to setText would treat it as a
        // string resource id.
        sequenceView.setText(String.valueOf(sequence));
    }

    public void setCurQuestionTotal(int total) {
        if (PatchProxy.proxy(new Object[]{new Integer(total)}, this, changeQuickRedirect, false, 21105, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // Inserts the total into the question_title_total format string.
        totalView.setText(getResources().getString(StringRes2.question_title_total, total));
    }

    public void setCurQuestionName(@StringRes int resId) {
        if (PatchProxy.proxy(new Object[]{new Integer(resId)}, this, changeQuickRedirect, false, 21109, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // A zero id is skipped, so the previous type text stays; setText(0) would throw
        // Resources.NotFoundException.
        if (resId != 0) {
            typeView.setText(resId);
        }
    }

    /**
     * Shows the given text as is, unlike the String overload below, which maps it through
     * ExamQuestionHelper first.
     */
    public void setCurQuestionNameTxt(String typeName) {
        if (PatchProxy.proxy(new Object[]{typeName}, this, changeQuickRedirect, false, 21108, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        typeView.setText(typeName);
    }

    public void setCurQuestionName(String typeName) {
        if (PatchProxy.proxy(new Object[]{typeName}, this, changeQuickRedirect, false, 21107, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        typeView.setText(ExamQuestionHelper.getQuestionTypeValue(typeName));
    }

    public void setCurrQuestionTypeName(String typeName) {
        if (PatchProxy.proxy(new Object[]{typeName}, this, changeQuickRedirect, false, 21110, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // Which setCurQuestionName overload runs depends on the declared return type of
        // getQuestionTypeValue: an int selects the resource-id version, and a String selects the
        // version that maps the value again.
        setCurQuestionName(ExamQuestionHelper.getQuestionTypeValue(typeName));
    }

    public void setCurQuestionScore(double questionScore) {
        if (PatchProxy.proxy(new Object[]{new Double(questionScore)}, this, changeQuickRedirect, false, 21112, new Class[]{Double.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // The score is formatted by formatScore, e.g. 3.0 becomes "3", before it goes into the
        // question_title_score string.
        scoreView.setText(getResources().getString(StringRes2.question_title_score, formatScore(questionScore)));
    }


}
