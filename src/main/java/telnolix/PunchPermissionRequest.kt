/*
 * PermissionRequest handed to the rationale UI. proceed asks again for the storage permissions
 * with request code 1, but only while the weakly held activity still exists; cancel does nothing.
 */
package telnolix

import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionRequest
import com.zenvetia.course.telnolix.PunchShareActivity
import java.lang.ref.WeakReference

class PunchPermissionRequest(target: PunchShareActivity) : PermissionRequest {
    private val activityRef = WeakReference(target)

    override fun proceed() {
        activityRef.get()?.let {
            ActivityCompat.requestPermissions(it, storagePermissions, 1)
        }
    }

    override fun cancel() {}
}
