/*
 * Shows one subject's lessons as a single title row followed by one row per lesson. updateData
 * stores the package, order and subject values, then rebuilds the list with a placeholder
 * LessonEntity at index 0. _getItemViewType picks the title type only for that placeholder, and
 * _onCreateViewHolder builds the matching holder. At bind time the stored values are written onto
 * each lesson before the course holder binds it, so they come from the latest updateData call.
 * Course holders share a GreatCourseModel scoped to the hosting activity.
 */
package com.zenvetia.app.ui.greatcourse

import android.content.Context
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.app.ui.learn.AllCourseTitleHolder
import com.zenvetia.app.ui.learn.LearnTaskBaseHolder
import com.zenvetia.core.greendao.entity.LessonEntity
import com.zenvetia.core.greendao.entity.SubjectEntityNew
import com.zenvetia.core.ui.base.BaseRecyclerAdapter

/**
 * 尖端精品课的列表
 */
class GreatCourseListAdapter constructor(
    private val context: Context?,
    private var lessons: MutableList<LessonEntity>?
) : BaseRecyclerAdapter<RecyclerView.ViewHolder>(), AllCourseTitleHolder.HolderListener {
    private val viewTypeTitle = 1

    private val viewTypeCourse = 2

    /**
     * Count of real lessons without the title placeholder: five lessons give lessonCount 5 while
     * _getItemCount returns 6.
     */
    private var lessonCount: Int = 0

    private var subject: SubjectEntityNew? = null

    /**
     * Stays -1 until updateData copies the paid flag in, and is then bound onto each lesson as
     * isExpired.
     */
    private var isExpired: Int = -1

    private var currentPackageName: String? = null

    private var orderDetailId: Long = 0L

    private var subSerialNo: String? = null

    private var currentPackageId: Int = 0

    /**
     * Nothing shown changes this, so the title holder always receives false.
     */
    private var showTodayTitle: Boolean = false

    /**
     * Scoped to the activity, so every holder and other activity-scoped user shares one model; the
     * cast throws if context is null or not an AppCompatActivity.
     */
    private val viewModel: GreatCourseModel = ViewModelProvider(context as AppCompatActivity).get(GreatCourseModel::class.java)

    override fun _getItemCount(): Int {
        return lessons?.size ?: 0
    }

    override fun _getItemViewType(position: Int): Int {
        // The row at position 0 is the title when its isTodayLive is 1. updateData inserts such a placeholder at
        // position 0, so there is exactly one title row, ahead of the lessons.
        if (position == 0 && lessons?.get(position)?.isTodayLive == 1) {
            return viewTypeTitle
        } else {
            return viewTypeCourse
        }
    }

    override fun _onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lessonItem = lessons?.get(position)
        when (holder) {
            is AllCourseTitleHolder -> {
                holder.setState(lessonCount, showTodayTitle)
                holder.bind(lessonItem)
            }
            is AllGreatCourseHolder -> {
                // These writes change the entity objects themselves, which newList shares with the
                // list passed to updateData.
                lessonItem?.isExpired = isExpired
                lessonItem?.packageName = currentPackageName
                lessonItem?.subSerialNo = subSerialNo
                lessonItem?.orderDetailId = orderDetailId
                lessonItem?.packageId = currentPackageId
                // A missing subject falls back to id 0 and an empty name.
                holder.setSubjectId(subject?.subjectId ?: 0)
                holder.setExtraInfo(subject?.subjectName ?: "")
                holder.bind(lessonItem)
            }
        }
    }

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder? {
        var holder: LearnTaskBaseHolder<*>?
        when (viewType) {
            viewTypeCourse -> {
                holder = AllGreatCourseHolder(parent!!, viewModel)
            }
            viewTypeTitle -> {
                holder = AllCourseTitleHolder(parent!!)
                // The title holder reports back to this adapter through HolderListener.
                holder.setHolderListener(this)
            }
            else -> holder = null
        }
        // Only types 1 and 2 come from _getItemViewType; any other type yields null.
        return holder
    }

    fun updateData(
        list: List<LessonEntity>?,
        subject: SubjectEntityNew?,
        currentPackageId: Int,
        currentIsPaid: Int,
        currentPackageName: String?,
        orderDetailId: Long,
        subSerialNo: String?
    ) {
        // A null or empty list keeps the previous rows and settings untouched.
        if (list.isNullOrEmpty()) {
            return
        }
        lessonCount = list.size
        this.lessons = list as MutableList<LessonEntity>
        this.subject = subject
        this.isExpired = currentIsPaid
        this.currentPackageName = currentPackageName
        this.orderDetailId = orderDetailId
        this.currentPackageId = currentPackageId
        this.subSerialNo = subSerialNo

        // A fresh list keeps the caller's list unchanged: three lessons become four rows, with the
        // placeholder first.
        val newList = mutableListOf<LessonEntity>()
        // 第0位是title
        val lessonEntity = LessonEntity()
        lessonEntity.isTodayLive = 1
        newList.add(lessonEntity)

        newList.addAll(list)

        this.lessons = newList
        // A full refresh, because the title row and every lesson row may all change.
        notifyDataSetChanged()
    }
}
