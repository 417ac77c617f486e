/*
 * Shows today's check-in result. The screen inflates its binding, gets TelnoLixVModel, registers
 * click handlers and LiveData observers, and then asks the view model to load the background and
 * the result. Each punchResult emission fills the minute, streak and total-day labels, the
 * completion text and the progress ring, while initDate writes today's day and month from the
 * device calendar. The reset button opens TelnoLixActivity and closes this screen, and the
 * progress area opens TelnoLixDialog only for a completed result.
 */
package com.zenvetia.course.telnolix

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.ActivityTelnoLixResultBinding
import com.zenvetia.course.telnolix.calendar.StudyCalendarActivity
import java.util.Calendar

@Route(path = "/course/TelnoLixResultActivity")
class TelnoLixResultActivity : BaseActivity() {

    private lateinit var binding: ActivityTelnoLixResultBinding

    private lateinit var viewModel: TelnoLixVModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTelnoLixResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViewModel()
        initDate()
    }

    private fun initViewModel() {
        viewModel = ViewModelProviders.of(this)[TelnoLixVModel::class.java]
        // Observers are registered before the two load calls below, so the screen is already
        // subscribed when any load is requested.
        bindEvents()
        viewModel.loadBackground()
        viewModel.loadPunchResult()
    }

    private fun bindEvents() {
        binding.reTelnoLix.setOnClickListener {
            UserActionLogger.logAction(this, "click_reset_studyclock_plan", "studyclock_result_page")
            startActivity(Intent(this, TelnoLixActivity::class.java))
            finish()
        }

        binding.telnoLixBack.setOnClickListener {
            finish()
        }
        binding.llGoCalendar.setOnClickListener {
            UserActionLogger.logAction(this, "click_studyclock_date", "studyclock_result_page")
            startActivity(Intent(this, StudyCalendarActivity::class.java))
        }
        binding.llProgress.setOnClickListener {
            val punchResult = viewModel.punchResult.value
            // This parses as (completeStatus ?: 0) == 1, so a null result counts as not completed
            // and no dialog opens.
            if (punchResult?.completeStatus ?: 0 == 1) {
                val dialog = TelnoLixDialog()
                dialog.arguments = Bundle().apply {
                    putParcelable("punchResultEntity", viewModel.punchResult.value)
                }
                dialog.show(supportFragmentManager, "打卡弹窗")
            }
        }

        viewModel.backgroundImage.observe(this) {
            binding.sdvSignBg.setImageURI(it)
        }

        viewModel.punchResult.observe(this) {
            // The value is divided by 60 and truncated by toInt, so 150 shows as 2.
            binding.tvPunchGetTime.text = (it.currentStudyTime / 60).toInt().toString()
            binding.tvMinute.text = "${(it.targetTime / 60).toInt()}分钟"
            binding.tvStudyTime.text = it.continueDays.toString()
            binding.tvStudyTimeTotal.text = it.totalDays.toString()

            if (it.completeStatus == 1) {
                binding.tvPunchState.text = "打卡已完成"
            } else {
                binding.tvPunchState.text = "打卡未完成"
            }
            binding.resultProgress.animateProgress(it.currentStudyTime, it.targetTime)
        }
    }

    private fun initDate() {
        binding.tvPunchDay.text =
            Calendar.getInstance().get(Calendar.DAY_OF_MONTH).toString()
        // Calendar.MONTH is zero-based, so January (0) is shown as 1.
        binding.tvPunchMonth.text =
            "/" + (Calendar.getInstance().get(Calendar.MONTH) + 1).toString() + "月"

    }

}
