/*
 * Binds a MockOrTikuEntity to an estimated-score card. The predicted score is rounded up and used
 * to drive both a counting animation and a wave level. The increaseScore flag picks the title, the
 * report button label and the button's click target. Click handlers read the SubjectEntityNew
 * given through setSubjectEntity and fall back to 0 ids when it is null. Each handler logs a
 * UserActionLogger action, and then navigates or shows a dialog. The report and quick-grade
 * handlers first pass CoursePackageHelper.checkPackageAccess.
 */
package com.zenvetia.app.ui.learn

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemEstimateScoreBinding
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.CoursePackageHelper
import com.zenvetia.core.ui.QuestionGuideDialog
import com.zenvetia.core.utils.UserActionLogger

import router.AppRouter

import kotlin.math.ceil

import router.Router

/**
 *
 * ClassName: EstimateScoreHolder
 * Description:预估分数
 *
 */
class EstimateScoreHolder(parent: ViewGroup)
    : LearnTaskBaseHolder<MockOrTikuEntity>(
    LayoutInflater.from(parent.context).inflate(R.layout.item_estimate_score, parent, false)) {

    private var parent: ViewGroup? = null
    private var binding:ItemEstimateScoreBinding
    private var subjectEntity: SubjectEntityNew? = null

    init {
        this.parent = parent
        // Binds to the itemView the super constructor already inflated, so the binding's views are
        // this holder's own views.
        this.binding = ItemEstimateScoreBinding.bind(itemView)
    }

    override fun bind(mockOrTikuEntity: MockOrTikuEntity?) {
        if (PatchProxy.proxy(arrayOf<Any?>(mockOrTikuEntity), this, changeQuickRedirect, false, 3763, arrayOf<Class<*>>(MockOrTikuEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null entity leaves the card exactly as it was last bound, with earlier text and
        // listeners kept.
        mockOrTikuEntity?.let { data->
            val itemView = this.itemView
            // A missing params object or score counts as 0.0.
            val score = data.params?.predictScore ?: 0.0
            // Rounds up, so 72.3 becomes 73.0: the counter animates from 0 to 73 and the wave gets
            // 0.73.
            val ceilScore = ceil(score)
            binding.scoreProgress.tvEstimateScore.animateText(0, ceilScore.toInt())
            binding.scoreProgress.waveView.setPercent(ceilScore.toFloat() / 100)
            binding.scoreProgress.waveView.startAnimation()
            // Html.fromHtml renders any markup in the string resource instead of showing it
            // literally.
            binding.estimateScoreCount.text = Html.fromHtml(
                itemView.resources.getString(R.string.usercenter_improve_scores)
            )
            // Both a null params and a null increaseScore fall into the false branch.
            when (data.params?.increaseScore ?: false) {
                //无预估分数
                false -> {
                    binding.improveScoresLayout.visibility = View.GONE
                    binding.estimateScoreTitle.text =
                        itemView.resources.getString(R.string.learn_task_no_estimated_score)
                    binding.learnReport.text = itemView.resources.getString(R.string.usercenter_learn_progress)
                    // setOnClickListener replaces the previous listener, so a recycled holder
                    // switching branches keeps only the current target.
                    binding.learnReport.setOnClickListener {
                        onPlanningClick(it)
                    }
                }
                //有预估分数
                true -> {
                    binding.improveScoresLayout.visibility = View.VISIBLE
                    binding.estimateScoreTitle.text =
                        itemView.resources.getString(R.string.learn_task_cur_estimated)
                    binding.learnReport.text = itemView.resources.getString(R.string.usercenter_learn_report)
                    binding.learnReport.setOnClickListener {
                        onStudyResultClick(data, it)
                    }
                }
            }
            // These three listeners are set on every bind whatever the branch, even while
            // improveScoresLayout is hidden.
            binding.improveScoresLayout.setOnClickListener {
                onQuickGradeClick(data, it)
            }
            binding.llQuestionMarkIcon.setOnClickListener {
                onRemindClick(it)
            }
            binding.scoreProgress.root.setOnClickListener {
                onRemindBannerClick(it)
            }
        }
    }

    /**
     * 学习计划点击
     */
    private fun onPlanningClick(view: View) {
        // The guard passes this explicitly, with a null target and the static flag set, like the
        // other click handlers below.
        if (PatchProxy.proxy(arrayOf<Any>(this, view), null, changeQuickRedirect, true, 3764, arrayOf<Class<*>>(EstimateScoreHolder::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(itemView.context, "click_learningPlanning", "study_page")
        // Without a subject entity the schedule opens for order detail id 0.
        AppRouter.openCourseScheduleForOrder(subjectEntity?.orderDetailId ?: 0L)
    }

    /**
     * 学习成果点击
     */
    private fun onStudyResultClick(mockOrTiku:MockOrTikuEntity, view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(this, mockOrTiku, view), null, changeQuickRedirect, true, 3765, arrayOf<Class<*>>(EstimateScoreHolder::class.java, MockOrTikuEntity::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Defaults passed when params are missing: isExpired 0, secondProjName "", orderDetailId
        // 0L.
        if (!CoursePackageHelper.checkPackageAccess(
                itemView.context,
                mockOrTiku.params?.isExpired ?: 0,
                mockOrTiku.params?.secondProjName ?: "",
                subjectEntity?.orderDetailId ?: 0L)
        ) {
            return
        }
        // Stops only when a subject exists with order id 0, so a null subject still goes on and
        // navigates with 0 ids.
        if (subjectEntity != null && subjectEntity!!.orderDetailId == 0L) {
            return
        }
        val subjectId = subjectEntity?.subjectId
        // A subject whose subjectId is 0 stops here, while a null subjectId goes through and
        // becomes 0 in the extras.
        if (subjectEntity != null && subjectId!= null && subjectId == 0) {
            return
        }
        UserActionLogger.logAction(itemView.context, "click_study_result", "study_page")
        // orderDetailId is narrowed from Long to Int with toInt() before it is put in the route
        // extras.
        Router.getInstance().build("/course/ReportDetailActivity")
            .withInt("ordDetailId", if (subjectEntity != null) subjectEntity!!.orderDetailId.toInt() else 0)
            .withInt("subjectId", if (subjectEntity != null && subjectEntity!!.subjectId != null) subjectEntity!!.subjectId!! else 0)
            .withString("subjectName", subjectEntity?.subjectName)
            .navigation()
    }

    /**
     * 快捷提分点击
     */
    private fun onQuickGradeClick(mockOrTiku:MockOrTikuEntity, view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(this, mockOrTiku, view), null, changeQuickRedirect, true, 3766, arrayOf<Class<*>>(EstimateScoreHolder::class.java, MockOrTikuEntity::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        if (!CoursePackageHelper.checkPackageAccess(
                itemView.context,
                mockOrTiku.params?.isExpired ?: 0,
                mockOrTiku.params?.secondProjName?: "",
                subjectEntity?.orderDetailId ?: 0L)
        ) {
            return
        }
        UserActionLogger.logAction(itemView.context, "click_quick_grade", "study_page")
        // Without a subject entity the dialog gets knowledge tree id 0.
        val dialog = QuestionGuideDialog(subjectEntity?.knowledgeTreeId ?: 0, 1)
        try {
            // If the context is not a FragmentActivity, the !! throws and the empty catch swallows
            // it, so no dialog appears; the catch also swallows any error from show.
            dialog.show((itemView.context as? FragmentActivity)?.supportFragmentManager!!,
                "EstimateScoreHolder")
        } catch (e: Exception) {

        }
    }

    /**
     * 预估问号点击
     */
    private fun onRemindClick(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(this, view), null, changeQuickRedirect, true, 3767, arrayOf<Class<*>>(EstimateScoreHolder::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        UserActionLogger.logAction(itemView.context, "click_estimate_remind", "study_page")
        val dialog = PredictScoreDialog(this.itemView.context)
        dialog.show()
    }

    /**
     * 预估温馨宣传功能点击
     */
    private fun onRemindBannerClick(view: View) {
        if (PatchProxy.proxy(arrayOf<Any>(this, view), null, changeQuickRedirect, true, 3768, arrayOf<Class<*>>(EstimateScoreHolder::class.java, View::class.java), Void.TYPE).isSupported) {
            return
        }
        // Uses the same log key and dialog as onRemindClick, so the score area and the
        // question-mark icon act the same.
        UserActionLogger.logAction(itemView.context, "click_estimate_remind", "study_page")
        val dialog = PredictScoreDialog(this.itemView.context)
        dialog.show()
    }

    /**
     * bind never reads this value; only the click handlers do, so it must be set before the user
     * taps.
     */
    fun setSubjectEntity(subjectEntity: SubjectEntityNew?) {
        this.subjectEntity = subjectEntity
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
