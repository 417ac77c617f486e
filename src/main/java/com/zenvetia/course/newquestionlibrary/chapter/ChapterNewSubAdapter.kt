/*
 * Lists a chapter's sections in a RecyclerView, mixing SectionTag title rows with NodeEntity rows
 * that show a name, a done/total question count and an optional continue marker. The owner pushes
 * state in through setShowList, setContinueEnabled and setLastExercise. getItemViewType maps each
 * item to type 0, 1 or 2, onCreateViewHolder builds the matching holder, and onBindViewHolder
 * passes it the item plus the last exercise. Tapping a node row opens either the result screen or
 * the exercise screen for that node.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.router.ZenvetiaRouter
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ItemSectionBinding
import com.zenvetia.course.databinding.ItemSectionTitleBinding
import com.zenvetia.course.entity.ChapterLastExerciseEntity
import com.zenvetia.course.entity.NodeEntity
import view.setVisible

class ChapterNewSubAdapter(
        private val context: Context,
        private var showList: List<Any>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Node rows carry this flag in their view type, so changing it gives those rows a new type and
     * new holders rather than reusing holders built with the old flag.
     */
    private var continueEnabled: Boolean = false
    private var lastExercise: ChapterLastExerciseEntity? = null

    fun setLastExercise(lastExercise: ChapterLastExerciseEntity?) {
        this.lastExercise = lastExercise
    }

    fun setContinueEnabled(continueEnabled: Boolean) {
        this.continueEnabled = continueEnabled
    }

    fun setShowList(showList: List<Any>) {
        this.showList = showList
    }

    override fun getItemCount(): Int {
        return showList.size
    }

    /**
     * Types 0, 1 and 2 must match the branches in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        val data = showList[position]
        val viewType = when (data) {
            is SectionTag -> 0
            is NodeEntity -> if (continueEnabled) 2 else 1
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
        return viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {

            is SectionTitleHolder -> holder.bind(showList[position] as SectionTag, position)

            is SectionViewHolder -> holder.bind(showList[position] as NodeEntity, lastExercise)

            else -> {}
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder = when (viewType) {
            0 -> SectionTitleHolder(ItemSectionTitleBinding.inflate(inflater, parent, false))
            // Type 2 means continue is enabled, and the holder keeps that flag for its whole life.
            1, 2 -> SectionViewHolder(viewType == 2, ItemSectionBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid view type")
        }
        return viewHolder
    }

    class SectionTitleHolder(private val binding: ItemSectionTitleBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(bean: SectionTag, position: Int) {
            binding.nameTv.text = bean.tag
        }
    }

    class SectionViewHolder(
            private val continueEnabled: Boolean,
            private val binding: ItemSectionBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: NodeEntity, lastExercise: ChapterLastExerciseEntity?) {
            binding.nameTv.text = entity.lastLevelNodeName
            binding.countTv.text = "刷题量：${entity.doneQuestionCount}/${entity.questionCount}"

            // marks the node that was practised last
            val isLastExerciseChapter = !(lastExercise != null && lastExercise.lastExerciseNodeId == -1) &&
                    lastExercise != null && lastExercise.lastExerciseNodeId == entity.lastLevelNodeId
            // isLastExerciseChapter is true only when lastExercise is non-null, its node id is not
            // -1 and it equals this node's id. For example, a last id of 42 marks only the row for
            // node 42, and -1 marks no row. The marker shows only when continue is also enabled.
            binding.continueTv.setVisible(isLastExerciseChapter && continueEnabled)
            binding.item.setOnClickListener { onItemClick(entity, it) }
        }

        companion object {

            private fun onItemClick(entity: NodeEntity, view: View) {

                // Equal counts send the node to its result screen, otherwise to the exercise
                // screen: 10/10 opens results, 3/10 opens practice, and 0/0 also counts as
                // finished. Both routes read the chapter subject id from stored prefs and convert
                // it to Int.
                if(entity.doneQuestionCount == entity.questionCount){
                    ZenvetiaRouter.openExamWorkResultSubject(entity.lastLevelNodeId,
                        UserPrefs.getChapterSubjectId(AppInfo.getInstance().getApplication()).toInt(),
                        "CHAPTER_EXERCISE"
                    )
                }else{
                    //刷题逻辑
                    ZenvetiaRouter.openExamWorkWithSubject(entity.lastLevelNodeId,
                        0, "CHAPTER_EXERCISE",
                        UserPrefs.getChapterSubjectId(AppInfo.getInstance().getApplication()).toInt())
                }
            }
        }
    }
}
