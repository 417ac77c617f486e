/*
 * Request body whose user id and device model are filled from stored preferences and device info
 * as each instance is created; only intentionTagIds starts unset.
 */
package com.zenvetia.app.entity.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.net.DeviceInfoHelper
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs

class UserCollectionMainParam : IKeepEntity{
    var intentionTagIds: String? = null
    /**
     * Read at construction, so it holds the user current when the object is built.
     */
    var userId: String? = UserPrefs.getCurrentUserId(AppInfo.getInstance().application)
    var device: String? = DeviceInfoHelper.getDeviceModel()
    var version: Int = 2
    var firstEntry: Int = 1
}
