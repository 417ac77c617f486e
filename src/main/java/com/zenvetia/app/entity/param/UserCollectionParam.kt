/*
 * Serializable holder for education, aim and age slot; stuId and device text are filled in when
 * each instance is created.
 */
package com.zenvetia.app.entity.param

import android.os.Build

import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs

import java.io.Serializable

class UserCollectionParam: Serializable, IKeepEntity {

    var education: String? = null
    var learnAim: String? = null
    var ageSlot: String? = null
    var stuId: String? = UserPrefs.getCurrentUserId(AppInfo.getInstance().application)
    /**
     * Brand and model joined by one space, e.g. brand X and model Y give "X Y".
     */
    var device: String? = Build.BRAND + " " + Build.MODEL
}
