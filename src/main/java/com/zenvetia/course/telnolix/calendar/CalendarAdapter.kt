/*
 * Binds one month's grid of CalendarEntity cells into a RecyclerView and reports selection.
 * Entities with day 0 are hidden as placeholders. Other cells are styled as selected, today or
 * ordinary, using the entity's selected flag and whether the adapter's year and month match the
 * device clock. Binding a selected cell calls the OnDaySelectListener, while tapping a cell only
 * posts a CalendarSelectEvent on the default EventBus. setPunchList swaps the whole list and
 * redraws every cell.
 */
package com.zenvetia.course.telnolix.calendar

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.course.databinding.ItemCalendarViewBinding
import java.util.Calendar
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import event.CalendarSelectEvent
import org.greenrobot.eventbus.EventBus

/**
 * year and month name the month this grid shows and are used only to detect today; punchList holds
 * one entity per grid cell, placeholders included.
 */
class CalendarAdapter(private val year: Int, private val month: Int, private var punchList: List<CalendarEntity>, private val listener: OnDaySelectListener?) :
    RecyclerView.Adapter<CalendarAdapter.Holder>() {


    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemCalendarViewBinding.bind(itemView)

        fun bind(entity: CalendarEntity) {
            // A day of 0 marks an empty slot in the grid.
            if (entity.day == 0) {
                itemView.visibility = View.GONE
            } else {
                itemView.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the cell layout the same whether or not the
                // mark shows.
                binding.ivComplete.visibility = if (entity.status == 1) View.VISIBLE else View.INVISIBLE
                // The clock is read on every bind, so the today mark reflects the date at the time
                // the cell is bound.
                val calendar = Calendar.getInstance()
                val currentYear = calendar[Calendar.YEAR]
                val currentMonth = calendar[Calendar.MONTH] + 1
                val day = calendar[Calendar.DAY_OF_MONTH]
                // Selected is checked first, so a selected today shows white text on the filled
                // circle rather than the today style.
                val color = when {
                    entity.selected -> {
                        ColorRes2.white
                    }
                    day == entity.day && currentYear == year && currentMonth == month -> {
                        ColorRes2.color_value_ff7767
                    }
                    else -> {
                        ColorRes2.color_value_666666
                    }
                }
                val backgroundRes = when {
                    entity.selected -> {
                        DrawableRes2.ff7767_circle
                    }
                    day == entity.day && currentYear == year && currentMonth == month -> {
                        DrawableRes2.ff7767_stroken
                    }
                    else -> {
                        // Ordinary cells use a colour resource as background, which
                        // setBackgroundResource also accepts.
                        ColorRes2.color_value_f8f8f8
                    }
                }
                binding.tvDayCalendar.setBackgroundResource(backgroundRes)
                binding.tvDayCalendar.setTextColor(ContextCompat.getColor(itemView.context, color))
                // Today's cell shows a fixed character instead of its day number.
                if (day == entity.day && currentYear == year && currentMonth == month) {
                    binding.tvDayCalendar.text = "今"
                } else {
                    binding.tvDayCalendar.text = "${entity.day}"
                }
                // Runs on every bind of the selected cell, including after setPunchList or when it
                // scrolls back into view, so the listener can receive the same entity more than
                // once.
                if (entity.selected) listener?.onDaySelected(entity)
            }
            itemView.setOnClickListener {
                onItemClick(entity, it)
            }
        }

        private fun onItemClick(entity: CalendarEntity, view: View) {
            // The tap changes nothing here; any visible selection change has to come from whoever
            // handles this event.
            EventBus.getDefault().post(CalendarSelectEvent(entity))
        }
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(punchList[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(LayoutInflater.from(parent.context).inflate(LayoutIds.item_calendar_view, parent, false))
    }

    /**
     * Replaces the list reference outright and redraws all cells, since no per-item change is
     * computed.
     */
    fun setPunchList(punchList: List<CalendarEntity>) {
        this.punchList = punchList
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return punchList.size
    }

    interface OnDaySelectListener {
        fun onDaySelected(entity: CalendarEntity)
    }
}
