/*
 * Hosts the study calendar: it inflates its layout, takes an activity-scoped TelnoLixVModel, fills
 * the tip text from that model's currentYear and remainingDays, and passes the fragment manager to
 * the calendar view.
 */
package com.zenvetia.course.telnolix.calendar

import android.os.Bundle

import androidx.lifecycle.ViewModelProviders

import res.StringRes
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.course.databinding.ActivityStudyCalendarBinding
import com.zenvetia.course.telnolix.TelnoLixVModel

class StudyCalendarActivity : BaseActivity() {

    private lateinit var binding: ActivityStudyCalendarBinding
    private lateinit var vModel: TelnoLixVModel

    override fun onCreate(savedInstanceState: Bundle?) {
        binding = ActivityStudyCalendarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        super.onCreate(savedInstanceState)
        // initViewModel must run first because initViews reads the lateinit vModel.
        initViewModel()
        initViews()
    }

    private fun initViewModel() {
        vModel = ViewModelProviders.of(this).get(TelnoLixVModel::class.java)
    }

    private fun initViews() {
        // currentYear and remainingDays fill the format arguments of tv_study_calendar_tip in that
        // order.
        binding.tvCalendarTip.text = getString(
            StringRes.tv_study_calendar_tip,
            vModel.currentYear, vModel.remainingDays
        )

        // 日历视图
        binding.calendarStudy.setCalendar(supportFragmentManager)
    }
}
