/*
 * Shows the first image listed in an item's picUrls in a Fresco drawee. Once the final image
 * arrives, the view is resized to the screen width minus 30dp, with a 345:70 height ratio. The
 * controllerListener getter builds a new listener on each access. That listener captures the width
 * and the view's layout params at that moment, and bind attaches it to each new controller.
 */
package com.zenvetia.bbs.newask.topic.holder

import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.controller.ControllerListener
import com.zenvetia.bbs.LayoutIds
import com.zenvetia.bbs.databinding.ItemAskTopicThemeBinding
import com.zenvetia.core.ui.ask.AskItemBean
import com.zenvetia.core.utils.DensityUtils
import com.facebook.imagepipeline.image.ImageInfo
import com.facebook.drawee.backends.pipeline.Fresco

class TopicThemeItemHolder(val parent: ViewGroup) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context)
        .inflate(LayoutIds.item_ask_topic_theme, parent, false)
) {
    private val binding = ItemAskTopicThemeBinding.bind(itemView)

    private val controllerListener: ControllerListener<ImageInfo>
        get() {
            // For example, a 1080px screen at density 3 gives 1080 - 90 = 990px.
            val screenWidth =
                DensityUtils.getScreenWidth(parent.context) - DensityUtils.dpToPx(
                    parent.context,
                    30f
                ).toInt()
            val attachLayoutParams = binding.ivTheme.layoutParams
            return object : BaseControllerListener<ImageInfo>() {
                /**
                 * On failure the view keeps whatever size it already had.
                 */
                override fun onFailure(id: String, throwable: Throwable) {
                }

                override fun onFinalImageSet(
                    id: String,
                    imageInfo: ImageInfo?,
                    animatable: Animatable?
                ) {
                    // If no image info arrives, the view keeps its current size.
                    if (imageInfo == null) {
                        return
                    }
                    // Fit the image to the available width with a 345:70 aspect ratio
                    attachLayoutParams.width = screenWidth
                    // Continuing the example: 990 * 210 / 1035 is about 200.9, which truncates to
                    // 200px.
                    attachLayoutParams.height = (screenWidth.toFloat() * DensityUtils.dpToPx(
                        parent.context,
                        70f
                    ) / DensityUtils.dpToPx(parent.context, 345f)).toInt()
                    // Assigning the layout params back makes the view request a new layout with
                    // the changed size.
                    binding.ivTheme.layoutParams = attachLayoutParams
                }

                override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                }
            }
        }

    fun bind(item: AskItemBean) {
        // Only the first ";"-separated entry is used. A null picUrls yields a null list and falls
        // back to an empty string.
        val themeUrl = item.picUrls?.split(";")
        val urlStr = if (themeUrl.isNullOrEmpty()) "" else themeUrl!![0]

        val uri = Uri.parse(urlStr)
        val controller =
            Fresco.newDraweeControllerBuilder().setControllerListener(controllerListener).setUri(uri).build()
        binding.ivTheme.controller = controller
    }
}
