/*
 * Orders promote beans so those whose located bean has a positive deposit come first. A null bean,
 * or a bean with no located bean, sorts after all others. Two positive deposits compare equal, as
 * do two non-positive ones, so a stable sort keeps their order.
 */
package com.zenvetia.course.ui.video.fragvideo

import com.zenvetia.course.entity.PromoteBean

class PromoteComparator : Comparator<PromoteBean> {
    override fun compare(o1: PromoteBean?, o2: PromoteBean?): Int {
        if (o1 == null && o2 == null) {
            return 0
        }
        if (o1 == null) {
            return 1
        }
        if (o2 == null) {
            return -1
        }
        val location1 = o1.locateBean
        val location2 = o2.locateBean
        if (location1 == null && location2 == null) {
            return 0
        }
        if (location1 == null) {
            return 1
        }
        if (location2 == null) {
            return -1
        }
        // A null deposit counts as 0.0, which puts it in the non-positive group.
        val deposit1 = location1.deposit ?: 0.0
        val deposit2 = location2.deposit ?: 0.0
        if (deposit1 > 0.0 && deposit2 > 0.0) {
            return 0
        } else if (deposit1 > 0.0) {
            return -1
        } else if (deposit2 > 0.0) {
            return 1
        } else {
            return 0
        }
    }
}
