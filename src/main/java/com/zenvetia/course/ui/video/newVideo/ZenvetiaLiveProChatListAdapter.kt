/*
 * Binds each chat message to a row: the avatar, the message text, and a name line and bubble style
 * picked by the message role. Roles 1, 3 and 4 put a colored role label (lecturer, assistant,
 * administrator) in front of the name, use their own bubble background and draw the text in white.
 * Role 2 shows only the name, with the student background and dark text.
 */
package com.zenvetia.course.ui.video.newVideo

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.ViewIds
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenvetia.core.utils.SpannableUtils
import com.melsanor.live.entity.ChatMessageEntity
import view.loadImage

class ZenvetiaLiveProChatListAdapter(list: ArrayList<ChatMessageEntity>)
    : BaseQuickAdapter<ChatMessageEntity, BaseViewHolder>(LayoutIds.adapter_chat_list_item_layout, list) {
    /**
     * Any role other than 1 to 4 is shown with the plain name, background and text color of a
     * student message.
     */
    override fun convert(helper: BaseViewHolder, item: ChatMessageEntity) {
        val headerIv = helper.getView<ImageView>(ViewIds.teacher_header_iv)
        // A null avatar becomes an empty string, so loadImage is called for every row rather than
        // skipped.
        headerIv.loadImage(item.avatar?:"")

        val nameTv = helper.getView<TextView>(ViewIds.teacher_name_tv)
        val bgTv = helper.getView<TextView>(ViewIds.message_content_tv)
        bgTv.text = item.msg
        // Every branch sets the name text, the bubble background and the text color, so a recycled
        // row never keeps the style of the message it showed before.
        when (item.role) {
            // The builder colors the role label red, then colors the appended name gray, so the
            // label and the name are told apart by color alone.
            1 -> {
                //表示讲师
                nameTv.text = SpannableUtils.newBuilder("讲师")
                        .setForegroundColor(Color.parseColor("#FF534D"))
                        .appendText("${item.name}")
                        .setForegroundColor(Color.parseColor("#BBBBBB"))
                        .build()
                bgTv.setBackgroundResource(DrawableRes2.bg_message_content_teacher_text)
                // -1 is the ARGB int 0xFFFFFFFF, which is opaque white and the same value as
                // Color.WHITE.
                bgTv.setTextColor(-1)
            }
            2 -> {
                //表示学生
                nameTv.text = "${item.name}"
                bgTv.setBackgroundResource(DrawableRes2.bg_message_content_student_text)
                bgTv.setTextColor(Color.parseColor("#333333"))
            }
            3 -> {
                //表示助教
                nameTv.text = SpannableUtils.newBuilder("助教")
                        .setForegroundColor(Color.parseColor("#3193FF"))
                        .appendText("${item.name}")
                        .setForegroundColor(Color.parseColor("#BBBBBB"))
                        .build()
                bgTv.setBackgroundResource(DrawableRes2.bg_message_content_assistant_text)
                bgTv.setTextColor(-1)
            }
            4 -> {
                //表示管理员
                nameTv.text = SpannableUtils.newBuilder("管理员")
                        .setForegroundColor(Color.parseColor("#2BCCB9"))
                        .appendText("${item.name}")
                        .setForegroundColor(Color.parseColor("#BBBBBB"))
                        .build()
                bgTv.setBackgroundResource(DrawableRes2.bg_message_content_manager_text)
                bgTv.setTextColor(-1)
            }
            else -> {
                nameTv.text = "${item.name}"
                bgTv.setBackgroundResource(DrawableRes2.bg_message_content_student_text)
                bgTv.setTextColor(Color.parseColor("#333333"))
            }
        }
    }
}
