/*
 * A progress bar for a study plan: the setters only store an avatar URL and three counts, and
 * `scheduleRefresh` posts the drawing work to the UI thread. When the posted work runs,
 * `animateProgress` uses the measured `width` to size the open-course bar and slide the avatar and
 * the attendance label, then `bindHeader` fills in the label text and the avatar image. Callers
 * should chain the setters first and then call `scheduleRefresh`, because nothing on screen
 * changes until that call.
 */
package com.zenvetia.course.ui.vip.vipCourse

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.course.databinding.ViewStudyPlanBarBinding
import app.resources.DrawableRes2

class StudyPlanBarView(private val context: Context, attr: AttributeSet) : FrameLayout(context, attr) {

    private var binding: ViewStudyPlanBarBinding

    init {
        binding = ViewStudyPlanBarBinding.inflate(LayoutInflater.from(context), this, true)
    }

    private var avatarUrl: String? = null
    private var attendCount = 0
    private var totalCount = 0
    private var openCount = 0


    private fun bindHeader() {
        binding.tvAttendCourse.text = "已经出勤${attendCount}节课"
        binding.sdAvatar.setImageURI(avatarUrl)
    }

    private fun animateProgress() {
        // 第一个进度条长度动画
        val layoutParams = binding.openCourseCount.layoutParams
        // With no total, this returns before any sizing or animation, but `updateAfterLayout`
        // still runs `bindHeader` afterwards.
        if (totalCount == 0) return
        // Integer pixel width of the open-course bar, for example width 1000, openCount 3 and
        // totalCount 10 give 300.
        layoutParams.width = width * openCount / totalCount
        binding.openCourseCount.layoutParams = layoutParams
        // 头像移动动画
        val avaterSize = DensityUtils.dpToPx(context, 40.toFloat())
        // Attendance position in pixels. Once it passes a quarter of the avatar size it is pulled
        // back by that quarter; with a 120px avatar, width 1000, attendCount 5 and totalCount 10,
        // the value 500 becomes 470.
        var distance = width.times(attendCount).toFloat() / totalCount
        if (distance > avaterSize / 4)
            distance = width.times(attendCount).toFloat() / totalCount - avaterSize / 4

        // Picks the label background and its offset. Near the left edge the label moves with the
        // avatar. With more than one avatar size of room on the right it uses the plain arrow: 470
        // − 120 + 6 = 356. Otherwise it uses the right-pointing arrow and shifts further left.
        val textMove = if (distance > avaterSize) {
            if (width - distance > avaterSize) {
                binding.tvAttendCourse.background = resources.getDrawable(DrawableRes2.study_arrow_bg)
                distance - avaterSize + avaterSize / 20
            } else {
                binding.tvAttendCourse.background = resources.getDrawable(DrawableRes2.study_arrow_bg_right)
                distance - avaterSize * 2 + avaterSize / 3
            }
        } else {
            binding.tvAttendCourse.background = resources.getDrawable(DrawableRes2.study_arrow_bg_left)
            distance
        }
        // Both slides start at 0, so each refresh replays the move from the left edge.
        val moveAvater = ObjectAnimator.ofFloat(binding.rlAvater, "translationX", 0f, distance)
        val moveText = ObjectAnimator.ofFloat(binding.tvAttendCourse, "translationX", 0f, textMove)
        val animatorSet = AnimatorSet()
        animatorSet.play(moveAvater).with(moveText)
        animatorSet.duration = 700
        animatorSet.start()

        // 显示动画
        val showAnimX = ObjectAnimator.ofFloat(binding.tvAttendCourse, "scaleX", 0f, 1f)
        val showAnimy = ObjectAnimator.ofFloat(binding.tvAttendCourse, "scaleY", 0f, 1f)
        val showAnimSet = AnimatorSet()
        showAnimSet.play(showAnimX).with(showAnimy)
        showAnimSet.duration = 400
        // After the 700 ms slide ends, the label is made visible and scaled from 0 to 1 over 400
        // ms.
        animatorSet.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                binding.tvAttendCourse.visibility = View.VISIBLE
                showAnimSet.start()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }

        })
    }

    private fun updateAfterLayout() {
        animateProgress()
        bindHeader()
    }

    /**
     * Defers the update to the view's message queue, so `width` is read when that runs rather than
     * when the setters were called.
     */
    fun scheduleRefresh() {
        post {
            updateAfterLayout()
        }
    }

    /**
     * Each setter stores one value and returns this for chaining, and none of them redraws.
     */
    fun setAvatarUrl(avatarUrl: String): StudyPlanBarView {
        this.avatarUrl = avatarUrl
        return this
    }

    fun setAttendCount(attendCount: Int): StudyPlanBarView {
        this.attendCount = attendCount
        return this
    }

    fun setTotalCount(totalCount: Int): StudyPlanBarView {
        this.totalCount = totalCount
        return this
    }

    fun setOpenCount(openCount: Int): StudyPlanBarView {
        this.openCount = openCount
        return this
    }
}
