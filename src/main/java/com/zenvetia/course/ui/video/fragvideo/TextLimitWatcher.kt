/*
 * Keeps the activity's chat limit label and send button in step with the typed text, following the
 * PopupConfig. Typed length is clamped to config.count. When config.enabled is set, the label
 * shows used/max and the send button's background changes. Otherwise the label shows the remaining
 * count, in a highlight color at 5 or fewer.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import app.resources.ColorRes2
import app.resources.DrawableRes2
import com.zenvetia.core.utils.PopupConfig

internal class TextLimitWatcher(
    private val config: PopupConfig,
    private val activity: FragmentVideoLandActivity
) : TextWatcher {

    override fun afterTextChanged(editable: Editable?) {
        // With count 50 and 60 characters typed, input becomes 50 and remaining becomes 0. A null
        // editable counts as 0.
        val input = if ((editable?.length ?: 0) > config.count)
            config.count else editable?.length ?: 0
        val remaining = config.count - input
        if (config.enabled) {
            // Show used/max count; the send button is active only for non-empty input within the limit
            activity.binding.tvLimit.text = "$input/${config.count}"
            activity.binding.tvLimit.setTextColor(ContextCompat.getColor(activity, ColorRes2.color_value_999999))
            activity.binding.btnSendMessage.background = if (remaining < 0 || input == 0) {
                activity.resources.getDrawable(DrawableRes2.viewstub_video_portrait_chat_bcg_unsend, null)
            } else {
                activity.resources.getDrawable(DrawableRes2.viewstub_video_portrait_chat_bcg_send, null)
            }
        } else {
            // Show the remaining count, highlighted when 5 or fewer are left
            activity.binding.tvLimit.setTextColor(
                ContextCompat.getColor(activity, if (remaining <= 5) ColorRes2.color_value_ff7767 else
                    ColorRes2.color_value_999999)
            )
            // With count 50 and 47 characters typed, this shows 3 in the highlight color.
            activity.binding.tvLimit.text = "$remaining"
        }
    }

    /**
     * Only afterTextChanged does any work; this callback and onTextChanged are left empty.
     */
    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }
}
