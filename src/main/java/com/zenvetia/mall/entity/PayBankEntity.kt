package com.zenvetia.mall.entity

import com.zenvetia.core.IKeepEntity

/**
 * 支持的银行
 */
data class PayBankEntity(
    var payMethodCode: String? = null,
    var payMethodName: String? = null,
    var defaultCheckFlag: Int = 0,
    var payMaxLimitAmount: Double? = 0.toDouble(),    //最高限额
    var paySingleLimitAmount: Double? = 0.toDouble(),
    var isLoan: Int = 0,
    var payLevel: Int = 0,
    var haveCallBackFlag: Int = 0,
    var tradeStatus: String? = null,
    var tradeAmount: Double? = 0.toDouble(),
    var failMsg: String? = null,
    /**
     * 分期时间
     */
    var loanPeriods: String? = null,
    var showPeriodsFlag: Int = 0,
    var paymethodLogoUrl: String? = null,  //支付图标
    var paymethodTapUrl: String? = null,
    var getPaymethodHelpUrl: String? = null,
    var mInstallmentListSize: Int = 0//分期列表的size
    ,
    var mInstallments: String? = null//分期列表

) : IKeepEntity
