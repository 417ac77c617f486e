/*
 * Keeps the group @-mention reminder as bit 0x1 of a group's stored groupFlag, together with the
 * id of the mentioning message. Each method takes an already loaded GroupEntity or, when that is
 * null, loads the group by id; if neither is available, the read returns false and the writes do
 * nothing. Both writes save the group and refresh the session list.
 */
package com.zenvetia.message.im.modules.at;

import android.content.Context;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.message.im.common.IMDBHelper;

public class GroupAtHelper {

    /**
     * 该群是否@提醒
     */
    public static boolean isGroupAtFlag(Context context, GroupEntity groupEntity, long groupId) {
        if (groupEntity == null) {
            groupEntity = IMDBHelper.getSingleGroupFromDB(context, groupId);
        }
        if (groupEntity == null) {
            return false;
        }
        return ((groupEntity.getGroupFlag() & 0x1) == 0x1);
    }

    /**
     * 设置@提醒
     */
    public static void setGroupAtFlag(Context context, GroupEntity groupEntity, long groupId, int atMessageId) {
        if (groupEntity == null) {
            groupEntity = IMDBHelper.getSingleGroupFromDB(context, groupId);
        }
        if (groupEntity == null) {
            return;
        }
        // OR sets only bit 0x1, so the other bits stay as they are: 0x6 becomes 0x7.
        groupEntity.setGroupFlag(0x1 | groupEntity.getGroupFlag());
        groupEntity.setSpecialMsgId(atMessageId);
        IMDBHelper.saveGroupInfo(context, groupEntity);
        IMDBHelper.refreshSession(context);
    }

    /**
     * 清除@提醒
     */
    public static void clearGroupAtFlag(Context context, GroupEntity groupEntity, long groupId) {
        if (groupEntity == null) {
            groupEntity = IMDBHelper.getSingleGroupFromDB(context, groupId);
        }
        if (groupEntity == null) {
            return;
        }
        // AND with ~0x1 clears only that bit, so 0x7 becomes 0x6, and the stored message id is
        // reset to 0.
        groupEntity.setGroupFlag(~0x1 & groupEntity.getGroupFlag());
        groupEntity.setSpecialMsgId(0);
        IMDBHelper.saveGroupInfo(context, groupEntity);
        IMDBHelper.refreshSession(context);
    }
}
