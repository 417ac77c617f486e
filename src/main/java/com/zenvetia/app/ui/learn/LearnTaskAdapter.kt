/*
 * Feeds a RecyclerView a sectioned list of learning tasks: a top row, then an unfinished-section
 * header with its tasks, then a finished-section header with its tasks. Counting, view-type lookup
 * and item lookup all work out positions from the two lists through getTaskHeaderCount and
 * getUnfinishedEnd, so the three agree only while the lists stay the same between calls. Binding
 * builds throwaway entities for the header rows and wires task rows to reportAction, which sends
 * taps to analytics.
 */
package com.zenvetia.app.ui.learn

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.zenvetia.app.R
import com.zenvetia.core.greendao.entity.LearnTaskEntity
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import com.zenvetia.core.utils.AnalyticsSender

class LearnTaskAdapter(context: Context) : BaseRecyclerAdapter<LearnTaskBaseHolder<in LearnTaskEntity>>() {
    private lateinit var context:Context

    private var inflater: LayoutInflater
    private var finishedTasks: List<LearnTaskEntity>
    private var unFinishedTasks: List<LearnTaskEntity>
    /**
     * Keyed by task id; when a LessonHolder is bound, it gets the image resource stored for its
     * task.
     */
    private var lessonPositions: HashMap<Int, Int>;

    init {
        this.context = context
        inflater = LayoutInflater.from(context)
        unFinishedTasks = ArrayList<LearnTaskEntity>()
        finishedTasks = ArrayList<LearnTaskEntity>()
        lessonPositions = HashMap<Int, Int>()
    }

    /** The two task sections; a missing list shows as an empty section. */
    fun setTasks(unFinished: List<LearnTaskEntity>?, finished: List<LearnTaskEntity>?) {
        unFinishedTasks = unFinished ?: ArrayList()
        finishedTasks = finished ?: ArrayList()
    }

    /**
     * Empties both sections, so _getItemCount then reports 0 and no header rows remain.
     */
    fun clearTasks() {
        unFinishedTasks = ArrayList()
        finishedTasks = ArrayList()
    }

    private fun hasFinishedTasks(): Boolean {
        return !finishedTasks.isEmpty()
    }

    private fun hasTasks(): Boolean {
        return hasUnfinishedTasks() || hasFinishedTasks()
    }

    private fun hasUnfinishedTasks(): Boolean {
        return !unFinishedTasks.isEmpty()
    }

    /**
     * Counts one top row when any task exists, plus each non-empty section's tasks and its header;
     * 3 unfinished and 2 finished give 1 + 4 + 3 = 8, and no tasks give 0.
     */
    override fun _getItemCount(): Int {
        var headerCount = (if (hasTasks()) 1 else 0)
        if (hasUnfinishedTasks()) {
            headerCount += unFinishedTasks.size + 1
        }

        if (hasFinishedTasks()) {
            headerCount += finishedTasks.size + 1
        }
        return headerCount
    }

    /**
     * Returns null for header rows; with 3 unfinished and 2 finished, positions 2–4 give
     * unfinished[0..2], position 5 is the finished header and 6–7 give finished[0..1].
     */
    private fun getItem(i: Int): LearnTaskEntity? {
        var t: LearnTaskEntity? = null
        var i2 = getTaskHeaderCount()
        var i3 = getUnfinishedEnd()
        if (i in i2..(i3 - 1)) {
            t = unFinishedTasks.get(i - i2)
        } else if (i > i3) {
            t = finishedTasks.get((i - i3) - 1)
        }
        return t
    }

    /**
     * Position of the finished-section header, right after the last unfinished task: 5 in the 3+2
     * example, or 1 when no task is unfinished.
     */
    private fun getUnfinishedEnd(): Int {
        return getTaskHeaderCount() + unFinishedTasks.size
    }

    /**
     * Rows before the first unfinished task: the top row when any task exists, plus the unfinished
     * header when that section is non-empty, so 2, 1 or 0.
     */
    private fun getTaskHeaderCount(): Int {
        var i = 0

        if (hasTasks()) {
            i = 0 + 1
        }

        if (hasUnfinishedTasks()) {
            i++
        }
        return i
    }

    /**
     * Types 1 and 2 are the top row and unfinished header, and 3 is the finished header; types 4–7
     * come from the task's type string, with 0 for anything else. With no unfinished tasks
     * headerCount is 1, so position 1 becomes the finished header.
     */
    override fun _getItemViewType(i: Int): Int {
        var headerCount = getTaskHeaderCount()
        var unfinishedEnd = getUnfinishedEnd()
        if (i < headerCount) {
            return when (i) {
                0 -> 1
                1 -> 2
                else -> 0
            }
        } else if (i == unfinishedEnd) {
            return 3
        }
        var learnTask: LearnTaskEntity? = if (i < unfinishedEnd) unFinishedTasks[i - headerCount] else finishedTasks[(i - unfinishedEnd) - 1]
        return when (learnTask?.type) {
            "paper" -> 7
            "mock" -> 4
            "lesson" -> 5
            "groupwork" -> 6
            else -> 0
        }
    }

    /**
     * Callback a task-row holder uses to report a user action on its task.
     */
    abstract interface ActionListener {
        fun onAction(actionKey:String, entity: LearnTaskEntity?)
    }

    /**
     * Header rows bind entities built here: type 1 binds the null that getItem gives, type 2
     * carries the unfinished count and type 3 also gets the finished tip.
     */
    override fun _onBindViewHolder(holder: LearnTaskBaseHolder<in LearnTaskEntity>, i: Int) {
        val fieldItemViewType = _getItemViewType(i)
        val entity = getItem(i);
        when (fieldItemViewType) {
            1 -> holder.bind(entity)
            2 -> {
                val entity = LearnTaskEntity()
                entity.unFinishTaskNum = unFinishedTasks.size
                holder.bind(entity)
            }
            3 -> {
                val headEntity = LearnTaskEntity()
                headEntity.unFinishTaskNum =unFinishedTasks.size
                // While tasks remain unfinished, the tip shows how many are done; otherwise it
                // shows an all-done message.
                headEntity.finishTaskTip = if(unFinishedTasks.isNotEmpty()) "已完成"+finishedTasks.size+"个" else "已全部完成，赞！"
                holder.bind(headEntity)
            }
            else -> {
                // A new listener is set on every bind because holders are reused across rows; a
                // null entity reports nothing.
                holder.actionListener = object:ActionListener {
                    override fun onAction(actionKey: String, entity: LearnTaskEntity?) {
                        entity?.let {
                            reportAction(actionKey, it)
                        }
                    }
                }
                holder.bind(entity)
                if (holder is LessonHolder) {
                    entity?.let {
                        lessonPositions.get(it.id)?.let {
                            holder.setImageResource(it)
                        }
                    }
                }
            }
        }
    }

    /**
     * Each view type maps to one layout and holder, and any other type, 0 included, gets the
     * unknown-task row, so baseViewHolder is set before the !!.
     */
    override fun _onCreateViewHolder(viewGroup: ViewGroup, i: Int): LearnTaskBaseHolder<LearnTaskEntity> {
        var baseViewHolder:LearnTaskBaseHolder<LearnTaskEntity>?  = null
        when(i) {
            1 -> {
                val view = inflater.inflate(R.layout.item_today_task, viewGroup, false)
                baseViewHolder = TodayTaskHolder(view)
            }
            2 -> {
                val view = inflater.inflate(R.layout.item_unfinish_task, viewGroup, false)
                baseViewHolder = TaskUnFinishedHolder(view)
            }
            3 -> {
                val view = inflater.inflate(R.layout.item_finish_task, viewGroup, false)
                baseViewHolder = TaskFinishHolder(view)
            }
            7 -> {
                val view = inflater.inflate(R.layout.item_intelligent_push, viewGroup, false)
                baseViewHolder = PushHolder(view)
            }
            4 -> {
                val view = inflater.inflate(R.layout.item_mock, viewGroup, false)
                baseViewHolder = MockHolder(view)
            }
            5 -> {
                val view = inflater.inflate(R.layout.item_lesson, viewGroup, false)
                baseViewHolder = LessonHolder(view)
            }
            6 -> {
                val view = inflater.inflate(R.layout.item_groupwork, viewGroup, false)
                baseViewHolder = GroupWorkHolder(view)
            }
            else -> {
                val view = inflater.inflate(R.layout.item_task_unkonow, viewGroup, false)
                baseViewHolder = UnknownBaseHolder(view)
            }
        }
        return baseViewHolder!!
    }


    /**
     * Logs "type;id;finished" for the study page: type is 2 for groupwork, 1 for mock and 0
     * otherwise; the id is paperCode, mockExamId or id by the same split; finished is 1 when the
     * entity equals an item in the finished list. A finished mock with mockExamId 42 logs
     * "1;42;1".
     */
    fun reportAction(actionKey:String, entity:LearnTaskEntity) {
        var isLearnTask:Int = if(finishedTasks.contains(entity)) 1 else 0
        var learnTaskType = when(entity.type) {
            "groupwork" -> 2;
            "mock" -> 1
            else -> 0
        }
        val id = when(entity.type) {
            "groupwork" -> entity.paperCode
            "mock" -> entity.mockExamId
            else -> entity.id
        }
        AnalyticsSender.logActionInternal(context, actionKey,  "studypage","$learnTaskType;$id;$isLearnTask" )
    }

}
