/*
 * Renders a two-column grid of subjects grouped under full-width section headers, and tracks one
 * selected subject id. Rows come from a flat list of Typed items, and each item's getType value
 * picks a header or a subject card. The view holders cast to SubjectIndicator and Subject, so a
 * type 0 item must be a SubjectIndicator and a type 1 item must be a Subject. selectSubject stores
 * the new id and rebinds only the old and new rows. Each subject card then restyles itself by
 * comparing its id with selectedSubjectId.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.R
import com.zenvetia.app.databinding.ItemSelectSubjectContentBinding
import com.zenvetia.app.databinding.ItemSelectSubjectIndicatorBinding
import com.zenvetia.core.utils.DensityUtils
import view.setVisible

class SelectSubjectAdapter(private val viewModel: SelectSubjectViewModel)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Id of the highlighted subject, and the value the dialog saves on confirm. It is 0 until
     * selectSubject is first called. setItems does not reset it, so a new list keeps the earlier
     * selection.
     */
    var selectedSubjectId = 0L
        private set

    private var items = emptyList<Typed>()

    /**
     * Replaces the held list reference and redraws every row.
     */
    fun setItems(data: List<Typed>) {
        items = data
        notifyDataSetChanged()
    }

    /**
     * The old id is kept before the field is overwritten, so both the row losing the highlight and
     * the row gaining it are rebound. The field must be set before the notify calls so that
     * rebinding reads the new id. For example, moving from subject 7 at index 2 to subject 9 at
     * index 5 rebinds rows 2 and 5 only. Each lookup takes the first Subject with that id.
     */
    fun selectSubject(subjectId: Long) {
        val oldSelectedSubjectId = selectedSubjectId
        selectedSubjectId = subjectId
        notifyItemChanged(items.indexOfFirst {
            it is Subject && it.subjectId == oldSelectedSubjectId
        })
        notifyItemChanged(items.indexOfFirst {
            it is Subject && it.subjectId == selectedSubjectId
        })
    }

    override fun getItemCount() = items.size

    /**
     * Type 0 inflates a section header and type 1 inflates a subject card, matching the values
     * from getItemViewType. Any other value throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> ItemSelectSubjectIndicatorBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            ).run { IndicatorViewHolder(this) }
            1 -> ItemSelectSubjectContentBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
            ).run { ContentViewHolder(this) }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun getItemViewType(position: Int) = items[position].getType()

    /**
     * The span lookup is installed only when the RecyclerView already has a GridLayoutManager, so
     * the layout manager has to be set before this adapter is attached. The full width of 2
     * assumes the grid's span count is 2.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (recyclerView.layoutManager as? GridLayoutManager)?.let {
            it.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Indicator rows take the full width of the two-column grid
                    if (items[position].getType() == 0) {
                        return 2
                    }
                    return 1
                }
            }
        }
    }

    /**
     * Dispatches by holder class rather than by view type, and only subject cards receive the view
     * model.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is IndicatorViewHolder -> holder.bind(items[position])
            is ContentViewHolder -> holder.bind(viewModel, items[position])
        }
    }

    inner class IndicatorViewHolder(
            private val binding: ItemSelectSubjectIndicatorBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Typed) {
            binding.titleView.text = (item as SubjectIndicator).major
        }

    }

    /**
     * Subject card. Both branches of bind set the stroke, the fill, the title background, both
     * text colors and the check icon, so a recycled holder never keeps the previous item's
     * selected styling.
     */
    inner class ContentViewHolder(
            private val binding: ItemSelectSubjectContentBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: SelectSubjectViewModel, item: Typed) {
            binding.setViewModel(model)
            (item as Subject).let { subject ->
                binding.setSubject(subject)
                // Stores the holder's current adapter position in the binding, next to the view
                // model and the subject.
                binding.setPosition(adapterPosition)
                binding.titleView.text = subject.subjectName
                binding.descView.text = subject.courseCode
                // A selected card gets a highlight stroke and a tinted fill, which the title
                // background repeats, plus highlight text colors and a visible check icon. The
                // stroke is 1 dp converted to pixels and truncated by toInt, so a result of 2.5
                // becomes 2.
                if (selectedSubjectId == subject.subjectId) {
                    binding.container.shapeDrawableBuilder
                            .setStrokeColor(
                                    ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.color_value_ffcecd
                                    )
                            )
                            .setStrokeWidth(
                                    DensityUtils.dpToPx(
                                            binding.root.context,
                                            1f
                                    ).toInt()
                            )
                            .setSolidColor(
                                    ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.color_value_fff1f1
                                    )
                            )
                            .intoBackground()
                    binding.titleView.setBackgroundColor(
                            ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.color_value_fff1f1
                            )
                    )
                    binding.titleView.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.color_value_ff5a54)
                    )
                    binding.descView.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.color_value_ff5a54)
                    )

                    binding.checkedIcon.setVisible(true)
                } else {
                    // An unselected card uses one neutral color for stroke, fill and title
                    // background, darker title and description text, and a hidden check icon.
                    binding.container.shapeDrawableBuilder
                            .setStrokeColor(
                                    ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.color_value_f1f1f6
                                    )
                            )
                            .setStrokeWidth(
                                    DensityUtils.dpToPx(
                                            binding.root.context,
                                            1f
                                    ).toInt()
                            )
                            .setSolidColor(
                                    ContextCompat.getColor(
                                            binding.root.context,
                                            R.color.color_value_f1f1f6
                                    )
                            )
                            .intoBackground()
                    binding.titleView.setBackgroundColor(
                            ContextCompat.getColor(
                                    binding.root.context,
                                    R.color.color_value_f1f1f6
                            )
                    )
                    binding.titleView.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.color_value_2d2c2e)
                    )
                    binding.descView.setTextColor(
                            ContextCompat.getColor(binding.root.context, R.color.color_value_6a6b7c)
                    )
                    binding.checkedIcon.setVisible(false)
                }
            }
        }

    }

}
