/*
 * Holds a social message summary with its type, count, new-message flag and extra text, and builds
 * one from JSON.
 */
package com.zenvetia.core.greendao.imentity

import com.meituan.robust.ChangeQuickRedirect
import com.meituan.robust.PatchProxy
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.JsonUtils

class SocialMessageEntity : IKeepEntity {
    var extra: String? = null
    var hasNewMsg: Int = 0
    var msgType: String? = null
    var msgCount: Int = 0

    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
        /**
         * Delegates parsing to JsonUtils.jsonToBean unless PatchProxy reports isSupported, in
         * which case its result is returned instead.
         */
        fun fromJson(json: String?): SocialMessageEntity? {
            val proxy = PatchProxy.proxy(arrayOf<Any?>(json), this, changeQuickRedirect, false, 14246, arrayOf<Class<*>>(String::class.java), SocialMessageEntity::class.java)
            return if (proxy.isSupported) {
                proxy.result as SocialMessageEntity
            } else JsonUtils.jsonToBean(json, SocialMessageEntity::class.java)
        }
    }
}
