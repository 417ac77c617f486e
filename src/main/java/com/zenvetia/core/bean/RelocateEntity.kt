package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import d2.a_2

class RelocateEntity:IKeepEntity,a_2 {
    /**
     * Item type 4, distinct from the 1 and 2 used by the other a_2 beans.
     */
    override fun getItemType(): Int = 4
}
