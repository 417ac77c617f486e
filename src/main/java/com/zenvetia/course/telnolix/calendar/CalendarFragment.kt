/*
 * Shows one month as a seven-column grid of day cells and keeps it in step with selection events
 * and study data. onViewCreated registers with EventBus, reads year, month and the selected date
 * from the arguments, builds the day list with leading blank cells, then loads the month in a
 * fragment-scoped TelnoLixVModel and observes it. Each firstSetDay emission merges per-day status
 * and times into the same days list the adapter holds. A CalendarSelectEvent moves the selected
 * flag within that list and rebinds only the old and new cells.
 */
package com.zenvetia.course.telnolix.calendar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager

import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.course.databinding.CalendarRvFragmentBinding
import com.zenvetia.course.telnolix.TelnoLixVModel

import java.util.ArrayList
import java.util.Calendar
import java.util.LinkedHashMap

import app.ipc.StringUtils

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import event.CalendarSelectEvent

class CalendarFragment : BaseFragment() {

    /**
     * Month is 1-based: buildCalendarDays subtracts one for Calendar and compares it directly with
     * the month part of the selected date.
     */
    private var year = 0
    private var month = 0
    /**
     * Leading blank cells that put day 1 under its weekday column.
     */
    private lateinit var emptyStrList: MutableList<CalendarEntity>
    private var days: MutableList<CalendarEntity> = mutableListOf()
    /**
     * Expected as three numbers separated by "-" (year, month, day); any other shape leaves the
     * grid unbuilt.
     */
    private var currentSelectDate = "" // 当前选中的日期

    private lateinit var vModel: TelnoLixVModel

    private var listener: CalendarAdapter.OnDaySelectListener? = null
    private lateinit var binding: CalendarRvFragmentBinding

    val cachedViews: MutableMap<Int, View> = LinkedHashMap()

    /**
     * Runs only when arguments exist; otherwise year and month stay 0 and the selection stays
     * empty, which makes buildCalendarDays return early.
     */
    private fun readArguments() {
        arguments?.let {
            year = requireArguments().getInt("year")
            month = requireArguments().getInt("month")
            currentSelectDate = arguments?.getString("currentSelectDate") ?: ""
        }
    }

    private fun observeSelectedDate() {
        // For every entry in days, firstSetDay is written, with null turned into an empty string.
        // Any calendarDays item whose parsed date equals the entry's date copies status, studyTime
        // and targetTime onto it. Only firstSetDay triggers this, so calendarDays is read as it
        // stands at that moment.
        vModel.firstSetDay.observe(viewLifecycleOwner){ firstSetDay ->
            val list = vModel.calendarDays.value
            for (e in days) {
                e.firstSetDay = firstSetDay ?: ""
                if (!list.isNullOrEmpty()) {
                    list.forEach {
                        it?.let {
                            if (DateTimeUtils.parseDate(e.date) == DateTimeUtils.parseDate(it.date)) {
                                e.status = it.status
                                e.studyTime = it.studyTime
                                e.targetTime = it.targetTime
                            }
                        }
                    }
                }
            }
            (binding.rvCalendar.adapter as? CalendarAdapter)?.setPunchList(days)
        }
    }

    /**
     * 构造这个月份的日历
     */
    private fun buildCalendarDays() {
        val calendar = Calendar.getInstance()
        days.clear()
        val currentSelectDateArr = currentSelectDate.split("-")

        // Without exactly three parts the method returns with days empty and no layout manager or
        // adapter attached.
        if (currentSelectDateArr.size != 3) {
            return
        }

        val selectYear = currentSelectDateArr[0].toInt()
        val selectMonth = currentSelectDateArr[1].toInt()
        val selectDate = currentSelectDateArr[2].toInt()

        // 一个月的日期
        calendar[year, month - 1] = 1
        // Zero-pads to two digits, so month 3 gives "03" and day 7 gives "07", and that cell's
        // date becomes year-03-07.
        val monthStr = if (month < 10) {
            0.toString() + month
        } else {
            month
        }
        // getActualMaximum uses the month set just above, giving 28 to 31 iterations.
        for (i in 1..calendar.getActualMaximum(Calendar.DAY_OF_MONTH)) {
            val dayStr = if (i < 10) {
                0.toString() + i
            } else {
                i
            }
            // Only the cell matching the selection's year, month and day starts selected.
            val calendarItem = if (selectYear == year && selectMonth == month && selectDate == i) {
                CalendarEntity(-1, 0, 0, "$year-$monthStr-$dayStr", i, true, "")
            } else {
                CalendarEntity(-1, 0, 0, "$year-$monthStr-$dayStr", i, false, "")
            }

            days.add(calendarItem)
        }

        // Weekday of day 1, because the calendar still points at the first of the month.
        val week = calendar[Calendar.DAY_OF_WEEK]
        // 将没有的日期都占位
        val emptyEntity = CalendarEntity(-1, 0, 0, "", 0, false, "")

        // Sunday needs no blanks and each later weekday one more, up to six for Saturday. For
        // example, a month starting on Wednesday gets three blanks, which puts day 1 in the fourth
        // column. All blanks share one emptyEntity instance.
        emptyStrList = when (week) {
            Calendar.SUNDAY -> {
                ArrayList(0)
            }
            Calendar.MONDAY -> {
                val emptyList = ArrayList<CalendarEntity>(1)
                for (i in 0..0) emptyList.add(emptyEntity)
                emptyList
            }
            Calendar.TUESDAY -> {
                val emptyList = ArrayList<CalendarEntity>(2)
                for (i in 0..1) emptyList.add(emptyEntity)
                emptyList
            }
            Calendar.WEDNESDAY -> {
                val emptyList = ArrayList<CalendarEntity>(3)
                for (i in 0..2) emptyList.add(emptyEntity)
                emptyList
            }
            Calendar.THURSDAY -> {
                val emptyList = ArrayList<CalendarEntity>(4)
                for (i in 0..3) emptyList.add(emptyEntity)
                emptyList
            }
            Calendar.FRIDAY -> {
                val emptyList = ArrayList<CalendarEntity>(5)
                for (i in 0..4) emptyList.add(emptyEntity)
                emptyList
            }
            Calendar.SATURDAY -> {
                val emptyList = ArrayList<CalendarEntity>(6)
                for (i in 0..5) emptyList.add(emptyEntity)
                emptyList
            }
            else -> {
                emptyStrList
            }
        }


        // The blanks go in front, so indices in days match adapter positions in the seven-column
        // grid.
        days.addAll(0, emptyStrList)
        binding.rvCalendar.layoutManager = GridLayoutManager(context, 7)
        // The adapter gets this same days list and the listener as it is now, so setListener must
        // be called before this runs.
        binding.rvCalendar.adapter =
            CalendarAdapter(
                year,
                month,
                days,
                listener
            )
    }

    private fun initTelnoLixVModel() {
        // Scoped to this fragment, so each month page gets its own view model instance.
        vModel = ViewModelProviders.of(this).get(TelnoLixVModel::class.java)

        // Padded as in buildCalendarDays, so loadCalendar receives the year and a two-digit month.
        val monthStr = if (month < 10) {
            0.toString() + month
        } else {
            month
        }
        // 每次创建日历都先初始化数据
        vModel.loadCalendar("$year-$monthStr")
    }


    fun setListener(listener: CalendarAdapter.OnDaySelectListener) {
        this.listener = listener
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCalendarSelectEvent(event: CalendarSelectEvent) {
        // Walks the real days (blanks have empty dates) and clears selected everywhere except the
        // cell whose parsed date matches the event. lastSelectPosition keeps the previously
        // selected index, or the last one if several were set.
        var position = -1
        var lastSelectPosition = -1
        for (i in days.indices) {
            val e = days[i]
            if (StringUtils.isEmpty(e.date)) continue

            if (e.selected) {
                lastSelectPosition = i
            }

            if (DateTimeUtils.parseDate(e.date) == DateTimeUtils.parseDate(event.currentCalendar.date)) {
                e.selected = true
                position = i
            } else {
                e.selected = false
            }
        }


        "收到点击日历的event lastSelectPosition = $lastSelectPosition ,position = $position"

        // Rebinding only the new and old positions updates just those two cells. A value of -1
        // means no match.
        if (position != -1)
            (binding.rvCalendar.adapter as CalendarAdapter).notifyItemChanged(position)
        if (lastSelectPosition != -1)
            (binding.rvCalendar.adapter as CalendarAdapter).notifyItemChanged(lastSelectPosition)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CalendarRvFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // Pairs with the register call in onViewCreated, so events stop reaching this fragment
        // once its view is gone.
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
        clearCachedViews()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        EventBus.getDefault().register(this)
        // Arguments are read first because buildCalendarDays and initTelnoLixVModel use year,
        // month and the selection. observeSelectedDate comes last because it needs both vModel and
        // the filled days list.
        readArguments()
        buildCalendarDays()
        // 初始化view model
        initTelnoLixVModel()
        // 监听当前选择的日期状态
        observeSelectedDate()
    }

    fun clearCachedViews() {
        cachedViews.clear()
    }
}
