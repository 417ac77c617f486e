/*
 * Collects the fields of one tracking event. Most defaults are computed once, when the object is
 * built, and do not follow later changes. The click time comes from the clock in yyyy-MM-dd
 * HH:mm:ss form, using a 24-hour clock in the default zone. The user id, VIP flag, app version,
 * first-entry flag (1 or 0) and device uuid come from UserPrefs and DensityUtils. The setters of
 * channelInfo and isVip consult Robust's PatchProxy before storing a value.
 */
package com.zenvetia.core.param

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.ApiUrls
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.DensityUtils
import com.zenvetia.core.utils.UserPrefs
import java.text.SimpleDateFormat

/**
 * 埋点参数
 */
class BuryingPointParam(
        /**
         *事件代码
         */
        var eventName: String? = null,

        /**
         * 埋点特有
         * 一级场景
         */
        var firstLevelScenario: String? = null,

        /**
         * 埋点特有
         * 二级场景
         */
        var secondaryScenario: String? = null,

        /**
         * 用户操作的事件标题
         */
        var clickTitle: String? = null
) : IKeepEntity {
    companion object {
        /**
         * Static hook through which Robust supplies patches for the two guarded setters below.
         */
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    /**
     * 当前时间即用户点击时间
     */
    var clickTimeStr: String? = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(System.currentTimeMillis())

    /**
     * 用户进入时间
     */
    var enterTimeStr: String? = null

    /**
     * 用户提交（成功点击）日期 看具体接入情况
     */
    var submitTimeStr: String? = null

    /**
     * 用户id
     */
    var userId: String? = UserPrefs.getCurrentUserId(AppInfo.getInstance().application)

    /**
     * 平台名称
     */
    var platformName: String? = "sunlandapp_android_" + ApiUrls.APP_NAME

    /**
     *用户unionId
     */
    var unionId: Long = 0

    /**
     * 用户来自哪个页面入口
     */
    var channelInfo: String = "android"
        set(value) {
            // When a patch claims this setter, the new value is not stored and channelInfo keeps
            // its previous value, at first "android".
            if (PatchProxy.proxy(
                    arrayOf<Any>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    14760,
                    arrayOf<Class<*>>(String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            field = value
        }

    /**
     *取决于点击的区域，自己安排如 C01,C02,C03
     */
    var labelOrder: String? = null

    /**
     *包名
     */
    var packageName: String? = null

    /**
     *包Id
     */
    var packageId: Long? = null

    /**
     *“1”为 VIP，“0”为 非VIP app特有
     */
    var isVip: String = if (UserPrefs.isUserStatusFlagB(AppInfo.getInstance().application)) {
        "1"
    } else {
        "0"
    }
        set(value) {
            // This uses the same guard as channelInfo, so a patch can stop the assignment. The
            // initial value is "1" when UserPrefs.isUserStatusFlagB is true for the application,
            // otherwise "0". A later status change does not update an existing object.
            if (PatchProxy.proxy(
                    arrayOf<Any>(value),
                    this,
                    changeQuickRedirect,
                    false,
                    14761,
                    arrayOf<Class<*>>(String::class.java),
                    Void.TYPE
                ).isSupported
            ) {
                return
            }
            // Reached only when no patch handled the call.
            field = value
        }

    /**
     *app版本号
     */
    var appVersion: String? = DensityUtils.getAppVersionName()

    /**
     * 是否首次进入，1为首次，0为不是
     */
    var firstEnter: Int = if (UserPrefs.isSelfExamFirstLaunch(AppInfo.getInstance().application)) 1 else 0

    /**
     * 埋点特有
     * 设备标识
     */
    var uuid: String? = UserPrefs.getDeviceUuid(AppInfo.getInstance().application).toString()

    /**
     * 埋点扩展属性（JSON）
     */
    var extJson: String? = null
}
