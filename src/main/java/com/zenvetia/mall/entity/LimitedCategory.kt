package com.zenvetia.mall.entity

/**
 * The categories a coupon is limited to, as the coupon query returns them; the app only carries
 * it along with the coupon.
 */
class LimitedCategory
