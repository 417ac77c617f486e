/*
 * Shows evaluation labels as a fixed grid of checkbox items and passes the user's ticks back to
 * VideoEvaluationViewModel. While no record is loaded, the rows come from the view model's
 * filteredLabels; once a record exists, they come from that record's own labels. Any change to
 * filteredLabels redraws the whole grid. Ticking or unticking a box adds the entity to or removes
 * it from selectedLabels, and also changes the view model's expanded and submit flags.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.content.res.Configuration
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.greendao.entity.FeedBackLabelsEntity
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.databinding.ItemVideoEvaluationBinding

class VideoEvaluationAdapterNew(context: Context?, val viewModel: VideoEvaluationViewModel) :
    RecyclerView.Adapter<VideoEvaluationAdapterNew.ViewHolder>() {

    private val context: Context? = context
    /**
     * Read once at construction and never updated. It is null when context is null, and a null
     * value takes the non-portrait branch in bind, so the first tick enables submit.
     */
    private val orientation = context?.resources?.configuration?.orientation
    private val inflater = LayoutInflater.from(context)

    init {
        // Every kind of list change ends in a full redraw, including the clear and addAll that
        // filterLabels performs. This is needed because positions are bound against whichever list
        // is current, not tracked one by one.
        viewModel.filteredLabels.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableList<FeedBackLabelsEntity>>() {
            override fun onChanged(sender: ObservableList<FeedBackLabelsEntity>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableList<FeedBackLabelsEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeInserted(
                sender: ObservableList<FeedBackLabelsEntity>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableList<FeedBackLabelsEntity>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }

            override fun onItemRangeRemoved(
                sender: ObservableList<FeedBackLabelsEntity>?, positionStart: Int,
                itemCount: Int
            ) {
                notifyDataSetChanged()
            }
        })
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding =
            ItemVideoEvaluationBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        var item: FeedBackLabelsEntity? = null
        // A loaded record takes precedence, so its labels replace the score-filtered ones.
        // Positions past the end of the chosen list bind a null entity. For example, with three
        // labels, positions 3 to 7 show empty items.
        if (viewModel.record.get() == null) {
            if (CollectionUtils2.hasIndex(viewModel.filteredLabels, position)) {
                item = viewModel.filteredLabels[position]
            }
        } else if (CollectionUtils2.hasIndex(viewModel.record.get()!!.labels, position)) {
            item = viewModel.record.get()!!.labels[position]
        }
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        // Always reports eight slots, however many labels exist; onBindViewHolder fills any unused
        // slots with null.
        return 8
    }

    inner class ViewHolder(private val binding: ItemVideoEvaluationBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: FeedBackLabelsEntity?) {
            binding.feed = entity
            // The box is cleared while the previous listener is still attached. So a recycled
            // holder that was checked fires that old listener, which removes its earlier entity
            // from selectedLabels before the new listener replaces it.
            binding.checkbox.isChecked = false
            binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked && !viewModel.selectedLabels.contains(entity)) {
                    // slots without a label bind a null entity, which is tracked like any other
                    @Suppress("UNCHECKED_CAST")
                    (viewModel.selectedLabels as MutableList<FeedBackLabelsEntity?>).add(entity)
                    // Outside portrait, one ticked label is enough to enable submit. In portrait,
                    // a tick only expands the label area, and only once a non-zero unitDesignScore
                    // has been set.
                    if (orientation != Configuration.ORIENTATION_PORTRAIT) {
                        viewModel.submitEnabled.set(true)
                    } else {
                        if (viewModel.unitDesignScore.get() != 0) {
                            viewModel.labelsExpanded.set(true)
                        }
                    }
                } else if (!isChecked && viewModel.selectedLabels.contains(entity)) {
                    viewModel.selectedLabels.remove(entity)
                    // The area collapses and submit turns off only when the last label is unticked
                    // and no feedback text has been typed; any typed text keeps both as they are.
                    if (CollectionUtils2.isEmptyCollection(viewModel.selectedLabels) && TextUtils.isEmpty(
                            viewModel.feedbackInput.get()
                        )
                    ) {
                        viewModel.labelsExpanded.set(false)
                        viewModel.submitEnabled.set(false)
                    }
                }
            }
        }
    }
}
