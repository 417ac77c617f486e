/*
 * Backs the mention picker. loadMembers starts an AtMemberLoadTask for the group, and its callback
 * caches the returned users in memberList and hands the ContactData to the view. search filters
 * that cache by substring and shows the matches, so it finds members only after a load has
 * reported back. kickMember sends a member-kick request over the IM socket and turns success,
 * error codes, parse errors, failures and timeouts into KickCallback calls. The view is fetched
 * with getView each time and skipped while null.
 */
package com.zenvetia.message.ui.chat.at;

import android.content.Context;
import android.text.TextUtils;

import com.google.protobuf.CodedInputStream;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.ui.base.BasePresenter;
import com.zenvetia.core.utils.UserPrefs;
import com.melsanor.internal.imsdk.http.HttpConstants;
import com.melsanor.internal.imsdk.imservice.listeners.PacketListener;
import com.melsanor.internal.imsdk.imservice.manager.IMSocketManager;
import com.melsanor.internal.imsdk.imservice.model.GroupMemberKickRespModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;
import com.melsanor.internal.imsdk.utils.CollectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import chatimage.AtMemberLoadTask;
import im.contact.ContactData;
import im.contact.ContactMember;
import im.contact.ContactView;

public class ChatAtPresenter<V extends ContactView> extends BasePresenter<V> {

    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Members from the last non-null load result, refilled in place; search reads only this list.
     */
    private List<ContactMember> memberList = new ArrayList<>();
    private Context context;
    private int groupId;
    /**
     * Fixed at construction from the same user flag the adapter reads. When true, search also
     * matches real names.
     */
    private boolean searchRealName;
    private AtMemberLoadTask.AtMemberCallback loadCallback = new AtMemberLoadTask.AtMemberCallback() {

        public static ChangeQuickRedirect changeQuickRedirect;

        @Override
        public void onResult(ContactData data) {
            if (PatchProxy.proxy(new Object[]{data}, this, changeQuickRedirect, false, 35496, new Class[]{ContactData.class}, Void.TYPE).isSupported) {
                return;
            }
            // A null result keeps the previous cache but is still passed to the view.
            if (data != null) {
                if (!memberList.isEmpty()) {
                    memberList.clear();
                }
                memberList.addAll(data.getUsers());
            }
            if (getView() != null) {
                getView().showContactData(data);
            }
        }
    };

    public ChatAtPresenter(Context context, int groupId) {
        this.context = context;
        this.groupId = groupId;
        searchRealName = UserPrefs.isUserStatusFlag(context);
    }

    public void search(String keyword) {
        if (PatchProxy.proxy(new Object[]{keyword}, this, changeQuickRedirect, false, 35494, new Class[]{String.class}, Void.TYPE).isSupported) {
            return;
        }
        // An empty or null keyword returns without updating the view, so the previously shown list
        // stays.
        if (TextUtils.isEmpty(keyword)) {
            return;
        }
        List<ContactMember> list = new ArrayList<>();
        try {
            if (!CollectionUtils.isEmpty(memberList)) {
                for (ContactMember contactMember : memberList) {
                    GroupMemberEntity member = contactMember.getMember();
                    if (member == null) {
                        continue;
                    }
                    boolean judge = false;
                    // Matching is a case-sensitive substring test: keyword "Li" matches nickname
                    // "Li Wei" but not "li wei".
                    if (!TextUtils.isEmpty(member.getUserGroupNickName()) && member.getUserGroupNickName().contains(keyword)) {
                        judge = true;
                    }
                    // The real name is checked only when the nickname missed and the flag is on,
                    // so a member matching both is added once.
                    if (!judge && searchRealName) {
                        if (!TextUtils.isEmpty(member.getRealName()) && member.getRealName().contains(keyword)) {
                            judge = true;
                        }
                    }
                    if (judge) {
                        list.add(contactMember);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (getView() != null) {
            getView().showMemberList(list);
        }
    }

    public void loadMembers(int pickType) {
        if (PatchProxy.proxy(new Object[]{new Integer(pickType)}, this, changeQuickRedirect, false, 35493, new Class[]{Integer.TYPE}, Void.TYPE).isSupported) {
            return;
        }
        // pickType 2 sets the task's boolean flag and any other value clears it. Results arrive
        // later through loadCallback.
        new AtMemberLoadTask(context, pickType == 2, loadCallback).execute(groupId);
    }

    public void kickMember(int groupId, int imId, final KickCallback callback) {
        if (PatchProxy.proxy(new Object[]{new Integer(groupId), new Integer(imId), callback}, this, changeQuickRedirect, false, 35495, new Class[]{Integer.TYPE, Integer.TYPE, KickCallback.class}, Void.TYPE).isSupported) {
            return;
        }
        new StringBuilder().append("群id = ").append(groupId);
        new StringBuilder().append("群主imid = ").append(UserPrefs.getUserImId(context));
        new StringBuilder().append("踢出的学员imid = ").append(imId);
        // The request removes one member and names the current user's IM id as creator. It uses
        // the groupId argument, not the constructor's field.
        IMGroup.IMGroupMemberKickReq req = IMGroup.IMGroupMemberKickReq.newBuilder()
                .setCreatorId(UserPrefs.getUserImId(context))
                .setGroupId(groupId)
                .addMemberId(imId)
                .build();
        IMSocketManager.instance().sendRequest(req, 4, 1042, new PacketListener() {
            public static ChangeQuickRedirect changeQuickRedirect;
            @Override
            public void onSuccess(Object response) {
                if (PatchProxy.proxy(new Object[]{response}, this, changeQuickRedirect, false, 35497, new Class[]{Object.class}, Void.TYPE).isSupported) {
                    return;
                }
                // 先拿callback, 如果为空就不往下执行了
                final KickCallback callback1 = callback;
                // With no callback the response is not parsed at all.
                if (callback1 == null) {
                    return;
                }
                try {
                    // The response is read as a CodedInputStream. Result code 0 means success, and
                    // any other code is passed to onKickFailed unchanged.
                    IMGroup.IMGroupMemberKickResp kickResp
                            = IMGroup.IMGroupMemberKickResp.parseFrom((CodedInputStream) response);
                    if (kickResp.getResultCode() == 0) {
                        callback1.onKickSuccess(new GroupMemberKickRespModel(kickResp));
                    } else {
                        new StringBuilder().append("删除群成员失败 : ").append(kickResp.getResultCode());
                        callback1.onKickFailed(kickResp.getResultCode(), "删除群成员失败");
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    callback1.onKickFailed(HttpConstants.CODE_ERROR_OTHER, e.getLocalizedMessage());
                    new StringBuilder().append("删除群成员失败 : ").append(e.getLocalizedMessage());
                }
            }

            @Override
            public void onFailed() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35498, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                // Socket failure and timeout both report CODE_ERROR_OTHER and differ only in their
                // message text.
                if (callback != null) {
                    callback.onKickFailed(HttpConstants.CODE_ERROR_OTHER, "删除群成员失败！");
                }
            }

            @Override
            public void onTimeOut() {
                if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 35499, new Class[0], Void.TYPE).isSupported) {
                    return;
                }
                if (callback != null) {
                    callback.onKickFailed(HttpConstants.CODE_ERROR_OTHER, "删除群成员超时！");
                }
            }
        });
    }

    /**
     * Success carries the parsed response model. Failure carries either the server's result code
     * or CODE_ERROR_OTHER, with a message.
     */
    public interface KickCallback {
        void onKickSuccess(GroupMemberKickRespModel respModel);

        void onKickFailed(int errCode, String errMsg);
    }
}
