/*
 * Data class whose single Int stuId defaults to the stored user id, read at construction.
 */
package com.zenvetia.app.entity.param

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs

data class UserCollectionTagParam(val stuId: Int = UserPrefs.getUserId(AppInfo.getInstance().application))
    :IKeepEntity
