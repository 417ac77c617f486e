package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

/**
 * 签到数据统计包装类
 */
data class SignInStatisticEntity(
        var totalSignInCount: Int,
        var signInOrder: Int,
        var statisticDate: String?,
        var date: String?
) : IKeepEntity
