/*
 * Shows a header row followed by one row per course entity: position 0 is always the header, and
 * list position p reads items[p - 1]. updateItems replaces the rows and the header state
 * (teacher-added flag, unit name, consult type) together, then rebinds everything. Tapping a
 * locked row shows a toast chosen by consultType and opens the consult QR page two seconds later.
 * Tapping an unlocked row calls playLesson on the host, so context must be a
 * PrideTroCourseActivity. The header's button opens the same page with a different qrcodeChannel
 * value.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.content.Context
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.hjq.shape.view.ShapeTextView
import com.zenvetia.app.R
import com.zenvetia.app.entity.CourseRoundItemEntity
import com.zenvetia.core.utils.RouteHelper
import com.zenvetia.core.utils.ToastUtils2

/**
 * 分页卡，视频列表
 *
 */
class PrideTroCourseRoundAdapter(
    private val context: Context,
    private val items: MutableList<CourseRoundItemEntity>,
    private var teacherAdded: Boolean // 是否已经添加老师微信
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Header stage name; stays empty until the first updateItems call.
     */
    private var unitName: String = ""  // 右上角阶段名
    /**
     * Only chooses the toast text on a locked row: 1 gives the discount text, any other value
     * gives the unlock text.
     */
    private var consultType = 0 // 咨询提示类型，1=优惠，其他=解锁

    /**
     * One extra row for the header, so an empty list still yields a count of 1.
     */
    override fun getItemCount(): Int {
        return items.size + 1
    }

    /**
     * 更新列表及头部的数据
     *
     * @param list 列表数据
     * @param teacherAdded 老师是否添加
     * @param name 阶段名称
     * @param consultType 咨询提示类型，1=优惠tips，其他=解锁全部
     */
    fun updateItems(
        list: List<CourseRoundItemEntity>,
        teacherAdded: Boolean,
        name: String,
        consultType: Int
    ) {
        this.teacherAdded = teacherAdded
        this.unitName = name
        this.consultType = consultType
        // items is the same MutableList passed to the constructor, so clearing and refilling it
        // changes that caller's list in place.
        items.clear()
        items.addAll(list)
        // A full refresh is used because the header row depends on the new flag, name and type,
        // not only on the rows.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // Shift by one for the header: position 1 reads items[0], and position items.size
            // reads the last entity.
            val entity: CourseRoundItemEntity = items[position - 1]
            // Only lockFlag == 1 counts as locked; any other value shows the play icon and the
            // free tag.
            if (entity.lockFlag == 1) { //未授权，无法播放，需要解锁
                holder.lockIcon.visibility = View.VISIBLE
                holder.playIcon.visibility = View.GONE
                holder.freeTag.visibility = View.GONE
            } else {
                holder.lockIcon.visibility = View.GONE
                holder.playIcon.visibility = View.VISIBLE
                holder.freeTag.visibility = View.VISIBLE
            }

            // 标题
            holder.titleView.text = entity.teachUnitName
            // 教师信息
            holder.authorView.text = entity.teacherName
            // The listener keeps the entity bound here, but it reads consultType when tapped, so a
            // later updateItems changes the toast text for rows that were already bound.
            holder.itemView.setOnClickListener {
                if (entity.lockFlag == 1) { //未授权，无法播放，需要解锁
                    if (consultType == 1) {
                        ToastUtils2.showShortToast(context, "添加老师咨询优惠")
                    } else {
                        ToastUtils2.showShortToast(context, "添加老师即可解锁全部内容哦")
                    }
                    // The task runs on the main looper 2000 ms after the tap, after the toast has
                    // appeared. It is not tied to the row, so it still runs if the list changes in
                    // the meantime.
                    Handler(Looper.getMainLooper()).postDelayed({
                        openConsultQrcode()
                    }, 2000)
                } else {
                    (context as PrideTroCourseActivity).playLesson(entity, false)
                }
            }
        } else if (holder is HeaderViewHolder) {  // 头部
            // The header style follows teacherAdded: a grey label on a solid fill when added, or
            // white "添加老师" text on a two-colour gradient.
            val addTeacherTag: ShapeTextView = holder.addTeacherTag
            if (teacherAdded) { // 老师已经添加
                addTeacherTag.setTextColor(ContextCompat.getColor(addTeacherTag.context, R.color.color_value_aaaaaa))
                addTeacherTag.text="已添加"
                addTeacherTag.shapeDrawableBuilder.setSolidColor(ContextCompat.getColor(addTeacherTag.context,R.color.color_value_efefef)).intoBackground()
            } else {
                addTeacherTag.setTextColor(Color.WHITE)
                addTeacherTag.text=("添加老师")
                addTeacherTag.shapeDrawableBuilder.setSolidGradientColors(ContextCompat.getColor(addTeacherTag.context,R.color.color_value_ff5353),ContextCompat.getColor(addTeacherTag.context,R.color.color_value_ffa06a)).intoBackground()
            }
            // Reads unitName, which updateItems sets before notifyDataSetChanged rebinds the
            // header.
            holder.teachUnitName.text = unitName
            // The button opens the consult page whether or not teacherAdded is true. Only its
            // label and colours change.
            holder.addTeacherTag.setOnClickListener {
                // 打开老师二维码页面，与列表项使用不同的qrcodeChannel
                RouteHelper.launchWebInMiniProgram(
                    context,
                    "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_164@MELSANOR_APP",
                    ""
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType 0 inflates the header layout; every other value inflates the course-row layout.
        return when (viewType) {
            0 -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_free_learn_round_header, parent, false)
                HeaderViewHolder(view)
            }
            else -> {
                val view: View = LayoutInflater.from(context)
                    .inflate(R.layout.item_free_learn_round, parent, false)
                ItemViewHolder(view)
            }
        }
    }

    /**
     * Only position 0 is the header. Every later position is a course row matching getItemCount's
     * extra slot.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 0
        }
        return 1
    }

    /**
     * 打开老师微信二维码
     *
     * 根据不同的qrcodeChannel 区分来源
     */
    private fun openConsultQrcode() {
        // Reached only from the delayed task after a tap on a locked row.
        RouteHelper.launchWebInMiniProgram(
            context,
            "/sub_2/pages/consultQrcode/consultQrcode?qrcodeChannel=flag@MELSANOR_APP_165@MELSANOR_APP",
            ""
        )
    }

    /**
     * view缓存
     *
     * 折叠头部
     */
    class HeaderViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addTeacherTag: ShapeTextView = itemView.findViewById(R.id.add_teacher_tag)

        // 阶段名
        val teachUnitName: TextView = itemView.findViewById(R.id.teachUnitName)
    }

    /**
     * view缓存
     *
     * 列表的item
     */
    class ItemViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val lockIcon: ImageView = itemView.findViewById(R.id.lock)
        val playIcon: ImageView = itemView.findViewById(R.id.play)

        // 试看
        val freeTag: ShapeTextView = itemView.findViewById(R.id.free)

        // 标题
        val titleView: TextView = itemView.findViewById(R.id.title)

        // 教师信息
        val authorView: TextView = itemView.findViewById(R.id.author)
    }
}
