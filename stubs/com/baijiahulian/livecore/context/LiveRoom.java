// Stand-in for the BaiJiaYun live SDK (com.baijiahulian.livecore, live-video SDK, not served): a live room: its player, speaker queue and chat,
// and the room's event streams. Without a live service no event arrives; quitting ends the streams.
package com.baijiahulian.livecore.context;

import com.baijiahulian.livecore.models.LPKVModel;
import com.baijiahulian.livecore.models.imodels.ILoginConflictModel;
import com.baijiahulian.livecore.models.imodels.IUserModel;
import com.baijiahulian.livecore.viewmodels.ChatVM;
import com.baijiahulian.livecore.viewmodels.SpeakQueueVM;
import com.baijiahulian.livecore.wrapper.LPPlayer;
import rx.Observable;
import rx.subjects.PublishSubject;

public class LiveRoom {
    private final long roomId;
    private final LPPlayer player = new LPPlayer();
    private final SpeakQueueVM speakQueueVM = new SpeakQueueVM();
    private final ChatVM chatVM = new ChatVM();
    private final PublishSubject<ILoginConflictModel> loginConflict = PublishSubject.create();
    private final PublishSubject<LPKVModel> broadcast = PublishSubject.create();
    private final PublishSubject<String> announcement = PublishSubject.create();
    private final PublishSubject<Boolean> selfChatForbid = PublishSubject.create();
    private OnLiveRoomListener onLiveRoomListener;

    public LiveRoom(long roomId) {
        this.roomId = roomId;
    }

    public long getRoomId() {
        return roomId;
    }

    public LPPlayer getPlayer() {
        return player;
    }

    public SpeakQueueVM getSpeakQueueVM() {
        return speakQueueVM;
    }

    public ChatVM getChatVM() {
        return chatVM;
    }

    public Observable<ILoginConflictModel> getObservableOfLoginConflict() {
        return loginConflict;
    }

    public Observable<LPKVModel> getObservableOfBroadcast() {
        return broadcast;
    }

    public Observable<String> getObservableOfAnnouncementChange() {
        return announcement;
    }

    public Observable<Boolean> getObservableOfIsSelfChatForbid() {
        return selfChatForbid;
    }

    /** The room's teacher; without a live service no one has joined, so there is none. */
    public IUserModel getTeacherUser() {
        return null;
    }

    public void setOnLiveRoomListener(OnLiveRoomListener listener) {
        onLiveRoomListener = listener;
    }

    public void quitRoom() {
        loginConflict.onCompleted();
        broadcast.onCompleted();
        announcement.onCompleted();
        selfChatForbid.onCompleted();
        speakQueueVM.close();
        chatVM.close();
        onLiveRoomListener = null;
    }
}
