/*
 * Mutable tag holder whose id starts at 0 and whose name starts empty.
 */
package com.zenvetia.bbs.entity

import com.zenvetia.core.IKeepEntity

class AskTagEntity : IKeepEntity {
    var id: Int = 0
    var tagName: String = ""
}
