/*
 * Runs the overlay of controls drawn over the course video player. It turns drags on the root view
 * into seek or volume gestures, wires the top and bottom bars, the chapter dialog,
 * picture-in-picture and bullet-comment switches, and takes and animates screenshots of the
 * playing video. State lives in an activity-scoped VideoControlViewModel, the host's
 * FragmentVideoViewModel and its player controller, all taken from the host activity in
 * onCreateView, which must therefore run before onViewCreated wires observers and listeners. A
 * screenshot goes capture, fade-in, shrink to a thumbnail, then after a delay resetScreenshot
 * reports it through saveScreenshot and restores the layout. Most user actions also restart the
 * view model's hide timer and send a click event to StatisticsUtils2.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.animation.Animator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import android.widget.SeekBar
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.Observable
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import barrage.BarrageController
import com.google.gson.JsonObject
import com.zenvetia.core.ui.base.BaseFragment
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.PipHelper
import com.zenvetia.core.utils.StatisticsUtils2
import com.zenvetia.core.utils.ToastUtils2
import com.zenvetia.core.utils.UserPrefs
import com.zenvetia.core.utils.ViewCaptureUtils
import com.zenvetia.course.databinding.FragmentVideoControlBinding
import com.zenvetia.course.ui.video.fragvideo.control.LivePlayerController
import com.zenvetia.course.ui.video.fragvideo.control.VideoPlayerController
import com.zenvetia.course.ui.video.fragvideo.sell.FreePublicVideoActivity
import com.zenvetia.course.ui.video.newVideo.anchor.PointVideoPositionDialog
import com.melsanor.melsanor_live_sdk.ijkplayer.widget.media.IjkVideoView
import com.melsanor.melsanor_live_sdk.ijkplayer.widget.media.TextureRenderView
import com.blankj.utilcode.util.ScreenUtils
import course.video.ViewModelVideoControl
import course.video.VideoGestureListener
import app.resources.AnimRes2
import app.resources.ColorRes2
import app.resources.DrawableRes2
import app.resources.StyleRes2
import app.resources.ViewIds
import chat.ChapterSeekListener
import question.guide.QuestionGuideDialog2
import kotlin.math.pow

/**
 * The host activity must be a FragmentVideoLandActivity whose control is a LivePlayerController,
 * because onCreateView and many listeners cast to those types without checking.
 */
class VideoControlFragment : BaseFragment() {
    private lateinit var binding: FragmentVideoControlBinding
    private lateinit var viewModel: VideoControlViewModel
    lateinit var actViewModel: FragmentVideoViewModel
    /**
     * Assigned in onCreateView from the host activity; every listener and observer reads
     * isPlaying, the render view, position and the playing LiveData through it.
     */
    lateinit var control: VideoPlayerController
    /**
     * Written on each ACTION_UP with the wall-clock time of the lift.
     */
    private var lastTouchTime = 0L

    private var touchDownX = 0f
    private var touchDownY = 0f
    /**
     * Filled in onViewCreated from ViewConfiguration; a drag must move farther than this many
     * pixels before a gesture direction is chosen. It stays 0 until then.
     */
    private var touchSlop = 0
    /**
     * Cleared when a screenshot starts and set again only at the end of resetScreenshot, so taps
     * on either screenshot icon during the roughly 3 second animation are ignored.
     */
    private var screenshotAllowed = true
    /**
     * Every touch restarts the hide timer. The first move past the touch slop fixes one direction
     * until the finger lifts or the gesture is cancelled, and the listener returns true only while
     * a direction is set, so taps are not consumed as drags.
     */
    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = View.OnTouchListener { _, event ->
        if (control.isPlaying && actViewModel.replay.value == true) {
            // The gesture detector sees events only while a replay is playing, so its gestures do
            // nothing in live mode.
            gestureDetector?.onTouchEvent(event)
        }
        viewModel.restartHideTimer()
        val x = event.x
        val y = event.y
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // The down point is the origin for both the slop test and the later seek preview,
                // which measures the whole drag from here rather than from the previous move.
                touchDownX = event.x
                touchDownY = event.y
                lastVolumeY = event.y
                // Clearing the direction here means a gesture left over from an earlier touch
                // cannot carry into this one.
                viewModel.progressDirection.set(null)
            }

            MotionEvent.ACTION_MOVE -> {
                if (viewModel.progressDirection.get() == null) {
                    // Compares squared distances so no square root is needed. Example: down at
                    // (100,100), move to (130,110) gives 900 + 100 = 1000, which beats a slop of
                    // 16 (256), and 900 > 100 with x growing, so the drag becomes ProgressRight.
                    if (((x - touchDownX).toDouble().pow(2.0)
                            .toFloat() + (y - touchDownY).toDouble()
                            .pow(2.0)
                            .toFloat()) > touchSlop * touchSlop
                    ) {
                        if ((x - touchDownX).toDouble().pow(2.0)
                                .toFloat() > (y - touchDownY).toDouble()
                                .pow(2.0)
                                .toFloat() && x > touchDownX
                        ) {
                            // Horizontal drags only seek in replay mode; in live mode the
                            // direction stays null, so the next move runs this test again and
                            // never falls through to volume.
                            if (actViewModel.replay.value == true) {
                                viewModel.progressDirection.set(ProgressDirection.ProgressRight)
                            }
                        } else if ((x - touchDownX).toDouble().pow(2.0)
                                .toFloat() > (y - touchDownY).toDouble()
                                .pow(2.0)
                                .toFloat() && x <= touchDownX
                        ) {
                            if (actViewModel.replay.value == true) {
                                viewModel.progressDirection.set(ProgressDirection.ProgressLeft)
                            }
                        } else {
                            // Any drag that is not mostly horizontal, including an exact tie
                            // between the squared distances, becomes a volume drag.
                            viewModel.progressDirection.set(ProgressDirection.Volume)
                        }
                    }
                } else {
                    if (viewModel.progressDirection.get() == ProgressDirection.Volume) {
                        // Volume is changed by the step since the previous move, and lastVolumeY
                        // then advances, so each move applies only its own vertical delta.
                        viewModel.adjustVolume(lastVolumeY, y)
                        lastVolumeY = y
                    } else {
                        // Seeking previews from the original down point to the current x, so the
                        // preview reflects the total horizontal distance dragged.
                        viewModel.updateSeekPreview(touchDownX, x)
                    }
                }
            }

            MotionEvent.ACTION_UP -> {
                // Stored on each lift; nothing shown in this class reads it back.
                lastTouchTime = System.currentTimeMillis()
                val dir = viewModel.progressDirection.get()
                // Only a horizontal drag commits a seek on release; a volume drag has already
                // applied its changes while moving.
                if (dir == ProgressDirection.ProgressLeft || dir == ProgressDirection.ProgressRight) {
                    viewModel.seekByDrag(touchDownX, x)
                    StatisticsUtils2.trackClickWithParam("click_backward", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
                }
                // Direction and lastVolumeY are cleared on both lift and cancel so the next touch
                // starts fresh and the listener stops consuming events.
                viewModel.progressDirection.set(null)
                lastVolumeY = 0f
            }

            MotionEvent.ACTION_CANCEL -> {
                viewModel.progressDirection.set(null)
                lastVolumeY = 0f
            }
        }
        // The result tells the view system whether this touch was handled as a drag.
        viewModel.progressDirection.get() != null
    }

    /**
     * Last y used for volume steps; reset to 0 whenever a gesture ends.
     */
    private var lastVolumeY = 0f

    /**
     * Set in onCreateView to 90 dp in pixels when that value is positive; otherwise it stays 0.
     */
    private var minScreenshotSize = 0f
    /**
     * Holds the latest captured frame; readable from outside but written only by
     * startScreenshotAnimation, and handed to saveScreenshot when the screenshot is reported.
     */
    var screenshotBitmap: Bitmap? = null
        private set
    /**
     * Built in onViewCreated around a VideoGestureListener wrapping the view model, and null
     * before that, hence the safe call in the touch listener.
     */
    private var gestureDetector: GestureDetector? = null
    /**
     * Kept so a second tap on the chapter button can dismiss the dialog already showing before a
     * new one is built.
     */
    private var pointDialog: PointVideoPositionDialog? = null
    /**
     * Kept so onDestroyView can detach it from the activity-scoped pointMode, which outlives this
     * fragment's view and binding.
     */
    private var pointModeCallback: Observable.OnPropertyChangedCallback? = null
    /**
     * Observers are attached only when the host is in replay mode; in live mode none of the
     * progress, playing-state or current-video updates reach the view model.
     */
    private fun observeViewModels() {
        if (actViewModel.replay.value == true) {
            actViewModel.hasShortVideos.observe(viewLifecycleOwner) { hasList ->
                if (hasList == false && control.isPlaying) {
                    // Progress is reset when the host reports no short videos while the player is
                    // running.
                    viewModel.resetProgress()
                }
            }

            // The same reset runs whenever playback starts and short videos are not known to
            // exist, so a null hasShortVideos also resets.
            control.viewModel!!.getPlaying().observe(viewLifecycleOwner) { playing ->
                if (playing == true) {
                    if (actViewModel.hasShortVideos.value != true) {
                        viewModel.resetProgress()

                    }
                }
            }

            // Every position update from the player is pushed into the control view model, which
            // drives the progress display.
            control.viewModel!!.getPlaybackPosition().observe(viewLifecycleOwner) { position ->
                viewModel.onProgressChanged(position)
            }

            // Null entries are skipped so the view model keeps its last bound video.
            actViewModel.currentVideo.observe(viewLifecycleOwner) { entity ->
                if (entity != null) {
                    viewModel.bindVideo(entity)
                }
            }

        }


    }

    /**
     * Captures the current frame, fades the overlay in over 550 ms, then shrinks it from screen
     * width to a thumbnail and schedules resetScreenshot; tag is passed through to the report.
     */
    private fun startScreenshotAnimation(tag: String) {
        "开始截屏动画 tag = $tag"
        val sWidth = ScreenUtils.getScreenWidth().toFloat()
        // Sizes are converted from dp to pixels once, so the animator below works purely in
        // pixels.
        val startWidth = DensityUtils.dpToPx(context, 121F)
        val startHeight = DensityUtils.dpToPx(context, 68F)
        val finalWidth = DensityUtils.dpToPx(context, 127F)
        val finalHeight = DensityUtils.dpToPx(context, 100F).toInt()
        val finalTop = DensityUtils.dpToPx(context, 60F).toInt()
        val finalLeft = DensityUtils.dpToPx(context, 160.5F).toInt()

        binding.screenshotsview.container.visibility = View.VISIBLE
        val videoContainer = activity?.findViewById<RelativeLayout>(ViewIds.fragvideo_main_video)
        // When the container holds an IjkVideoView the frame is read straight from its
        // TextureRenderView, since the video picture is not part of a normal view capture;
        // otherwise the whole container is captured as a view.
        if(containsVideoView(videoContainer)) {
            val renderView = control.renderView
            if(renderView is TextureRenderView) {
                screenshotBitmap = renderView.bitmap
            }
        } else {
            screenshotBitmap = ViewCaptureUtils.captureView(videoContainer)
        }

        // Stage one: the overlay fades from invisible to opaque; the shrink starts only when this
        // fade ends.
        val alphaAnimator = ObjectAnimator.ofFloat(
            binding.screenshotsview.container,
            "alpha",
            0.0f,
            1.0f

        )
        alphaAnimator.duration = 550L
        alphaAnimator.start()
        alphaAnimator.addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationStart(animation: Animator) {}
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationRepeat(animation: Animator) {}
                    // Stage two sets the captured bitmap, then animates width from full screen
                    // width down to the thumbnail width after a 200 ms delay.
                    override fun onAnimationEnd(animation: Animator) {
                        try {
                            binding.screenshotsview.screenshotsImg.setImageBitmap(screenshotBitmap)
                            val animator = ValueAnimator.ofFloat(sWidth, finalWidth)
                            animator.duration = 500L
                            animator.startDelay = 200L
                            animator.start()
                            animator.addUpdateListener { valueAnimator ->
                                val currentWidth = valueAnimator.animatedValue as Float
                                // During the shrink height follows width at a 1.3 ratio, and
                                // layoutParams is reassigned so the new size takes effect.
                                binding.screenshotsview.container.layoutParams.width = currentWidth.toInt()
                                binding.screenshotsview.container.layoutParams.height =
                                    (binding.screenshotsview.container.layoutParams.width / 1.3).toInt()
                                binding.screenshotsview.container.layoutParams = binding.screenshotsview.container.layoutParams
                                // Offsets are 0 at full width and grow linearly as width shrinks.
                                // With a 1080 px screen, finalTop 180 and finalWidth 381,
                                // translationX ends at 180 - 381 / 1080 * 180, about 116.5 px.
                                binding.screenshotsview.container.translationX =
                                    finalTop.toFloat() - currentWidth / sWidth * finalTop
                                binding.screenshotsview.container.translationY =
                                    finalLeft.toFloat() - (currentWidth / 1.3 / (sWidth / 1.3) * finalLeft).toFloat()
                                // Reached on the final frame, when the animated value equals
                                // finalWidth; it pins the thumbnail size, shrinks the image inside
                                // it, swaps in the framed background and reveals the edit button.
                                if (currentWidth <= finalWidth) {
                                    binding.screenshotsview.container.layoutParams.width =
                                        finalWidth.toInt()
                                    binding.screenshotsview.container.layoutParams.height =
                                        finalHeight
                                    binding.screenshotsview.container.layoutParams = binding.screenshotsview.container.layoutParams
                                    binding.screenshotsview.screenshotsImg.layoutParams.width =
                                        startWidth.toInt()
                                    binding.screenshotsview.screenshotsImg.layoutParams.height =
                                        startHeight.toInt()
                                    binding.screenshotsview.container.layoutParams = binding.screenshotsview.container.layoutParams
                                    binding.screenshotsview.container.background = (resources.getDrawable( DrawableRes2.screenshots_bg,
                                        null))
                                    binding.screenshotsview.screenshotsEditBtn.visibility = View.VISIBLE
                                }
                            }
                            // The 2600 ms timer starts when the fade ends, alongside the 700 ms
                            // delayed shrink, so the finished thumbnail and edit button stay up
                            // for about 1900 ms before the reset.
                            Handler().postDelayed({
                                resetScreenshot(tag)
                            }, 2600)
                        }catch (e:Exception){

                        }
                    }
                })
    }

    // Recursively checks whether the view hierarchy contains an IjkVideoView.
    private fun containsVideoView(view: View?): Boolean {
        // A null or non-group view ends the search at once; the IjkVideoView test is reached only
        // for group views, and the first match found depth-first stops the walk.
        if(view !is ViewGroup) {
            return false
        }
        if(view is IjkVideoView) {
            return true
        }
        for(index in 0 until view.childCount) {
            if(containsVideoView(view.getChildAt(index))) {
                return true
            }
        }
        return false
    }

    /**
     * Reports only when hosted by FragmentVideoLandActivity; the player position is sent in whole
     * seconds, so 125400 ms becomes 125.
     */
    private fun reportScreenshot(tag: String) {
        if (activity is FragmentVideoLandActivity) {
            val data = JsonObject().apply {
                addProperty("stuId", UserPrefs.getUserId(context))
                addProperty("ordDetailId", (activity as FragmentVideoLandActivity).courseEntity.ordDetailId)
                addProperty("subjectId", (activity as FragmentVideoLandActivity).courseEntity.subjectId)
                addProperty("teachUnitId", (activity as FragmentVideoLandActivity).courseEntity.courseId)
                addProperty("tag", tag)
                addProperty("teachUnitName", (activity as FragmentVideoLandActivity).courseEntity.courseName)
                addProperty("time", control.currentPosition / 1000)
            }
            // The bitmap and its metadata are handed to the view model together; its saveSuccess
            // later triggers the tip shown in onViewCreated.
            viewModel.saveScreenshot(screenshotBitmap, data)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates the layout and pulls control, actViewModel and the view model from the host
        // before binding, so the binding's view model and the observers set up later all see the
        // same instances.
        binding = FragmentVideoControlBinding.inflate(inflater, container, false).also {
            this.binding = it
            val landActivity = activity as FragmentVideoLandActivity
            control = landActivity.control as LivePlayerController
            actViewModel = landActivity.fragmentViewModel
            // The view model is scoped to the activity, so the factory runs only on first
            // creation; later fragments in the same activity get the existing instance with its
            // original control and course id.
            viewModel = ViewModelProvider(requireActivity(), object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return VideoControlViewModel(
                        context!!,
                        actViewModel,
                        (activity as FragmentVideoLandActivity).control as LivePlayerController,
                        (activity as FragmentVideoLandActivity).courseEntity.courseId
                    ) as T
                }
            }).get(VideoControlViewModel::class.java)
            if (DensityUtils.dpToPx(
                    activity,
                    90F
                ) > 0
            ) minScreenshotSize = DensityUtils.dpToPx(
                activity,
                90F
            )
            // The course name is set as the title each time a view is created, even when the view
            // model already existed.
            it.vmodel = viewModel.apply {
                titleText.set((activity as FragmentVideoLandActivity).courseEntity.courseName)
            }
            it.lifecycleOwner = this
            // The fragment-layout include gets the same view model the binding uses.
            it.layoutFrags.setupViewModel(viewModel)
            return it.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModels()
        // Built after observeViewModels, which relies on viewLifecycleOwner and therefore on a
        // created view.
        gestureDetector = GestureDetector(
            activity,
            VideoGestureListener(
                ViewModelVideoControl(
                    viewModel
                )
            )
        )
        touchSlop = ViewConfiguration.get(requireContext()).scaledTouchSlop
        // When pointMode turns on, the tips line animates and bullet comments are shown; when off,
        // they are hidden. The host's notifications follow the same flag, and an enable or close
        // event is tracked.
        pointModeCallback = object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (viewModel.pointMode.get()) {
                    val animation =
                        AnimationUtils.loadAnimation(activity, AnimRes2.barrage_tips_anim)
                    binding.tvSendBarrageTips.startAnimation(animation)
                    BarrageController.setBarrageVisibility(View.VISIBLE)
                } else {
                    BarrageController.setBarrageVisibility(View.INVISIBLE)
                }
                (activity as? FragmentVideoLandActivity)?.setNotifyEnabled(viewModel.pointMode.get())
                val trackEvent = if (viewModel.pointMode.get()) "click_enable_comments" else "click_close_comments"
                StatisticsUtils2.trackClick(trackEvent, "short_replay_page", (activity as FragmentVideoLandActivity).courseEntity.courseId)
            }
        }.also { viewModel.pointMode.addOnPropertyChangedCallback(it) }
        // The tip is shown for 2 seconds, then saveSuccess is reset to false, so a new observer,
        // which receives the last value on attach, does not show the tip again.
        viewModel.saveSuccess.observe(viewLifecycleOwner) {
            if(it == true) {
                binding.screenshotsTip.visibility = View.VISIBLE
                binding.screenshotsTip.postDelayed({
                    binding.screenshotsTip.visibility = View.GONE
                }, 2000)
                viewModel.saveSuccess.setValue(false)
            }
        }
        binding.root.setOnTouchListener(touchListener)

        binding.includeBottom.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // A user drag cannot leave the bar below 15, so the lowest user seek point is 15
                // out of the bar's max.
                if(fromUser && progress < 15) {
                    seekBar!!.progress = 15
                }
                viewModel.restartHideTimer()
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                viewModel.restartHideTimer()
                StatisticsUtils2.trackClickWithParam("click_backward", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                viewModel.restartHideTimer()
                // Seeking on release is skipped only when playing is explicitly false; a null
                // playing state still seeks.
                if(control.viewModel!!.getPlaying().value == false) return
                // The seek uses the bar's position as a share of its max, for example 50 of 100
                // means halfway; a missing bar passes 0 of 0.
                viewModel.seekToPercent(seekBar?.progress?:0, seekBar?.max?:0)
                StatisticsUtils2.trackClickWithParam("click_backward", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
            }
        })

        binding.tvSendBarrageTips.setOnClickListener {
            (activity as FragmentVideoLandActivity).showPlainChatInput()
            StatisticsUtils2.trackClick("click_Input_chat", "short_replay_page", (activity as FragmentVideoLandActivity).courseEntity.courseId)
        }
        binding.includeUp.ivChange.setOnClickListener {
            // Sets controlsVisible on the control view model; this is separate from
            // actViewModel.controlsVisible, which the bullet-comment switch toggles.
            viewModel.controlsVisible.set(true)
        }
        binding.includeUp.tvSpeed.setOnClickListener {
            viewModel.restartHideTimer()
            StatisticsUtils2.trackClickWithParam("click_beisu", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
            viewModel.replayVisible.set(true)
        }
        binding.includeUp.ivMore.setOnClickListener {
            viewModel.pointVisible.set(true)
            viewModel.restartHideTimer()
        }
        binding.includeUp.tvChapter.setOnClickListener {
            viewModel.restartHideTimer()
            // Any dialog already showing is dismissed first, so only one chapter dialog is ever on
            // screen.
            if (pointDialog != null && pointDialog!!.isShowing()) {
                pointDialog!!.dismiss()
            }
            // The dialog gets the chapter list, the index of the current chapter and the current
            // video position. The index is -1 when the current chapter is not in the list; 0 is
            // used only when the list itself is null.
            pointDialog = PointVideoPositionDialog(
                requireContext(),
                StyleRes2.TransparentDialogTheme,
                actViewModel.chapterList.value ?: emptyList(),
                3,
                object : ChapterSeekListener {
                    // 跳转
                    override fun seekToTime(position: String) {
                        // Choosing an entry closes the dialog before seeking; a blank entry closes
                        // it and does nothing else.
                        if (pointDialog != null && pointDialog!!.isShowing()) {
                            pointDialog!!.dismiss()
                        }
                        if (position.isBlank()) {
                            return
                        }
                        try {
                            // The position is in seconds, so "12.7" selects the video at 12 and
                            // seeks to 12700 ms. The current video is switched before seeking.
                            actViewModel.findVideoAtTime(position.toDouble().toInt())?.also {
                                // Switching currentVideo here also reaches bindVideo through the
                                // replay observer in observeViewModels.
                                actViewModel.currentVideo.value = it
                            }
                            control.seekTo((position.toDouble() * 1000).toInt())
                        } catch (ignored: NumberFormatException) {
                        }
                    }
                },
                actViewModel.chapterList.value?.indexOf(actViewModel.currentChapter.value) ?: 0,
                viewModel.videoPosition.toLong()
            )
            pointDialog!!.show()
        }

        // Only a change to muted being true does anything: it hands the host's view model and a
        // KnowledgeNodeAction to QuestionGuideDialog2.findNodeWithQuestion.
        actViewModel.muted.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val landActivity = activity as? FragmentVideoLandActivity
                if(actViewModel.muted.get() ) {
                    landActivity?.fragmentViewModel?.let {
                        QuestionGuideDialog2.findNodeWithQuestion(it,
                            KnowledgeNodeAction(this@VideoControlFragment, it)
                        )
                    }
                }
            }

        })

        // Screenshot icons show initially only when landscape is not explicitly false, the panel
        // is visible and the host is not FreePublicVideoActivity; the same three checks drive the
        // callback below.
        val visible = viewModel.landscapeLiveData.value != false && viewModel.panelVisible.get() && activity !is FreePublicVideoActivity

        if(visible) {
            binding.screenshotsLayout.screenshotsIcon.visibility = View.VISIBLE
            binding.screenshotsLayout.screenshotsQuestionIcon.visibility = View.VISIBLE
            // The tip labels, unlike the icons, are shown only through the count check in
            // updateScreenshotIcons, which also uses up one of its allowed shows.
            updateScreenshotIcons()
        } else {
            binding.screenshotsLayout.screenshotsIcon.visibility = View.GONE
            binding.screenshotsLayout.screenshotsQuestionIcon.visibility = View.GONE
            binding.screenshotsLayout.tvScreenshots.visibility = View.GONE
            binding.screenshotsLayout.tvScreenshotsQuestion.visibility = View.GONE
        }

        viewModel.panelVisible.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable, propertyId: Int) {
                // Visibility changes are posted to the main looper so they run on the main thread
                // whichever thread set panelVisible. This path hides tip labels but never shows
                // them again.
                Handler(Looper.getMainLooper()).post {
                    if (viewModel.landscapeLiveData.value != false) {
                        if (viewModel.panelVisible.get() && activity !is FreePublicVideoActivity) {
                            binding.screenshotsLayout.screenshotsIcon.visibility = View.VISIBLE
                            binding.screenshotsLayout.screenshotsQuestionIcon.visibility =
                                View.VISIBLE
                        } else {
                            binding.screenshotsLayout.screenshotsIcon.visibility = View.GONE
                            binding.screenshotsLayout.screenshotsQuestionIcon.visibility = View.GONE
                            binding.screenshotsLayout.tvScreenshots.visibility = View.GONE
                            binding.screenshotsLayout.tvScreenshotsQuestion.visibility = View.GONE
                        }
                    } else {
                        binding.screenshotsLayout.screenshotsIcon.visibility = View.GONE
                        binding.screenshotsLayout.screenshotsQuestionIcon.visibility = View.GONE
                        binding.screenshotsLayout.tvScreenshots.visibility = View.GONE
                        binding.screenshotsLayout.tvScreenshotsQuestion.visibility = View.GONE
                    }
                }
            }

        })

        binding.screenshotsLayout.screenshotsIcon.setOnClickListener {
            // A screenshot needs the player to be playing and no other screenshot in progress.
            if(!control.isPlaying) return@setOnClickListener
            if(!screenshotAllowed) return@setOnClickListener
            screenshotAllowed = false
            // The tag on the edit button records the screenshot kind, which the edit button's
            // click handler reads to pick its event.
            binding.screenshotsview.screenshotsEditBtn.tag =  "IMPORTANT"
            startScreenshotAnimation("IMPORTANT")
            binding.screenshotsLayout.tvScreenshots.visibility = View.GONE
            viewModel.restartHideTimer()
            if(actViewModel.replay.value == true) {
                StatisticsUtils2.trackClickWithParam("click_replaykey_screenshot", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
            } else {
                StatisticsUtils2.trackClickWithParam("click_livekey_screenshot", "livepage",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
            }
        }

        binding.screenshotsLayout.screenshotsQuestionIcon.setOnClickListener {
            if(!control.isPlaying) return@setOnClickListener
            if(!screenshotAllowed) return@setOnClickListener
            screenshotAllowed = false
            binding.screenshotsview.screenshotsEditBtn.tag = "DOUBT"
            startScreenshotAnimation("DOUBT")
            binding.screenshotsLayout.tvScreenshotsQuestion.visibility = View.GONE
            viewModel.restartHideTimer()
            if(actViewModel.replay.value == true) {
                StatisticsUtils2.trackClickWithParam("click_replaydoubt_screenshot", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
            } else {
                StatisticsUtils2.trackClickWithParam("click_livedoubt_screenshot", "livepage",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
            }
        }
        // Opens the note input, then tracks exactly one event chosen by replay mode and the tag;
        // any tag other than DOUBT or IMPORTANT tracks nothing.
        binding.screenshotsview.screenshotsEditBtn.setOnClickListener {
            ("点击编辑笔记  tag : ${binding.screenshotsview.screenshotsEditBtn.tag}")
            (activity as FragmentVideoLandActivity).showSpecialChatInput()
            if(actViewModel.replay.value == true) {
                if(binding.screenshotsview.screenshotsEditBtn.tag == "DOUBT") {
                    StatisticsUtils2.trackClickWithParam("click_replydoubt_note", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
                    return@setOnClickListener
                }
            }
            if(actViewModel.replay.value == true) {
                if(binding.screenshotsview.screenshotsEditBtn.tag == "IMPORTANT") {
                    StatisticsUtils2.trackClickWithParam("click_replaykey_note", "short_replay_page",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
                    return@setOnClickListener
                }
            }
            if(actViewModel.replay.value != true) {
                if(binding.screenshotsview.screenshotsEditBtn.tag == "DOUBT") {
                    StatisticsUtils2.trackClickWithParam("click_livedoubt_note", "livepage",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
                    return@setOnClickListener
                }
            }
            if(actViewModel.replay.value != true) {
                if(binding.screenshotsview.screenshotsEditBtn.tag == "IMPORTANT") {
                    StatisticsUtils2.trackClickWithParam("click_livekey_note", "livepage",(activity as FragmentVideoLandActivity).courseEntity.courseId.toString())
                    return@setOnClickListener
                }
            }


        }
        // The picture-in-picture button is wired only when the device supports it and hidden
        // otherwise.
        if (PipHelper.supportsPictureInPicture(requireContext())) {
            binding.includeUp.videoPictureInPicture.setOnClickListener {
                (requireActivity() as? FragmentVideoLandActivity)?.enterPipMode()
            }
        }else {
            binding.includeUp.videoPictureInPicture.visibility = View.GONE
        }

        binding.includeBottom.btnChatSetting.setOnClickListener {
            val dialog = VideoChatSettingDialog()
            dialog.setViewModel(actViewModel)
            dialog.show(parentFragmentManager, "VideoChatSettingDialog")
            StatisticsUtils2.trackClick("click_bulletscreen_set", "livepage", (activity as FragmentVideoLandActivity).courseEntity.courseId)
        }
        // Toggles actViewModel.controlsVisible, then shows a toast and swaps the icon to match the
        // new value.
        binding.includeBottom.btnChatSwitch.setOnClickListener {
            actViewModel.controlsVisible.set(!actViewModel.controlsVisible.get())
            if(actViewModel.controlsVisible.get()) {
                ToastUtils2.showShortToast(context, "弹幕已开")
                binding.includeBottom.btnChatSwitch.setImageResource(DrawableRes2.include_video_control_bottom_icon_danmuku_open)
            } else {
                ToastUtils2.showShortToast(context, "弹幕已关")
                binding.includeBottom.btnChatSwitch.setImageResource(DrawableRes2.include_video_control_bottom_icon_danmuku_close)
            }
            StatisticsUtils2.trackClick("click_bulletscreen", "livepage", (activity as FragmentVideoLandActivity).courseEntity.courseId)
        }

    }

    /**
     * The callback is removed before the view goes, because the activity-scoped pointMode would
     * otherwise keep calling into a destroyed binding.
     */
    override fun onDestroyView() {
        pointModeCallback?.let { viewModel.pointMode.removeOnPropertyChangedCallback(it) }
        pointModeCallback = null
        super.onDestroyView()
    }

    /**
     * Runs 2600 ms after the fade, so it returns early if the fragment is no longer attached.
     * Otherwise it reports the shot, then restores everything the animation changed.
     */
    private fun resetScreenshot(tag: String) {
        if(!isAdded) return
        reportScreenshot(tag)
         binding.screenshotsview.container.visibility = View.GONE
         binding.screenshotsview.screenshotsEditBtn.visibility = View.GONE
         // Layout, translation, background and image are returned to their full-size state so the
         // next animation starts from the same layout.
         binding.screenshotsview.container.background = resources.getDrawable(DrawableRes2.screenshots_bg_normal, null)
         binding.screenshotsview.screenshotsImg.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
         binding.screenshotsview.screenshotsImg.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        binding.screenshotsview.screenshotsImg.layoutParams = binding.screenshotsview.screenshotsImg.layoutParams
         binding.screenshotsview.container.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
         binding.screenshotsview.container.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
         binding.screenshotsview.container.layoutParams = binding.screenshotsview.container.layoutParams
         binding.screenshotsview.container.translationY = 0F
         binding.screenshotsview.container.translationX = 0F
         binding.screenshotsview.screenshotsImg.setImageBitmap(null)
        binding.screenshotsview.screenshotsImg.setBackgroundColor(ResourcesCompat.getColor( resources, ColorRes2.white, null))
        // Reopened last, after the layout is back to full size, so a new capture cannot start
        // mid-reset.
        screenshotAllowed = true
    }

    // Shows the screenshot tips for the first three times only.
    private fun updateScreenshotIcons() {
        // Each call that shows the tips raises the stored count by one: counts 0, 1 and 2 show
        // them, and from 3 on they stay hidden.
        val sp = UserPrefs.getScreenshotCount(activity)
        if (sp < 3) {
            binding.screenshotsLayout.tvScreenshots.visibility = View.VISIBLE
            binding.screenshotsLayout.tvScreenshotsQuestion.visibility = View.VISIBLE
            UserPrefs.setScreenshotCount(activity, sp + 1)
        } else {
            binding.screenshotsLayout.tvScreenshots.visibility = View.GONE
            binding.screenshotsLayout.tvScreenshotsQuestion.visibility = View.GONE
        }
    }
}
