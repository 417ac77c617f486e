/*
 * Shows a pager of month calendars that runs from two years before the current month to two years
 * after it, plus a status line for the chosen day. setCalendar must be called with a
 * FragmentManager before anything appears: it fills the parallel months and years lists, then
 * initView builds a FragmentStatePagerAdapter. That adapter creates a CalendarFragment for each
 * page from the month, the year and the shared selectedDate. The view registers itself as each
 * fragment's OnDaySelectListener, so selection callbacks reach onDaySelected, which stores
 * selectedDate and rewrites the status text and icons. The previous, next and today buttons move
 * the pager, and today can also reset the selection.
 */
package com.zenvetia.course.telnolix.calendar

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.zenvetia.core.utils.DateFormatter
import com.zenvetia.core.utils.AnalyticsSender
import com.zenvetia.course.databinding.CanlendarViewBinding
import app.resources.StringRes2
import java.util.Calendar

class BaseCalendarView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), CalendarAdapter.OnDaySelectListener {

    /**
     * Inflated with this layout as parent and attached right away, so the child views exist as
     * soon as the constructor finishes.
     */
    private val binding: CanlendarViewBinding =
        CanlendarViewBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Indexed by pager position and filled only by setCalendar; the values keep counting past 12,
     * so display code maps them back to 1–12.
     */
    private val months = mutableListOf<Int>()
    /**
     * Indexed like months and holds the calendar year that goes with each month value.
     */
    private val years = mutableListOf<Int>()
    /**
     * Holds the chosen day in DateFormatter's string form, starting at today; every page the
     * adapter builds receives it, so rebuilt pages show the latest choice.
     */
    private var selectedDate: String = DateFormatter.getDateByTimeStamp(System.currentTimeMillis())

    private fun setClickListeners() {
        binding.ivPreMonth.setOnClickListener {
            onPreMonthClick(this@BaseCalendarView, it)
        }
        binding.ivNextMonth.setOnClickListener {
            onNextMonthClick(this@BaseCalendarView, it)
        }
        binding.tvToday.setOnClickListener {
            onTodayClick(this@BaseCalendarView, it)
        }
    }

    private fun onPreMonthClick(view: BaseCalendarView, view1: View) {
        AnalyticsSender.logAction(view.getContext(), "click_switch_month", "studyclock_date_page")
        // ViewPager keeps the target inside its page range, so pressing previous on the first page
        // leaves the pager where it is.
        view.binding.vpCalendar.setCurrentItem(view.binding.vpCalendar.currentItem - 1)
    }

    private fun onNextMonthClick(view: BaseCalendarView, view1: View) {
        AnalyticsSender.logAction(view.getContext(), "click_switch_month", "studyclock_date_page")
        view.binding.vpCalendar.setCurrentItem(view.binding.vpCalendar.currentItem + 1)
    }

    private fun onTodayClick(view: BaseCalendarView, view1: View) {
        // With 49 pages, 49 / 2 = 24 is the page of the current month.
        view.binding.vpCalendar.setCurrentItem(view.months.size / 2)
        if (view.selectedDate != DateFormatter.getDateByTimeStamp(System.currentTimeMillis())) {
            view.selectedDate = DateFormatter.getDateByTimeStamp(System.currentTimeMillis())
            // This rebuilds the visible pages because getItemPosition returns POSITION_NONE, and
            // the new fragments receive the reset selectedDate.
            view.binding.vpCalendar.adapter?.notifyDataSetChanged()
        }
    }

    private fun initView(fm: FragmentManager) {
        binding.vpCalendar.adapter = object : FragmentStatePagerAdapter(fm) {
            override fun getItem(position: Int): Fragment {
                val calendarFragment = CalendarFragment()
                val bundle = Bundle()
                // Maps the running month count to 1–12, e.g. 17 gives 5 and 24 gives 12 instead of
                // 0.
                bundle.putInt("month", if (months[position] % 12 == 0) 12 else months[position] % 12)
                bundle.putInt("year", years[position])
                bundle.putString("currentSelectDate", selectedDate)
                calendarFragment.arguments = bundle
                calendarFragment.setListener(this@BaseCalendarView)
                return calendarFragment
            }

            override fun getCount(): Int {
                return months.size
            }

            override fun getItemPosition(`object`: Any): Int {
                // Tells ViewPager to drop every existing page on notifyDataSetChanged, so
                // fragments are recreated with the current selectedDate rather than kept with a
                // stale one.
                return PagerAdapter.POSITION_NONE
            }
        }

        // Added before currentItem is set below, so the title can follow that first page change as
        // well as later swipes.
        binding.vpCalendar.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                binding.currentTime.text = "${years[position]}年${if (months[position] % 12 == 0) 12 else months[position] % 12}月"
            }
        })
        binding.vpCalendar.currentItem = months.size / 2
        setClickListeners()
    }

    fun setCalendar(fm: FragmentManager) {
        val calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH) + 1
        // Despite the names, these hold years: current year minus two and plus two.
        val minMonth = year - 2
        val maxMonth = year + 2
        // Pages span from the current month two years ago to the current month two years ahead;
        // month values keep counting past 12 and are mapped to the following years.
        var monthNum = 0
        // Always true, so the loop runs four times giving 48; the next line then yields 49, i.e.
        // one page per month over four years plus the closing month.
        if (maxMonth > minMonth) {
            for (y in minMonth until maxMonth) {
                monthNum += 12
            }
            monthNum = monthNum - month + month + 1
        } else {
            monthNum = month - month + 1
        }
        for (i in 0 until monthNum) {
            months.add(month + i)
            if (month + i > 12) {
                // Example with current month 5: value 13 gives minMonth + 1 - 0, and value 24
                // gives minMonth + 2 - 1, because a multiple of 12 is still December of the
                // earlier year.
                years.add(minMonth + ((month + i) / 12) - if ((month + i).mod(12) == 0) 1 else 0)
            } else {
                years.add(minMonth)
            }
        }
        initView(fm)
    }

    override fun onDaySelected(entity: CalendarEntity) {
        AnalyticsSender.logAction(getContext(), "click_studyclock_day", "studyclock_date_page")
        selectedDate = entity.date
        // Integer division by 60, so a value of 150 shows as 2.
        val targetHours = entity.targetTime / 60
        val studyHours = entity.studyTime / 60
        // Status 0 shows the warning text and icon, 1 shows the finish text and icon, and any
        // other value picks a message from the date.
        when (entity.status) {
            0 -> {
                binding.tvPunchWarning.text = context.getString(StringRes2.tv_punch_warning, studyHours, targetHours)
                binding.ivPunchWarning.visibility = View.VISIBLE
                binding.ivPunchFinish.visibility = View.GONE
            }
            1 -> {
                binding.tvPunchWarning.text = context.getString(StringRes2.tv_punch_finish, studyHours, targetHours)
                binding.ivPunchWarning.visibility = View.GONE
                binding.ivPunchFinish.visibility = View.VISIBLE
            }
            else -> {
                // Days before firstSetDay show the no-plan message, future days show the
                // not-started message, and other past days show the warning with a study figure of
                // 0.
                if (DateFormatter.parseDate(entity.date) < DateFormatter.parseDate(entity.firstSetDay )) {
                    binding.tvPunchWarning.text = "当日未设置打卡计划"
                } else if (DateFormatter.parseDate(entity.date) > System.currentTimeMillis()) {
                    binding.tvPunchWarning.text = "尚未开始"
                } else {
                    binding.tvPunchWarning.text = context.getString(StringRes2.tv_punch_warning, 0, targetHours)
                }
                binding.ivPunchWarning.visibility = View.VISIBLE
                binding.ivPunchFinish.visibility = View.GONE
            }
        }
    }
}
