/*
 * Replaces how the quiz screen handles a load error: it posts a quiz-ended event, then opens a
 * result dialog. It makes the window fullscreen once the parent setup is done. It shows the answer
 * cards in a right-side dialog.
 */
package com.zenvetia.course.newExamlibrary.examQuizzes

import android.app.Dialog
import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.utils.PipHelper
import ac.RightSideDialog
import app.exam.ExamResultLandDialog
import app.resources.StyleRes2
import app.sheet.QuizEndedEvent
import org.greenrobot.eventbus.EventBus

@Route(path = "/course/HidenTitleNewVideoQuizzesDialog")
class HidenTitleNewVideoQuizzesDialog : NewVideoQuizzesDialog(){
    override fun showLoadError() {
        // The event is posted before the liveness check, so subscribers learn the quiz ended even
        // when the screen is already closing.
        EventBus.getDefault().post(QuizEndedEvent)
        // A dialog cannot be shown on an activity that is finishing or destroyed, so the result
        // dialog is skipped in that case.
        if (!isFinishing && !isDestroyed) {
            ExamResultLandDialog(
                this, StyleRes2.reportLandShareDialogTheme,
                getRecordId(), getTeachUnitId(), true, getCourseName(), getRelId(),
                isOnlive(), "QUESTION_EXAM_QUIZZES"
            ).show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate so the window is set up; the fullscreen flag is true only when
        // getOrientation() equals getSourceType().
        PipHelper.setFullscreen(window, getOrientation() == getSourceType())
    }

    override fun showShareDialog() {
        val dialog: Dialog = RightSideDialog(
            this, StyleRes2.shareDialogLandTheme,
            getAnswerCards(), this
        )
        // The back key does not close this dialog.
        dialog.setCancelable(false)
        dialog.show()
    }
}
