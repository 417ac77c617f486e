/*
 * A title bar view for video dialogs that inflates a title, a description and a close button into
 * itself. Its portrait flag, title and description come from XML attributes. setPortraitMode picks
 * text colors and the close icon, and it can be called again later to switch modes.
 * setCloseListener attaches the click handler to the close button.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.LayoutIds
import app.resources.StyleableRes
import com.zenvetia.course.databinding.VideoDialogTitleBinding

class ViewDialogCommonTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RelativeLayout(context, attrs, defStyle) {

    private lateinit var binding: VideoDialogTitleBinding
    var viewCache = mutableMapOf<Int, View>();

    /**
     * Runs during construction, so binding is ready before any caller can use setPortraitMode or
     * setCloseListener.
     */
    init {
        initViews(context, attrs, defStyle)
    }

    private fun initViews(context: Context?, attrs: AttributeSet?, defStyle: Int) {
        // With attachToRoot set to true, the inflated views become children of this
        // RelativeLayout.
        binding = VideoDialogTitleBinding.inflate(LayoutInflater.from(context), this, true)
        //获取TypedArrays
        val typedArray = attrs?.let {
            context?.obtainStyledAttributes(
                it,
                StyleableRes.VideoCommonTitle,
                defStyle,
                0
            )
        }

        //获取是否为竖屏模式。
        val isPortrait = typedArray?.getBoolean(
            StyleableRes.VideoCommonTitle_is_portrait,
            true
        ) ?: true
        //获取标题文字。
        val title = typedArray?.getString(
            StyleableRes.VideoCommonTitle_common_title
        ) ?: null
        //获取描述文字。
        val desc = typedArray?.getString(
            StyleableRes.VideoCommonTitle_common_desc
        ) ?: null
        //获取结束。
        typedArray?.recycle()

        setPortraitMode(isPortrait = isPortrait)
        binding.commonDialogTitle.text = title
        binding.commonDialogDesc.text = desc
    }

    /**
     * 设置是否为竖屏模式。
     */
    fun setPortraitMode(isPortrait: Boolean) {
        // Portrait uses color_value_333333 and color_value_888888 with the
        // close_short_video_play_finish_dialog icon, while landscape uses color_value_ffffff for
        // both texts with icon_close_white.
        if (isPortrait) {
            binding.apply {
                commonDialogTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes2.color_value_333333
                    )
                )
                commonDialogDesc.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes2.color_value_888888
                    )
                )
                commonDialogClose.setImageResource(DrawableRes2.close_short_video_play_finish_dialog)
            }
        } else {
            binding.apply {
                commonDialogTitle.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes2.color_value_ffffff
                    )
                )
                commonDialogDesc.setTextColor(
                    ContextCompat.getColor(
                        context,
                        ColorRes2.color_value_ffffff
                    )
                )
                commonDialogClose.setImageResource(DrawableRes2.icon_close_white)
            }
        }
    }

    /**
     * Setting a listener replaces any earlier one on the close button.
     */
    fun setCloseListener(listener: OnClickListener) {
        binding.commonDialogClose.setOnClickListener(listener)
    }
}
