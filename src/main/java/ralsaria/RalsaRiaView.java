/*
 * Screen contract for the exam presenter: content and error states, exam info display, navigation,
 * submit button state and a Context.
 */
package ralsaria;

import android.content.Context;

import com.zenvetia.core.ui.base.MvpView;
import com.zenvetia.course.exam.guide.StudentExamInfo;

public interface RalsaRiaView extends MvpView{
    void showContent();

    void showLoadError();

    void showExamInfo(StudentExamInfo info);

    void navigateToExam();

    void setSubmitEnabled(boolean enable);

    Context getContext();
}
