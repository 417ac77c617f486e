/*
 * Lists first-level chapters, and each row holds a nested list of its nodes shown by
 * ChapterNewSubAdapter. A row starts expanded when its chapter matches the last exercised node, or
 * when it is the first row and that id is -1 or 0. Expanded rows fetch their nodes asynchronously
 * through ChapterNodeLoader. Each holder remembers which chapter it is bound to, so a late result
 * for a recycled holder is dropped. Tapping a row toggles its nested list and loads the nodes
 * again whenever the list opens.
 */
package com.zenvetia.course.newquestionlibrary.chapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.resources.DrawableRes
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.course.databinding.ItemChapterBinding
import com.zenvetia.course.entity.ChapterEntity
import com.zenvetia.course.entity.ChapterLastExerciseEntity
import com.zenvetia.course.entity.NodeEntity
import view.setVisible

class ChapterNewAdapter(
    var showList: List<ChapterEntity>,
    private val context: Context,
    var lastExercise: ChapterLastExerciseEntity
) : androidx.recyclerview.widget.RecyclerView.Adapter<ChapterNewAdapter.VH>() {

    private var inflater: LayoutInflater = LayoutInflater.from(context)

    class VH(
        private var binding: ItemChapterBinding,
        private var context: Context
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        // Handed to the sub adapter when it is created; later content arrives through setShowList.
        var nodes: MutableList<NodeEntity> = mutableListOf()

        // Chapter this holder is currently bound to; node results for any other chapter are ignored.
        private var boundNodeId: Int? = null

        // Created once per holder and reused across every bind, so rebinding only replaces its
        // contents.
        private val subAdapter: ChapterNewSubAdapter by lazy {
            ChapterNewSubAdapter(context, nodes)
        }

        fun bind(
            entity: ChapterEntity,
            position: Int,
            firstItem: ChapterEntity,
            lastExercise: ChapterLastExerciseEntity
        ) {
            // Set before any load starts, so the callback in loadNodes can compare against the
            // current chapter.
            boundNodeId = entity.firstLevelNodeId
            binding.nameTv.text = "${entity.firstLevelNodeSequence} ${entity.firstLevelNodeName}"
            binding.countTv.text = "共" + entity.questionCount + "题"

            binding.videoIv.setOnClickListener {
                ARouter.getInstance().build("/app/courseDirectoryActivity").navigation()
            }

            binding.recyclerView.run {
                layoutManager = LinearLayoutManager(context)
                adapter = subAdapter
            }

            // Example: with a last exercised node id of 12, only the row whose firstLevelNodeId is
            // 12 expands; with -1 or 0, only position 0 expands.
            var isExpand = (lastExercise.firstKnowledgeNodeId == entity.firstLevelNodeId)
                    || ((lastExercise.firstKnowledgeNodeId == -1
                    || lastExercise.firstKnowledgeNodeId == 0)
                    && position == 0)

            // Only the expanded row gets the continue-exercise option enabled.
            subAdapter.setContinueEnabled(isExpand)
            subAdapter.setLastExercise(lastExercise)

            binding.recyclerView.setVisible(isExpand)

            binding.arrowIv.setImageResource(
                if (isExpand) DrawableRes.chapter_arrow_up else DrawableRes.chapter_arrow_down
            )

            binding.item.setOnClickListener {
                // Reads the live visibility rather than the initial value, so repeated taps keep
                // toggling correctly.
                isExpand = binding.recyclerView.visibility == View.VISIBLE
                binding.recyclerView.setVisible(!isExpand)
                binding.arrowIv.setImageResource(
                    if (isExpand) DrawableRes.chapter_arrow_down else DrawableRes.chapter_arrow_up
                )
                // Here !isExpand means the list has just been shown, so the nodes are fetched
                // again each time it opens.
                if (!isExpand) {
                    loadNodes(entity.firstLevelNodeId)
                }
            }
            // Mirrors the isExpand conditions so that an initially expanded row loads its nodes;
            // at position 0, firstItem is the same entity.
            if (lastExercise.firstKnowledgeNodeId == entity.firstLevelNodeId) {
                loadNodes(entity.firstLevelNodeId)
            } else if ((lastExercise.firstKnowledgeNodeId == -1 || lastExercise.firstKnowledgeNodeId == 0) && position == 0) {
                loadNodes(firstItem.firstLevelNodeId)
            }
        }

        private fun loadNodes(firstLevelNodeId: Int) {
            ChapterNodeLoader.loadChapterNodes(
                UserPrefs.getUserId(context),
                firstLevelNodeId, context
            ) {
                // The holder has been rebound to another chapter while the request was running.
                if (boundNodeId != firstLevelNodeId) return@loadChapterNodes
                // Null nodes are dropped, and the whole nested list is redrawn.
                subAdapter.setShowList(it.filterNotNull())
                subAdapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * 绑定视图
     * @param holder 视图容器
     * @param position 列表位置
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        // Indexing showList[0] is valid because a bind only happens when getItemCount is above
        // zero.
        holder.bind(showList[position], position, showList[0], lastExercise)
    }

    /**
     * 生成视图容器
     * @param parent 父视图容器
     * @param viewType 视图类型
     * @return 视图容器
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding = ItemChapterBinding.inflate(inflater, parent, false)
        // The adapter's context is shared with the holder for its layout manager, user id lookup
        // and node loading.
        return VH(binding, context)
    }

    /**
     * 获取长度
     * @return 列表长度
     */
    override fun getItemCount() = showList.size
}
