package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * 订金查询实体: the deposit order's number and state (UNPAID, PAID, REFUNDING, REFUNDED,
 * REFUND_FAILED, OCCUPIED, CANCELED).
 */
data class QueryDepositEntity(
        var depositNo: String? = "",
        var depositState: String? = ""
) : IKeepEntity
