/*
 * A RecyclerView row for one course inside a group, built on MistakeBaseHolder with the
 * item_mistake_course_content layout. bindData sets the subject name and then takes one of two
 * paths. It either shows the question count with the exercise and analysis controls, or hides them
 * and shows a no-mistakes or no-favourites message chosen by the type string. Both click listeners
 * pass the itemView, the tapped entity and the enclosing group outerData to
 * MistakeCourseItemNotifier. The exercise tap goes through notifyOuterItem and the analysis tap
 * through notifyInnerItem.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.course.mistake.MistakeCourseItemNotifier
import app.resources.LayoutIds
import app.resources.StringRes2
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.course.databinding.ItemMistakeCourseContentBinding
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.mistakencollection.HomeMistakeNCollectionActivity

/**
 * outerData is only passed on in click notifications, and type is only compared with the
 * wrong-question type to pick the empty text; the view is inflated against parent for layout
 * params but is not attached to it.
 */
class CourseContentHolder(
    private val parent: ViewGroup,
    private val outerData: MistakeCourseUIInterface,
    private val type: String
) : MistakeBaseHolder<CurrentTermItemEntity>(
    LayoutInflater.from(parent.context)
        .inflate(LayoutIds.item_mistake_course_content, parent, false)
) {
    /**
     * Binds to the view already inflated by the superclass constructor rather than inflating a
     * second one.
     */
    private val binding = ItemMistakeCourseContentBinding.bind(itemView)

    override fun bindData(entity: CurrentTermItemEntity) {
        if (PatchProxy.proxy(
                arrayOf<Any>(entity),
                this as Any,
                changeQuickRedirect,
                false,
                22859,
                arrayOf<Class<*>?>(CurrentTermItemEntity::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.mistakeCourseTitle.text = entity.subjectName
        // A count such as 3 is formatted into mistake_content_question_num and shows the exercise
        // button, the count and the analysis section; a count of 0 or below takes the else branch.
        if (entity.questionCollectionCount > 0) {
            binding.mistakeCourseExercise.visibility = View.VISIBLE
            binding.mistakeCourseNum.text = itemView.context.getString(
                StringRes2.mistake_content_question_num,
                entity.questionCollectionCount
            )
            binding.mistakeCourseNum.visibility = View.VISIBLE
            binding.mistakeCourseAnalysisRelyt.visibility = View.VISIBLE
        } else {
            // The count view's visibility is not set in this branch, so it keeps its previous
            // state and only its text changes; the analysis section becomes INVISIBLE, which keeps
            // its space, rather than GONE.
            binding.mistakeCourseExercise.visibility = View.GONE
            // Any type other than the wrong-question type gets the no-favourites text.
            if (type == HomeMistakeNCollectionActivity.getWrongQuestionType()) {
                binding.mistakeCourseNum.text =
                    itemView.context.getString(StringRes2.mistake_content_no_error)
            } else {
                binding.mistakeCourseNum.text =
                    itemView.context.getString(StringRes2.mistake_content_no_fav)
            }
            binding.mistakeCourseAnalysisRelyt.visibility = View.INVISIBLE
        }

        // Listeners are replaced on every bind so a recycled row reports the entity it now shows;
        // they are set even while the exercise button is GONE.
        binding.mistakeCourseExercise.setOnClickListener { v ->
            onExerciseClick(
                this,
                entity,
                v
            )
        }
        binding.mistakeCourseAnalysis.setOnClickListener { v ->
            onAnalysisClick(
                this,
                entity,
                v
            )
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null

        private fun onExerciseClick(
            holder: CourseContentHolder,
            entity: CurrentTermItemEntity,
            view: View
        ) {
            // Static helpers pass null as the target and true as the static flag to PatchProxy.
            if (PatchProxy.proxy(
                    arrayOf<Any>(holder, entity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    22860,
                    arrayOf<Class<*>?>(
                        CourseContentHolder::class.java,
                        CurrentTermItemEntity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Exercise taps notify the outer item, and analysis taps below use notifyInnerItem
            // with the same three arguments.
            MistakeCourseItemNotifier.notifyOuterItem(holder.itemView, entity, holder.outerData)
        }

        private fun onAnalysisClick(
            holder: CourseContentHolder,
            entity: CurrentTermItemEntity,
            view: View
        ) {
            if (PatchProxy.proxy(
                    arrayOf<Any>(holder, entity, view),
                    null,
                    changeQuickRedirect,
                    true,
                    22861,
                    arrayOf<Class<*>?>(
                        CourseContentHolder::class.java,
                        CurrentTermItemEntity::class.java,
                        View::class.java
                    ),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            MistakeCourseItemNotifier.notifyInnerItem(holder.itemView, entity, holder.outerData)
        }
    }
}
