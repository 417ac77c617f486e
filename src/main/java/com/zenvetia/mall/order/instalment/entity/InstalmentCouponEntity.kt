/*
 * Pairs the instalment availability flag with the credit lines it allows.
 */
package com.zenvetia.mall.order.instalment.entity

import com.zenvetia.core.IKeepEntity

data class InstalmentCouponEntity(
    val canLoan: Int?, //	0不可以，1可以
    val loanInfoList: List<InstalMentEntity>? //贷款集合信息 - canLoan=1时不为空
) : IKeepEntity
