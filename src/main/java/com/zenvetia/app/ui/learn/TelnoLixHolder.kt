/*
 * Binds the study check-in card to one of three layouts chosen by params.completeStatus. A status
 * of 0 shows an in-progress card with an animated progress ring, and 1 shows a finished card that
 * may post a result event through EventBus. Any other value, including null, shows a start image
 * instead. The holder also listens to the progress bar and writes each reported fraction into the
 * percentage text. Card taps open the result screen in states 0 and 1, while the start image opens
 * the check-in screen.
 */
package com.zenvetia.app.ui.learn

import android.content.Intent
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemPunchStudyBinding
import com.zenvetia.core.greendao.entity.MockOrTikuEntity
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.telnolix.PunchResultEntity
import com.zenvetia.course.telnolix.TelnoLixActivity
import com.zenvetia.course.telnolix.TelnoLixResultActivity
import com.zenvetia.course.ui.vip.vipCourse.CircleStudyBar
import telnolix.PunchResultHolder
import org.greenrobot.eventbus.EventBus

class TelnoLixHolder(parent: ViewGroup) : LearnTaskBaseHolder<MockOrTikuEntity?>(
    LayoutInflater.from(
        parent.context
    ).inflate(R.layout.item_punch_study, parent, false)
), CircleStudyBar.ProgressListener {
    private val binding = ItemPunchStudyBinding.bind(itemView)
    private var parentView: ViewGroup = parent

    /**
     * 打卡进行中卡片点击
     */
    private fun onCompletedCardClick() {
        itemView.context.startActivity(Intent(itemView.context, TelnoLixResultActivity::class.java))
    }

    /**
     * 打卡完成卡片点击
     */
    private fun onResultButtonClick() {
        itemView.context.startActivity(Intent(itemView.context, TelnoLixResultActivity::class.java))
    }

    /**
     * 打卡入口点击
     */
    private fun onClockButtonClick() {
        UserActionLogger.logAction(itemView.context, "click_study_clock", "study_page")
        itemView.context.startActivity(Intent(itemView.context,TelnoLixActivity::class.java))
    }

    override fun bind(entity: MockOrTikuEntity?) {
        // A null entity leaves whatever the recycled view last showed.
        if (null == entity) return
        val completeStatus = entity.params?.completeStatus
        if (completeStatus == 0) {
            binding.bgImg.visibility = View.GONE
            binding.rlTelnoLixIng.visibility = View.VISIBLE
            binding.rlProgress.visibility = View.VISIBLE
            binding.ivFinishHolder.visibility = View.GONE

            // Both values are divided by 60 with integer division, so 150 becomes 2 and anything
            // under 60 becomes 0.
            val currentStudyTime = (entity.params?.currentStudyTime ?: 0) / 60
            val targetTime = (entity.params?.targetTime ?: 0) / 60
            // With nothing studied yet, the ring gets a nominal 1 of 100 and the percentage is
            // written directly, since no listener is registered on this path.
            if (currentStudyTime == 0) {
                binding.tvTelnoLix.text = itemView.context.getString(R.string.start_punch)
                binding.punchBar.animateProgress(1, 100)
                binding.tvProgress.text = "0%"
            } else {
                binding.tvTelnoLix.text = Html.fromHtml(itemView.context.getString(R.string.punch_current, currentStudyTime))
                // Progress is capped at the target, so 45 studied against a target of 30 animates
                // 30 of 30.
                binding.punchBar.animateProgress(if (currentStudyTime >= targetTime) targetTime else currentStudyTime, targetTime)
                // Registering the holder makes onProgress update tvProgress as the ring animates.
                binding.punchBar.setListener(this)
            }
            binding.tvTargetTime.text = itemView.context.getString(R.string.punch_day, targetTime)
            itemView.setOnClickListener {
                onCompletedCardClick()
            }
        }else if (completeStatus == 1){
            binding.bgImg.visibility = View.GONE
            binding.rlTelnoLixIng.visibility = View.VISIBLE
            binding.rlProgress.visibility = View.GONE
            binding.ivFinishHolder.visibility = View.VISIBLE
            val currentStudyTime = (entity.params?.currentStudyTime ?: 0) / 60
            val targetTime = (entity.params?.targetTime ?: 0) / 60
            // Missing params fall back to 0 for every figure handed to the result entity.
            val continueDays = entity.params?.continueDays ?: 0
            val beyondPercentage = entity.params?.beyondPercent ?: 0
            val totalDays = entity.params?.totalDays ?: 0
            binding.tvTargetTime.text =
                itemView.context.getString(R.string.punch_day, targetTime)
            binding.tvTelnoLix.text = Html.fromHtml(itemView.context.getString(R.string.punch_current, currentStudyTime))

            itemView.setOnClickListener {
                onResultButtonClick()
            }
            // The result event is posted on every bind of a finished card whose flag is 1. It
            // carries a leading 1 followed by targetTime, currentStudyTime, continueDays,
            // totalDays and beyondPercentage.
            val ifShowStudyResult = entity.params?.ifShowStudyResult == 1
            if (ifShowStudyResult) {
                val punchResultEntity = PunchResultEntity(1,
                    targetTime, currentStudyTime,continueDays,totalDays,beyondPercentage
                )
                EventBus.getDefault().post(PunchResultHolder(punchResultEntity))
            }
        }else{
            // This branch never reveals rlProgress or ivFinishHolder; hiding rlTelnoLixIng
            // covers them.
            binding.bgImg.visibility = View.VISIBLE
            binding.rlTelnoLixIng.visibility = View.GONE
            // In this state the listener goes on bgImg rather than itemView.
            binding.bgImg.setOnClickListener {
                onClockButtonClick()
            }
        }
    }

    override fun onProgress(progress: Float) {
        // The fraction is scaled to a percentage before formatting, so 0.25 is passed on as 25.0.
        binding.tvProgress.text = "${DensityUtils.formatDecimal(progress * 100.0)}%"
    }
}
