/*
 * Shared coupon constants: server state and type values, keys for passing one or several coupons,
 * and a request code.
 */
package com.zenvetia.app.ui.setting;

/**
 * 优惠券相关的常量
 */

public class CouponsConstants {
    //优惠券状态
    public static final String COUPON_STATE_VALID = "VALID"; //有效
    /**
     * MyCouponsHelper.buildCouponStatus joins ACTIVE, USED, EXPIRED and UNACTIVE into its query
     * filter; VALID and CANCELED are left out.
     */
    public static final String COUPON_STATE_ACTIVE = "ACTIVE"; //使用中
    public static final String COUPON_STATE_USED= "USED"; //已使用
    public static final String COUPON_STATE_EXPIRED= "EXPIRED"; //已过期
    public static final String COUPON_STATE_CANCELED= "CANCELED"; //已作废
    public static final String COUPON_STATE_UNACTIVE= "UNACTIVE"; //未激活

    //优惠券类型
    public static final String COUPON_TYPE_DISCOUNT = "DISCOUNT"; //折扣券
    public static final String COUPON_TYPE_VOUCHER = "VOUCHER"; //代金券


    public static final String KEY_SINGLE_COUPON  = "singleCoupon"; //传递单张优惠券
    public static final String KEY_COUPONS = "coupons"; //传递多张优惠券
    public static final String KEY_COUPON_ACTIVE = "isActive"; //使用中的优惠券


    public static final int CODE_REQUEST_COUPON_ACTIVE = 1;//激活优惠券的请求码


}
