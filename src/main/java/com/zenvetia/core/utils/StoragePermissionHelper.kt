/*
 * Asks for read and write external storage through PermissionX and runs a callback only when both
 * are granted. A rationale dialog listing what storage is used for is shown before the system
 * prompt, and again whenever PermissionX reports denied permissions. A partial grant or a refusal
 * ends without calling success.
 */
package com.zenvetia.core.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX
import com.permissionx.guolindev.request.ExplainScope

object StoragePermissionHelper {


    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity, success: () -> Unit) {
        PermissionX.init(activity)
            .permissions(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).explainReasonBeforeRequest()
            .onExplainRequestReason({ scope, deniedList, beforeRequest ->
                showPermissionRationale(scope, deniedList, beforeRequest)
            })
            .request({ allGranted, grantedList, _ ->
                onPermissionResult(success, allGranted, grantedList)
            })
    }

    private fun showPermissionRationale(scope: ExplainScope, deniedList: List<String>, beforeRequest: Boolean) {
        scope.showRequestReasonDialog(deniedList, "示例教育请求存储权限用于以下功能：\n1. 下载学习资料 \n2.存储个人信息（如头像图片上传等）", "确定", "取消")
    }

    /**
     * grantedList is ignored; only allGranted decides whether success runs.
     */
    private fun onPermissionResult(success: () -> Unit, allGranted: Boolean, grantedList: List<String>) {
        if (allGranted) {
            success()
        }
    }

}
