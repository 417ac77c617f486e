package com.zenvetia.message.entity

import com.zenvetia.core.IKeepEntity

/**
 * 签到流水
 */
data class SignInRecordEntity(
        var pictureUrl: String?,
        var signInTime: String?,
        var userId: Int,
        var avatar: String?,
        var nickname: String?,
        var date: String?,
        var time: String?
) : IKeepEntity
