/*
 * Holds a single read-only letter and always reports item type 1 as a MultiItemEntity, unlike the
 * 2 of ProvinceInfoEntity. The no-argument constructor leaves the letter null.
 */
package com.zenvetia.core.bean

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity
import com.chad.library.adapter.base.entity.MultiItemEntity

class ProvinceLetterEntity: IKeepEntity, MultiItemEntity {
    override fun getItemType(): Int {
        return 1
    }
    val letter: String?

    constructor(
            letter: String? = null
    ) {
        this.letter = letter
    }

    constructor() : this(
            letter = null
    )

    companion object {
        // Robust hot-fix redirect hook
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
