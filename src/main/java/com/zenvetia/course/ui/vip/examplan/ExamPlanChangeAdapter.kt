/*
 * Binds each ExamChangeEntity to a row that shows the subject name, its detail, label badges and a
 * select button, and forwards taps on a selectable row to the OnSelectListener. The listener is
 * the adapter's context when that context implements the interface, as ExamPlanChangeActivity
 * does. updateData swaps the whole list and redraws every row.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.databinding.ItemExamPlanChangeBinding
import com.zenvetia.course.entity.ExamChangeEntity

import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds

class ExamPlanChangeAdapter(private var context: Context, private var entities: MutableList<ExamChangeEntity>?)
    : BaseRecyclerAdapter<ExamPlanChangeAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Fixed once at construction; with a context that does not implement OnSelectListener it is
     * null, and taps do nothing.
     */
    private val listener: OnSelectListener? = if (context is OnSelectListener) {
        context as OnSelectListener
    } else {
        null
    }

    /**
     * A null list counts as zero rows.
     */
    override fun _getItemCount(): Int {
        return entities?.size ?: 0
    }

    override fun _onCreateViewHolder(viewGroup: ViewGroup?, i: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(LayoutIds.item_exam_plan_change, viewGroup, false)
        return ViewHolder(v)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, i: Int) {
        val entity = entities?.get(i)
        holder?.bind(entity)
    }

    fun updateData(entities: MutableList<ExamChangeEntity>?) {
        this.entities = entities
        notifyDataSetChanged()
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: ItemExamPlanChangeBinding = ItemExamPlanChangeBinding.bind(itemView)
        fun bind(it: ExamChangeEntity?) {
            binding.tvSubjectName.text = it?.subjectName
            binding.tvSubjectInfo.text = it?.allotDetail
            //选考必考
            binding.tvBikao.visibility = View.GONE
            binding.tvJiakao.visibility = View.GONE
            binding.tvTikao.visibility = View.GONE
            binding.tvXuankao.visibility = View.GONE
            if (!CollectionUtils2.isEmptyCollection(it?.labelList)) {
                it?.labelList?.forEach {
                    when (it.labelType) {
                        "必考" -> binding.tvBikao.visibility = View.VISIBLE
                        "加考" -> binding.tvJiakao.visibility = View.VISIBLE
                        "替考" -> binding.tvTikao.visibility = View.VISIBLE
                        "选考" -> binding.tvXuankao.visibility = View.VISIBLE
                    }
                }
            }

            // Only isOptional equal to 1 makes the button active; a null entity or any other value
            // gives the grey style with no click handling.
            if (it?.isOptional == 1) {
                binding.btnSelect.apply {
                    background = context.resources.getDrawable(DrawableRes2.study_help_btn_bg)
                    setTextColor(context.resources.getColor(ColorRes2.white))
                    // Here it is the entity bound to this row, because neither apply nor the typed
                    // lambda parameter rebinds it.
                    setOnClickListener { view: View ->
                        listener?.onSubjectSelected(it)
                    }
                }
            } else {
                binding.btnSelect.apply {
                    background = context.resources.getDrawable(DrawableRes2.f8f8f8_btn_bg_radius)
                    setTextColor(context.resources.getColor(ColorRes2.color_value_cccccc))
                    // a recycled holder may still carry the listener of a selectable subject
                    setOnClickListener(null)
                }
            }
        }
    }

    interface OnSelectListener {
        fun onSubjectSelected(entity: ExamChangeEntity?)
    }

}
