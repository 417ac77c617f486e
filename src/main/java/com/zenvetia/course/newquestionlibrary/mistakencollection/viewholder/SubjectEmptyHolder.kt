/*
 * A row for a subject group that has no content. It inflates item_mistake_subject_empty, and
 * bindData only copies the group's title into the included title view, leaving the rest of the
 * layout as inflated.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.LayoutIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.course.databinding.ItemMistakeSubjectEmptyBinding
import com.zenvetia.course.entity.MistakeCourseUIInterface

class SubjectEmptyHolder(private val parent: ViewGroup) :
    MistakeBaseHolder<MistakeCourseUIInterface>(
        LayoutInflater.from(parent.context).inflate(LayoutIds.item_mistake_subject_empty, parent, false)
    ) {
    /**
     * Bound to the itemView that the superclass constructor created, so it refers to the same
     * views the RecyclerView displays.
     */
    private val binding = ItemMistakeSubjectEmptyBinding.bind(itemView)

    override fun bindData(mcuii: MistakeCourseUIInterface) {
        if (PatchProxy.proxy(
                arrayOf<Any>(mcuii),
                this as Any,
                changeQuickRedirect,
                false,
                22865,
                arrayOf<Class<*>?>(MistakeCourseUIInterface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.title.mistakeTitle.text = mcuii.title
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
