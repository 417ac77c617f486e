/*
 * Answers the camera permission rationale. proceed re-issues the same request with code 3, and
 * cancel reports denial to the activity. The activity is held weakly so a pending rationale does
 * not keep it alive; if it is gone, both methods do nothing.
 */
package elvivex

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.ui.launching.account.SubmitAppealActivity
import java.lang.ref.WeakReference

class CameraPermissionCallback(target: SubmitAppealActivity) : PermissionRequest {
    /**
     * This reference is cleared once the activity is garbage-collected, which is why each use
     * checks for null.
     */
    private val activityRef: WeakReference<SubmitAppealActivity>

    init {
        activityRef = WeakReference(target)
    }

    // Proceeds with the camera permission request after the rationale was accepted.
    override fun proceed() {
        if (!PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3499, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            val activity = activityRef.get()
            if (activity != null) {
                ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 3)
            }
        }
    }

    override fun cancel() {
        // The check is the inverse of the one in proceed: this method returns early when a
        // redirect handles the call.
        if (PatchProxy.proxy(arrayOfNulls<Any>(0), this, changeQuickRedirect, false, 3500, arrayOfNulls<Class<*>>(0), Void.TYPE).isSupported) {
            return
        }
        val activity = activityRef.get()
        if (activity != null) {
            activity.onPermissionDenied()
        }
    }

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
