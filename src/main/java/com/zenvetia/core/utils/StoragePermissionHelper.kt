package com.zenvetia.core.utils

import android.Manifest
import androidx.fragment.app.FragmentActivity
import permission.b
import permission2.d_2

object StoragePermissionHelper {


    /**
     * Lets Java callers use StoragePermissionHelper.requestStoragePermission(...) directly.
     */
    @JvmStatic
    fun requestStoragePermission(activity: FragmentActivity, success: () -> Unit) {
        b.a(activity)
            .b(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            ).d()
            .k({ scope, deniedList, beforeRequest ->
                showPermissionRationale(scope, deniedList, beforeRequest)
            })
            .m({ allGranted, grantedList, _ ->
                onPermissionResult(success, allGranted, grantedList)
            })
    }

    private fun showPermissionRationale(scope: d_2, deniedList: List<String>, beforeRequest: Boolean) {
        // The rationale is shown for the permissions that are still denied.
        scope.a(deniedList, "示例教育请求存储权限用于以下功能：\n1. 下载学习资料 \n2.存储个人信息（如头像图片上传等）", "确定", "取消")
    }

    /**
     * success runs only when every requested permission is granted. A partial grant, such as read
     * without write, does nothing.
     */
    private fun onPermissionResult(success: () -> Unit, allGranted: Boolean, grantedList: List<String>) {
        if (allGranted) {
            success()
        }
    }

}
