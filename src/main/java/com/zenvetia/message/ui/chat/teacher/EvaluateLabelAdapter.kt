/*
 * Lists evaluation labels as toggleable chips and reports which ones the user picked. updateList
 * copies the entities into the adapter's own list, and each holder flips an entity's isSelected
 * flag in place on click. The two getters later walk that same list and join the selected codes or
 * descriptions with commas. Selection lives on the shared entity objects rather than in the
 * holders, so a recycled row is repainted from the flag.
 */
package com.zenvetia.message.ui.chat.teacher

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.FlexboxLayoutManager
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.message.databinding.ItemEvaluateLabelBinding
import app.res2.ColorRes2
import app.res2.DrawableRes2
import app.res2.LayoutRes2

class EvaluateLabelAdapter : RecyclerView.Adapter<EvaluateLabelAdapter.VH>() {

    /**
     * Holds the same entity objects passed to updateList, so clicks also change the caller's
     * objects.
     */
    private val labels = ArrayList<EvaluateLabelEntity>()

    fun updateList(list: List<EvaluateLabelEntity>) {
        // An empty list is ignored and the previous labels stay on screen.
        if (!CollectionUtils2.isEmptyCollection(list)) {
            labels.clear()
            labels.addAll(list)
            notifyDataSetChanged()
        }
    }

    /**
     * 获取选中的tagcode
     * @return 以，分隔的字符串并且最后没有，例如呢，1,2,3
     */
    fun getSelectedTagCodes(): String {
        val ids = StringBuffer()
        val res = StringBuffer()
        val resArr = ArrayList<EvaluateLabelEntity>()
        // Only entries whose flag is exactly true count; false and null are both left out.
        labels.forEach {
            if (it.isSelected == true) {
                resArr.add(it)
            }
        }

        // The separator goes before every item but the first, so selected codes 1 and 3 give
        // "1,3", and no selection gives an empty string.
        resArr.forEachIndexed { index, entity ->
            if (index == 0) {
                res.append(entity.tagDesc)
                ids.append(entity.tagCode)
            } else {
                res.append(",")
                res.append(entity.tagDesc)
                ids.append(",")
                ids.append(entity.tagCode)
            }
        }
        // message text is built but not logged
        "选中的评价标签: -> $res"
        return ids.toString()
    }

    /**
     * 获取选中的tagname
     * @return 以，分隔的字符串并且最后没有，例如呢，好看啊,好评,非常讨人喜欢啊
     */
    fun getSelectedTagNames(): String {
        val ids = StringBuffer()
        val res = StringBuffer()
        val resArr = ArrayList<EvaluateLabelEntity>()
        labels.forEach {
            if (it.isSelected == true) {
                resArr.add(it)
            }
        }

        // This is the same walk as getSelectedTagCodes, but here the joined descriptions are
        // returned instead of the codes.
        resArr.forEachIndexed { index, entity ->
            if (index == 0) {
                res.append(entity.tagDesc)
                ids.append(entity.tagCode)
            } else {
                res.append(",")
                res.append(entity.tagDesc)
                ids.append(",")
                ids.append(entity.tagCode)
            }
        }
        // message text is built but not logged
        "选中的评价标签: -> $res"
        return res.toString()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val binding = LayoutInflater.from(parent.context).inflate(
            LayoutRes2.item_evaluate_label,
            parent,
            false
        )

        return VH(binding)
    }

    override fun getItemCount() = labels.size

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(labels[position])
    }

    /**
     * Binds to the view that onCreateViewHolder inflated rather than inflating a binding itself.
     */
    class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemEvaluateLabelBinding.bind(itemView)

        fun bind(entity: EvaluateLabelEntity?) {
            if (entity == null) {
                return
            }
            binding.labelText.text = entity.tagDesc
            val layoutParams = binding.labelText.layoutParams
            if (layoutParams is FlexboxLayoutManager.LayoutParams) {
                // A grow factor of zero keeps each chip at its text width instead of stretching it
                // across the flexbox row.
                layoutParams.flexGrow = 0f
            }
            // Colour and background are set on every bind because holders are reused for labels in
            // different states.
            if (entity.isSelected == true) {
                binding.labelText.setTextColor(itemView.context.resources.getColor(ColorRes2.color_value_e5665f))
                binding.labelText.background =
                    itemView.resources.getDrawable(DrawableRes2.item_evaluate_label_selected)
            } else {
                binding.labelText.setTextColor(itemView.context.resources.getColor(ColorRes2.color_value_969696))
                binding.labelText.background =
                    itemView.resources.getDrawable(DrawableRes2.item_evaluate_label_normal)
            }
            // The listener captures this bind's entity, so a recycled holder gets a new listener
            // pointing at its new label.
            itemView.setOnClickListener {
                // A null flag matches neither branch, so that label cannot be toggled. Only the
                // select branch casts the context to EvaluateTeacherActivity to clear its label
                // error, so the host must be that activity.
                if (entity.isSelected == true) {
                    binding.labelText.setTextColor(it.context.resources.getColor(ColorRes2.color_value_969696))
                    binding.labelText.background =
                        it.resources.getDrawable(DrawableRes2.item_evaluate_label_normal)
                    entity.isSelected = false
                    UserActionLogger.logActionInternal(
                        it.context,
                        "click_cancel_evaluate_tag",
                        "evaluate_teacher_page",
                        entity.tagDesc
                    )
                } else if (entity.isSelected == false) {
                    (it.context as EvaluateTeacherActivity).setLabelError(false)
                    binding.labelText.setTextColor(it.context.resources.getColor(ColorRes2.color_value_e5665f))
                    binding.labelText.background =
                        it.resources.getDrawable(DrawableRes2.item_evaluate_label_selected)
                    // The getters read this flag; the colour changes above affect only this view.
                    entity.isSelected = true
                    UserActionLogger.logActionInternal(
                        it.context,
                        "click_evaluate_tag",
                        "evaluate_teacher_page",
                        entity.tagDesc
                    )
                }
            }
        }
    }

}
