/*
 * Receives a question together with whether it is now checked.
 */
package ac;

import com.zenvetia.course.exam.ExamQuestionEntity;

public interface QuestionCheckListener {
    void onQuestionChecked(ExamQuestionEntity questionEntity, boolean isChecked);
}
