/*
 * Result callback that resumes playback from a saved progress fraction. On success it seeks only
 * forward, and on failure it falls back to videoControl.seekToLastWatched.
 */
package com.zenvetia.app.ui.learn.freeuser

import com.zenvetia.core.net.ResultCallback
import com.zenvetia.core.utils.ToastUtils2

class SeekCallback(
    private val totalDuration: Int,
    private val activity: PrideTroCourseActivity
) : ResultCallback<Double>() {

    fun seekToProgress(progress: Double) {
        // For example, totalDuration 600 and progress 0.25 give target 150, and the toInt cast
        // truncates any fraction.
        val target = (totalDuration * progress).toInt()
        val current = activity.currentPosition
        if (target > current) {
            activity.videoControl?.seekTo(target)
            ToastUtils2.showShortToast(activity.applicationContext, "已⾃动跳转⾄上次观看位置")
        }
    }

    override fun onSuccess(result: Double) {
        seekToProgress((result as Number).toDouble())
    }

    override fun onFailure(throwable: Exception) {
        activity.videoControl?.seekToLastWatched()
    }
}
