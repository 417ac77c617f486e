/*
 * Wraps one page of points-history records with paging counters, and list starts as an empty
 * ArrayList.
 */
package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import java.util.ArrayList

class ScoreDetailResultEntity : IKeepEntity {

    var list = ArrayList<ScoreDetailEntity>()
        set(value) {
            field = value
        }

    var pageNum = 0

    var pageSize = 0

    var size = 0

    var total = 0
}
