/*
 * Handles the overlay permission as one step of a PermissionBuilder chain. request() finishes at
 * once when the builder does not need it, when overlays are already allowed, or when no callback
 * is registered. Below target SDK 23 it first marks the permission granted and no longer pending.
 * Otherwise it hands the permission to a callback without finishing, and onResult passes this
 * request back to the builder's requestOverlayPermission.
 */
package permission2

import android.Manifest
import android.provider.Settings

/**
 * 应用悬浮窗权限请求实现.
 */
class OverlayPermissionRequest(permissionBuilder: PermissionBuilder) :
    PermissionRequest2(permissionBuilder) {
    override fun request() {
        if (this.permissionBuilder.needsOverlayPermission()) {
            if (this.permissionBuilder.targetSdkVersion >= 23) {
                if (Settings.canDrawOverlays(this.permissionBuilder.context)) {
                    finish()
                } else if (permissionBuilder.resultCallback == null && permissionBuilder.flaggedCallback == null) {
                    finish()
                } else {
                    val permissions = listOf(Manifest.permission.SYSTEM_ALERT_WINDOW)
                    // When both callbacks are set, the flagged one wins and receives true along
                    // with the source and the one-item list.
                    if (this.permissionBuilder.flaggedCallback != null) {
                        this.permissionBuilder.flaggedCallback!!.onResult(requestSource, permissions, true)
                    } else {
                        this.permissionBuilder.resultCallback!!
                            .onResult(requestSource, permissions)
                    }
                }
            } else {
                permissionBuilder.grantedPermissions.add(Manifest.permission.SYSTEM_ALERT_WINDOW)
                permissionBuilder.pendingPermissions.remove(Manifest.permission.SYSTEM_ALERT_WINDOW)
                finish()
            }
        } else {
            finish()
        }
    }

    override fun onResult(permissions: List<String>) {
        permissionBuilder.requestOverlayPermission(this)
    }
}
