package com.zenvetia.course.ui.video.fragvideo.sell

import android.os.SystemClock
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.core.utils.AppUtils2
import com.zenvetia.core.utils.CourseLiveUtils
import com.zenvetia.core.utils.UserPrefs

@Route(path = "/course/FreePublicVideoActivity")
class FreePublicVideoActivity : FreeCourseVideoActivity() {
    override fun initPlayerViews() {
        super.initPlayerViews()
        // A finished live uses the playback webcast id, otherwise the on-show id.
        ActionInfoViewModel.uploadUserAction(
            this,
            subActionId = 4,
            webCastId = if (CourseLiveUtils.isLiveFinished(courseEntity))  courseEntity.playWebcastId else courseEntity.courseOnShowId
        )
    }

    override fun setupPlayer() {
        super.setupPlayer()
        getVideoViewModel().getPlaying().observe(this) {
            // The action timer stops when playback pauses or finishes.
            if (it == false) getActionViewModel().cancelTimer()
        }
        getControl().getStateModel().getPlayFinished().observe(this) {
            if (it == true) getActionViewModel().cancelTimer()
        }
        getActionViewModel().fetchActions(if (CourseLiveUtils.isLiveFinished(courseEntity))  courseEntity.playWebcastId else courseEntity.courseOnShowId)
    }

    override fun onBackPressed() {
        val playTime: Int =
            AppUtils2.elapsedSeconds(SystemClock.elapsedRealtime() - playStartTime)
        // In full screen, back only leaves full screen.
        if (getFragmentViewModel().getFullScreenState().value == true) {
            getPlayViewModel().getFullScreen().set(false)
        } else {
            // Exit prompts appear only if playback started (nonzero start time) and ran at least 5
            // seconds.
            if (playStartTime > 0 && playTime >= 5) {
                // The WeChat prompt shows while no value is stored for this class. The dialog
                // stores one on exit or copy, so it appears once per class.
                if (UserPrefs.isEmptyValueFor(this, courseEntity.classId) && !courseEntity.teacherWeChatNumber.isNullOrEmpty()) {
                    val dialog = FreeVideoExitAddWxDialog.newInstance(courseEntity.teacherWeChatNumber)
                    dialog.show(supportFragmentManager, "FreeVideoExitAddWxDialog")
                } else if (!UserPrefs.isEmptyValueFor(this, courseEntity.classId)
                    && getControl().getStateModel().getPlayFinished().value != true) {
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
