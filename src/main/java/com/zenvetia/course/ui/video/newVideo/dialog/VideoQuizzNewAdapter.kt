/*
 * Shows quiz papers in a RecyclerView, one row per paper with its name and a status label. The
 * adapter passes each item and a single selected flag to the holder, and that flag sets the text
 * colours of every row. Row taps go to an optional callback. Items come from the base adapter's
 * getItem, which may return null.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zenvetia.core.ui.BaseNoHeadRecyclerAdapter
import com.zenvetia.course.entity.QuizzesPaperEntity
import course.R

class VideoQuizzNewAdapter(context: Context, private var selected:Boolean, private val itemClickListener: ((QuizzesPaperEntity)->Unit)?) :BaseNoHeadRecyclerAdapter<QuizzesPaperEntity, VideoQuizzNewAdapter.VideoQuizzViewHolder>(context){

    override fun onBindViewHolder(holder: VideoQuizzViewHolder, position: Int) {
        holder.bind(getItem(position),selected)
        holder.itemView.setOnClickListener {
            // Looks up the item again when tapped, using the position captured at bind time; a
            // null item or a missing listener makes the tap do nothing.
            getItem(position)?.let { itemClickListener?.invoke(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)=VideoQuizzViewHolder(parent)

    open class VideoQuizzViewHolder(parent: ViewGroup):RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_dialog_quizzes_p,parent,false)){
        // A null item skips all view updates.
        open fun bind(item: QuizzesPaperEntity?,selected:Boolean) {
            if(item != null){
                itemView.findViewById<TextView>(R.id.item_quizz_title).text = item.paperName
                itemView.findViewById<TextView>(R.id.item_quizz_title).setTextColor(ContextCompat.getColor(itemView.context, if(selected){
                    R.color.color_value_333333
                }else{
                    R.color.color_value_ffffff
                }))
                // "COMPLETE" and "MARKING" both show the finished label, and any other status
                // code, null included, shows the start label.
                if(item.quizzesPaperStatusCode=="COMPLETE" || item.quizzesPaperStatusCode=="MARKING"){
                    itemView.findViewById<TextView>(R.id.item_quizz_status).setText(R.string.dialog_quizz_finish_text)
                    itemView.findViewById<TextView>(R.id.item_quizz_status).setTextColor(ContextCompat.getColor(itemView.context, if(selected){
                        R.color.color_value_999999
                    }else{
                        R.color.color_value_ffffff
                    }))
                }else{
                    itemView.findViewById<TextView>(R.id.item_quizz_status).setText(R.string.dialog_quizz_start_text)
                    // Unlike the title and the finished label, the start label keeps this colour
                    // whether or not selected is set.
                    itemView.findViewById<TextView>(R.id.item_quizz_status).setTextColor(ContextCompat.getColor(itemView.context, R.color.color_value_ff7767))
                }
            }
        }
    }
}
