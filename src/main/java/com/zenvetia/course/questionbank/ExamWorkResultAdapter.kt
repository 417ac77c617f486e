/*
 * Shows an answer card as numbered cells, one per ExamCardEntity, through BaseRecyclerAdapter's
 * underscore-prefixed hooks. Each cell shows the entity's sequence number and a background chosen
 * by its correct code, with day and night variants picked through UserPrefs. Tapping a cell hands
 * its entity to the OnItemClickListener given at construction. A null entities list yields no
 * cells.
 */
package com.zenvetia.course.questionbank

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.meituan.robust.PatchProxyResult
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ExamAnswerResultItemBinding

internal class ExamWorkResultAdapter(private var context: Context?, private var entities: List<ExamCardEntity>?, private var listener: OnItemClickListener?) : BaseRecyclerAdapter<ExamWorkResultAdapter.MyHolder>() {

    override fun _getItemCount(): Int {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(), this, changeQuickRedirect, false, 23137, arrayOf(), Integer.TYPE)
        if (proxyResult.isSupported) {
            return proxyResult.result as Int
        }
        // A null list counts as empty, so no bind runs.
        return if (entities != null) entities!!.size else 0
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val proxyResult: PatchProxyResult = PatchProxy.proxy(arrayOf(viewGroup, i), this, ExamWorkResultAdapter.changeQuickRedirect, false, 23138, arrayOf(ViewGroup::class.java, Integer.TYPE), RecyclerView.ViewHolder::class.java)
        if (proxyResult.isSupported) {
            return proxyResult.result as RecyclerView.ViewHolder
        }
        // Inflated with attachToRoot false so that the RecyclerView attaches the row itself.
        return MyHolder(LayoutInflater.from(context).inflate(LayoutIds.exam_answer_result_item, viewGroup, false))
    }

    override fun _onBindViewHolder(myHolder: ExamWorkResultAdapter.MyHolder?, i: Int) {
        if (PatchProxy.proxy(arrayOf(myHolder, i), this, changeQuickRedirect, false, 23139, arrayOf(ExamWorkResultAdapter.MyHolder::class.java, Integer.TYPE), Void.TYPE).isSupported) {
            return
        }
        // If entities is null or the holder is null, nothing is bound.
        myHolder?.bind(entities?.get(i))
    }

    /**
     * Receives the entity of a tapped cell; a null listener makes taps do nothing.
     */
    interface OnItemClickListener {
        fun onItemClick(entity: ExamCardEntity)
    }

    inner class MyHolder internal constructor(mView: View) : RecyclerView.ViewHolder(mView) {

        /**
         * View binding for the inflated item layout, made once per holder.
         */
        private val binding: ExamAnswerResultItemBinding = ExamAnswerResultItemBinding.bind(mView)

        internal fun bind(entity: ExamCardEntity?) {
            if (PatchProxy.proxy(arrayOf(entity), this, changeQuickRedirect, false, 23141, arrayOf(ExamCardEntity::class.java), Void.TYPE).isSupported) {
                return
            }
            // A null entity leaves the recycled cell showing whatever it last held.
            entity ?: return
            val isNightMode = UserPrefs.isNightMode(this@ExamWorkResultAdapter.context)
            // context must be non-null here; the same text colour is used for every state.
            val color = ContextCompat.getColor(context!!, if (isNightMode) ColorRes2.color_value_t50_ffffff else ColorRes2.white)
            val tvExamCardSequence = binding.tvExamCardSequence.apply {
                text = entity.sequence.toString()
                setTextColor(color)
            }
            // Codes: 1 uses the right-answer drawable, 3 the half-right one, 2 the error one, and
            // any other value, e.g. 0 or 4, the unanswered one.
            when (entity.correct) {
                1 -> tvExamCardSequence.background = ContextCompat.getDrawable(context!!, if (isNightMode) DrawableRes2.exam_card_right_answer_night else DrawableRes2.exam_card_right_answer)
                3 -> tvExamCardSequence.background = ContextCompat.getDrawable(context!!, if (isNightMode) DrawableRes2.exam_half_right_icon_night else DrawableRes2.exam_half_right_icon)
                2 -> tvExamCardSequence.background = ContextCompat.getDrawable(context!!, if (isNightMode) DrawableRes2.exam_card_right_error_night else DrawableRes2.exam_card_right_error)
                else -> tvExamCardSequence.background = ContextCompat.getDrawable(context!!, if (isNightMode) DrawableRes2.exam_card_un_answer_night else DrawableRes2.exam_card_un_answer)
            }

            // The listener is set again on every bind, so a recycled cell reports its current
            // entity and not the one it showed before.
            itemView.setOnClickListener {
                if (PatchProxy.proxy(arrayOf(this@ExamWorkResultAdapter, entity, it), null, changeQuickRedirect, true, 23142, arrayOf(ExamWorkResultAdapter::class.java, ExamCardEntity::class.java, View::class.java), Void.TYPE).isSupported) {
                    return@setOnClickListener
                }
                listener?.onItemClick(entity)
            }
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
