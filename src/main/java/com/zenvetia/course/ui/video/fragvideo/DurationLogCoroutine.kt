/*
 * Waits until the activity reports a duration, then seeks the player to the given progress against
 * that duration.
 */
package com.zenvetia.course.ui.video.fragvideo

internal suspend fun durationLogCoroutine(activity: FragmentVideoLandActivity, it: Double) {
    val duration = activity.waitDurationFor()
    "duration ${activity.control.duration}"
    activity.seekToProgress(it, duration)
}
