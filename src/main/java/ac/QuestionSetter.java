/*
 * Single-method hook for handing an ExamQuestionEntity to an implementer.
 */
package ac;

import com.zenvetia.course.exam.ExamQuestionEntity;

public interface QuestionSetter {
    void setQuestion(ExamQuestionEntity questionEntity);
}
