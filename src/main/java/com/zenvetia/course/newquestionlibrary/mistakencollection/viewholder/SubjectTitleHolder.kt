/*
 * An open row holder for one subject group that shows the group's title above a nested
 * RecyclerView of its courses. On each bind, bindData creates a new MistakeInnerContentAdapter
 * from the group and the type string, gives it the group's courseList and attaches it.
 * SubjectHidenTitleHolder extends this class and hides the title after this binding runs.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.LayoutIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.course.databinding.ItemMistakeSubjectWrapperBinding
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter
import com.zenvetia.course.newquestionlibrary.mistakencollection.MistakeInnerContentAdapter

/**
 * open so SubjectHidenTitleHolder can subclass it; type is kept only to pass to the inner adapter.
 */
open class SubjectTitleHolder(private val parent: ViewGroup, private val type: String) :
    MistakeBaseHolder<MistakeCourseUIInterface>(
        LayoutInflater.from(parent.context).inflate(LayoutIds.item_mistake_subject_wrapper, parent, false)
    ) {
    private val binding = ItemMistakeSubjectWrapperBinding.bind(itemView)

    override fun bindData(mcuii: MistakeCourseUIInterface) {
        if (PatchProxy.proxy(
                arrayOf<Any>(mcuii),
                this as Any,
                changeQuickRedirect,
                false,
                22868,
                arrayOf<Class<*>?>(MistakeCourseUIInterface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        binding.title.mistakeTitle.text = mcuii.title
        // A fresh adapter on every bind keeps a recycled row from showing the previous group's
        // courses.
        val adapter: BaseNoHeadRecyclerAdapter<CurrentTermItemEntity, CourseContentHolder> = MistakeInnerContentAdapter(itemView.context, mcuii, type)
        adapter.items = mcuii.courseList
        binding.itemMistakeRecyclerview.adapter = adapter
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
