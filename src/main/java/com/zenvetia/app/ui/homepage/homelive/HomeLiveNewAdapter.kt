/*
 * Lists live sessions in a RecyclerView, where each row shows the teacher, a day label with the
 * start time, and an action button whose text, gradient and icon depend on liveStatus. Rows read
 * from showList, which updateList empties and refills before a full refresh. Every holder shares
 * the HomeLiveViewModel: it binds the entity into the layout, checks bookings through
 * isSubscribed, and forwards row taps and button taps to onLiveClick with false and true.
 * Positions are captured at bind time and looked up in showList only when a tap happens.
 */
package com.zenvetia.app.ui.homepage.homelive

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemHomeLiveNewBinding
import com.zenvetia.app.entity.HomeLiveEntity
import java.text.SimpleDateFormat
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import java.util.TimeZone

class HomeLiveNewAdapter(
    val showList: MutableList<HomeLiveEntity>,
    private val context: Context,
    private val viewModel: HomeLiveViewModel
) : RecyclerView.Adapter<HomeLiveNewAdapter.VH>() {

    private var inflater = LayoutInflater.from(context)

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(showList[position], position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        return VH(ItemHomeLiveNewBinding.inflate(inflater), viewModel, context)
    }

    fun updateList(jsonList: List<HomeLiveEntity>) {
        showList.clear()
        showList.addAll(jsonList)
        // Every row is rebound, because no per-item change is computed.
        notifyDataSetChanged()
    }

    override fun getItemCount() = showList.size

    inner class VH(
        private val binding: ItemHomeLiveNewBinding,
        private val viewModel: HomeLiveViewModel,
        private val context: Context
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.setViewModel(viewModel)
        }

        /**
         * Uses the position from the last bind, so it reads whatever entity sits at that index in
         * showList at tap time.
         */
        private fun onClickLive(position: Int) {
            viewModel.onLiveClick(showList[position], false)

        }

        private fun onClickSecondary(position: Int) {
            viewModel.onLiveClick(showList[position], true)

        }

        // Compares whole days (epoch seconds floored to 86400) to label today / tomorrow
        private fun formatLiveDate(liveTime: String): String {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT)
            // liveTime must match the pattern above; a string that does not match throws here and
            // stops the bind.
            val live = format.parse(liveTime)!!
            // The day boundaries fall at the device's local midnight, since epoch time is shifted
            // by the zone offset before flooring. For example, 90000 s floors to 86400.
            val liveLocal = (live.time + TimeZone.getDefault().getOffset(live.time)) / 1000
            val liveDay = liveLocal - liveLocal % 86400
            val nowMs = System.currentTimeMillis()
            val now = (nowMs + TimeZone.getDefault().getOffset(nowMs)) / 1000
            val currentDayStart = now - now % 86400

            // Month and day come straight from the string, with no zone conversion.
            val localDateTime = LocalDateTime.parse(liveTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
            val time = StringBuilder()
            time.append("${localDateTime.monthValue}月${localDateTime.dayOfMonth}日 ")
            // Past days and days after tomorrow keep the month and day label, such as "3月7日 "; the
            // current local day becomes "今天 " and the next one "明天 ".
            if (liveDay >= currentDayStart) {
                if (liveDay == currentDayStart) {
                    time.replace(0, time.length, "今天 ")
                } else if (liveDay == currentDayStart + 86400) {
                    time.replace(0, time.length, "明天 ")
                }
            }
            return time.toString()
        }

        private fun bindWatchButton() {
            bindButton("观看直播", R.color.color_value_ff9369, R.color.color_value_ff4747, R.drawable.ic_live_more, R.color.color_value_fff2f0)
        }

        private fun bindBookingState(entity: HomeLiveEntity) {
            // A booked session gets its label without the trailing icon.
            if (viewModel.isSubscribed(entity.id)) {
                bindButton("已预约", R.color.color_value_83cfff, R.color.color_value_3d8eff, null, R.color.color_value_eef6ff)
            } else {
                bindButton("预约", R.color.color_value_83cfff, R.color.color_value_3d8eff, R.drawable.ic_live_more, R.color.color_value_eef6ff)
            }
        }

        private fun bindReplayButton() {
            bindButton("观看回放", R.color.color_value_4ae48f, R.color.color_value_00b89d, R.drawable.ic_live_more, R.color.color_value_e3fbf2)
        }

        /**
         * A null iconRes maps to 0, which removes the end drawable. The two gradient colours paint
         * the button, and containerColorRes fills the row container.
         */
        private fun bindButton(text: String?, gradientStartRes: Int, gradientEndRes: Int, iconRes: Int?, containerColorRes: Int) {
            binding.actionButton.apply {
                this.text = text
                shapeDrawableBuilder.setSolidGradientColors(
                    ContextCompat.getColor(context, gradientStartRes), ContextCompat.getColor(context, gradientEndRes)).intoBackground()
                setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, iconRes ?: 0, 0)
            }
            binding.container.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(context, containerColorRes)).intoBackground()
        }

        @SuppressLint("SetTextI18n")
        fun bind(bean: HomeLiveEntity, position: Int) {
            // Listeners are set again on each bind, so a recycled holder reports its new position.
            itemView.setOnClickListener { onClickLive(position) }
            binding.actionButton.setOnClickListener { onClickSecondary(position) }
            binding.setEntity(bean)
            binding.subtitleView.text = bean.teacherName

            val dateArray = bean.liveTimeStr.split(" ")
            // Needs a date and a time separated by a space. The time drops its last three
            // characters, so "19:30:00" becomes "19:30" and the title reads like "今天 19:30丨".
            if (dateArray.size > 1) {
                val time = dateArray[1]
                binding.titleView.text = "${formatLiveDate(bean.liveTimeStr)}" + time.substring(0, time.length - 3) + "丨"
            }
            // 1: not started, 2-4: live, 5: replay
            when (bean.liveStatus) {
                1 -> {
                    bindBookingState(bean)
                }
                2, 3, 4 -> {
                    bindWatchButton()
                }
                // A status outside 1 to 5 changes no button, so a recycled holder keeps the look
                // from its earlier entity.
                5 -> {
                    bindReplayButton()
                }
            }
        }
    }


}
