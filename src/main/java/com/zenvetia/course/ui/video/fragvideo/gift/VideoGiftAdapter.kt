/*
 * Shows the gift grid inside the video gift dialog, where a tap on an item both selects it and can
 * send it. The holder's click handler marks the tapped gift as a combo, which shows its double-hit
 * badge, and a second tap on the same item plays the circle animation. Each tap also restarts a
 * single shared 2-second timer that clears the combo flag. The tap then passes a per-gift count
 * cap and asks GiftSendListener for approval before GiftDisplayManager queues the gift. The
 * selection index, the gifts' isCombo flags and the timer are shared by every holder.
 */
package com.zenvetia.course.ui.video.fragvideo.gift

import android.app.Activity
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.course.gift.GiftDisplayManager
import app.resources.LayoutIds
import app.resources.StringRes2
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.ItemGiftBinding
import com.zenvetia.course.ui.video.fragvideo.entity.GiftMessageEntity
import java.util.Timer
import java.util.TimerTask

class VideoGiftAdapter(
    private val context: Context,
    private var gifts: List<GiftMessageEntity>?,
    private val listener: GiftSendListener?
) :
    BaseRecyclerAdapter<VideoGiftAdapter.ViewHolder?>() {

    private val inflater: LayoutInflater
    /**
     * Starts at -1, so the first tap on any item takes the new-selection branch in bind.
     */
    private var selectedPosition = -1
    /**
     * Taps are refused once GiftDisplayManager reports 99 or more of a gift; the check runs before
     * the listener, so no coins are taken for a refused tap.
     */
    private val maxCount = 99
    private val comboDelayMs = 2000L
    /**
     * Holds at most one pending combo reset; scheduleComboReset cancels the old one before
     * starting another.
     */
    private var timer: Timer? = null

    init {
        inflater = LayoutInflater.from(context)
    }

    override fun _getItemCount(): Int {
        return if (gifts != null) gifts!!.size else 0
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        val view = inflater.inflate(LayoutIds.item_gift, parent, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        val gift = gifts?.get(position)
        holder?.bind(gift, position)
    }

    /**
     * Asked once for each tap that passes the count cap, and only a true result lets the gift be
     * queued; VideoGiftDialog answers by deducting the gift's price.
     */
    interface GiftSendListener {
        fun canSendGift(gift: GiftMessageEntity): Boolean
    }

    /**
     * Cancelling first means only the latest tap's reset runs: taps at 0 s and 1.5 s clear the
     * flag at 3.5 s, not at 2 s.
     */
    private fun scheduleComboReset(gift: GiftMessageEntity?) {
        timer?.cancel()
        timer = Timer().apply {
            schedule(object : TimerTask() {
                override fun run() {
                    (context as? Activity)?.runOnUiThread {
                        gift?.isCombo = false
                        notifyDataSetChanged()
                    }
                    timer = null
                }
            }, comboDelayMs)
        }
    }

    inner class ViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        private val binding = ItemGiftBinding.bind(itemView)

        fun bind(gift: GiftMessageEntity?, position: Int) {
            // A null entry leaves the recycled views showing whatever they were last bound to.
            gift ?: return

            binding.ivGift.setImageURI(gift.giftPicUrl)
            binding.tvGiftName.text = gift.name
            binding.tvGiftName.text =
                context.getString(StringRes2.video_gift_price, gift.price)
            if (gift.isCombo) {
                binding.ivDoubleHit.visibility = View.VISIBLE
            } else {
                binding.ivDoubleHit.visibility = View.GONE
            }

            itemView.setOnClickListener { view ->
                StatisticsUtils2.recordEvent(
                    if (gift.isCombo)
                        "double_hit"
                    else
                        "click_send_gift", "gift_page", gift.id
                )

                // A tap on a different item sets isCombo on that item only and clears it
                // everywhere else, so at most one badge shows. A repeat tap turns the flag back on
                // if the timer has cleared it.
                if (selectedPosition != position) {
                    for (i in 0 until gifts!!.size) {
                        gifts?.get(i)?.isCombo = i == position
                    }
                    notifyDataSetChanged()
                } else {
                    if (!gift.isCombo) {
                        gift.isCombo = true
                        notifyDataSetChanged()
                    }

                    GiftDisplayManager.playEnterAnimation(
                        binding.ivCircle1,
                        binding.ivCircle2
                    )
                }
                // Updated after the branch so that the comparison above sees the previous tap.
                selectedPosition = position
                scheduleComboReset(gift)

                val giftDisplayManager = GiftDisplayManager
                val giftCount = giftDisplayManager.getGiftCount(gift)
                // The selection and the timer are already updated here, so a refused tap still
                // changes the badge.
                if (giftCount >= maxCount) {
                    ToastUtils2.showShortToast(
                        context,
                        context.getString(StringRes2.video_gift_send_max_count_tips)
                    )
                    return@setOnClickListener
                }

                // A null listener gives null, which is not true, so nothing is queued.
                if (listener?.canSendGift(gift) != true) {
                    return@setOnClickListener
                }
                giftDisplayManager.enqueueGift(gift)
            }
        }
    }
}
