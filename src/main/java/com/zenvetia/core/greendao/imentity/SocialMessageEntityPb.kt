/*
 * Holds message content both as text and as raw bytes, together with an imid, and has no methods.
 */
package com.zenvetia.core.greendao.imentity

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity

class SocialMessageEntityPb : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }

    var content: String? = null
    var originContent: ByteArray? = null
    var imid:Int = 0
}
