/*
 * Applies the same flow to WRITE_SETTINGS, with Settings.System.canWrite as the check. When the
 * builder does not need the permission, when it is already allowed, or when no callback exists,
 * the step finishes. Below target SDK 23 it is recorded as granted and removed from pending.
 * Otherwise a callback receives it and this step waits; onResult hands the request back to
 * requestWriteSettingsPermission.
 */
package permission2

import android.Manifest
import android.provider.Settings

/**
 * 修改系统设置权限请求实现.
 */
class WriteSettingsPermissionRequest(permissionBuilder: PermissionBuilder) :
    PermissionRequest2(permissionBuilder) {
    override fun onResult(permissions: List<String>) {
        permissionBuilder.requestWriteSettingsPermission(this)
    }

    override fun request() {
        if (permissionBuilder.needsWriteSettings()) {
            if (permissionBuilder.targetSdkVersion >= 23) {
                if (Settings.System.canWrite(permissionBuilder.context)) {
                    finish()
                } else if (permissionBuilder.resultCallback == null && permissionBuilder.flaggedCallback == null) {
                    finish()
                } else {
                    val permissions = listOf(Manifest.permission.WRITE_SETTINGS)
                    // The flagged callback is preferred over the plain result callback and is
                    // passed true.
                    if (permissionBuilder.flaggedCallback != null) {
                        permissionBuilder.flaggedCallback!!.onResult(requestSource, permissions, true)
                    } else {
                        permissionBuilder.resultCallback!!
                            .onResult(requestSource, permissions)
                    }
                }
            } else {
                permissionBuilder.grantedPermissions.add(Manifest.permission.WRITE_SETTINGS)
                permissionBuilder.pendingPermissions.remove(Manifest.permission.WRITE_SETTINGS)
                finish()
            }
        } else {
            finish()
        }
    }
}
