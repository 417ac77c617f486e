package com.zenvetia.core.bean

import com.zenvetia.core.IKeepEntity

/**
 * One time slot of a downloaded lesson's chat (VodDownLoadMyEntity.offlineDanmu is a JSON list of
 * these): the second it starts at and the lines sent in it.
 */
class OfflineDanmuEntity : IKeepEntity {
    var start: Long? = null
    var msgs: List<Msg>? = null

    class Msg : IKeepEntity {
        var userName: String? = null
        var msg: String? = null
        var msgId: String? = null
        var userRole: Int? = null
        var userAvatar: String? = null
    }
}
