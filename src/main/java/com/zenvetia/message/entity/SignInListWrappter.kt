package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

/**
 * 签到统计包装类
 */
data class SignInListWrappter(
        var recordList: List<SignInRecordEntity>,
        var statisticList: List<SignInStatisticEntity>
) : IKeepEntity
