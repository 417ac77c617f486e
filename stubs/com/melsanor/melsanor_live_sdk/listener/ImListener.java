/* Stand-in for the melsanor live SDK (the own live/replay player): the room's chat (IM) events. */
package com.melsanor.melsanor_live_sdk.listener;

import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveAnnouncement;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveForbidStatus;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveLoginRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveReceiveMsgNotify;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.ImLiveSendMsgRes;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.PullVideoMsgRecord;
import com.melsanor.melsanor_live_sdk.websocket.packet.im.base.ImLiveUserInOutNotify;

import java.util.List;

public interface ImListener {
    void onImKickOutNotify(int type);

    void onChatRoomDissolve();

    void onUserInOutNotify(ImLiveUserInOutNotify.DataBean data);

    void onUserBatchOffline(int count);

    void onImLoginFailed(int code, String msg);

    void onImLoginSuccess(ImLiveLoginRes.DataBean data);

    void onSendMsgSuccess(ImLiveSendMsgRes.DataBean data);

    void onSendMsgFailed(int code, ImLiveSendMsgRes.DataBean data);

    void onReceiveMsgNotify(ImLiveReceiveMsgNotify.DataBean data);

    void onVideoMsgRecordFetch(List<PullVideoMsgRecord.MessageRecord> records);

    void onVideoMsgRecordFetchFailed(String msg);

    void onAnnouncementNotify(ImLiveAnnouncement.DataBean data);

    void onForbidStatusNotify(ImLiveForbidStatus.DataBean data, boolean single);
}
