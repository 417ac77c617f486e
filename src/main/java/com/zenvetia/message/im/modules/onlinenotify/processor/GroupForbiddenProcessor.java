/*
 * Handles notify type 10 by storing a group's banned value, then saving a system message that says
 * the group was forbidden or that the ban was lifted, and optionally calling the forbidden
 * listeners. Only a group that is found and saved gets a message and a callback. The forbidden
 * text is fixed, while the lifted text is formatted with the name of the member whose id comes in
 * the notification's creator field. That name comes from the local member record or from a
 * user-info request, so the lifted message may be saved through a callback rather than inline.
 */
package com.zenvetia.message.im.modules.onlinenotify.processor;

import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.GroupEntity;
import com.zenvetia.core.greendao.imentity.GroupMemberEntity;
import com.zenvetia.core.greendao.imentity.MessageEntity;
import com.zenvetia.core.greendao.imentity.UserInfoEntity;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.common.NotifyUtils;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.model.GroupInfoNotifyModel;

import java.lang.ref.WeakReference;

import app.res2.StringRes2;

import app.router.ConsultType;

public class GroupForbiddenProcessor extends AbstractProcessor<SimpleImManager.GroupForbiddenListener, GroupInfoNotifyModel> {
    private final SimpleImManager mManager;

    public GroupForbiddenProcessor(SimpleImManager mManager) {
        this.mManager = mManager;
    }

    @Override
    public int getNotifyType() {
        return 10;
    }

    @Override
    public void handleNotify(GroupInfoNotifyModel model, boolean hasReceiveListener) {
        if (model == null) {
            return;
        }
        saveGroupForbiddenState(model.getCreatorId(), model.getGroupId(), model.getForbid(), hasReceiveListener);
    }

    /**
     * The forbid value is stored as given, so any value other than 2, not just a specific unban
     * code, counts as lifted below.
     */
    private void saveGroupForbiddenState(int creatorId, int groupId, int forbid, boolean hasReceiveListener) {
        GroupEntity entity = IMDBHelper.getSingleGroupFromDB(mManager.getAppContext(), groupId);
        if (entity == null) {
            return;
        }
        entity.setIsBanned(forbid);
        boolean result = IMDBHelper.saveGroupInfo(mManager.getAppContext(), entity);
        if (result) {
            // forbid 2: group forbidden, otherwise lifted
            if (forbid == 2) {
                // The arguments are passed as groupId and then creatorId, matching the parameter
                // order of the two message helpers rather than this method's own order.
                addGroupForbiddenMsg(groupId, creatorId);
            } else {
                addGroupUnForbiddenMsg(groupId, creatorId);
            }
            if (hasReceiveListener) {
                notifyGroupForbidden(entity);
            }
        }
    }

    private void addGroupForbiddenMsg(int groupId, int creatorId) {
        // The forbidden text takes no name argument, so creatorId plays no part in it.
        MessageEntity entity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId,
                mManager.getAppContext().getResources().getString(StringRes2.txt_group_forbidden_msg));
        if (entity != null) {
            mManager.checkAndNotifyNewMessageReceived(entity);
        }
    }

    private void addGroupUnForbiddenMsg(int groupId, int creatorId) {
        saveGroupUnForbiddenMsg(groupId, creatorId, StringRes2.format_group_unforbidden_msg);
    }

    /**
     * Resolves a display name for imId. A non-empty group nickname from the local member record is
     * used directly and ends the method. Otherwise the manager is asked for the user's info.
     */
    private void saveGroupUnForbiddenMsg(final int groupId, int imId, final int format) {
        GroupMemberEntity memberEntity = IMDBHelper.getSingleMemberFromDB(mManager.getAppContext(), groupId, imId);
        if (memberEntity != null && !TextUtils.isEmpty(memberEntity.getUserGroupNickName())) {
            addNotifyMsg(groupId, memberEntity.getUserGroupNickName(), format);
            return;
        }
        // The message is saved from the callback, so when it is stored depends on when
        // requestUserInfoByImId calls back, possibly after the listeners have already been
        // notified.
        mManager.requestUserInfoByImId(imId, new SimpleImManager.RequestUserInfoCallback() {

            @Override
            public void onGetUserSuccess(UserInfoEntity infoEntity) {
                // A null user or a failed request still saves a message, with an empty string as
                // the name.
                if (infoEntity != null) {
                    addNotifyMsg(groupId, infoEntity.getNickName(), format);
                } else {
                    addNotifyMsg(groupId, "", format);
                }
            }

            @Override
            public void onGetUserFailed(int statusCode, String message) {
                addNotifyMsg(groupId, "", format);
            }
        });
    }

    /**
     * format is a string resource id taking one argument, which getString fills with name; with an
     * empty name the text is saved with nothing in that spot.
     */
    private void addNotifyMsg(int groupId, String name, int format) {
        MessageEntity entity = NotifyUtils.saveNotify(mManager.getAppContext(), ConsultType.GROUP, groupId,
                mManager.getAppContext().getResources().getString(format, name));
        if (entity != null) {
            mManager.checkAndNotifyNewMessageReceived(entity);
        }
    }

    private void notifyGroupForbidden(GroupEntity entity) {
        if (mResultListeners != null && mResultListeners.size() != 0) {
            synchronized (mResultListeners) {
                // Cleared weak references are pruned as the list is walked; i is decremented after
                // remove so the shifted next element is still visited.
                for (int i = 0; i < mResultListeners.size(); i++) {
                    WeakReference<SimpleImManager.GroupForbiddenListener> reference = mResultListeners.get(i);
                    SimpleImManager.GroupForbiddenListener listener = reference != null ? reference.get() : null;
                    if (listener != null) {
                        listener.onGroupForbidden(entity);
                    } else {
                        mResultListeners.remove(i);
                        i--;
                    }
                }
            }
        }
    }
}
