/*
 * Callback through which an ExamOptionEntity is delivered to a listener.
 */
package exam;

import com.zenvetia.course.exam.ExamOptionEntity;

public interface ExamOptionCallback
{
    void onExamOption(ExamOptionEntity option);
}
