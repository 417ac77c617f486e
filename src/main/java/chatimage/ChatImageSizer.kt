/*
 * Sizes a chat image view to fit its picture, keeping each side between 80dp and half of the first
 * DensityUtils.screenSize value. Dimensions arrive in three ways: from Fresco once the image loads
 * (loadImage), from the digits after "width" and "height" in the uri string (applyUriSizeParams),
 * or as given (setSize). All three feed applyLayoutParams, which runs calculateSize to update the
 * shared width and height fields and then copies them into the view's layout params. The fields
 * start at 216dp by 155dp and keep their last values whenever a size pair is rejected.
 */
package chatimage

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import android.content.Context
import android.graphics.drawable.Animatable
import android.net.Uri
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.facebook.drawee.view.SimpleDraweeView
import com.zenvetia.core.utils.DensityUtils
import com.facebook.imagepipeline.image.ImageInfo
import java.util.regex.Pattern

class ChatImageSizer(private val mContext: Context, val img: SimpleDraweeView, private val uri: String?) {

    /**
     * Written only by calculateSize, and stays at 216dp in pixels until a valid size pair arrives.
     */
    var width: Int = DensityUtils.dp2px(mContext, 216f).toInt()
        get() {
            // debug text only, it is not logged anywhere
            StringBuilder().append("img valid width ").append(field)
            return field
        }
        private set

    var height: Int = DensityUtils.dp2px(mContext, 155f).toInt()
        get() {
            StringBuilder().append("img valid height ").append(field)
            return field
        }
        private set

    private fun calculateSize(w: Int, h: Int): ChatImageSizer {
        // A zero, negative or -1 (unparsed) side leaves width and height as they were, so the view
        // gets the default or the previous size.
        if (h <= 0 || w <= 0) return this

        // Both sides end up between minSize and maxSize, in pixels.
        val maxSize = DensityUtils.screenSize(mContext)[0] / 2
        val minSize = DensityUtils.dp2px(mContext, 80f).toInt()

        // The scales are fractional, so the longer side decides the branch.
        val widthScale = w.toFloat() / maxSize
        val heightScale = h.toFloat() / maxSize
        // Equal scales, as for a square image, take this width-led branch.
        if (widthScale >= heightScale) {
            if (w >= maxSize) {
                width = maxSize
                // Integer division truncates: with maxSize 540, a 1000x300 image gets height
                // 300*540/1000 = 162.
                height = h * maxSize / w
            } else {
                width = w
                height = h
            }

            // Lifting the short side to minSize rescales the long side, which is then capped, so
            // very long images lose their ratio: with maxSize 540 and minSize 240, a 1000x200
            // image becomes 540x108, then 1200x240, then 540x240.
            if (height < minSize) {
                height = minSize

                width = minSize * w / h
                if (width > maxSize) {
                    width = maxSize
                }
            }
        } else {

            // Mirrors the branch above with width and height swapped, for images taller than wide.
            if (h >= maxSize) {
                height = maxSize
                width = maxSize * w / h
            } else {
                height = h
                width = w
            }

            if (width < minSize) {
                width = minSize

                height = minSize * h / w

                if (height > maxSize) {
                    height = maxSize
                }
            }
        }

        return this
    }

    /**
     * The pattern also matches the empty string, but this method is only given single characters.
     */
    private fun isNumeric(str: String?): Boolean {
        if (str == null) {
            return false
        }
        val pattern = Pattern.compile("[0-9]*")
        return pattern.matcher(str).matches()
    }

    /**
     * Reads digits from the start of the string and stops at the first other character:
     * "640&height=480" gives 640, while "abc" or "" gives -1. Integer.parseInt throws
     * NumberFormatException if the digit run is too long for an Int.
     */
    fun parseLeadingDigits(resultStr: String): Int {
        val charArray = resultStr.toCharArray()
        val leadingDigitsBuffer = StringBuffer()
        for (indexFlag in charArray) {
            if (isNumeric(indexFlag.toString())) {
                leadingDigitsBuffer.append(indexFlag.toString())
            } else {
                break
            }
        }

        val hasLeadingDigits = leadingDigitsBuffer.length > 0

        return if (hasLeadingDigits) {
            Integer.parseInt(leadingDigitsBuffer.toString())
        } else {
            -1
        }
    }

    /**
     * Replaces the view's controller with one that loads uri and auto-plays animations, passing
     * the current controller to the builder as the old one.
     */
    fun loadImage() {

        val contro = Fresco.newDraweeControllerBuilder()
                .setOldController(img.controller)
                .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                        // Sizes the view from the decoded image's pixel size; a null imageInfo
                        // yields 0 by 0, which calculateSize ignores.
                        applyLayoutParams(img, imageInfo?.width ?: 0, imageInfo?.height ?: 0)
                    }

                    override fun onFailure(id: String, throwable: Throwable) {
                    }

                    override fun onRelease(id: String) {
                    }

                    override fun onSubmit(id: String?, callerContext: Any?) {
                    }

                    override fun onIntermediateImageFailed(id: String, throwable: Throwable) {
                    }

                    override fun onIntermediateImageSet(id: String, imageInfo: ImageInfo?) {
                    }
                })
                .setUri(uri?.let { Uri.parse(it) })
                .setAutoPlayAnimations(true)
                .build()

        img.controller = contro
    }

    /**
     * Finds the first "width" and "height" in the uri, skips one character after each name (such
     * as "="), and parses the digits there: "?width=640&height=480" gives 640 by 480. A missing
     * name leaves 0, and a name at the very end of the string makes substring throw.
     */
    fun applyUriSizeParams(): ChatImageSizer {
        var sourceStr = uri ?: ""
        StringBuilder().append("sourceStr = ").append(sourceStr)
        var interceptWidth = 0
        if (sourceStr.contains("width")) {
            val widthFlag = "width"
            val widthIndexFlag =sourceStr.indexOf("width")
            val widthStr = sourceStr.substring(widthIndexFlag + widthFlag.length + 1)
            interceptWidth = parseLeadingDigits(widthStr)
            StringBuilder().append("uri自带interceptWidth = ").append(interceptWidth)
        }

        var interceptHeight = 0
        if (sourceStr.contains("height")){
            val heightFlag = "height"
            val heightIndexFlag =sourceStr.indexOf("height")
            val heightStr = sourceStr.substring(heightIndexFlag + heightFlag.length + 1)
            interceptHeight = parseLeadingDigits(heightStr)
            StringBuilder().append("uri自带interceptHeight = ").append(interceptHeight)
        }

        applyLayoutParams(img, interceptWidth, interceptHeight)

        return this
    }

    fun setSize(w: Int, h: Int): ChatImageSizer {
        StringBuilder().append("机器人消息 img valid width ").append(w)
        StringBuilder().append("机器人消息 img valid height ").append(h)
        applyLayoutParams(img, w, h)
        return this
    }

    /**
     * Only RelativeLayout and LinearLayout params are resized; with any other params, or none,
     * calculateSize still updates the fields but the view is left unchanged. Assigning
     * layoutParams back makes the view request a new layout.
     */
    fun applyLayoutParams(mChatImgDraweeView: SimpleDraweeView, w: Int, h: Int) {
        val lp: ViewGroup.LayoutParams?
        if (mChatImgDraweeView.layoutParams is RelativeLayout.LayoutParams) {
            lp = mChatImgDraweeView.layoutParams as RelativeLayout.LayoutParams
        } else if (mChatImgDraweeView.layoutParams is LinearLayout.LayoutParams) {
            lp = mChatImgDraweeView.layoutParams as LinearLayout.LayoutParams
        } else {
            lp = null
        }

        calculateSize(w, h)
        lp?.width = width
        lp?.height = height

        if (lp != null) {
            mChatImgDraweeView.layoutParams = lp
        }
    }

    companion object {
        fun create(context: Context, img: SimpleDraweeView, uri: String?): ChatImageSizer {
            return ChatImageSizer(context, img, uri)
        }
    }
}
