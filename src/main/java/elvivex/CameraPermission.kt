/*
 * Starts the camera permission flow for SubmitAppealActivity. If CAMERA_PERMISSIONS is already
 * granted it runs the camera action. Otherwise it either shows a rationale backed by
 * CameraPermissionCallback or requests the permission directly with request code 3, the same code
 * the callback uses.
 */
package elvivex

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils
import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.app.ui.launching.account.SubmitAppealActivity

@JvmField
var changeQuickRedirect: ChangeQuickRedirect? = null
/**
 * Shared with CameraPermissionCallback, so both paths request the same permission set.
 */
val CAMERA_PERMISSIONS = arrayOf("android.permission.CAMERA")

// Runs the camera action when permitted, otherwise shows the rationale or asks for the permission (request code 3).
fun requestCameraPermission(activity: SubmitAppealActivity) {
    if (!PatchProxy.proxy(arrayOf(activity), null, changeQuickRedirect, true, 3497, arrayOf(SubmitAppealActivity::class.java), Void.TYPE).isSupported) {
        if (PermissionUtils.hasSelfPermissions(activity, *CAMERA_PERMISSIONS)) {
            activity.onCameraClick()
        } else {
            if (PermissionUtils.shouldShowRequestPermissionRationale(activity, *CAMERA_PERMISSIONS)) {
                activity.showPermissionRationale(CameraPermissionCallback(activity))
            } else {
                ActivityCompat.requestPermissions(activity, CAMERA_PERMISSIONS, 3)
            }
        }
    }
}
