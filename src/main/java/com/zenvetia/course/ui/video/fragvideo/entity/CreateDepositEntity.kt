/*
 * Carries the reply to creating a deposit order: a deposit number, a url and a mobile, each
 * nullable and defaulting to an empty string. equals and hashCode cover the same three fields,
 * with a null field hashing to 0, so equal instances always share a hash.
 */
package com.zenvetia.course.ui.video.fragvideo.entity

import com.zenvetia.core.IKeepEntity

/**
 * 创建定金订单实体
 */
data class CreateDepositEntity(
        var depositNo: String? = "",
        var url: String? = "",
        var mobile: String? = ""
):IKeepEntity {

    override fun hashCode(): Int {
        var result = depositNo?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        result = 31 * result + (mobile?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "CreateDepositEntity(depositNo=$depositNo, url=$url, mobile=$mobile)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateDepositEntity) return false

        if (depositNo != other.depositNo) return false
        if (url != other.url) return false
        if (mobile != other.mobile) return false

        return true
    }
}
