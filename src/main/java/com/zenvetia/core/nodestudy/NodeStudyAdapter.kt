/*
 * Shows knowledge nodes in a RecyclerView, styling each row by mastery, rating stars by frequency
 * label, and marking the node whose id equals selectedNodeId. The base adapter's hooks create
 * holders from ItemNodeStudyBinding and bind each position from knowledgeNodeList. Lesson and
 * practice clicks go to the optional NodeActionListener. The list and selectedNodeId are shared by
 * all rows, so updateNodes and setSelectedNodeId replace them and refresh the whole list.
 */
package com.zenvetia.core.nodestudy

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.databinding.ItemNodeStudyBinding
import com.zenvetia.core.ui.base.BaseRecyclerAdapter
import app.router.ColorRes2
import app.router.DrawableResources
import app.router.RawResIds
import app.router.StringRes2

class NodeStudyAdapter(
    private var knowledgeNodeList: MutableList<NodeEntity>,
    private var listener: NodeActionListener?,
    private var selectedNodeId: Int
) : BaseRecyclerAdapter<NodeStudyAdapter.NodeHolder>() {
    interface NodeActionListener{
        fun onLessonClick(entity: NodeEntity,position: Int)
        /**
         * isPracticeAll is true when the done count equals the total. position is the adapter row
         * that was clicked.
         */
        fun onPracticeClick(knowledgeNodeId:Int,isPracticeAll:Boolean,position: Int)
    }
    override fun _getItemCount(): Int = knowledgeNodeList.size

    private lateinit var binding: ItemNodeStudyBinding

    override fun _onCreateViewHolder(parent: ViewGroup?, viewType: Int): RecyclerView.ViewHolder {
        val b = ItemNodeStudyBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        binding = b
        return NodeHolder(b.root)
    }

    inner class NodeHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each holder keeps a binding for its own row view, and that binding is what bind and
         * startAimAnimation update.
         */
        private val binding = ItemNodeStudyBinding.bind(view)

        /**
         * Every drawable, color and string is chosen in one of two branches first and then applied
         * together, so each val is assigned exactly once before use.
         */
        fun bind(entity: NodeEntity, position: Int) {
            val masterString: String
            val starDrawable: Drawable?
            val exerciseBgDrawable: Drawable?
            val exerciseTextColor: Int
            val courseBgDrawable: Drawable?
            val courseTextColor: Int
            val animLineDrawable: Drawable?
            if (entity.mastery == "MASTERY_MASTERED") {//已经掌握了
                masterString = itemView.context.getString(StringRes2.core_already_get)
                starDrawable = ContextCompat.getDrawable(
                    itemView.context,
                    DrawableResources.node_study_item_circle_green
                )
                exerciseBgDrawable = ContextCompat.getDrawable(itemView.context,DrawableResources.shape_cornor_50dp_f8f8f8)
                exerciseTextColor = ContextCompat.getColor(itemView.context, ColorRes2.color_value_999999)

                courseBgDrawable =  ContextCompat.getDrawable(itemView.context,DrawableResources.shape_50_corner_cccccc_stoke)
                courseTextColor = ContextCompat.getColor(itemView.context,ColorRes2.color_value_999999)

                animLineDrawable = ContextCompat.getDrawable(itemView.context,DrawableResources.virtual_line_node_study_green)
            } else {// 未掌握
                masterString = itemView.context.getString(StringRes2.core_not_get)
                starDrawable = ContextCompat.getDrawable(
                    itemView.context,
                    DrawableResources.node_study_item_circle
                )
                exerciseBgDrawable = ContextCompat.getDrawable(itemView.context,DrawableResources.shape_cornor_50dp_ff7767)
                exerciseTextColor = ContextCompat.getColor(itemView.context, ColorRes2.color_value_ffffff)

                courseBgDrawable =  ContextCompat.getDrawable(itemView.context,DrawableResources.shape_50_corner_ff7767_stoke)
                courseTextColor = ContextCompat.getColor(itemView.context,ColorRes2.color_value_ff7767)

                animLineDrawable = ContextCompat.getDrawable(itemView.context,DrawableResources.virtual_line_node_study)
            }

            // Only the first video is used. A null or empty list gives null here, and the safe
            // calls below keep the duration null instead of throwing.
            val shortVideo = entity.shortVideoList?.getOrNull(0)
            binding.apply {
                masterType.text = masterString
                // The three listed labels give 4, 3 and 2 stars, and any other text, including an
                // unrecognized label, gives 1.
                starRating.rating = when (entity.frequency) {//星级与出现次数成正比
                    "极高频" -> 4f
                    "高频" -> 3f
                    "中频" -> 2f
                    else -> 1f
                }
                frequency.text = entity.frequency

                // Numbering is 1-based from the adapter position, so the row at position 0 shows
                // as node 1.
                nodeName.text = "知识点${position + 1}：${entity.knowledgeNodeName}"

                // The duration is divided by 60 to show minutes, e.g. 300 gives 5.
                goCourse.text = "听课 ${shortVideo?.duration?.div(60)}min"
                goCourse.background=courseBgDrawable
                goCourse.setTextColor(courseTextColor)

                goExercise.apply {
                    text = "练习 ${entity.doneQuestionNum}/${entity.totalQuestionNum}题目"
                    background=exerciseBgDrawable
                    setTextColor(exerciseTextColor)
                }

                // INVISIBLE rather than GONE keeps the marker's space, so rows stay aligned
                // whether or not they are the selected node.
                lastStudy.visibility = if (entity.knowledgeNodeId == selectedNodeId) {
                    View.VISIBLE
                } else View.INVISIBLE

                // With showAim set, the animation views are shown instead of the static icons.
                // Otherwise the animation views are hidden and the mastery-dependent icons are
                // applied.
                if(entity.showAim){
                    startAimAnimation()
                }else{
                    lineAnimation.visibility=View.INVISIBLE
                    circleAnimation.visibility=View.INVISIBLE

                    circleIcon.setImageDrawable(starDrawable)
                    lineIcon.setImageDrawable(animLineDrawable)
                }

                goExercise.setOnClickListener {//去练习点击事件
                    // The second argument is true once done equals total, e.g. 10 of 10, and also
                    // for 0 of 0.
                    listener?.onPracticeClick(entity.knowledgeNodeId,entity.doneQuestionNum==entity.totalQuestionNum,position)
                }
                goCourse.setOnClickListener { //去听视频课点击事件
                    listener?.onLessonClick(entity,position)
                }
            }
        }

        /**
         * 点亮的动画
         */
        private fun startAimAnimation(){
            binding.run {
                lineAnimation.visibility=View.VISIBLE
                circleAnimation.visibility=View.VISIBLE
                // The delays are chained: the circle animation starts 200 ms after this call and
                // the line animation 500 ms after that, about 700 ms in.
                lineAnimation.postDelayed({
                    circleAnimation.setAnimation(RawResIds.item_chip_complete)
                    circleAnimation.playAnimation()

                    lineAnimation.postDelayed({
                        lineAnimation.setAnimation(RawResIds.item_chip_virtual_line)
                        lineAnimation.playAnimation()
                    },500)
                },200)
            }
        }
    }

    /**
     * 刷新数据接口
     * @param knowledgeNodeList NodeEntity
     */
    fun updateNodes(knowledgeNodeList: MutableList<NodeEntity>,selectedNodeId:Int) {
        // The caller's list is kept by reference, and the full refresh rebinds every row,
        // including the lastStudy markers for the new selectedNodeId.
        this.knowledgeNodeList = knowledgeNodeList
        this.selectedNodeId=selectedNodeId
        notifyDataSetChanged()
    }
    fun setSelectedNodeId(selectedNodeId:Int){
        // A full refresh is used because the marker can move between any two rows.
        this.selectedNodeId=selectedNodeId
        notifyDataSetChanged()
    }


    override fun _onBindViewHolder(holder: NodeHolder?, position: Int) {
        // Positions past the end of the list bind nothing, and a null holder is skipped by the
        // safe call.
        if (knowledgeNodeList.size<=position){
            return
        }
        holder?.bind(knowledgeNodeList[position],position)
    }
}
