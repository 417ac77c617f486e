package telnolix

import android.Manifest
import androidx.core.app.ActivityCompat
import bn.c
import com.zenvetia.course.telnolix.PunchShareActivity

val storagePermissions = arrayOf(
    Manifest.permission.WRITE_EXTERNAL_STORAGE,
    Manifest.permission.READ_EXTERNAL_STORAGE
)

fun PunchShareActivity.requestStoragePermissions() {
    if (c.b(this, *storagePermissions)) {
        saveBitmapToAlbum()
    } else if (c.d(this, *storagePermissions)) {
        showPermissionRationale(PunchPermissionRequest(this))
    } else {
        // Request code 1 must match the check in onRequestPermissionsResult and the one used by
        // PunchPermissionRequest.
        ActivityCompat.requestPermissions(this, storagePermissions, 1)
    }
}

fun PunchShareActivity.onRequestPermissionsResult(requestCode: Int, grantResults: IntArray) {
    // Results for any other request code are ignored.
    if (requestCode == 1) {
        if (c.f(*grantResults)) {
            saveBitmapToAlbum()
        } else if (!c.d(this, *storagePermissions)) {
            // Denied permanently: the user has to grant it in the settings
            showPermissionSettingsDialog()
        }
    }
}
