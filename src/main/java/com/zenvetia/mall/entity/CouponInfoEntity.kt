package com.zenvetia.mall.entity

/**
 * Coupon query result of an order: the best combination of the user's coupons for the item, or
 * null when no coupon applies.
 */
class CouponInfoEntity {
    var optimalCoupon: OptimalCoupon? = null
}
