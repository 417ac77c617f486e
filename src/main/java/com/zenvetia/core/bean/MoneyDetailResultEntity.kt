package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

import java.util.ArrayList

/**
 * One page of the cash history: list starts empty, never null; total counts every item on the server.
 */
class MoneyDetailResultEntity : IKeepEntity {

    var list = ArrayList<MoneyDetailEntity>()

    var pageNum = 0

    var total = 0
}
