/*
 * Shows the homework screen as a fullscreen panel 375dp wide and full height, aligned to the right
 * edge. Its error-report action opens a right-side feedback dialog for the current question. The
 * dialog receives a type code derived from questionStatus.
 */
package com.zenvetia.course.newExamlibrary.homework

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.utils.AppUtils
import com.zenvetia.core.utils.PipHelper
import ac.RightSideErrorDialog
import app.resources.StyleRes2

@Route(path = "/course/NewHomeworkLandDialogActivity")
class NewHomeworkLandDialogActivity : NewHomeworkActivity() {
    /**
     * 答题错误反馈
     */
    override fun onReportError() {
        // Guards currentIndex so the question lookup cannot go out of range; outside the range
        // nothing happens.
        if (questionList.size > currentIndex && currentIndex >= 0) {
            // Unknown statuses map to 0, the same code as CHAPTER_EXERCISE.
            var disabledType = when (questionStatus) {
                "CHAPTER_EXERCISE" -> 0
                "QUESTION_EXAM_HOMEWORK" -> 1
                "INTELLIGENT_EXERCISE" -> 2
                else -> 0
            }
            trackClick("click_wrongButton")
            val dialog =
                RightSideErrorDialog(
                    this,
                    StyleRes2.reportLandShareDialogTheme,
                    questionList[currentIndex].questionId,
                    isReviewMode(),
                    disabledType,
                    1
                )
            // A touch outside the dialog does not close it.
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before content is set, so this call comes before
        // super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        val dialogWindow = window
        val layoutParams = dialogWindow.attributes
        dialogWindow.setGravity(Gravity.RIGHT)
        // The width is converted from dp to pixels; for example, at density 2.0, 375dp gives
        // 750px.
        layoutParams.width = AppUtils.dp2px(this, 375F).toInt()
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT
        dialogWindow.attributes = layoutParams
        // The window is made fullscreen last, after its size and gravity are applied.
        PipHelper.setFullscreen(window, true)
    }
}
