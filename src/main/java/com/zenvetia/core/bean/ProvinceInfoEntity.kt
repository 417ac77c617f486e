/*
 * Holds one list entry with an initial, a name, an id and an isVip value. It can be built empty,
 * from explicit values, or by copying those same four fields from a LocationInfoEntity. As a
 * MultiItemEntity it always reports item type 2, which sets it apart from ProvinceLetterEntity
 * rows, which report 1.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

class ProvinceInfoEntity: IKeepEntity, MultiItemEntity {

    override fun getItemType(): Int {
        return 2
    }


    var initial: String? = null
    var name: String? = null
    var id: Long? = null
    var isVip: Int? = null

    constructor(
            initial: String? = null,
            name: String? = null,
            id: Long? = null,
            isVip: Int? = null) {
        this.initial = initial
        this.name = name
        this.id = id
        this.isVip = isVip
    }

    constructor() : this(
            initial = null,
            name = null,
            id = null,
            isVip = null
    )
    /**
     * Copies the four fields one for one, so later changes to the source do not reach this entry.
     */
    constructor(l: LocationInfoEntity): this(
            initial = l.initial,
            name = l.name,
            id = l.id,
            isVip = l.isVip)

    companion object {
        // Robust hot-fix redirect hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
