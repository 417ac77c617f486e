/*
 * Carries a chat report request. The reporter's id is read from UserPrefs' current user when the
 * object is created, unless it is passed in. The reported user, room and content default to null.
 */
package com.zenvetia.core.param

import com.meituan.robust.ChangeQuickRedirect
import com.zenvetia.core.IKeepEntity
import com.zenvetia.core.utils.AppInfo
import com.zenvetia.core.utils.UserPrefs

class AccusationChatParam (
        // 举报者ID
        var user1ID: String? = UserPrefs.getCurrentUserId(AppInfo.getInstance().application),
        // 被举报者ID
        var user2ID: String? = null,
        // 房间ID
        var roomID: String? = null,
        // 举报内容
        var content: String? = null
) : IKeepEntity {
    companion object {
        @JvmField
        var changeQuickRedirect: ChangeQuickRedirect? = null
    }
}
