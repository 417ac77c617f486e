/*
 * Shows each exam date as a list row with a morning and an afternoon subject slot, built on
 * BaseRecyclerAdapter. The adapter holds a replaceable list of ExamPlanDateEntity, and each row is
 * bound through ViewHolder.bind. bind formats the date with a weekday, toggles the tip text, and
 * then sends every subject of that date through bindSubject. bindSubject fills the slot matching
 * the subject's period. Clicks are reported to the hosting context when it implements
 * OnItemClickListener.
 */
package com.zenvetia.course.ui.vip.examplan

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StringRes2
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.DateTimeUtils
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.course.databinding.ItemExamPlanBinding
import com.zenvetia.course.entity.ExamPlanDateEntity
import com.zenvetia.course.entity.ExamPlanSubjectEntity
import java.text.SimpleDateFormat

/**
 * 备考计划的adapter
 *
 */
class ExamPlanAdapter(private val context: Context, entities: List<ExamPlanDateEntity>?) : BaseRecyclerAdapter<ExamPlanAdapter.ViewHolder>() {
    
    /**
     * Callback for a slot's change or select button; it receives the subject entry, the raw exam
     * date string and that date's tip text, each empty when missing.
     */
    interface OnItemClickListener {
        fun onSubjectSelected(entity: ExamPlanSubjectEntity?, date: String, showContent: String?)
    }
    
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Resolved once from the constructor context, so the host must implement the interface itself;
     * otherwise this is null and enabled buttons do nothing when clicked.
     */
    private val listener: OnItemClickListener? = context as? OnItemClickListener
    /**
     * A null list is allowed and gives an empty adapter.
     */
    private var dateEntities: List<ExamPlanDateEntity>? = entities


    override fun _getItemCount() = dateEntities?.size ?: 0
    

    override fun _onCreateViewHolder(parent: ViewGroup, position: Int): RecyclerView.ViewHolder {
        val v = inflater.inflate(LayoutIds.item_exam_plan, parent, false)
        return ViewHolder(v)
    }

    override fun _onBindViewHolder(holder: ViewHolder?, position: Int) {
        // Position comes from the RecyclerView, so it stays within 0 until the size returned by
        // _getItemCount.
        val entity = dateEntities?.get(position)
        holder?.bind(entity)
    }

    /**
     * 获取上下文
     */
    fun getContext(): Context = context
    
    /**
     * 设置数据集
     */
    fun setDateEntities(dateEntities: List<ExamPlanDateEntity>?) {
        // Replaces the reference rather than copying, then redraws every row, since there is no
        // per-item change tracking.
        this.dateEntities = dateEntities
        notifyDataSetChanged()
    }

    
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Wraps the inflated item_exam_plan view once per holder; holders are reused, so each bind
         * must reset every view it touches.
         */
        private val binding: ItemExamPlanBinding = ItemExamPlanBinding.bind(itemView)

        fun bind(entity: ExamPlanDateEntity?) {

            // 设置日期
            var date = entity?.examTime?.replace("-", ".")?: ""
            // The raw date is expected as yyyy-MM-dd; the shown text swaps dashes for dots, so
            // that form appears as yyyy.MM.dd with the weekday appended after a space.
            val format = SimpleDateFormat("yyyy-MM-dd")
            // A null or badly formed date falls back to an empty string, whose parse throws; the
            // catch turns that into null, so the weekday is simply left off.
            val weekDate = try { format.parse(entity?.examTime ?: "") } catch (e: Exception) { null }
            if (weekDate != null) {
                val weekday = DateTimeUtils.getChineseWeekday(weekDate)
                date += " " + weekday
            }
            binding.tvExamDate.text = date
            
            // Both branches set visibility, so a reused row never keeps an old tip.
            if (!TextUtils.isEmpty(entity?.examTimeShowContent)) {
                binding.apply {
                    tvTip.text = entity?.examTimeShowContent?: ""
                    tvTip.visibility = View.VISIBLE
                }
            } else {
                binding.tvTip.visibility = View.GONE
            }

            // The subject list is cast to a mutable list because a missing period may be appended
            // to it below.
            val subjectDTOs = entity?.subjectArrangeDTOs as MutableList<ExamPlanSubjectEntity>?
            if (!subjectDTOs.isNullOrEmpty()) {
                // When only one period has a subject, a filler entry for the other period is
                // added. This writes into the entity's own list, so binding the same entity again
                // finds two entries and adds nothing more.
                if (subjectDTOs.size == 1) {
                    val emptyEntity = if (subjectDTOs[0].period == "am"){
                        ExamPlanSubjectEntity("pm", -1, "", 0, "", "")
                    }else {
                        ExamPlanSubjectEntity("am", -1, "", 0, "", "")
                    }
                    subjectDTOs.add(emptyEntity)
                }
                // Order does not matter; each entry lands in the slot named by its period.
                for (dto in subjectDTOs) {
                    val examTime = entity?.examTime?: ""
                    val examTimeShowContent = entity?.examTimeShowContent?: ""
                    bindSubject(dto, examTime, examTimeShowContent)
                }
            } else {
                // No subjects at all: both slots get filler entries so neither keeps content from
                // a reused row.
                val examTime = entity?.examTime?: ""
                val examTimeShowContent = entity?.examTimeShowContent?: ""
                bindSubject(ExamPlanSubjectEntity("am", -1, "", 0, "", ""), examTime, examTimeShowContent)
                bindSubject(ExamPlanSubjectEntity("pm", -1, "", 0, "", ""), examTime, examTimeShowContent)
            }
        }
        
        /**
         * Fills the am or pm half of the row. An entry with any other period, or a null entry,
         * leaves both halves unchanged.
         */
        private fun bindSubject(entity: ExamPlanSubjectEntity?, date: String, showContent: String) {
            val period = entity?.period
            val subjectName = entity?.subjectName
            val isChangeable = entity?.isChangeable
            val subjectId = entity?.subjectId

            // A non-empty name shows the subject with a change button. Otherwise the empty-slot
            // layout shows with a select button.
            if (period == "am") {
                if (!TextUtils.isEmpty(subjectName)){
                    binding.apply {
                        rlAmNoSubject.visibility = View.GONE
                        tvAmSubjectName.visibility = View.VISIBLE
                        tvAmSubjectName.text = subjectName
                        btnAmChange.text = context.getString(StringRes2.exam_plan_change_text)
                        if (isChangeable != null && isChangeable == 0) {
                            setEnabledStyle(btnAmChange)
                        } else {
                            setEnabledStyle(btnAmChange)
                        }
                        btnAmChange.setOnClickListener {
                            listener?.onSubjectSelected(entity, date, showContent)
                        }
                    }
                }else{
                    binding.apply {
                        tvAmSubjectName.visibility = View.GONE
                        rlAmNoSubject.visibility = View.VISIBLE
                        btnAmChange.text = context.getString(StringRes2.exam_plan_select_text)

                        // A subjectId of -1 marks a slot with nothing to pick: the button is
                        // greyed and a click only shows a short toast instead of calling the
                        // listener.
                        if (subjectId != null && subjectId == -1) {
                            setDisabledStyle(btnAmChange)
                            btnAmChange.setOnClickListener {
                                ToastUtils2.showShortToast(context, "暂无可选科目")
                            }
                        } else {
                            setEnabledStyle(btnAmChange)
                            btnAmChange.setOnClickListener {
                                listener?.onSubjectSelected(entity, date, showContent)
                            }
                        }
                    }
                }
            } else if (period == "pm") {
                if (!TextUtils.isEmpty(subjectName)) {
                    binding.apply {
                        rlPmNoSubject.visibility = View.GONE
                        tvPmSubjectName.visibility = View.VISIBLE
                        tvPmSubjectName.text = subjectName
                        btnPmChange.text = context.getString(StringRes2.exam_plan_change_text)
                        if (isChangeable != null && isChangeable == 0) {
                            setEnabledStyle(btnPmChange)
                        } else {
                            setEnabledStyle(btnPmChange)
                        }
                        btnPmChange.setOnClickListener {
                            listener?.onSubjectSelected(entity, date, showContent)
                        }
                    }
                } else {
                    binding.apply {
                        tvPmSubjectName.visibility = View.GONE
                        rlPmNoSubject.visibility = View.VISIBLE
                        btnPmChange.text = context.getString(StringRes2.exam_plan_select_text)
                        setEnabledStyle(btnPmChange)

                        // Same rule as the morning slot: -1 means the button is disabled in style
                        // and shows a toast when clicked.
                        if (subjectId != null && subjectId == -1) {
                            setDisabledStyle(btnPmChange)
                            btnPmChange.setOnClickListener {
                                ToastUtils2.showShortToast(context, "暂无可选科目")
                            }
                        } else {
                            setEnabledStyle(btnPmChange)
                            btnPmChange.setOnClickListener {
                                listener?.onSubjectSelected(entity, date, showContent)
                            }
                        }
                    }
                }
            }
        }
        
        /**
         * Only colours change; the button stays clickable, and the click listener set by the
         * caller decides what happens.
         */
        private fun setEnabledStyle(button: Button) {
            button.setTextColor(ContextCompat.getColor(context, ColorRes2.white))
            button.setBackgroundResource(DrawableRes2.study_help_btn_bg)
        }
        
        /**
         * Grey text on a light background. The view itself is not disabled, so the toast listener
         * still fires.
         */
        private fun setDisabledStyle(button: Button) {
            button.setTextColor(ContextCompat.getColor(context, ColorRes2.color_value_cccccc))
            button.setBackgroundResource(DrawableRes2.f8f8f8_btn_bg_radius)
        }
    }
}
