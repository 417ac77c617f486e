/*
 * Flat RecyclerView adapter for the mistake list, whose rows mix team entries and subject entries.
 * getItemViewType inspects each item's runtime class to pick one of four row kinds, and
 * onCreateViewHolder maps that kind to a holder class. Holders accept any
 * MistakeCourseUIInterface, so binding needs no cast. setData stores the given list itself without
 * notifying, so a notify call must follow for the RecyclerView to redraw.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.utils.CollectionUtils2
import com.zenvetia.course.entity.MistakeClassifyBySubject
import com.zenvetia.course.entity.MistakeClassifyByTeam
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.MistakeBaseHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.MistakeUnknownHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SemesterTitleHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SubjectEmptyHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SubjectHidenTitleHolder
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.SubjectTitleHolder
import java.util.ArrayList

class MistakeTitleContentAdapter(private val mContext: Context, private var type: String) : RecyclerView.Adapter<MistakeBaseHolder<in MistakeCourseUIInterface>>() {
    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var items: List<MistakeCourseUIInterface> = ArrayList()

    override fun onBindViewHolder(holder: MistakeBaseHolder<in MistakeCourseUIInterface>, position: Int) {
        holder.bindData(getItem(position))
    }

    private fun getItem(position: Int): MistakeCourseUIInterface {
        return items[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MistakeBaseHolder<in MistakeCourseUIInterface> {
        return when (viewType) {
            ITEM_TYPE_SUBJECT -> SubjectTitleHolder(parent, type)  // 一级目录,学科
            ITEM_TYPE_SEMESTER -> SemesterTitleHolder(parent, type) // 二级目录,学期
            ITEM_TYPE_EMPTY -> SubjectEmptyHolder(parent) // 等待完善,空
            ITEM_TYPE_HIDEN_SUBJECT -> SubjectHidenTitleHolder(parent) //一级目录，为隐藏目录
            else -> MistakeUnknownHolder(parent)
        }
    }

    fun setData(data: List<MistakeCourseUIInterface>){
        items = data
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        private const val ITEM_TYPE_SUBJECT = 1
        private const val ITEM_TYPE_SEMESTER = 2
        private const val ITEM_TYPE_EMPTY = 3
        private const val ITEM_TYPE_HIDEN_SUBJECT = 4
    }

    /**
     * Branch order matters: the single-team check runs first, so a list of exactly one
     * MistakeClassifyByTeam always gets the hidden title, even if its courseList is empty. With
     * two teams, a team whose courseList is empty gets ITEM_TYPE_EMPTY and the other gets
     * ITEM_TYPE_SUBJECT.
     */
    override fun getItemViewType(position: Int): Int {
        val mcuii = getItem(position)
        return if (itemCount == 1 && mcuii is MistakeClassifyByTeam) {
            //一级目录，为隐藏目录
            ITEM_TYPE_HIDEN_SUBJECT
        } else if (mcuii is MistakeClassifyBySubject) {
            //二级目录
            ITEM_TYPE_SEMESTER
        } else if (mcuii is MistakeClassifyByTeam){
            if (CollectionUtils2.isEmptyCollection(mcuii.courseList)){
                ITEM_TYPE_EMPTY
            } else {
                //一级目录
                ITEM_TYPE_SUBJECT
            }
        } else {
            0
        }
    }
}
