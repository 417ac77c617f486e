/*
 * Receives the result of kicking one group member, keeping the activity, the member and the list
 * position captured when the delete was confirmed. On success it removes the adapter row on the UI
 * thread and deletes the member from the local IM database. On failure nothing changes.
 */
package com.zenvetia.message.ui.chat.at;

import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.melsanor.internal.imsdk.imservice.model.GroupMemberKickRespModel;

/**
 * @desc 删除群成员回调
 */
public class RemoveMemberCallback implements ChatAtPresenter.KickCallback {
    public static ChangeQuickRedirect changeQuickRedirect;
    final ChatAtActivity activity;
    final GroupMemberEntity member;
    final int index;

    RemoveMemberCallback(ChatAtActivity activity, GroupMemberEntity member, int index) {
        this.activity = activity;
        this.member = member;
        this.index = index;
    }

    @Override
    public void onKickSuccess(GroupMemberKickRespModel entity) {
        if (PatchProxy.proxy(new Object[]{entity}, this, changeQuickRedirect, false, 35476, new Class[]{GroupMemberKickRespModel.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("pb删除群成员成功 : ").append(activity.groupId).append("------").append(member.getUserImId());
        new StringBuilder().append("remove index : ").append(index);
        // runOnUiThread runs the removal at once on the main thread and queues it otherwise. The
        // row is chosen by the index captured at confirm time, not by the member.
        activity.runOnUiThread(new RemoveIndexRunnable(RemoveMemberCallback.this));
        IMDBHelper.removeSingleMember(activity, member);
    }

    @Override
    public void onKickFailed(int code, String msg) {
        if (PatchProxy.proxy(new Object[]{new Integer(code), msg}, this, changeQuickRedirect, false, 35477, new Class[]{Integer.TYPE, String.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("pb删除群成员失败 : ").append(activity.groupId).append("------").append(member.getUserImId());
    }
}
