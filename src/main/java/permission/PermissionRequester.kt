/*
 * Splits requested permissions into normal and special sets for PermissionBuilder, based on
 * membership in the library's allSpecialPermissions. The target SDK is read from the activity when
 * one is held, otherwise from the fragment's context. Background location is moved to the normal
 * set on Android 10, or on Android 11 when the app targets below 30. The vararg overload wraps its
 * arguments in a list and delegates.
 */
package permission

import android.os.Build
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.dialog.allSpecialPermissions
import com.permissionx.guolindev.request.PermissionBuilder

class PermissionRequester {
    private var activity: FragmentActivity?
    private var fragment: Fragment? = null

    constructor(activity: FragmentActivity) {
        this.activity = activity
    }

    fun requestPermissions(permissions: List<String>): PermissionBuilder {
        // LinkedHashSet drops duplicate permissions while keeping their request order.
        val normalPermissions: LinkedHashSet<String> = LinkedHashSet()
        val specialPermissions: LinkedHashSet<String> = LinkedHashSet()
        val sdkInt = Build.VERSION.SDK_INT
        val targetSdkVersion = if (activity != null) {
            activity!!.applicationInfo.targetSdkVersion
        } else {
            fragment!!.requireContext().applicationInfo.targetSdkVersion
        }

        for (permission in permissions) {
            if (allSpecialPermissions.contains(permission)) {
                // 判断是否为特殊权限
                specialPermissions.add(permission)
            } else {
                // 否则请求的是普通权限
                normalPermissions.add(permission)
            }
        }

        // 兼容处理：系统版本为 Android 10，或为 Android 11 且 targetSdkVersion 低于 30 时，
        // 后台定位权限作为普通权限申请
        if (specialPermissions.contains("android.permission.ACCESS_BACKGROUND_LOCATION") &&
                (sdkInt == Build.VERSION_CODES.Q ||
                        sdkInt == Build.VERSION_CODES.R &&
                        targetSdkVersion < Build.VERSION_CODES.R)) {
            specialPermissions.remove("android.permission.ACCESS_BACKGROUND_LOCATION")
            normalPermissions.add("android.permission.ACCESS_BACKGROUND_LOCATION")
        }

        // Both host references are passed; with this constructor, fragment is null.
        return PermissionBuilder(activity, fragment, normalPermissions, specialPermissions)
    }

    fun requestPermissions(vararg permissions: String): PermissionBuilder {
        return requestPermissions(listOf(*permissions))
    }
}
