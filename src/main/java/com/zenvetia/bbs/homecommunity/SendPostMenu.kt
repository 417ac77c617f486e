/*
 * Shows a popup menu with two entries that report an ask or a post choice through the callback
 * given to the constructor. The PopupWindow is built once, the init block wires both entries, and
 * each entry calls the callback before dismissing the popup. show anchors it to a view, and hide
 * and isShow close or query it.
 */
package com.zenvetia.bbs.homecommunity

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.zenvetia.bbs.R
import com.zenvetia.core.utils.ColorUtils
import com.zenvetia.core.utils.DensityUtils

class SendPostMenu(context: Context, click: (SendAction) -> Unit) {
    enum class SendAction {
        ASK_ACTION, POST_ACTION
    }
    private val menu = PopupWindow().apply {
        contentView = LayoutInflater.from(context).inflate(R.layout.bbs_send_menu, null)
        setBackgroundDrawable(ColorUtils.getDrawable(context, R.drawable.send_post_menu_bg))
        elevation = DensityUtils.dpToPx(context, 10f)
        width = ViewGroup.LayoutParams.WRAP_CONTENT
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        // Being focusable and outside-touchable lets a tap outside the popup, or the back key,
        // dismiss it.
        isFocusable = true
        isTouchable = true
        isOutsideTouchable = true
    }
    init {
        val goto_ask_quest = menu.contentView.findViewById<View>(R.id.goto_ask_quest)
        val goto_post = menu.contentView.findViewById<View>(R.id.goto_post)
        goto_ask_quest.setOnClickListener {
            click(SendAction.ASK_ACTION)
            hide()
        }
        goto_post.setOnClickListener {
            click(SendAction.POST_ACTION)
            hide()
        }
    }
    fun hide() = menu.dismiss()
    fun isShow() = menu.isShowing
    fun show(view: View) {
        // Shifts the popup 100dp toward the start and 5dp up from the anchor, truncating dpToPx's
        // float to whole pixels.
        menu.showAsDropDown(view, -DensityUtils.dpToPx(view.context, 100f).toInt(), -DensityUtils.dpToPx(view.context, 5f).toInt(), Gravity.START)
    }
}
