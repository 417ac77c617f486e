/*
 * Shows a dialog after a short video finishes, with buttons to go to practice, go to the next
 * knowledge item, or close. onCreate inflates the view binding first, then sets up the window and
 * click handlers, then loads an animated image through Fresco. When Fresco delivers the animation,
 * GifLoopListener wraps its backend in SingleLoopDrawable so it plays through once instead of
 * looping. Practice and next clicks are passed to the listener together with this dialog and do
 * not dismiss it. The close button cancels the dialog and then logs a user action.
 */
package com.zenvetia.course.ui.video.newVideo.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import app.resources.DrawableRes2
import com.facebook.common.util.UriUtil
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.fresco.animation.backend.AnimationBackend
import com.facebook.fresco.animation.backend.AnimationBackendDelegate
import com.facebook.fresco.animation.drawable.AnimatedDrawable2
import com.facebook.imagepipeline.image.ImageInfo
import com.zenvetia.core.utils.UserActionLogger
import com.zenvetia.course.databinding.DialogShortVideoPlayFinishBinding

/**
 * 短视频播放完成弹窗。
 */
class FinishPlayDialog(context: Context, private val listener: FinishActionListener?) :
    Dialog(context) {

    interface FinishActionListener {
        fun onPracticeClick(dialog: Dialog)
        fun onNextClick(dialog: Dialog)
    }

    /**
     * Assigned in onCreate before initViews and loadGifImage run, so both must stay after the
     * inflate call or they will hit an uninitialized lateinit property.
     */
    private lateinit var binding: DialogShortVideoPlayFinishBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogShortVideoPlayFinishBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initViews()
        loadGifImage()
    }

    /**
     * 加载动态图片资源。
     */
    private fun loadGifImage() {
        // The controller starts the animation by itself, and its listener swaps the animation
        // backend once the final image is set.
        val controller =
            Fresco.newDraweeControllerBuilder().setAutoPlayAnimations(true)
                .setUri(UriUtil.getUriForResourceId(DrawableRes2.gif_short_video_play_finish_dialog))
                .setControllerListener(GifLoopListener())
                .build()
        binding.gifImage.controller = controller
    }

    private fun initViews() {
        //居中显示，宽高自适应。
        val params = window?.attributes
        params?.gravity = Gravity.CENTER
        params?.width = ViewGroup.LayoutParams.WRAP_CONTENT
        params?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The changed attributes are assigned back to the window so that it applies them; when
        // there is no window, params is null and nothing changes.
        window?.attributes = params
        //点击其他地方不消失。
        setCanceledOnTouchOutside(false)

        binding.gotoPractice.setOnClickListener {
            // With a null listener the button does nothing, and the dialog stays open until the
            // listener dismisses it.
            listener?.onPracticeClick(this)
        }
        binding.nextKnowledge.setOnClickListener {
            listener?.onNextClick(this)
        }
        binding.close.setOnClickListener {
            cancel()
            //上报关闭弹窗。
            UserActionLogger.logAction(context, "click_close_short_popup", "short_replay")
        }
    }

    class GifLoopListener : BaseControllerListener<ImageInfo>() {
        override fun onFinalImageSet(
            id: String?,
            imageInfo: ImageInfo?,
            animatable: Animatable?
        ) {
            // Only an AnimatedDrawable2 has its backend replaced; any other Animatable keeps its
            // default looping.
            if (animatable is AnimatedDrawable2) {
                val animatedDrawable = (animatable as AnimatedDrawable2)
                //替换动画后端，只播放一次。
                animatedDrawable.setAnimationBackend(
                    SingleLoopDrawable(
                        animatedDrawable.animationBackend
                    )
                )
            }
        }
    }

    class SingleLoopDrawable(backend: AnimationBackend?) :
        AnimationBackendDelegate<AnimationBackend>(backend) {
        /**
         * A loop count of 1 makes the drawable stop after one pass; every other backend call goes
         * to the wrapped backend.
         */
        override fun getLoopCount(): Int {
            return 1
        }
    }
}
