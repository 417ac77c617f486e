package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * 订单查询实体: the order's number and status (UNPAID, PAID, CANCELED, ...).
 */
data class QueryOrderEntity(
        var orderNo: String? = "",
        var orderStatus: String? = ""
) : IKeepEntity
