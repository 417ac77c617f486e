/*
 * Request body for the rating dialog. userId and appVersion are read from UserPrefs and AppInfo
 * when the object is created, and channelCode starts at the fixed code CS_APP_ANDROID. All three
 * stay writable.
 */
package com.zenvetia.core.param

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs

/***
 * description:评价弹框参数
 */
class MarketPraiseParam : IKeepEntity {
    /**
     * userId	string
     * 用户 id
     */
    var userId: String? = UserPrefs.getCurrentUserId(AppInfo.getInstance().application)

    /**
     * appVersion	string	true
     * app 版本
     */
    var appVersion: String? = AppInfo.getInstance().versionName

    /**
     * 渠道编号
     */
    var channelCode: String? = "CS_APP_ANDROID"

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
