/*
 * Holds a teacher's name and avatar string, both empty by default, as a mutable data class marked
 * IKeepEntity.
 */
package com.zenvetia.bbs.homefragment

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

data class TeacherEntity(var name: String = "", var avatar: String = "") : IKeepEntity {
    companion object {
        @JvmField var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
