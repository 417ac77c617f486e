/*
 * Callbacks that the exercise presenter drives: question libraries, subjects, and per-subject
 * counts returned with the caller's position and consolidate flag, plus a loading signal sent
 * before each subject request.
 */
package courseware;

import com.zenvetia.core.greendao.entity.QuestionLibraryEntity;
import com.zenvetia.core.greendao.entity.SubjectEntity;
import com.zenvetia.core.greendao.entity.SubjectQuestionCountEntity;

import java.util.List;

public interface ExerciseView {
    void showQuestionLibraries(List<QuestionLibraryEntity> entityList);
    void showSubjects(int position, List<SubjectEntity> entityList);
    void showSubjectQuestionCounts(int position, boolean isConsolidate, List<SubjectQuestionCountEntity> entityList);
    void showLoading();
}
