/*
 * Carries the reply to creating an order: an order number, an h5CreateOrderUrl and a mobile, each
 * nullable and defaulting to an empty string. equals compares all three fields, and hashCode folds
 * in the same three with multiplier 31, a null one contributing 0, so the two stay consistent.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * 创建订单实体
 */
data class CreateOrderEntity(
        var orderNumber: String? = "",
        var h5CreateOrderUrl: String? = "",
        var mobile: String? = ""
):IKeepEntity {

    override fun hashCode(): Int {
        var result = orderNumber?.hashCode() ?: 0
        result = 31 * result + (h5CreateOrderUrl?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateOrderEntity(orderNumber=$orderNumber, h5CreateOrderUrl=$h5CreateOrderUrl, mobile=$mobile)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateOrderEntity) return false

        if (orderNumber != other.orderNumber) return false
        if (h5CreateOrderUrl != other.h5CreateOrderUrl) return false
        if (mobile != other.mobile) return false

        return true
    }
}
