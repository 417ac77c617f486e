/*
 * Once the activity reports a duration, seeks the player to the course entity's saved seekTime
 * multiplied by 1000.
 */
package com.zenvetia.course.ui.video.fragvideo

internal suspend fun initSdkSeekCoroutine(activity: FragmentVideoLandActivity) {
    activity.waitDurationFor()
    val seekTime = activity.courseEntity.seekTime
    activity.control.seekTo(seekTime * 1000)
}
