package com.zenvetia.app.ui.contacts

import com.zenvetia.core.IKeepEntity

/**
 *  联系人实体
 */
data class FriendsInfo(
        val concern:Int?,
        val isMelsanor:Int?,
        val mobile:String?,
        val remarkName:String?,
        val userId:Int?,
        val userImg:String?,
        val userName:String?
):IKeepEntity
