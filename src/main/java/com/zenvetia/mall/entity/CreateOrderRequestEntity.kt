/*
 * Gathers the fields of an order-creation request in mutable properties, with insurances and
 * activities nested as lists. Numbers start at zero, text fields start empty, and orderType starts
 * at NORMAL.
 */
package com.zenvetia.mall.entity

import com.meituan.robust.ChangeQuickRedirect

class CreateOrderRequestEntity {
    var couponAmount: Double = 0.0
    var insureAmount: Double = 0.0
    var itemId: Int = 0
    var itemPrice: Double = 0.0
    var provinceId: Int = 0
    var totalAmount: Double = 0.0
    var orderType: String = "NORMAL"
    var stuId: String = ""
    var returnUrl: String = ""
    var bizDate: String = ""
    var itemNo: String = ""
    var itemTitle: String = ""
    var couponNumber: String = ""
    var loanCouponNumber: String = ""
    /**
     * Both lists start empty, never null, so a request without insurance or activities still
     * carries them.
     */
    var insurances: List<InsuranceShowInfo> = emptyList()
    var activityList: List<CreateActivityEntity> = emptyList()
    //主单流水号
    var masterRenewalSerialNo: String = ""
    var channelCode:String = ""
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
