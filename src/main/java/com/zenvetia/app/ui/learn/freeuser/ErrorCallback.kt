/*
 * Error handler for the course activity. It shows errorMsg as a toast unless the activity's entity
 * has nStatus 4 and a numeric downLoadId. In that case it starts videoControl with that id and
 * videoEntity instead.
 */
package com.zenvetia.app.ui.learn.freeuser

import android.text.TextUtils
import com.zenvetia.core.utils.ToastUtils2

class ErrorCallback(
    private val activity: PrideTroCourseActivity
) : Function1<String, Unit> {

    override fun invoke(errorMsg: String) {
        when {
            activity.entity == null -> {
                ToastUtils2.showShortToast(activity, errorMsg)
            }
            activity.entity!!.nStatus != 4 -> {
                ToastUtils2.showShortToast(activity, errorMsg)
            }
            TextUtils.isEmpty(activity.entity!!.downLoadId!!) -> {
                ToastUtils2.showShortToast(activity, errorMsg)
            }
            else -> {
                // A non-numeric id such as "abc" fails toLong, so the message is toasted and
                // nothing is played, while "12345" becomes 12345L.
                val videoId = try {
                    activity.entity!!.downLoadId.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                    ToastUtils2.showShortToast(activity, errorMsg)
                    return
                }
                activity.videoControl?.initWithVideoId(videoId, activity.videoEntity)
            }
        }
    }
}
