/*
 * Shows the exam result dialog as a right-hand landscape panel and routes its card and analysis
 * clicks to the landscape homework activity. Both paths build the same base bundle from the
 * dialog's record fields and start the activity through one helper. Card selection adds the chosen
 * position to that bundle first. Other clicks fall back to the parent dialog's handling.
 */
package app.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import app.resources.ViewIds
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.PipHelper
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.newExamlibrary.homework.NewHomeworkLandDialogActivity
import com.zenvetia.course.newExamlibrary.questionResult.ExamResultDialog

class ExamResultLandDialog(
    context: Context,
    recordId: Int,
    teachUnitId: Int,
    questionStatus: Int,
    isCompleted: Boolean,
    recordName: String?,
    pageSource: String?,
    demoVersion: Boolean,
    answer: String?
) : ExamResultDialog(
    context,
    recordId,
    teachUnitId,
    questionStatus,
    isCompleted,
    recordName,
    pageSource,
    demoVersion,
    answer
) {

    /**
     * Both entry paths share these extras, so changing a key here changes it for card launches and
     * analysis launches alike.
     */
    private fun buildArguments(): Bundle {
        return bundleOf(
            "teachUnitId" to teachUnitId,
            "from" to 2,
            "questionStatus" to questionStatus,
            "recordId" to recordId
        )
    }

    private fun startHomeworkActivity(bundle: Bundle) {
        context.startActivity(
            Intent(context, NewHomeworkLandDialogActivity::class.java)
                .putExtras(bundle)
        )
    }

    /**
     * The card-sequence flag is cleared and the header hides its sequence guide before the activity opens.
     */
    override fun onCardSelected(position: Int) {
        UserPrefs.setShowCardSequenceTag(context, false)
        headerView.updateSequenceGuide()
        UserActionLogger.logAction(context, "click_subjectButton", pageSource)
        // The card position travels as selectQuestionId on top of the shared extras.
        val bundle = buildArguments().apply {
            putInt("selectQuestionId", position)
        }
        startHomeworkActivity(bundle)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            // The result button and the analysis entry both open the activity without a selected
            // question.
            ViewIds.exam_find_result, ViewIds.question_analysis_into -> {
                UserActionLogger.logAction(context, "click_checkAnalysis", pageSource)
                startHomeworkActivity(buildArguments())
            }
            else -> super.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val window = window
        val params = window?.attributes
        window?.setGravity(Gravity.RIGHT)
        // The window spans 375 dp, converted to pixels, at full height, docked to the right edge.
        params?.width = DensityUtils.dpToPx(context, 375f).toInt()
        params?.height = ViewGroup.LayoutParams.MATCH_PARENT

        // 全面屏适配
        window?.attributes = params
        // The width, height and gravity edits take effect only once the modified attributes are
        // written back; fullscreen is applied after that.
        window?.let { PipHelper.setFullscreen(it, true) }
    }
}
