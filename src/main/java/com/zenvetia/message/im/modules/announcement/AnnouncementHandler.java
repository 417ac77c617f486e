/*
 * Connects group announcement operations to the group manager's server calls, the local
 * announcement table and the notify dispatch in SimpleImManager. Remove, request and update each
 * send a request through the IMGroupManager singleton. When the response arrives, they change or
 * read the local row, or forward a notify model to handleNotify, and then call the caller's
 * callback if it is not null. Two listener fields turn server-pushed alter and remove notifies
 * into GroupAnnounceNotifyModel instances for the same dispatch. They are registered only in
 * initHandler, so pushes reach this handler only after that call.
 */
package com.zenvetia.message.im.modules.announcement;

import android.text.TextUtils;

import com.zenvetia.core.greendao.imentity.GroupBulletinEntity;
import com.zenvetia.message.im.common.BaseHandler;
import com.zenvetia.message.im.common.IMDBHelper;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.announcement.interfaces.RemoveGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.announcement.interfaces.RequestGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.announcement.interfaces.UpdateGroupAnnouncementCallback;
import com.zenvetia.message.im.modules.announcement.model.GroupAnnounceNotifyModel;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.model.AnnouncementModel;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;

public class AnnouncementHandler extends BaseHandler {

    /**
     * Supplies the app context for every database read and write, and the handleNotify dispatch
     * used by the update path and the push listeners.
     */
    private final SimpleImManager mManager;

    public AnnouncementHandler(SimpleImManager manager) {
        mManager = manager;
    }

    /**
     * 移除群公告
     *
     * @param creatorID 群创建者ID
     * @param groupID   群ID
     * @param callback  响应Callback
     */
    public void removeGroupAnnouncement(int creatorID, final int groupID, final RemoveGroupAnnouncementCallback callback) {
        IMGroupManager.getInstance().removeGroupAnnouncement(creatorID, groupID, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel model) {
                // Only a SucceedModel reporting success deletes the local row and fires the
                // success callback; any other success response calls neither callback, so the
                // caller hears nothing.
                if (model instanceof SucceedModel) {
                    if (((SucceedModel) model).isSuccessed()) {
                        //删除本地公告
                        GroupBulletinEntity group = IMDBHelper.getAnnouncementFromDB(mManager.getAppContext(), groupID);
                        // A missing local row skips the deletion but still reports success, since
                        // the server side has already removed it.
                        if (group != null)
                            IMDBHelper.removeGroupAnnouncement(mManager.getAppContext(), group);
                        if (callback != null)
                            callback.onRemoveAnnouncementSuccess();
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (callback != null)
                    callback.onRemoveAnnouncementFailed(errorCode, msg);
            }
        });
    }

    /**
     * 查询群公告
     *
     * @param creatorID 群创建者ID
     * @param groupID   群ID
     * @param callback  查询Callback
     */
    public void requestGroupAnnouncement(int creatorID, final int groupID, final RequestGroupAnnouncementCallback callback) {
        //首先从本地获取群公告，然后从服务器获取
        final GroupBulletinEntity localAnnounce = IMDBHelper.getAnnouncementFromDB(mManager.getAppContext(), groupID);
        // Cached content is delivered before the network call, so the callback can fire twice:
        // once from the database and again after a server refresh.
        if (callback != null && localAnnounce != null && !TextUtils.isEmpty(localAnnounce.getContent()))
            callback.onRequestAnnouncement(localAnnounce);

        IMGroupManager.getInstance().getGroupAnnouncement(creatorID, groupID, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel model) {
                if (model instanceof AnnouncementModel) {
                    // The cached update time is a string and the server's is converted with
                    // String.valueOf before comparing; for example, "42" against 42 matches, so
                    // nothing is saved and no second callback fires.
                    if (localAnnounce != null && TextUtils.equals(localAnnounce.getUpdateTime(), String.valueOf(((AnnouncementModel) model).getUpdateTime())))
                        return;
                    AnnouncementModel announceModel = (AnnouncementModel) model;

                    // An empty announcement from the server is neither saved nor reported, so it
                    // does not clear the cached one.
                    if (TextUtils.isEmpty(announceModel.getAnnouncement()))
                        return;

                    //更新本地群公告
                    if (AnnouncementHelper.saveGroupAnnounce(mManager.getAppContext(), announceModel, true, true)) {
                        // The callback gets the entity read back from the database after a
                        // successful save, rather than the raw server model.
                        if (callback != null)
                            callback.onRequestAnnouncement(IMDBHelper.getAnnouncementFromDB(mManager.getAppContext(), groupID));
                    }
                }
            }

            // A failed refresh is silently dropped; the caller keeps only the cached copy, if one
            // was delivered.
            @Override
            public void onFailed(int errorCode, String msg) {
            }
        });
    }

    /**
     * 设置群公告
     *
     * @param creatorId 群创建者ID
     * @param uuid      群公告UUID
     * @param groupId   群ID
     * @param content   添加群公告内容
     * @param title     添加群公告标题
     * @param callback  设置群公告回调callback
     */
    public void updateGroupAnnouncement(int creatorId, String uuid, final int groupId, String content, String title, final UpdateGroupAnnouncementCallback callback) {
        IMGroupManager.getInstance().setGroupAnnouncement(creatorId, uuid, groupId, content, title, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel model) {
                // The returned model goes through handleNotify with the fixed type 14 before the
                // database is read for the callback. This uses the same dispatch as pushed alters,
                // and any other response type produces no callback.
                if (model instanceof AnnouncementModel) {
                    //todo:应该抽象为一个notifytype
                    mManager.handleNotify(14, new GroupAnnounceNotifyModel(14, (AnnouncementModel) model), true);
                    if (callback != null)
                        callback.onUpdateAnnouncementSuccess(IMDBHelper.getAnnouncementFromDB(mManager.getAppContext(), groupId));
                }
            }

            @Override
            public void onFailed(int errorCode, String msg) {
                if (callback != null)
                    callback.onUpdateAnnouncementFailed(errorCode, msg);
            }
        });
    }

    /**
     * 监听群公告设置，后台主动推送
     */
    private final IMGroupManager.GroupAnnouncementAlterListener mGroupAnnouncementAlterListener =
            new IMGroupManager.GroupAnnouncementAlterListener() {
                @Override
                public void onGroupAnnouncementAltered(IMGroup.IMGroupSetAnnounceAlterNotify msgSetAnnounceAlterNotify) {
                    // A null push is dropped without dispatch.
                    if (msgSetAnnounceAlterNotify == null)
                        return;
                    // Unlike the update path's fixed 14, the notify type here comes from the
                    // pushed message itself.
                    mManager.handleNotify(msgSetAnnounceAlterNotify.getNotifyType(),
                            new GroupAnnounceNotifyModel(msgSetAnnounceAlterNotify),
                            true);
                }
            };

    /**
     * 监听群公告删除，后台主动推送
     */
    private final IMGroupManager.GroupAnnouncementRemoveListener mGroupAnnouncementRemoveListener =
            new IMGroupManager.GroupAnnouncementRemoveListener() {
                @Override
                public void onGroupAnnouncementRemoved(IMGroup.IMGroupRemoveAnnounceAlterNotify imGroupRemoveAnnounceAlterNotify) {
                    if (imGroupRemoveAnnounceAlterNotify == null)
                        return;
                    mManager.handleNotify(imGroupRemoveAnnounceAlterNotify.getNotifyType(),
                            new GroupAnnounceNotifyModel(imGroupRemoveAnnounceAlterNotify),
                            true);
                }
            };

    /**
     * Registration happens here rather than in the constructor, and it returns this so that
     * construction and setup can be chained.
     */
    @Override
    public AnnouncementHandler initHandler() {
        IMGroupManager.getInstance().registerGroupAnnouncementAlterListener(mGroupAnnouncementAlterListener);
        IMGroupManager.getInstance().registerGroupAnnouncementRemoveListener(mGroupAnnouncementRemoveListener);
        return this;
    }
}
