/*
 * Feeds a RecyclerView with one detail entity flattened into a single list: class intros first,
 * then teacher intros, then courses, with the first row of each section drawn by a header holder.
 * No positions are stored. getItem, _getItemCount and _getItemViewType each recompute the three
 * list sizes from detailEntity on every call, so a null entity or a null list counts as zero rows.
 * _getItemViewType picks a type from the item's class and its position, _onCreateViewHolder maps
 * that type to a holder, and _onBindViewHolder hands the raw item to the holder's bind.
 * getSectionPositions replays the view types to find where each section starts.
 */
package com.zenvetia.mall.ko.detail

import android.content.Context
import android.view.ViewGroup
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.mall.entity.ClassIntro
import com.zenvetia.mall.entity.Course
import com.zenvetia.mall.entity.NorvoLixDetailEntity
import com.zenvetia.mall.entity.TeacherIntro
import com.zenvetia.mall.ko.detail.viewholder.ClassInfoHeaderHolder
import com.zenvetia.mall.ko.detail.viewholder.ClassInfoHolder
import com.zenvetia.mall.ko.detail.viewholder.ClassScheduleHeaderHolder
import com.zenvetia.mall.ko.detail.viewholder.ClassScheduleHolder
import com.zenvetia.mall.ko.detail.viewholder.NorvoLixBaseHolder
import com.zenvetia.mall.ko.detail.viewholder.TeacherInfoHeaderHolder
import com.zenvetia.mall.ko.detail.viewholder.TeacherInfoHolder
import com.zenvetia.mall.ko.detail.viewholder.UnknownHolder

class NorvoLixDetailAdapter(mContext: Context) : BaseRecyclerAdapter<NorvoLixBaseHolder>() {
    /**
     * Sole source of rows; while it is null the list is empty.
     */
    private var detailEntity: NorvoLixDetailEntity? = null
    private val context: Context

    /**
     * Only swaps the entity and does not notify the adapter itself, so the visible rows change
     * only after the adapter is refreshed.
     */
    fun setDetailEntity(reqData: NorvoLixDetailEntity) {
        detailEntity = reqData
    }

    init {
        context = mContext
    }

    // Items are laid out as class intros, then teacher intros, then courses.
    private fun getItem(i: Int): Any? {
        val classCount = if (detailEntity != null && detailEntity!!.classIntros != null) detailEntity!!.classIntros!!.size else 0
        val teacherCount = if (detailEntity != null && detailEntity!!.teacherIntros != null) detailEntity!!.teacherIntros!!.size else 0
        // Index where courses begin; with 2 class intros and 1 teacher intro it is 3, so course k
        // sits at position 3 + k.
        val titleCount = teacherCount + classCount
        val coursesCount = if (detailEntity != null && detailEntity!!.courses != null) detailEntity!!.courses!!.size else 0
        val courseTotalCount = coursesCount + titleCount

        if (i < classCount) {
            return if (detailEntity != null && detailEntity!!.classIntros != null) detailEntity!!.classIntros!![i] else null
        }

        if (i < titleCount) {
            return if (detailEntity != null && detailEntity!!.teacherIntros != null) detailEntity!!.teacherIntros!![i - classCount] else null
        }

        if (i < courseTotalCount) {
            return if (detailEntity != null && detailEntity!!.courses != null) detailEntity!!.courses!![i - titleCount] else null
        }

        // Positions past the end of all three lists yield null.
        return null
    }


    override fun _getItemCount(): Int {
        val classCount = if (detailEntity != null && detailEntity!!.classIntros != null) detailEntity!!.classIntros!!.size else 0
        val teacherCount = if (detailEntity != null && detailEntity!!.teacherIntros != null) detailEntity!!.teacherIntros!!.size else 0
        val coursesCount = if (detailEntity != null && detailEntity!!.courses != null) detailEntity!!.courses!!.size else 0
        val total = classCount + teacherCount + coursesCount
        return total
    }


    /**
     * Header types reuse the item holders with a header layout; any other type, including
     * TYPE_UNKNOW, falls back to UnknownHolder.
     */
    override fun _onCreateViewHolder(parent: ViewGroup, i: Int): NorvoLixBaseHolder {
        when (i) {
            TYPE_CLASS_INFO_HEADER -> return ClassInfoHeaderHolder(parent)
            TYPE_CLASS_INFO -> return ClassInfoHolder(parent)
            TYPE_TITLE -> return ClassScheduleHeaderHolder(parent)
            TYPE_CLASS_TIME -> return ClassScheduleHolder(parent)
            TYPE_MT_HEADER -> return TeacherInfoHeaderHolder(parent)
            TYPE_MT -> return TeacherInfoHolder(parent)
            else -> {
                return UnknownHolder(parent)
            }
        }
    }

    override fun _getItemViewType(i: Int): Int {
        val item = getItem(i)
        // This default is always replaced, because every branch below assigns a type.
        var type = TYPE_TITLE
        val classCount = if (detailEntity != null && detailEntity!!.classIntros != null) detailEntity!!.classIntros!!.size else 0
        val teacherCount = if (detailEntity != null && detailEntity!!.teacherIntros != null) detailEntity!!.teacherIntros!!.size else 0
        val titleCount = teacherCount + classCount
        // The first row of a section gets the header type: a teacher at classCount, a class intro
        // at 0, a course at titleCount. With 2 class intros, 1 teacher and 3 courses the types run
        // CLASS_INFO_HEADER, CLASS_INFO, MT_HEADER, TITLE, CLASS_TIME, CLASS_TIME.
        if (item is TeacherIntro) {
            type = if (i == classCount) TYPE_MT_HEADER else TYPE_MT
        } else if (item is ClassIntro) {
            type = if (i == 0) TYPE_CLASS_INFO_HEADER else TYPE_CLASS_INFO
        } else if (item is Course) {
            type = if (i == titleCount) TYPE_TITLE else TYPE_CLASS_TIME
        } else {
            // A null element in any of the lists ends up here and is drawn by UnknownHolder.
            type = TYPE_UNKNOW
        }
        return type
    }


    override fun _onBindViewHolder(holder: NorvoLixBaseHolder, i: Int) {
        val item = getItem(i)
        holder.bind(item)
    }

    // Maps each section title to the position of its first item.
    fun getSectionPositions(): LinkedHashMap<String, Int> {
        // Header types already recorded, so each one is added only once.
        val types = ArrayList<Int>()
        val result = LinkedHashMap<String, Int>()
        val size = _getItemCount()
        for (i in 0 until size) {
            val type = _getItemViewType(i)
            // Non-header types are skipped, so only the first row of each section is stored. In
            // the example above the map holds 0, 2 and 3, in list order.
            if (type == TYPE_CLASS_INFO
                    || type == TYPE_MT
                    || type == TYPE_CLASS_TIME
                    || types.contains(type)) {
                continue
            }
            types.add(type)
            result.put(getTypeTitle(type), i)
        }
        return result
    }

    /**
     * The header and item types of one section share a title; any other type gets the same title
     * as TYPE_TITLE.
     */
    private fun getTypeTitle(type: Int): String {
        when (type) {
            TYPE_TITLE -> return "课程表"
            TYPE_MT_HEADER -> return "讲师介绍"
            TYPE_CLASS_INFO_HEADER -> return "课程介绍"
            TYPE_CLASS_INFO -> return "课程介绍"
            TYPE_MT -> return "讲师介绍"
            else -> return "课程表"
        }
    }

    /**
     * View type ids only need to be distinct; nothing in this file relies on their order.
     */
    companion object {
        private const val TYPE_CLASS_INFO = 0
        private const val TYPE_MT = 1
        private const val TYPE_TITLE = 2
        private const val TYPE_CLASS_TIME = 3
        private const val TYPE_UNKNOW = 4
        private const val TYPE_CLASS_INFO_HEADER = 5
        private const val TYPE_MT_HEADER = 6
    }
}
