/*
 * Wraps a list of integer ids, and instances compare and hash by that list alone.
 */
package com.zenvetia.app.entity

import com.zenvetia.core.IKeepEntity

data class HomeLiveSubscribe(
    var liveIds: ArrayList<Int>
): IKeepEntity {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeLiveSubscribe) return false
        // ArrayList equality is order-sensitive, so [1, 2] differs from [2, 1].
        if (liveIds != other.liveIds) return false
        return true
    }

    override fun hashCode(): Int {
        return liveIds.hashCode()
    }
}
