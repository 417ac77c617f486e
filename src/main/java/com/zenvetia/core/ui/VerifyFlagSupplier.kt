/*
 * Reads the boolean stored under app_verify_flag through SharedPrefsHelper with the application
 * context and gives false when it is absent, asking the helper again on every call.
 */
package com.zenvetia.core.ui

import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.SharedPrefsHelper

/**
 * 审核标志，默认为false
 *
 */
object VerifyFlagSupplier : ()->Boolean {
    override fun invoke(): Boolean {
        val context = AppInfo.getInstance().application
        val helper=SharedPrefsHelper.getInstance(context)
        return helper.getBoolean("app_verify_flag", false)
    }

}
