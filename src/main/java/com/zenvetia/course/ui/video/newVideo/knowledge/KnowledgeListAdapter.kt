/*
 * Shows a list of knowledge points, each with an image, a name and a formatted start time, and
 * highlights the one row whose index matches selectedPosition. Clicking a row makes it the
 * selected one, redraws the whole list, and passes that row's start time to the callback, so the
 * callback can jump playback there. The selected index can also be set from outside through
 * setSelectedPosition, which follows the same redraw path.
 */
package com.zenvetia.course.ui.video.newVideo.knowledge

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.course.R
import com.zenvetia.course.databinding.KnowledgeListItemBinding
import com.zenvetia.course.entity.KnowledgeLisEntity
import app.knowledge.KnowledgeListCallback
import app.quiz.CourseDialogs

class KnowledgeListAdapter(
    private val context: Context?,
    private val entities: List<KnowledgeLisEntity>?,
    private val listener: KnowledgeListCallback?
) : BaseRecyclerAdapter<KnowledgeListAdapter.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)

    /**
     * Index of the highlighted row; -1 matches no row, so every row is drawn unselected until a
     * click or setSelectedPosition.
     */
    private var selectedPosition: Int = -1

    /**
     * A null list gives zero rows, so bind is never asked for a position in it.
     */
    override fun _getItemCount() = entities?.size ?: 0

    override fun _onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = inflater.inflate(R.layout.knowledge_list_item, parent, false)
        return ViewHolder(view)
    }

    override fun _onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(position)
    }

    inner class ViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val binding: KnowledgeListItemBinding = KnowledgeListItemBinding.bind(itemView)

        fun bind(position: Int) {
            val entity = entities?.get(position)
            // A missing entity or a null ppt sets an empty string as the image URI.
            binding.ivKnowledge.setImageURI(entity?.ppt ?: "")
            binding.tvName.text = entity?.knowledgeNodeName
            // A null entity or start time falls back to 0F, and the same value feeds both the
            // label and the click; for 75.9F, toInt() truncates to 75 before formatDuration.
            val startTime = entity?.startTime ?: 0F
            binding.tvTime.text = CourseDialogs.formatDuration(startTime.toInt())
            // Each rebind sets both branches' colours, background and badge explicitly, because
            // recycled views keep whatever the previous row left on them.
            if (selectedPosition == position) {
                itemView.rootView.setBackgroundResource(R.drawable.knowledge_item_select_bg)
                binding.tvName.setTextColor(ContextCompat.getColor(context!!, R.color.color_value_ce0000))
                binding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.color_value_ce0000))
                binding.tvOnline.visibility = View.VISIBLE
            } else {
                itemView.rootView.setBackgroundResource(R.drawable.knowledge_item_unselect_bg)
                binding.tvName.setTextColor(ContextCompat.getColor(context!!, R.color.color_value_666666))
                binding.tvTime.setTextColor(ContextCompat.getColor(context!!, R.color.color_value_999999))
                binding.tvOnline.visibility = View.GONE
            }
            // The click captures this bind's position and startTime, and setSelectedPosition
            // rebinds every row, which clears the old highlight.
            itemView.setOnClickListener {
                setSelectedPosition(position)
                listener?.onProgress(startTime)
            }
        }
    }

    /**
     * Any index is stored as given; one that matches no row leaves every row unselected.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
        notifyDataSetChanged()
    }
}
