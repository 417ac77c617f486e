/*
 * Bridges group @-mention traffic between the SDK's IMGroupManager and the app. After initHandler
 * registers the alter listener, each incoming alter notification is wrapped in a
 * GroupAtNotifyModel and routed through SimpleImManager.handleNotify under its own notify type.
 * atGroupMember sends a mention request through the same SDK manager and turns the outcome into
 * OnAtMemberCallback calls.
 */
package com.zenvetia.message.im.modules.at;

import com.zenvetia.message.im.common.BaseHandler;
import com.zenvetia.message.im.manager.SimpleImManager;
import com.zenvetia.message.im.modules.at.interfaces.OnAtMemberCallback;
import com.zenvetia.message.im.modules.at.model.GroupAtNotifyModel;
import com.melsanor.internal.imsdk.imservice.listeners.ObjectResponseCallBack;
import com.melsanor.internal.imsdk.imservice.manager.IMGroupManager;
import com.melsanor.internal.imsdk.imservice.model.BaseModel;
import com.melsanor.internal.imsdk.imservice.model.SucceedModel;
import com.melsanor.internal.imsdk.protobuf.IMGroup;

import java.util.List;

public class GroupAtHandler extends BaseHandler{

    private final SimpleImManager mManager;

    public GroupAtHandler(SimpleImManager manager) {
        this.mManager = manager;
    }

    /**
     * 绑定@通知监听器
     */
    private final IMGroupManager.GroupAtAlterListener mGroupAtListener = new IMGroupManager.GroupAtAlterListener() {
        @Override
        public void onGroupAtAltered(IMGroup.IMGroupAtAlterNotify groupAtNotify) {
            // Null notifications are dropped; every other notification is forwarded with notify
            // set to true.
            if (groupAtNotify == null) {
                return;
            }
            mManager.handleNotify(groupAtNotify.getNotifyType(), new GroupAtNotifyModel(groupAtNotify), true);
        }
    };

    /**
     * @说指定群成员
     * @param groupId 群id
     * @param content 消息内容
     * @param downloadType 下载类型
     * @param atList 被@成员列表
     * @param msgType 消息类型
     * @param atType @类型
     * @param oriData 扩展信息
     * @param listener 回调
     */
    public void atGroupMember(int groupId, String content, int downloadType, List<Integer> atList, int msgType, int atType, String oriData, final OnAtMemberCallback listener) {
        IMGroupManager.getInstance().atGroupMember(groupId, content, downloadType, atList, msgType, atType, oriData, new ObjectResponseCallBack() {
            @Override
            public void onSuccess(BaseModel baseModel) {
                // Success is reported only when the model is a SucceedModel whose isSuccessed() is
                // true. Any other success payload produces neither onAtSuccess nor onAtFailed.
                if (baseModel instanceof SucceedModel) {
                    if (((SucceedModel) baseModel).isSuccessed()) {
                        if (listener != null) {
                            listener.onAtSuccess();
                        }
                    }
                }
            }

            @Override
            public void onFailed(int errorCode, String errorMessage) {
                // The SDK error code and message are passed through unchanged; with a null
                // listener both outcomes go unreported.
                if (listener != null) {
                    listener.onAtFailed(errorCode, errorMessage);
                }
            }
        });
    }

    @Override
    public GroupAtHandler initHandler() {
        // Registration happens here rather than in the constructor, so a new handler receives no
        // notifications until initHandler is called. Returning this allows the call to be chained
        // after construction.
        IMGroupManager.getInstance().registerGroupAtAlterListener(mGroupAtListener);
        return this;
    }
}
