/*
 * Lists the CurrentTermItemEntity rows of one outer entry using a single CourseContentHolder type.
 * Every holder receives the same outerData and type, so each row can refer back to its parent
 * entry. Rows are read through BaseNoHeadRecyclerAdapter's getItem.
 */
package com.zenvetia.course.newquestionlibrary.mistakencollection

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.course.entity.CurrentTermItemEntity
import com.zenvetia.course.entity.MistakeCourseUIInterface
import com.zenvetia.course.exam.BaseNoHeadRecyclerAdapter
import com.zenvetia.course.newquestionlibrary.mistakencollection.viewholder.CourseContentHolder

class MistakeInnerContentAdapter(private val mContext: Context, private val outerData: MistakeCourseUIInterface,
                                 private var type: String) : BaseNoHeadRecyclerAdapter<CurrentTermItemEntity, CourseContentHolder>(mContext) {
    override fun onBindViewHolder(holder: CourseContentHolder, position: Int) {
        val data = getItem(position)
        holder.bindData(data)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CourseContentHolder {
        return CourseContentHolder(parent, outerData, type)
    }

}
