/*
 * Shows DeviceInfoDialog on the given activity, with the call wrapped in ClickThrottle.throttle
 * instead of being made directly.
 */
package com.zenvetia.app.util

import androidx.fragment.app.FragmentActivity
import com.zenvetia.app.ui.customview.dialog.DeviceInfoDialog
import com.zenvetia.core.utils.ClickThrottle

/**
 * 设备信息显示辅助工具
 * 统一处理设备信息弹窗的显示逻辑
 */
object DeviceInfoHelper {
    
    /**
     * 显示设备信息弹窗
     *
     * @param activity 宿主Activity
     */
    fun showDeviceInfo(activity: FragmentActivity) {
        ClickThrottle.throttle {
            DeviceInfoDialog().showDialog(activity)
        }
    }
}
