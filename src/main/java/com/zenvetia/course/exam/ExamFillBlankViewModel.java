/*
 * Observable values for the fill-in-the-blank layout. setQuestion copies the question's sequence,
 * score, type and whether it has sub-questions, and setQuestionAmount sets the total. getQuestion
 * and getTitle build a new ObservableField on every call, so each holds the question as it was at
 * that moment and is not updated later.
 */
package com.zenvetia.course.exam;

import android.content.Context;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

import app.resources.TitleModel;

public class ExamFillBlankViewModel extends TitleModel {

    public static ChangeQuickRedirect changeQuickRedirect;
    public ObservableInt currSequence = new ObservableInt();
    public ObservableInt total = new ObservableInt();
    public ObservableField<String> type = new ObservableField<String>();
    public ObservableDouble score = new ObservableDouble();
    public ObservableBoolean showAnalysis = new ObservableBoolean();
    /**
     * True only when the sub-question list is non-null and non-empty.
     */
    public ObservableBoolean hasSubQuestion = new ObservableBoolean(false);

    public ExamQuestionEntity question;

    private Context context;

    /**
     * Keeps the application context rather than the caller's, for the string lookup in getTitle.
     */
    public ExamFillBlankViewModel(Context context) {
        this.context = context.getApplicationContext();
    }

    public ObservableField<ExamQuestionEntity> getQuestion() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20741, new Class[0], ObservableField.class);
        if (result.isSupported) {
            return (ObservableField) result.result;
        }
        return new ObservableField<ExamQuestionEntity>(question);
    }

    public ObservableField<String> getTitle() {
        PatchProxyResult result = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 20740, new Class[0], ObservableField.class);
        if (result.isSupported) {
            return (ObservableField) result.result;
        }
        // The title is the localized label for the question type followed by the score in
        // full-width parentheses; without a question the field stays null.
        ObservableField<String> title = new ObservableField<>();
        if (question != null) {
            title.set(context.getString(ExamQuestionHelper.getQuestionTypeValue(question.questionType)) + "（" + question.score + "）");
        }
        return title;
    }

    public void setQuestion(ExamQuestionEntity question) {
        if (PatchProxy.proxy(new Object[]{question}, this, changeQuickRedirect, false, 20738, new Class[]{ExamQuestionEntity.class}, Void.TYPE).isSupported) {
            return;
        }
        this.question = question;
        // A null question is stored, but the observables keep their previous values.
        if (question == null) {
            return;
        }
        this.currSequence.set(question.sequence);
        this.score.set(question.score);
        this.type.set(question.questionType);
        this.hasSubQuestion.set(!(question.subQuestion == null || question.subQuestion.isEmpty()));
    }


    public void setQuestionAmount(int amount) {
        if (PatchProxy.proxy(new Object[]{new Integer(amount)}, this, changeQuickRedirect, false, 20739, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        this.total.set(amount);
    }

}
