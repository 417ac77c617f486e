/*
 * Free public-video screen built on FreeCourseVideoActivity that adds user-action reporting and
 * its own back-press flow. After the player views are set up, it uploads one action with
 * actionType 4. setupPlayer then cancels the action timer when playback stops or the finish view
 * appears, and fetches actions. Both steps use playWebcastId once the live has finished and
 * courseOnShowId otherwise.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import android.content.pm.ActivityInfo
import android.os.SystemClock
import androidx.databinding.Observable
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.UserPrefs

@Route(path = "/course/FreePublicVideoActivity")
class FreePublicVideoActivity : FreeCourseVideoActivity() {
    override fun initPlayerViews() {
        super.initPlayerViews()
        ActionInfoViewModel.uploadUserAction(
            this,
            actionType = 4,
            liveId = if (CourseLiveUtils.isLiveFinished(courseEntity))  courseEntity.playWebcastId else courseEntity.courseOnShowId
        )
    }

    override fun setupPlayer() {
        super.setupPlayer()
        // Only an explicit false cancels; a null value leaves the timer running.
        control.viewModel!!.getPlaying().observe(this) {
            if (it == false) actionInfoViewModel.cancelTimer()
        }
        // This runs on every change of finishVisible, but it cancels only when the new value is
        // true.
        playViewModel.finishVisible.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (playViewModel.finishVisible.get()) actionInfoViewModel.cancelTimer()
            }
        })
        actionInfoViewModel.fetchActions(if (CourseLiveUtils.isLiveFinished(courseEntity))  courseEntity.playWebcastId else courseEntity.courseOnShowId)
    }

    override fun onBackPressed() {
        // This is computed before the branches; the playStartTime > 0 check below discards it when
        // playback never started.
        val playTime: Int =
            AppUtils2.elapsedSeconds(SystemClock.elapsedRealtime() - playStartTime).toInt()
        // In fullscreen, back only rotates to portrait and never leaves the screen.
        if (fragmentViewModel.fullScreen.value == true) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        } else {
            // With less than five seconds played, for example four, the screen is left directly
            // with no dialog.
            if (playStartTime > 0 && playTime >= 5) {
                // The add-WeChat dialog appears only while no value is stored for this classId;
                // its close and copy buttons store one, so later exits fall to the next branch.
                if (UserPrefs.isEmptyValueFor(this, courseEntity.classId) && !courseEntity.teacherWeChatNumber.isNullOrEmpty()) {
                    val dialog = FreeVideoExitAddWxDialog.newInstance(courseEntity.teacherWeChatNumber)
                    dialog.show(supportFragmentManager, "FreeVideoExitAddWxDialog")
                } else if (!UserPrefs.isEmptyValueFor(this, courseEntity.classId)
                    && !playViewModel.finishVisible.get()) {
                    FreeVideoExitDialog
                        .newInstance(playTime)
                        .show(supportFragmentManager, "FreeVideoExitDialog")
                }else {
                    returnToFrontTask()
                }
            } else {
                returnToFrontTask()
            }
        }
    }

}
