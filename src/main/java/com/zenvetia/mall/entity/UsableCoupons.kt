/*
 * Mutable coupon record with its number, type, status, face value, validity window, seller and
 * lifecycle timestamps, plus stacking and insurance flags.
 */
package com.zenvetia.mall.entity

/**
 * Unlike the other entity classes here, it implements no interface. Every property has a non-null
 * default except limitedCategory, so callers must null-check it. couponValue and maxUsableValue
 * are Double, so arithmetic on them is subject to binary floating-point rounding.
 */
class UsableCoupons {
    var stuId = 0
    /**
     * 优惠券编号
     */
    var couponNumber = ""
    /**
     * 优惠券类型（batch_interim：小批次临时卷，openclass_interim：公开课临时卷，batch：批次卷，openclass：公开课卷）
     */
    var couponType = ""
    /**
     * 优惠券限制条件
     */
    var limitedCategory: LimitedCategory? = null
    /**
     * 优惠券面值
     */
    var couponValue = 0.0
    /**
     * 优惠券使用状态（usable：可用，active：已激活，unactivated：未激活 used：已使用 expired：已过期 locked：已锁定）
     */
    var couponStatus = ""
    /**
     * 有效期开始时间
     */
    var validBegin = ""
    /**
     * 有效期结束时间
     */
    var validEnd = ""
    /**
     * 商户id
     */
    var sellerId = ""
    /**
     * 创建时间
     */
    var createTime = ""
    /**
     * 绑定时间（未绑定时为空）
     */
    var bindTime = ""
    /**
     * 激活时间（未激活时为空）
     */
    var activeTime = ""
    /**
     * 使用时间（未使用时为空）
     */
    var useTime = ""
    /**
     * 是否和其他优惠券叠加
     */
    var useTogether = ""
    /**
     * 叠加规则
     */
    var useTogetherDisplay = ""
    /**
     * 描述
     */
    var couponDescrib = ""
    /**
     * 状态描述
     */
    var couponStatusDescrib = ""
    /**
     * 强制购买保险
     */
    var forceBuyInsurance = false
    /**
     * 最大可用面额
     */
    var maxUsableValue = 0.0
}
