/*
 * Callback interface that tells an implementer which CourseGoodsEntity or CouponListEntity was
 * chosen, with one method for each kind.
 */
package com.zenvetia.course.ui.video.fragvideo.sell

import com.zenvetia.course.ui.video.fragvideo.entity.CouponListEntity
import com.zenvetia.course.ui.video.fragvideo.entity.CourseGoodsEntity

interface GoodsCouponListener {
    fun onGoodsSelected(goods: CourseGoodsEntity)
    fun onCouponSelected(coupon: CouponListEntity)
}
