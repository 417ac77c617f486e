/*
 * A row for one semester group that shows the group's title and hosts a nested RecyclerView of
 * that group's courses. bindData builds a new MistakeInnerContentAdapter from the group and the
 * type string, loads it with the group's courseList and attaches it. Each course row is then a
 * CourseContentHolder.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup
import app.resources.LayoutIds
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.course.databinding.ItemMistakeSemesterWrapperBinding
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter
import com.zenvetia.course.newquestionlibrary.mistakencollection.MistakeInnerContentAdapter

class SemesterTitleHolder(private val parent: ViewGroup, private val type: String) :
    MistakeBaseHolder<MistakeCourseUIInterface>(
        LayoutInflater.from(parent.context).inflate(LayoutIds.item_mistake_semester_wrapper, parent, false)
    ) {
    private val binding = ItemMistakeSemesterWrapperBinding.bind(itemView)

    override fun bindData(mcuii: MistakeCourseUIInterface) {
        if (PatchProxy.proxy(
                arrayOf<Any>(mcuii),
                this as Any,
                changeQuickRedirect,
                false,
                22864,
                arrayOf<Class<*>?>(MistakeCourseUIInterface::class.java),
                Void.TYPE
            ).isSupported
        ) {
            return
        }
        // title is the binding of the included title layout inside the semester wrapper.
        binding.title.mistakeTitle.text = mcuii.title
        // A new adapter on each bind means a recycled row does not keep the previous group's
        // courses; type is handed on to the adapter.
        val adapter: BaseNoHeadRecyclerAdapter<CurrentTermItemEntity, CourseContentHolder> = MistakeInnerContentAdapter(itemView.context, mcuii, type)
        // Items are set before the adapter is attached to the inner list.
        adapter.items = mcuii.courseList
        binding.itemMistakeRecyclerview.adapter = adapter
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
