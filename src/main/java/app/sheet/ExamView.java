/*
 * Declares the display hooks of an exam screen. The answer sheet, question detail and question
 * list are all drawn from one ExamRecord; labels come from intelligent push results, exam points
 * and wrong questions. Submit enabling, empty data, load errors, refreshing and progress are
 * covered as well.
 */
package app.sheet;

import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.course.entity.ExamPointLabelEntity;
import com.zenvetia.course.entity.IntelliPushResultEntity;
import com.zenvetia.course.entity.WrongQuestionLableEntity;
import com.zenvetia.course.exam.ExamRecord;

/**
 * A view for displaying exam-related functionality
 */
public interface ExamView extends MvpView {

    void showExamSheet(ExamRecord detail);

    void setSubmitEnabled(boolean enabled);

    void showQuestionDetail(ExamRecord detail);

    void showQuestionList(ExamRecord detail);

    void showEmptyState();

    void showIntelliPushResult(IntelliPushResultEntity entity);

    void showExamPointLabel(ExamPointLabelEntity entity);

    void showWrongQuestionLabel(WrongQuestionLableEntity entity);

    /**
     * Kept apart from showEmptyState; the interface itself does not define how the two differ.
     */
    void onDataEmpty();

    void showLoadError();

    void setRefreshing(boolean refreshing);

    void showProgress(int progress);
}
