/*
 * Binds one mock-exam learning task to a list row. bind reads the entity's statusCode and sets the
 * time line, the checkParse button and the score line for that state, then makes the whole card
 * clickable. Each button or card tap goes to a companion handler. The handler gets the holder
 * passed in, reports an action key and the entity to the holder's actionListener, then calls
 * onEntityClicked. Every method first asks PatchProxy, through the shared changeQuickRedirect,
 * whether a patch handles the call, and skips its own body if so.
 */
package com.zenvetia.app.ui.learn

import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.View
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemMockBinding
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DateTimeUtils

class MockHolder(itemView: View) : LearnTaskBaseHolder<LearnTaskEntity>(itemView) {

    /**
     * Bound once per holder. A recycled holder reuses these same views for each new entity, so
     * each status branch sets visibility, text, listener, background and colour again rather than
     * relying on defaults.
     */
    private val binding: ItemMockBinding = ItemMockBinding.bind(itemView)
    override fun bind(data: LearnTaskEntity?) {
        // If PatchProxy reports the call as supported, the patched code has handled it and none of
        // the view updates below run.
        if (PatchProxy.proxy(arrayOf<Any?>(data), this, changeQuickRedirect, false, 4020, arrayOf<Class<*>>(LearnTaskEntity::class.java), Void.TYPE).isSupported) {
            return
        }
        // A null entity still gets here, so the name becomes null text. The bold flag is set again
        // on every bind.
        binding.mockExamName.text = data?.mockExamName
        binding.mockExamName.paint.isFakeBoldText = true
        if (data != null) {
            // Only these seven status strings are handled. A null entity, or a status outside
            // them, leaves time, checkParse and score as the previous bind left them.
            when (data.statusCode) {
                "NOT_START" -> {
                    binding.time.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_e26666))
                    binding.time.text = itemView.context.getString(R.string.exam_time, DateTimeUtils.formatMonthDayTime(data.startTime), DateTimeUtils.formatMonthDayTime(data.endTime))
                    // INVISIBLE keeps the button's space in the layout while hiding it, whereas
                    // score is collapsed with GONE. An invisible view takes no taps, so any
                    // listener left from an earlier bind cannot fire.
                    binding.checkParse.visibility = View.INVISIBLE
                    binding.score.visibility = View.GONE
                }
                "NOT_ATTEND" -> {
                    binding.time.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_999999))
                    // This branch and NOT_SUBMIT show the remaining time via
                    // formatDuration(leftTime), instead of the start–end range that NOT_START and
                    // COMPLETE show.
                    binding.time.text = itemView.context.getString(R.string.exam_end_time, DateTimeUtils.formatDuration(data.leftTime))
                    binding.checkParse.visibility = View.VISIBLE
                    binding.checkParse.text = itemView.context.resources.getString(R.string.goto_exam)
                    // The lambda captures this holder and this entity, so a tap reports the entity
                    // bound at that moment. A later bind replaces the listener.
                    binding.checkParse.setOnClickListener { onGoExamClick(this, data, it) }
                    binding.checkParse.background = ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg)
                    binding.checkParse.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ffffff))
                    binding.score.visibility = View.GONE
                }
                "NOT_SUBMIT" -> {
                    binding.time.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_999999))
                    binding.time.text = itemView.context.getString(R.string.exam_end_time, DateTimeUtils.formatDuration(data.leftTime))
                    binding.checkParse.visibility = View.VISIBLE
                    binding.checkParse.text = itemView.context.resources.getString(R.string.goon_exam)
                    binding.checkParse.setOnClickListener { onContinueExamClick(this, data, it) }
                    binding.checkParse.background = ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg)
                    binding.checkParse.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ffffff))
                    binding.score.visibility = View.GONE
                }
                "MARKING" -> {
                    binding.time.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_999999))
                    // The exam_time format string gets waitDays as its argument.
                    binding.time.text = itemView.context.getString(R.string.in_the_marking, data.waitDays)
                    binding.checkParse.visibility = View.VISIBLE
                    binding.checkParse.text = itemView.context.getString(R.string.check_parse)
                    binding.checkParse.setOnClickListener { onAnalysisClick(this, data, it) }
                    // The MARKING, MARK_FAILED and COMPLETE buttons use btn_preview_bg1 with the
                    // color_value_ce0000 text colour. NOT_ATTEND, NOT_SUBMIT and
                    // NOT_ATTEND_EXAM_END use btn_preview_bg with color_value_ffffff.
                    binding.checkParse.background = ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1)
                    binding.checkParse.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ce0000))
                    binding.score.visibility = View.GONE
                }
                "MARK_FAILED" -> {
                    binding.time.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_999999))
                    binding.time.text = itemView.context.getString(R.string.being_processed)
                    binding.checkParse.visibility = View.VISIBLE
                    binding.checkParse.text = itemView.context.getString(R.string.check_parse)
                    binding.checkParse.setOnClickListener { onReviewClick(this, data, it) }
                    binding.checkParse.background = ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1)
                    binding.checkParse.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ce0000))
                    binding.score.visibility = View.GONE
                }
                "COMPLETE" -> {
                    binding.time.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_999999))
                    binding.time.text = itemView.context.getString(R.string.exam_time, DateTimeUtils.formatMonthDayTime(data.startTime), DateTimeUtils.formatMonthDayTime(data.endTime))
                    binding.checkParse.visibility = View.VISIBLE
                    binding.checkParse.text = itemView.context.getString(R.string.check_parse)
                    binding.checkParse.setOnClickListener { onCompleteClick(this, data, it) }
                    binding.checkParse.background = ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg1)
                    binding.checkParse.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ce0000))
                    // Of the seven branches, COMPLETE alone shows the score line.
                    val scoreStr = itemView.context.getString(R.string.score, data.score)
                    val scoreSpannableStr = SpannableString(scoreStr)
                    // The span covers only the final character, from length - 1 to length. For a
                    // 4-character score string that is index 3 up to 4, drawn at 12dp converted to
                    // pixels, while the other characters keep the view's own size.
                    scoreSpannableStr.setSpan(AbsoluteSizeSpan(AppUtils2.dpToPx(itemView.context, 12F).toInt()), scoreStr.length - 1, scoreStr.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                    binding.score.visibility = View.VISIBLE
                    binding.score.text = scoreSpannableStr
                }
                "NOT_ATTEND_EXAM_END" -> {
                    binding.time.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_e26666))
                    binding.time.text = itemView.context.getString(R.string.exam_end)
                    binding.checkParse.visibility = View.VISIBLE
                    binding.checkParse.text = itemView.context.getString(R.string.check_parse)
                    binding.checkParse.setOnClickListener { onPreviewClick(this, data, it) }
                    binding.checkParse.background = ColorUtils.getDrawable(itemView.context, R.drawable.btn_preview_bg)
                    binding.checkParse.setTextColor(ColorUtils.getColor(itemView.context, R.color.color_value_ffffff))
                    binding.score.visibility = View.GONE
                }

            }
        }

        // Set outside the null check, so the card stays clickable even for a null entity, which is
        // passed on as null.
        itemView.setOnClickListener { onCardClick(this, data, it) }
    }

    fun onEntityClicked(entity: LearnTaskEntity?) {}

    /**
     * The handlers live in the companion and take the holder as a parameter. Their PatchProxy
     * guards pass null as the target and true for the static flag.
     */
    companion object {
        private fun onGoExamClick(holder: MockHolder, entity: LearnTaskEntity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, entity, view), null, changeQuickRedirect, true, 4021, arrayOf<Class<*>>(MockHolder::class.java, LearnTaskEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The listener is optional. With none set, only onEntityClicked runs.
            holder.actionListener?.onAction("click_questcard_go_exam", entity)
            holder.onEntityClicked(entity)
        }

        private fun onContinueExamClick(holder: MockHolder, entity: LearnTaskEntity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, entity, view), null, changeQuickRedirect, true, 4022, arrayOf<Class<*>>(MockHolder::class.java, LearnTaskEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            holder.actionListener?.onAction("click_questcard_continue_exam", entity)
            holder.onEntityClicked(entity)
        }

        private fun onAnalysisClick(holder: MockHolder, entity: LearnTaskEntity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, entity, view), null, changeQuickRedirect, true, 4023, arrayOf<Class<*>>(MockHolder::class.java, LearnTaskEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            holder.actionListener?.onAction("click_questcard_analysis", entity)
            holder.onEntityClicked(entity)
        }

        private fun onReviewClick(holder: MockHolder, entity: LearnTaskEntity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, entity, view), null, changeQuickRedirect, true, 4024, arrayOf<Class<*>>(MockHolder::class.java, LearnTaskEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // MARK_FAILED, MARKING, COMPLETE and NOT_ATTEND_EXAM_END all report the same
            // click_questcard_analysis key. A listener can tell them apart only through the entity
            // it receives.
            holder.actionListener?.onAction("click_questcard_analysis", entity)
            holder.onEntityClicked(entity)
        }

        private fun onCompleteClick(holder: MockHolder, entity: LearnTaskEntity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, entity, view), null, changeQuickRedirect, true, 4025, arrayOf<Class<*>>(MockHolder::class.java, LearnTaskEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            holder.actionListener?.onAction("click_questcard_analysis", entity)
            holder.onEntityClicked(entity)
        }

        private fun onPreviewClick(holder: MockHolder, entity: LearnTaskEntity, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, entity, view), null, changeQuickRedirect, true, 4026, arrayOf<Class<*>>(MockHolder::class.java, LearnTaskEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            holder.actionListener?.onAction("click_questcard_analysis", entity)
            holder.onEntityClicked(entity)
        }

        private fun onCardClick(holder: MockHolder, entity: LearnTaskEntity?, view: View) {
            if (PatchProxy.proxy(arrayOf<Any?>(holder, entity, view), null, changeQuickRedirect, true, 4027, arrayOf<Class<*>>(MockHolder::class.java, LearnTaskEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                return
            }
            // The only handler whose entity may be null, because the card listener is attached
            // whatever the data.
            holder.actionListener?.onAction("click_questcard", entity)
            holder.onEntityClicked(entity)
        }

        /**
         * The single redirect field read by every PatchProxy guard in this class, both on the
         * instance and in the companion.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
