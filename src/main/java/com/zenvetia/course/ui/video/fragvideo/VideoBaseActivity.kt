/*
 * Base activity that stores its task id in the shared PipHelper state when created, clears it when
 * destroyed, and copies picture-in-picture mode changes into that state. returnToFrontTask
 * searches the app tasks for the one whose id equals the stored windowLayer, moves that task to
 * the front and then finishes this activity.
 */
package com.zenvetia.course.ui.video.fragvideo

import android.app.ActivityManager
import android.content.Context
import android.content.res.Configuration
import android.os.Bundle
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.PipHelper
import com.zenvetia.core.utils.taskIdCompat

open class VideoBaseActivity : BaseActivity() {

    fun returnToFrontTask() {
        val activityService = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTasks = activityService.appTasks
        // Bring the task recorded in PipHelper back to the front, then close this screen
        try {
            for (item in appTasks) {
                if (item.taskInfo.taskIdCompat() == PipHelper.windowLayer) {
                    item.moveToFront()
                    // After a match the stored id is reset to 0, the same value onDestroy writes.
                    PipHelper.run { windowLayer = 0 }
                    break
                }
            }
        } catch (e: Exception) {
        }

        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PipHelper.run {
            windowLayer = taskId
            inPictureInPicture = false
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PipHelper.run {
            windowLayer = 0
            inPictureInPicture = false
        }
    }

    override fun onPictureInPictureModeChanged(isInPictureInPictureMode: Boolean, newConfig: Configuration?) {
        super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
        PipHelper.inPictureInPicture = isInPictureInPictureMode
    }
}
