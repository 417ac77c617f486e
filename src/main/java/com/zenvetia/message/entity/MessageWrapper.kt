/*
 * Holds one group's message items, keyed by an integer group id.
 */
package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

/**
 * All fields have defaults, so it can be built with no arguments, and message_list stays null
 * until it is set.
 */
data class MessageWrapper<T>(
        var group_id: Int = 0,
        var message_list: List<MessageItemWrapper<T>>? = null
) : IKeepEntity
