/*
 * Wraps a message payload of generic type T with its id, type, creation time and sender fields;
 * the payload defaults to null and numbers to zero.
 */
package com.zenvetia.message.entity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class MessageItemWrapper<T>(var create_ts: Int = 0, var message_data: T? = null, var message_id: Long = 0,
                                 var message_type: Int = 0, var sender_degree: Int = 0, var sender_id: Int = 0,
                                 var sender_name: String? = null, var sender_type: Int = 0) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
