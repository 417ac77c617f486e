package com.zenvetia.mall.entity

import com.zenvetia.core.IKeepEntity

/**
 * A tag of a class type, e.g. code "GIFT" with the gift's name as its text.
 */
class ItemTagEntity : IKeepEntity {
    var tagCode: String? = ""
    var tagName: String? = ""
}
