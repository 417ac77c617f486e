/*
 * Storage permission flow for PunchShareActivity before it saves a bitmap to the album.
 * requestStoragePermissions saves immediately when both permissions are held. If the system
 * advises a rationale, it shows one backed by PunchPermissionRequest; otherwise it asks the system
 * directly. The activity must forward results to onRequestPermissionsResult, where a grant saves
 * the bitmap.
 */
package telnolix

import android.Manifest
import androidx.core.app.ActivityCompat
import permissions.dispatcher.PermissionUtils
import com.zenvetia.course.telnolix.PunchShareActivity

val storagePermissions = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

fun PunchShareActivity.requestStoragePermissions() {
    if (PermissionUtils.hasSelfPermissions(this, *storagePermissions)) {
        saveBitmapToAlbum()
    } else if (PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
        showPermissionRationale(PunchPermissionRequest(this))
    } else {
        ActivityCompat.requestPermissions(this, storagePermissions, 1)
    }
}

fun PunchShareActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Code 1 matches the request made here and in PunchPermissionRequest.proceed; results with
    // other codes are ignored.
    if (requestCode == 1) {
        if (PermissionUtils.verifyPermissions(*grantResults)) {
            saveBitmapToAlbum()
        } else if (!PermissionUtils.shouldShowRequestPermissionRationale(this, *storagePermissions)) {
            // Denied permanently: the user has to grant it in the settings
            showPermissionSettingsDialog()
        }
    }
}
